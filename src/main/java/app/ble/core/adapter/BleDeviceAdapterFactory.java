package app.ble.core.adapter;

import android.content.Context;

import com.dortano.multicriteriasdk.entity.SNDevice;

import app.ble.core.base.BleDevice2;
import app.ble.device.BleConnectionManager;
import app.ble.device.BleDeviceCallback;
import app.ble.sdk.device.acr.AcrDevice;
import app.device.anemia.AnemiaDeviceDriver;
import app.device.bloodpressure.BpBoothDevice;
import app.device.pch.PchPacketReceiver;
import app.device.printer.LabelPrinterDevice;
import app.device.temp2.TemperatureDevice;
import ble.datatype.BleDataTypeException;
import ble.glucose.protocol.GlucoseMeterDevice;
import device.urine.UrineDevice;

/**
 * The table from SNDevice type to driver: a BleDeviceCallback.Factory for every BLE type, a BleDevice2 for
 * every classic one. Rows follow SNDevice's machine codes and nicknames, each driver's services and frames,
 * and ResultUploader's per-type cases.
 */
public class BleDeviceAdapterFactory {
    private final BleDeviceCallback.Factory factory;

    private BleDeviceAdapterFactory(BleDeviceCallback.Factory factory) {
        this.factory = factory;
    }

    public BleDeviceCallback getAdapter() {
        return factory.create();
    }

