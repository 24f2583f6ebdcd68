/*
 * Describes one measuring or peripheral device the SDK handles, identified by an integer type code
 * from the constants below. The constructors that take a type call initSnDevice, which picks the
 * matching branch and fills deviceName, desc, machineCode, nickName, snBoothType and, for some
 * types, bondPin through one of the two init overloads. The other fields are public and are set
 * directly or through setters. The object moves between Android components as a Parcelable, so
 * writeToParcel and the Parcel constructor must keep the same field order, and SnBoothType travels
 * nested inside as its own Parcelable.
 */
package com.dortano.multicriteriasdk.entity;

import android.os.Parcel;
import android.os.Parcelable;

import ble.devicetype.BleDeviceType;

/**
 * 设备实体类
 *
 */
public class SNDevice implements Parcelable {
    /**
     * EA_12系列血糖血尿酸仪
     */
    public static final int DEVICE_EA_12 = 0x01;
    /**
     * KA_11系列血糖血酮测试仪
     */
    public static final int DEVICE_KA_11 = 0x02;
    /**
     * CARDIO_CHEK-卡迪克血脂仪
     */
    public static final int DEVICE_CARDIO_CBEK = 0x03;
    /**
     * 便携式糖化血红蛋白分析仪
     */
    public static final int DEVICE_PCH_100 = 0x04;

    /**
     * 台式血压计
     */
    public static final int DEVICE_BLOOD_PRESSURE_MBB_NO_BLE = 0x05;
    /**
     * 脉搏波血压计
     */
    public static final int DEVICE_BLOOD_PRESSURE_MBB_NO_BLE_RBP_9804 = 0x20;
    /**
     * 臂式血压计
     */
    public static final int DEVICE_BLOOD_PRESSURE_MBB_BLE = 0x06;
    /**
     * 安诺心蓝牙血压计
     */
    public static final int DEVICE_BLOOD_PRESSURE_YK = 0x07;
    /**
     * WL-1型蓝牙血糖仪
     */
    public static final int DEVICE_WL_ONE = 0x08;
    /**
     * 金准+血糖仪
     */
    public static final int DEVICE_GOLD_AQ = 0x09;
    /**
     * 身份证读卡器
     */
    public static final int DEVICE_ID_CARD = 0x0A;
    /**
     * 标签打印机
     */
    public static final int DEVICE_GPRINT = 0x0B;
    /**
     * 医用红外体温计
     */
    public static final int DEVICE_TEMP = 0x0C;
    /**
     * 掌越血脂血糖仪
     */
    public static final int DEVICE_SLX = 0x0D;
    /**
     * 便携式全自动生化分析仪
     */
    public static final int DEVICE_PABA = 0x0E;
    /**
     * URIT尿分析仪
     */
    public static final int DEVICE_URIT = 0x0F;

    /**
     * 体重秤
     */
    public static final int DEVICE_BMI = 0x10;
    /**
     * 康泰血氧仪
     */
    public static final int DEVICE_SPO = 0x11;
    /**
     * 手持肺功能仪
     */
    public static final int DEVICE_HXJ = 0x12;
    /**
     * GT2016铁蛋白分析仪
     */
    public static final int DEVICE_FER = 0x13;
    /**
     * A4打印机
     */
    public static final int DEVICE_A4_PRINTER = 0X15;

    /**
     * EA_18系列血糖血尿酸仪
     */
    public static final int DEVICE_EA_18 = 0x1F;
    /**
     * 真睿血糖仪
     */
    public static final int DEVICE_ZHEN_RUI = 0x1E;

    /**
     * EMP-Ui尿分析仪
     */
    public static final int DEVICE_EMP_UI = 0X17;
    /**
     * EMP-Ui-10C尿分析仪
     */
    public static final int DEVICE_EMP_UI_10C = 0X18;
    /**
     * 安稳+Air血糖仪
     */
    public static final int DEVICE_ANWEN_AIR = 0X19;
    /**
     * UG_11系列血糖血尿酸仪
     */
    public static final int DEVICE_UG_11 = 0X1A;
    /**
     * 红外额温计
     */
    public static final int DEVICE_AILIKANG_FOND_THERMOMETER = 0X1C;

