/*
 * Builds outgoing frames in the same 8-byte header format that CommandType decodes. The header has
 * the sync bytes 0xFE 0x01, the total length, a command id and a sequence number, all big-endian,
 * followed by a protobuf body. AuthResponse and InitResponse build reply messages and wrap them
 * with sendCmdParser, echoing the request's sequence number. pushDataToMC wraps collected data in
 * a push message and writes its own header.
 */
package protocol.frame;

import com.dortano.multicriteriasdk.utils.LogUtils;

import app.ble.proto.base.ProtoMessage;
import protocol.message.proto.AuthResponseMessage;
import protocol.message.proto.BasePush;
import protocol.message.proto.BaseResponse;
import protocol.message.proto.DataPushMessage;
import protocol.message.proto.DeviceDataType;
import protocol.message.proto.InitResponseMessage;
import protocol.runtime.core.ProtoBytes;

import java.util.zip.CRC32;

/**
 * @Description: AppReport回复命令
 */
public enum ResponseCommand {
    RESQ_AUTH(20001),
    RESQ_SENDDATA(20002),
    RESQ_INIT(20003),
    ECI_PUSH_DATA(30001),
    VALID_COMMAND(65535);


    /**
     * Numeric id written into bytes 4–5 of an outgoing frame.
     */
    public int cmd_id;
    public static final String TAG = "SN_ReportProtoBufLib";


    ResponseCommand(int cmd_id) {
        this.cmd_id = cmd_id;
    }

    public int getLibId(){
        return cmd_id;
    }

    /**
     * Any id not listed maps to VALID_COMMAND.
     */
    public static ResponseCommand ValueToType(int value){
        for(ResponseCommand type : ResponseCommand.values()){
            if(value == type.getLibId()){
                return type;
            }
        }
        return ResponseCommand.VALID_COMMAND;
    }


    /**
     * protobuf协议封包
     */
    public static byte[] sendCmdParser(ResponseCommand cmd, byte[] result, int seq){
        int cmdId = cmd.getLibId();
        if (result == null) {
            return null;
        }
        byte[] cmdData = new byte[result.length + 8];
        cmdData[0] = (byte) 0xFE;
        cmdData[1] = (byte) 0x01;
        cmdData[2] = (byte) ((cmdData.length >> 8) & 0xFF);
        cmdData[3] = (byte) ((cmdData.length) & 0xFF);
        cmdData[4] = (byte) ((cmdId >> 8) & 0xFF);
        cmdData[5] = (byte) (cmdId & 0xFF);
        cmdData[6] = (byte) ((seq >> 8) & 0xFF);
        cmdData[7] = (byte) (seq & 0xFF);
        for (int i = 0; i < cmdData.length - 8; ++i) {
            cmdData[i + 8] = result[i];
        }
        return cmdData;
    }

    /**
     * 验证回复
     */
    public static byte[] AuthResponse(int seq){
        try {
            AuthResponseMessage.Builder a = AuthResponseMessage.newBuilder();
            BaseResponse.Builder i = BaseResponse.newBuilder();
            i.setErrorCode(0);   //0-验证成功，1-验证失败
            a.setBaseResponse(i.build());
            String msg = "";
            a.setSessionKey(ProtoBytes.copyFrom(msg,"UTF-8"));
            ProtoMessage result = a.build();
            LogUtils.debug(TAG,"result = " + result.toByteArray());
            return sendCmdParser(RESQ_AUTH,result.toByteArray(),seq);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 连接时回复
     */
    public static byte[] InitResponse(byte[] challenge, int seq){
        // The answer is the CRC32 of the challenge bytes cut to a 32-bit int, so the other side
        // can check it against its own challenge.
        try {
            CRC32 crc32 = new CRC32();
            crc32.update(challenge);
            InitResponseMessage.Builder i = InitResponseMessage.newBuilder();
            i.setIdHigh(0x1234);
            i.setIdLow(0x5678);
            i.setChallengeAnswer((int)crc32.getValue());  //校验和
            BaseResponse.Builder j = BaseResponse.newBuilder();
            j.setErrorCode(0);
            i.setBaseResponse(j);
            ProtoMessage result = i.build();
            // Returns null if anything above throws.
            return sendCmdParser(RESQ_INIT,result.toByteArray(),seq);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 推送数据
     * @param data 采集到的数据
     */
    public static byte[] pushDataToMC(byte[] data){
        // Not wrapped in try/catch, so a failure while building the message reaches the caller.
        DataPushMessage.Builder j = DataPushMessage.newBuilder();
        BasePush info = BasePush.newBuilder().build();
        j.setBasePush(info);
        j.setData(ProtoBytes.copyFrom(data));
        j.setType(DeviceDataType.EDDT_manufatureSvr);
        byte[] results = j.build().toByteArray();
        byte buffer[] = new byte[results.length + 8];
        buffer[0] = (byte) 0xFE;
        buffer[1] = (byte) 0x01;
        buffer[2] = (byte) ((buffer.length >> 8) & 0xFF);
        buffer[3] = (byte) ((buffer.length) & 0xFF);
        // Bytes 4–5 carry two fixed characters rather than a ResponseCommand id, and the sequence
        // number is always 0.
        buffer[4] = (byte) 'u';
        buffer[5] = (byte) '1';
        buffer[6] = (byte) 0;
        buffer[7] = (byte) 0;

        //拷贝内容
        System.arraycopy(results,0,buffer,8,results.length);
        LogUtils.debug(TAG,"result = " + buffer);
        return buffer;
    }
}