    public static BleDeviceAdapterFactory create(BleConnectionManager owner, SNDevice device) throws BleDataTypeException {
        switch (device.getType()) {
            // AirSync over fee7; EA_12/EA_18 (000A) and KA_11 (0006) are the types with a ketone or uric acid
            // upload case that no SN-frame driver sends
            case SNDevice.DEVICE_EA_12:
            case SNDevice.DEVICE_KA_11:
            case SNDevice.DEVICE_EA_18:
                return new BleDeviceAdapterFactory(new app.device.eaka.EakaDeviceFactory(owner, device));
            // lipids and glucose (CardioChek, SLX120): the item list of commands 04/0E
            case SNDevice.DEVICE_CARDIO_CBEK:
            case SNDevice.DEVICE_SLX:
                return new BleDeviceAdapterFactory(new app.device.cardio.CardioCbekTaskFactory(owner, device));
            case SNDevice.DEVICE_BLOOD_PRESSURE_MBB_BLE:
                return new BleDeviceAdapterFactory(new app.device.bloodpressure.BpDeviceFactory(owner, device));
            // ClinkBlood: fc00/fca1, the "080bb8 ... 070bbd" frames
            case SNDevice.DEVICE_BLOOD_PRESSURE_YK:
                return new BleDeviceAdapterFactory(new app.device.bp.BpDeviceFactory(owner, device));
            // the "fd fd fc SYS DIA PULSE 0d 0a" frames
            case SNDevice.DEVICE_BLOOD_PRESSURE_URION:
                return new BleDeviceAdapterFactory(new app.device.bp2.BpDeviceFactory(owner, device));
            // machine code 0004, the literal code of GlucoseMeterProtocol
            case SNDevice.DEVICE_WL_ONE:
            case SNDevice.DEVICE_WL_TWO:
            case SNDevice.DEVICE_WL_ONE_JYZY:
                return new BleDeviceAdapterFactory(new device.protocol.glucose.GlucoseMeterFactory(owner, device));
            // machine code 0012, the code of MeterDevice's literal frames
            case SNDevice.DEVICE_ANWEN_AIR:
                return new BleDeviceAdapterFactory(new app.device.meter.MeterFactory(owner, device));
            // machine codes 0020/0024, which MultiProtocolParser hands to GlucoseDevice
            case SNDevice.DEVICE_UG_11:
            case SNDevice.DEVICE_UG_11_AIR:
            case SNDevice.DEVICE_UG_11_CODE:
                return new BleDeviceAdapterFactory(new app.device.multi.DetectionTaskFactory(owner, device));
            // glucose and uric acid (the upload case of 30 sends uric acid): GlucoseDevice reads both
            case SNDevice.DEVICE_ZHEN_RUI:
                return new BleDeviceAdapterFactory(new device.glucose.GlucoseDeviceFactory(owner, device));
            // glucose-only SN-frame meters (ffb0/ffb2) with no code of their own in any driver: one driver each
            case SNDevice.DEVICE_GOLD_AQ:
                return new BleDeviceAdapterFactory(new app.device.eaka2.EakaDeviceFactory(owner, device));
            case SNDevice.DEVICE_GOLD_AQ_AIR:
            case SNDevice.DEVICE_ICARE:
                return new BleDeviceAdapterFactory(new app.device.glucose.GlucoseMeterFactory(owner, device));
            case SNDevice.DEVICE_GOLD_JW_AIR:
                return new BleDeviceAdapterFactory(new device.eaka.EakaProtocolFactory(owner, device));
            // HbA1c: PchDevice for PCH_50 (0029), PchResultDevice for the others
            case SNDevice.DEVICE_PCH_100_BLE:
            case SNDevice.DEVICE_PCH_50_BLE:
                return new BleDeviceAdapterFactory(new app.device.pch.PchDeviceFactory(owner, device));
            case SNDevice.DEVICE_BMI:
                return new BleDeviceAdapterFactory(new device.protocol.weight.WeightParserFactory(owner, device));
            case SNDevice.DEVICE_YUNKANGBAO_BMI:
                return new BleDeviceAdapterFactory(new device.protocol.weight.WeightProtocolFactory(owner, device));
            case SNDevice.DEVICE_SPO:
                return new BleDeviceAdapterFactory(new app.device.spo2.SpO2TaskFactory(owner, device));
            case SNDevice.DEVICE_MEDXING_OXIMETER:
                return new BleDeviceAdapterFactory(new app.device.oximeter.SpoBleDeviceFactory(owner, device));
            case SNDevice.DEVICE_MEDXING_THERMOMETER:
                return new BleDeviceAdapterFactory(new app.device.oximeter.SpoTempDeviceFactory(owner, device));
            case SNDevice.DEVICE_AILIKANG_FOND_THERMOMETER:
                return new BleDeviceAdapterFactory(new app.device.temp.TempDeviceFactory(owner, device));
            case SNDevice.DEVICE_HXJ:
                return new BleDeviceAdapterFactory(new device.hxj.HxJProtocolFactory(owner, device));
            case SNDevice.DEVICE_EMP_UI:
            case SNDevice.DEVICE_EMP_UI_10C:
                return new BleDeviceAdapterFactory(new app.device.urine.UrineDeviceFactory(owner, device));
            default:
                throw new BleDataTypeException("no BLE driver for type " + device.getType());
        }
    }

    /** The classic (SPP) driver of a type, or null when the type has none. */
    public static BleDevice2 createClassic(Context context, SNDevice device) {
        switch (device.getType()) {
            case SNDevice.DEVICE_PCH_100:
                return new PchPacketReceiver(context, device);
            case SNDevice.DEVICE_BLOOD_PRESSURE_MBB_NO_BLE:
            case SNDevice.DEVICE_BLOOD_PRESSURE_MBB_NO_BLE_RBP_9804:
                return new BpBoothDevice(context, device);
            case SNDevice.DEVICE_GPRINT:
                return new LabelPrinterDevice(context, device);
            case SNDevice.DEVICE_TEMP:
                return new TemperatureDevice(context, device);
            case SNDevice.DEVICE_PABA:
                return new AcrDevice(context, device);
            case SNDevice.DEVICE_URIT:
                return new UrineDevice(context, device);
            case SNDevice.DEVICE_FER:
                return new AnemiaDeviceDriver(context, device);
            // the only classic glucose type; AirSync frames over SPP
            case SNDevice.DEVICE_WEIXIN_WL_ONE:
                return new GlucoseMeterDevice(context, device);
            default:
                return null;
        }
    }
}