    /**
     * ICare
     */
    public static final int DEVICE_ICARE = 0X1D;
    /**
     * 金准+Air血糖仪
     */
    public static final int DEVICE_GOLD_AQ_AIR = 0X21;
    /**
     * 微信版WL-1型蓝牙血糖仪
     */
    public static final int DEVICE_WEIXIN_WL_ONE = 0X2A;

    /**
     * 血氧仪MEDXING
     */
    public static final int DEVICE_MEDXING_OXIMETER = 0X2B;

    /**
     * WL-1型教育专员版血糖仪
     */
    public static final int DEVICE_WL_ONE_JYZY = 0X2C;

    /**
     * 亲智血糖仪
     */
    public static final int DEVICE_QIN_ZHI = 0X23;

    /**
     * WL-2型蓝牙血糖仪
     */
    public static final int DEVICE_WL_TWO = 0X24;

    /**
     * 身高体重测量仪
     */
    public static final int DEVICE_YUNKANGBAO_BMI = 0X2e;
    /**
     * 美的心体温计
     */
    public static final int DEVICE_MEDXING_THERMOMETER = 0X2F;
    /**
     * 金稳+Air血糖仪
     */
    public static final int DEVICE_GOLD_JW_AIR = 0X30;
    /**
     * UG_11_air系列血糖血尿酸仪
     */
    public static final int DEVICE_UG_11_AIR = 0X31;
    //ug-11-code系列
    public static final int DEVICE_UG_11_CODE = 0x32;

    /**
     * 优瑞恩血压计
     */
    public static final int DEVICE_BLOOD_PRESSURE_URION = 0x25;

    /**
     * 糖化血红蛋白仪PCH50-内置蓝牙
     */
    public static final int DEVICE_PCH_50_BLE = 0X33;

    /**
     * 糖化血红蛋白仪-内置蓝牙
     */
    public static final int DEVICE_PCH_100_BLE = 0X22;


    /**
     * 未知型号的蓝牙设备
     */
    public static final int DEVICE_DORTANO_BLUETOOTH = 999;
    /**
     * 0x34 is 52, one above the highest hex code here (0x33, DEVICE_PCH_50_BLE).
     * DEVICE_DORTANO_BLUETOOTH (999) lies outside that range.
     */
    public static final int SIZE = 0x34;

    /**
     * Written to the parcel as a plain int, so any value survives a round trip, whether or not it
     * has a case in initSnDevice.
     */
    public int type;
    public String deviceName;
    public String desc;
    public String nickName;
    /**
     * Within this class it is assigned only by the constructors that take it and by the Parcel
     * constructor. initSnDevice never touches it, so it survives a change of type.
     */
    public String mac;
    /**
     * Assigned by the six-argument init and by setBondPin, and carried through the parcel.
     */
    public String bondPin;
    /**
     * Not touched by initSnDevice; only the setter and the Parcel constructor assign it here.
     */
    public int stateTemp;

    /**
     * Every initSnDevice branch builds a new instance, so each device holds its own SnBoothType.
     * Its desc is one of the SnBoothType constants.
     */
    public SnBoothType snBoothType;
    public String sn;
    /**
     * Four-character code from initSnDevice, or empty for many types. Several types share one
     * code: EA_12 and EA_18 both get 000A, UG_11 and UG_11_CODE both get 0024, and all four WL
     * types get 0004. So it does not identify a type on its own.
     */
    public String machineCode;

    /**
     * Skips initSnDevice, so every string and snBoothType stay null and type is 0 until the caller
     * fills them in.
     */
    public SNDevice() {
    }

    /**
     * mac stays null; only the fields derived from the type are filled.
     */
    public SNDevice(int type) {
        this.type = type;
        initSnDevice();
    }

