/*
 * Reassembles a urine analyser's report from Bluetooth chunks and turns it into one SnDataUrit
 * result, broadcast through SnDeviceReceiver. Chunks are appended to a buffer that is cleared by a
 * chunk starting with 0x02 and parsed when a chunk ends with 0x03. The report is read as
 * CRLF-separated text lines, and each item comes from fixed character positions in a fixed line.
 * The line count decides which lines hold glucose, protein, pH and blood. Nothing is ever written
 * to the device.
 */
package device.urine;

import android.content.Context;

import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.bean.SnDataUrit;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;

import app.ble.core.base.BleDevice2;
import app.ble.core.base.ByteWriter;
import app.ble.core.util.ByteUtils;

/**
 * Description : 尿液分析仪
 */

public class UrineDevice extends BleDevice2 {

    /**
     * Kept across parseData calls so a report split over many notifications builds up; it is
     * cleared only when a chunk starts with 0x02.
     */
    public byte[] buffer = new byte[0];
    /**
     * Both objects are replaced for every completed report, so a report that fails the checks
     * below leaves fresh, empty objects that are never sent.
     */
    public DeviceDetectionData result;
    public SnDataUrit urineData;

    public UrineDevice(Context context, SNDevice device) {
        super(context, device);
    }

    @Override
    public void onWriterReady(ByteWriter writer) {
    }

    @Override
    public void parseData(byte[] data) {
        if (data[0] == 0x02) {   //总线结构的开头是0x02
            buffer = new byte[0];
        }
        // A single chunk that holds both 0x02 and 0x03 is handled in one call: clear, append, then
        // parse.
        buffer = ByteUtils.concat(buffer, data);

        if (data[data.length - 1] == 0x03) {   //总线结构的结尾是0x03
            result = new DeviceDetectionData();
            urineData = new SnDataUrit();
            // Splitting the hex text on 0d0a yields the report's CRLF-separated lines as hex
            // strings; each line is turned back into bytes before its characters are read.
            String bufferHex = ByteUtils.bytesToHex(buffer).toLowerCase();
            String[] bufferList = bufferHex.split("0d0a");
            if (bufferList.length < 20){
                return;
            }
            if (bufferList[2].contains("20202020")){
                return;
            }
            // Line count minus 11: 21 or 22 lines give 10 or 11, and 25 lines give 14. Only these
            // values fill GLU, PRO, pH and BLD; any other value skips that block.
            int addLen = bufferList.length - 11;
            String infoHex1;
            //11项指标
            //LEU
            infoHex1 = bufferList[5];
            byte[] leuByte = ByteUtils.hexToBytes(infoHex1);
            // Most items are the two characters at offsets 6 and 7 of their line, with "+-"
            // rewritten as "±"; NIT uses offset 6 only.
            String leu = ByteUtils.charOf(leuByte[6]) + "" + ByteUtils.charOf(leuByte[7]);
            if (leu.equals("+-")) {
                leu = "±";
            }
            urineData.setLeu(leu.trim());
            //KET
            infoHex1 = bufferList[6];
            byte[] ketByte = ByteUtils.hexToBytes(infoHex1);
            String ket = ByteUtils.charOf(ketByte[6]) + "" + ByteUtils.charOf(ketByte[7]);
            if (ket.equals("+-")) {
                ket = "±";
            }
            urineData.setKet(ket.trim());
            //NIT
            infoHex1 = bufferList[7];
            byte[] nitByte = ByteUtils.hexToBytes(infoHex1);
            String nit = ByteUtils.charOf(nitByte[6]) + "";
            urineData.setNit(nit.trim());
            //URO
            infoHex1 = bufferList[8];
            byte[] uroByte = ByteUtils.hexToBytes(infoHex1);
            byte[] uroAscii = new byte[6];
            // URO is six characters from offset 6; a ">=" prefix is removed and NORMAL is reported
            // as "-".
            System.arraycopy(uroByte, 6, uroAscii, 0, 6);
            String uro = ByteUtils.bytesToAscii(uroAscii).trim();
            if (uro.contains(">=")) {
                uro = uro.replace(">=", "");
            }
            if (uro.equalsIgnoreCase("NORMAL")) {
                uro = "-";
            }
            urineData.setUro(uro.trim());
            //BIL
            infoHex1 = bufferList[9];
            byte[] bilByte = ByteUtils.hexToBytes(infoHex1);
            String bil = ByteUtils.charOf(bilByte[6]) + "" + ByteUtils.charOf(bilByte[7]);
            if (bil.equals("+-")) {
                bil = "±";
            }
            urineData.setBil(bil.trim());
            //SG
            infoHex1 = bufferList[12];
            byte[] sgByte = ByteUtils.hexToBytes(infoHex1);
            byte[] sgAscii = new byte[5];
            System.arraycopy(sgByte, 6, sgAscii, 0, 5);
            String sg = ByteUtils.bytesToAscii(sgAscii);
            urineData.setSg(sg.trim());
            if (addLen == 11 || addLen == 10) {
                //GLU
                infoHex1 = bufferList[11];
                byte[] gluByte = ByteUtils.hexToBytes(infoHex1);
                String glu = ByteUtils.charOf(gluByte[6]) + "" + ByteUtils.charOf(gluByte[7]);
                if (glu.equals("+-")) {
                    glu = "±";
                }
                urineData.setGlu(glu.trim());
                //PRO
                infoHex1 = bufferList[10];
                byte[] proByte = ByteUtils.hexToBytes(infoHex1);
                String pro = ByteUtils.charOf(proByte[6]) + "" + ByteUtils.charOf(proByte[7]);
                if (pro.equals("+-")) {
                    pro = "±";
                }
                urineData.setPro(pro.trim());
                //pH
                infoHex1 = bufferList[14];
                byte[] phByte = ByteUtils.hexToBytes(infoHex1);
                byte[] pHAscii = new byte[3];
                // pH is the three characters from offset 6.
                System.arraycopy(phByte, 6, pHAscii, 0, 3);
                String ph = ByteUtils.bytesToAscii(pHAscii);
                urineData.setPh(ph.trim());
                //BLD
                infoHex1 = bufferList[13];
                byte[] bldByte = ByteUtils.hexToBytes(infoHex1);
                String bld = ByteUtils.charOf(bldByte[6]) + "" + ByteUtils.charOf(bldByte[7]);
                if (bld.equals("+-")) {
                    bld = "±";
                }
                urineData.setBld(bld.trim());
            } else if (addLen == 14) {
                //GLU
                infoHex1 = bufferList[10];
                byte[] gluByte = ByteUtils.hexToBytes(infoHex1);
                String glu = ByteUtils.charOf(gluByte[6]) + "" + ByteUtils.charOf(gluByte[7]);
                if (glu.equals("+-")) {
                    glu = "±";
                }
                urineData.setGlu(glu.trim());
                //PRO
                infoHex1 = bufferList[11];
                byte[] proByte = ByteUtils.hexToBytes(infoHex1);
                String pro = ByteUtils.charOf(proByte[6]) + "" + ByteUtils.charOf(proByte[7]);
                if (pro.equals("+-")) {
                    pro = "±";
                }
                urineData.setPro(pro.trim());
                //pH
                infoHex1 = bufferList[13];
                byte[] phByte = ByteUtils.hexToBytes(infoHex1);
                byte[] pHAscii = new byte[3];
                System.arraycopy(phByte, 6, pHAscii, 0, 3);
                String ph = ByteUtils.bytesToAscii(pHAscii);
                urineData.setPh(ph.trim());
                //BLD
                infoHex1 = bufferList[14];
                byte[] bldByte = ByteUtils.hexToBytes(infoHex1);
                String bld = ByteUtils.charOf(bldByte[6]) + "" + ByteUtils.charOf(bldByte[7]);
                if (bld.equals("+-")) {
                    bld = "±";
                }
                urineData.setBld(bld.trim());
            }
            // A pH read as "6." gains a trailing zero and becomes "6.0".
            if (urineData.getPh().endsWith(".")) {
                urineData.setPh(urineData.getPh() + "0");
            }
            
            //VC
            infoHex1 = bufferList[15];
            byte[] vcByte = ByteUtils.hexToBytes(infoHex1);
            if (!isBlank(vcByte)) {
                String vc = ByteUtils.charOf(vcByte[6]) + "" + ByteUtils.charOf(vcByte[7]);
                if (vc.equals("+-")) {
                    vc = "±";
                }
                urineData.setVc(vc.trim());
            }
            //MA
            infoHex1 = bufferList[16];
            byte[] maByte = ByteUtils.hexToBytes(infoHex1);
            if (!isBlank(maByte)) {
                byte[] maAscii = new byte[5];
                System.arraycopy(maByte, 11, maAscii, 0, 5);
                String ma = ByteUtils.bytesToAscii(maAscii);
                urineData.setMa(ma.trim());
            }
            //CA
            infoHex1 = bufferList[17];
            byte[] caByte = ByteUtils.hexToBytes(infoHex1);
            if (!isBlank(caByte)) {
                byte[] caAscii = new byte[5];
                System.arraycopy(caByte, 9, caAscii, 0, 5);
                String ca = ByteUtils.bytesToAscii(caAscii);
                urineData.setCa(ca.trim());
            }
            //CR
            infoHex1 = bufferList[18];
            byte[] crByte = ByteUtils.hexToBytes(infoHex1);
            if (!isBlank(crByte)) {
                byte[] crAscii = new byte[5];
                System.arraycopy(crByte, 9, crAscii, 0, 5);
                String cr = ByteUtils.bytesToAscii(crAscii);
                urineData.setCr(cr.trim());
            }
            result.setSnDataUrit(urineData);
            SnDeviceReceiver.sendDetectionData(context, device, result);
        }
    }

    /**
     * True when the line has fewer than two bytes or its bytes 1 and 2 are both spaces; the parser
     * uses it to skip optional items the analyser left empty.
     */
    public final boolean isBlank(byte[] vcByte) {
        return vcByte.length < 2 ||
                vcByte[1] == ' ' && vcByte[2] == ' ';
    }
}