    /**
     * Like SNDevice(int), but it also records mac, which initSnDevice leaves alone.
     */
    public SNDevice(int type, String mac) {
        this.type = type;
        this.mac = mac;
        initSnDevice();
    }

    /**
     * nickName is stored first, but initSnDevice overwrites it for every type except
     * DEVICE_DORTANO_BLUETOOTH, where a non-empty value is kept.
     */
    public SNDevice(int type, String mac, String nickName) {
        this.type = type;
        this.mac = mac;
        this.nickName = nickName;
        initSnDevice();
    }

    public String getBondPin() {
        return bondPin;
    }

    public void setBondPin(String bondPin) {
        this.bondPin = bondPin;
    }

    public String getDesc() {
        return desc;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getMac() {
        return mac;
    }

    public String getMachineCode() {
        return machineCode;
    }

    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public SnBoothType getSnBoothType() {
        return snBoothType;
    }

    public int getStateTemp() {
        return stateTemp;
    }

    public void setStateTemp(int stateTemp) {
        this.stateTemp = stateTemp;
    }

    public int getType() {
        return type;
    }

    /**
     * Only stores the code. Call initSnDevice afterwards to refresh deviceName, desc, nickName,
     * machineCode and snBoothType, which otherwise still describe the old type.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Reads type, plus the current nickName for DEVICE_DORTANO_BLUETOOTH, and overwrites the
     * derived fields through init. mac, sn and stateTemp are left untouched, so the method can be
     * re-run after setType without losing them.
     */
    public void initSnDevice() {
        switch (type) {
            case DEVICE_EA_12:
                init("EA_12", "EA_12系列血糖血尿酸仪", "000A", BleDeviceType.BDE_WEIXIN_TTM.getNickName(), new SnBoothType(SnBoothType.BLE));
                break;
            case DEVICE_KA_11:
                init("KA_11", "KA_11系列血糖血酮测试仪", "0006", BleDeviceType.BDE_WEIXIN_TTM.getNickName(), new SnBoothType(SnBoothType.BLE));
                break;
            case DEVICE_CARDIO_CBEK:
                init("CardioChek", "卡迪克血脂仪", "", BleDeviceType.CardioChek.getNickName(), new SnBoothType(SnBoothType.BLE));
                break;
            case DEVICE_PCH_100:
                // First of the branches that also pass a bondPin through the six-argument init.
                // These are every UN_BLE type except DEVICE_WEIXIN_WL_ONE, plus the OTHER-type ID
                // card reader.
                init("PCH_100", "便携式糖化血红蛋白分析仪", "0064", BleDeviceType.OSTRAN.getNickName(), new SnBoothType(SnBoothType.UN_BLE), "0000");
                break;
            case DEVICE_BLOOD_PRESSURE_MBB_NO_BLE:
                init("Maibobo", "台式血压计", "", BleDeviceType.BP.getNickName(), new SnBoothType(SnBoothType.UN_BLE), "0000");
                break;
            case DEVICE_BLOOD_PRESSURE_MBB_NO_BLE_RBP_9804:
                init("Maibobo", "脉搏波血压计", "", BleDeviceType.BP.getNickName(), new SnBoothType(SnBoothType.UN_BLE), "0000");
                break;
            case DEVICE_BLOOD_PRESSURE_MBB_BLE:
                init("Maibobo", "臂式血压计", "", BleDeviceType.RBP.getNickName(), new SnBoothType(SnBoothType.BLE));
                break;
            case DEVICE_BLOOD_PRESSURE_YK:
                init("YUKANG", "安诺心蓝牙血压计", "", BleDeviceType.ClinkBlood.getNickName(), new SnBoothType(SnBoothType.BLE));
                break;
            case DEVICE_WL_ONE:
                init("WlOne", "WL-1型蓝牙血糖仪", "0004", BleDeviceType.DORTANO.getNickName(), new SnBoothType(SnBoothType.BLE));
                break;
            case DEVICE_GOLD_AQ:
                init("GoldAq", "金准+血糖仪", "0009", BleDeviceType.BDE_WEIXIN_TTM.getNickName(), new SnBoothType(SnBoothType.BLE));
                break;
            case DEVICE_ID_CARD:
                init("IdCard", "身份证读卡器", "", BleDeviceType.HD.getNickName(), new SnBoothType(SnBoothType.OTHER), "0000");
                break;
            case DEVICE_GPRINT:
                init("print", "标签打印机", "", BleDeviceType.RINTER.getNickName(), new SnBoothType(SnBoothType.UN_BLE), "0000");
                break;
            case DEVICE_TEMP:
                init("TEMP", "医用红外体温计", "", BleDeviceType.TEMP.getNickName(), new SnBoothType(SnBoothType.UN_BLE), "0000");
                break;
            case DEVICE_SLX:
                init("SLX120", "掌越血脂血糖仪", "0018", BleDeviceType.SLX120.getNickName(), new SnBoothType(SnBoothType.BLE));
                break;
            case DEVICE_PABA:
                init("xxx待定", "便携式全自动生化分析仪", "", BleDeviceType.OSTRAN.getNickName(), new SnBoothType(SnBoothType.UN_BLE), "0000");
                break;
            case DEVICE_URIT:
                init("u31", "URIT便携式尿液分析仪", "", BleDeviceType.U31.getNickName(), new SnBoothType(SnBoothType.UN_BLE), "1234");
                break;
            case DEVICE_ICARE:
                init("ICare", "ICare", "", BleDeviceType.ICARE2000.getNickName(), new SnBoothType(SnBoothType.BLE));
                break;
            case DEVICE_BMI:
                // The only type given BLE_NO_CONNECT transport.
                init("BMI", "体重秤", "", BleDeviceType.AVD.getNickName(), new SnBoothType(SnBoothType.BLE_NO_CONNECT));
                break;
            case DEVICE_QIN_ZHI:
                // The only type on GPRS. Apart from the default branch, it is also the only one
                // given an empty nickName instead of a BleDeviceType nickname.
                init("QinZhi", "亲智血糖仪", "", "", new SnBoothType(SnBoothType.GPRS));
                break;
            case DEVICE_YUNKANGBAO_BMI:
                init("QN-HS", "身高体重测量仪", "", BleDeviceType.YUNKANGBAO_BMI.getNickName(), new SnBoothType(SnBoothType.BLE));
                break;
            case DEVICE_SPO:
                init("SpO", "康泰血氧仪", "", BleDeviceType.SpO.getNickName(), new SnBoothType(SnBoothType.BLE));
                break;
            case DEVICE_HXJ:
                init("HXJ", "手持肺功能仪", "", BleDeviceType.B.getNickName(), new SnBoothType(SnBoothType.BLE));
                break;
            case DEVICE_FER:
                init("CH", "GT2016铁蛋白分析仪", "", BleDeviceType.HC05.getNickName(), new SnBoothType(SnBoothType.UN_BLE), "0000");
                break;
            case DEVICE_EMP_UI:
                init("EMB-Ui", "Ui掌上尿液分析仪", "", BleDeviceType.BLEEMPUi.getNickName(), new SnBoothType(SnBoothType.BLE));
                break;
            case DEVICE_EMP_UI_10C:
                init("EMP-Ui-10C", "Ui-10C掌上尿液分析仪", "", BleDeviceType.BLEEMPUi.getNickName(), new SnBoothType(SnBoothType.BLE));
                break;
            case DEVICE_ANWEN_AIR:
                init("ANWEN_AIR", "安稳+Air血糖仪", "0012", BleDeviceType.BDE_WEIXIN_TTM.getNickName(), new SnBoothType(SnBoothType.BLE));
                break;
            case SNDevice.DEVICE_EA_18:
                init("EA_18", "EA_18系列血糖血尿酸仪", "000A", BleDeviceType.BDE_WEIXIN_TTM.getNickName(), new SnBoothType(SnBoothType.BLE));
                break;
            case SNDevice.DEVICE_UG_11:
                init("UG_11", "UG_11系列血糖血尿酸仪", "0024", BleDeviceType.BDE_WEIXIN_TTM.getNickName(), new SnBoothType(SnBoothType.BLE));
                break;
            case SNDevice.DEVICE_ZHEN_RUI:
                init("ZHEN_RUI", "二代真睿血糖仪", "0022", BleDeviceType.TMX2.getNickName(), new SnBoothType(SnBoothType.BLE));
                break;
            case SNDevice.DEVICE_AILIKANG_FOND_THERMOMETER:
                init("FOND-TEMP", "红外额温计", "", BleDeviceType.GYYT.getNickName(), new SnBoothType(SnBoothType.BLE));
                break;
            case SNDevice.DEVICE_GOLD_AQ_AIR:
                init("GoldAq_Air", "金准+Air血糖仪", "001C", BleDeviceType.BDE_WEIXIN_TTM.getNickName(), new SnBoothType(SnBoothType.BLE));
                break;
            case SNDevice.DEVICE_WEIXIN_WL_ONE:
                // Uses UN_BLE with the five-argument init, so unlike the other UN_BLE branches it
                // sets no bondPin.
                init("Wx_WlOne", "微信版WL-1型蓝牙血糖仪", "0004", BleDeviceType.DORTANO_WX.getNickName(), new SnBoothType(SnBoothType.UN_BLE));
                break;
            case SNDevice.DEVICE_WL_ONE_JYZY:
                init("WL_ONE_JYZY", "WL-1型教育专员版血糖仪", "0004", BleDeviceType.DORTANO_WX.getNickName(), new SnBoothType(SnBoothType.BLE));
                break;
            case SNDevice.DEVICE_WL_TWO:
                init("WlTwo", "WL-2型蓝牙血糖仪", "0004", BleDeviceType.DORTANO.getNickName(), new SnBoothType(SnBoothType.BLE));
                break;
            case SNDevice.DEVICE_PCH_100_BLE:
                init("PCH_100_Ble", "糖化血红蛋白仪-内置蓝牙", "0064", BleDeviceType.BDE_WEIXIN_TTM.getNickName(), new SnBoothType(SnBoothType.BLE));
                break;
            case SNDevice.DEVICE_MEDXING_OXIMETER:
                init("MEDXING", "美的心血氧仪", "", BleDeviceType.MEDXING_OXIMETER.getNickName(), new SnBoothType(SnBoothType.BLE));
                break;
            case SNDevice.DEVICE_MEDXING_THERMOMETER:
                init("MEDXING", "美的心体温计", "", BleDeviceType.MEDXING_THERMOMETER.getNickName(), new SnBoothType(SnBoothType.BLE));
                break;
            case SNDevice.DEVICE_BLOOD_PRESSURE_URION:
                init("URION", "优瑞恩血压计", "", BleDeviceType.BLUETOOTH_BP.getNickName(), new SnBoothType(SnBoothType.BLE));
                break;
            case SNDevice.DEVICE_GOLD_JW_AIR:
                init("GoldJw_Air", "金稳+Air血糖仪", "001B", BleDeviceType.BDE_WEIXIN_TTM.getNickName(), new SnBoothType(SnBoothType.BLE));
                break;
            case SNDevice.DEVICE_UG_11_AIR:
                init("UG_11_air", "UG_11_air系列血糖血尿酸仪", "0020", BleDeviceType.BDE_WEIXIN_TTM.getNickName(), new SnBoothType(SnBoothType.BLE));
                break;

            case SNDevice.DEVICE_UG_11_CODE:
                init("UG_11_code", "UG_11_code系列血糖血尿酸仪", "0024", BleDeviceType.BDE_WEIXIN_TTM.getNickName(), new SnBoothType(SnBoothType.BLE));
                break;
            case SNDevice.DEVICE_PCH_50_BLE:
                init("PCH_50_Ble", "糖化血红蛋白仪PCH50-内置蓝牙", "0029", BleDeviceType.PCH50.getNickName(), new SnBoothType(SnBoothType.BLE));
                break;
            case SNDevice.DEVICE_DORTANO_BLUETOOTH:
                // Trace: SNDevice(999, mac, "Meter") keeps "Meter". SNDevice(999, mac, "") and
                // SNDevice(999) both fall back to the nickname of BleDeviceType.UNKNOWN.
                init("unknown", "unknown", "", (nickName != null && !nickName.isEmpty()) ? nickName : BleDeviceType.UNKNOWN.getNickName(), new SnBoothType(SnBoothType.BLE));
                break;
            // Any code without a case, for example 0x14, gets empty deviceName, desc, machineCode
            // and nickName with BLE transport, and bondPin is left as it was.
            default:
                init("", "", "", "", new SnBoothType(SnBoothType.BLE));
                break;
        }
    }

    /**
     * Overwrites every field that depends on the type except bondPin.
     */
    public void init(String deviceName, String desc, String machineCode, String nickName, SnBoothType snBoothType) {
        this.deviceName = deviceName;
        this.desc = desc;
        this.nickName = nickName;
        this.snBoothType = snBoothType;
        this.machineCode = machineCode;
    }

    /**
     * Same as the five-argument form plus bondPin. Because only this form writes bondPin, a pin
     * set through setBondPin survives initSnDevice for types whose branch uses the five-argument
     * form.
     */
    public void init(String deviceName, String desc, String machineCode, String nickName, SnBoothType snBoothType, String bondPin) {
        this.deviceName = deviceName;
        this.desc = desc;
        this.nickName = nickName;
        this.snBoothType = snBoothType;
        this.bondPin = bondPin;
        this.machineCode = machineCode;
    }

    /**
     * Joins desc, mac and the decimal type with a full-width comma. For example,
     * SNDevice(DEVICE_WL_ONE) gives " {WL-1型蓝牙血糖仪，null，8 }", since 0x08 prints as 8 and mac was
     * never set.
     */
    public String toSimpleString() {
        return " {" + desc + "，" + mac + "，" + type + " }";
    }

    @Override
    public String toString() {
        return "SNDevice{" +
                "type=" + type +
                ", deviceName='" + deviceName + '\'' +
                ", desc='" + desc + '\'' +
                ", nickName='" + nickName + '\'' +
                ", mac='" + mac + '\'' +
                ", bondPin='" + bondPin + '\'' +
                ", snBoothType=" + snBoothType +
                ", stateTemp=" + stateTemp +
                ", sn='" + sn + '\'' +
                ", machineCode='" + machineCode + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.deviceName);
        dest.writeString(this.desc);
        dest.writeString(this.nickName);
        dest.writeString(this.machineCode);
        dest.writeString(this.mac);
        dest.writeString(this.bondPin);
        // The nested SnBoothType is written through Parcel.writeParcelable, which records its
        // class name and then calls its own writeToParcel.
        dest.writeParcelable(this.snBoothType, flags);
        dest.writeInt(this.stateTemp);
        dest.writeString(this.sn);
    }

    /**
     * Restores the fields exactly as written and does not call initSnDevice. A nickName or bondPin
     * that differs from the defaults for the type is therefore kept.
     */
    public SNDevice(Parcel in) {
        this.type = in.readInt();
        this.deviceName = in.readString();
        this.desc = in.readString();
        this.nickName = in.readString();
        this.machineCode = in.readString();
        this.mac = in.readString();
        this.bondPin = in.readString();
        // The class loader lets Parcel find the CREATOR of SnBoothType when it rebuilds the nested
        // object.
        this.snBoothType = in.readParcelable(SnBoothType.class.getClassLoader());
        this.stateTemp = in.readInt();
        this.sn = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild SNDevice objects from a Parcel, such
     * as an Intent extra, and to allocate typed arrays of them.
     */
    public static final Parcelable.Creator<SNDevice> CREATOR = new Parcelable.Creator<SNDevice>() {
        @Override
        public SNDevice createFromParcel(Parcel source) {
            return new SNDevice(source);
        }

        @Override
        public SNDevice[] newArray(int size) {
            return new SNDevice[size];
        }
    };
}
