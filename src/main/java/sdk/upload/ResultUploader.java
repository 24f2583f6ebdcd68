/*
 * Turns device readings into upload requests and posts them, and runs the SDK authentication call
 * that stores a key and sets the shared BleConfig.initialized flag. uploadDeviceResult picks a
 * branch by device type and reads the matching bean from DeviceDetectionData. Each branch sets the
 * test time and fills a DetectionResultInfo through buildResult or fillGlucose. It then calls
 * setSign, serializes the request to JSON and hands it to saveMedicalResult. Both network paths go
 * through HttpPoster.postAsync, so responses and listener calls arrive on a ThreadPool worker. The
 * upload's outcome is dropped by empty callbacks.
 */
package sdk.upload;

import android.text.TextUtils;
import android.util.Log;

import base.common.util.json.JsonUtils;

import com.dortano.R;
import com.dortano.multicriteriasdk.auth.AuthRequest;
import com.dortano.multicriteriasdk.auth.AuthStatusListener;
import com.dortano.multicriteriasdk.auth.AuthUtils;
import com.dortano.multicriteriasdk.auth.BaseHttpResult;
import com.dortano.multicriteriasdk.bean.BaseDetectionData;
import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.bean.SnDataACR;
import com.dortano.multicriteriasdk.bean.SnDataBp;
import com.dortano.multicriteriasdk.bean.SnDataCardioCbek;
import com.dortano.multicriteriasdk.bean.SnDataEaka;
import com.dortano.multicriteriasdk.bean.SnDataHxJ;
import com.dortano.multicriteriasdk.bean.SnDataPch;
import com.dortano.multicriteriasdk.bean.SnDataSpo;
import com.dortano.multicriteriasdk.bean.SnDataUrit;
import com.dortano.multicriteriasdk.bean.SnDataWeight;
import com.dortano.multicriteriasdk.entity.DetectionResultInfo;
import com.dortano.multicriteriasdk.entity.ResultUploadRequest;
import com.dortano.multicriteriasdk.entity.ResutInfo;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.entity.Unit;
import com.dortano.multicriteriasdk.utils.AuthStatus;

import app.ble.core.BleConfig;
import app.ble.core.util.ByteConverter;
import app.ble.core.util.ConfigHelper;
import app.ble.core.util.KeyManager;
import app.ble.core.util.KeyTransformer;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.text.DecimalFormat;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import ble.sdk.MulticriteriaSdkManager;
import ble.sdk.util.TimeUtils;

public class ResultUploader {
    /**
     * Log tag returned by getLogTag and used by the authentication error logs.
     */
    public static final String LOG_TAG = "c";

    /**
     * Returns null only when result is null or empty and unit is null, so callers can pass unset
     * readings straight through and leave that field absent. For example, ("", null) gives null,
     * while ("", unit) still yields a ResutInfo with an empty result and the unit's description.
     */
    public static ResutInfo buildResult(String result, Unit unit) {
        if (!TextUtils.isEmpty(result) || unit != null) {
            ResutInfo resutInfo = new ResutInfo();
            resutInfo.setResult(result);
            // A result without a unit leaves the medical units unset rather than empty.
            if (unit != null) {
                resutInfo.setMedicalUnits(unit.getDesc());
            }
            return resutInfo;
        }
        return null;
    }

    /**
     * When BleConfig.initialized is already true, success (status 10000) is reported synchronously
     * and no request is made. Otherwise the request is posted asynchronously, and the anonymous
     * HttpPoster below updates the stored key, the flag and the listener.
     */
    public static void authenticate(AuthStatusListener authListener) {
        if (BleConfig.initialized) {
            if (authListener != null) {
                authListener.onAuthStatus(new AuthStatus(10000, MulticriteriaSdkManager.getString(R.string.SDK_AUTHENTICATION_SUCCESS)));
            }
            return;
        }
        // A key starting with "K" is passed through KeyTransformer.transform with 2, and the
        // result replaces the shared BleConfig.encryptedKey. A later call repeats the transform
        // only if the stored value still starts with "K".
        if (BleConfig.encryptedKey.startsWith("K")) {
            BleConfig.encryptedKey = KeyTransformer.transform(BleConfig.encryptedKey, 2);
        }
        String accessKey = ConfigHelper.getValue("sino_minute_access_key");
        String packageName = MulticriteriaSdkManager.getApplication().getPackageName();
        // The request carries the configured access key, the host application's package name and
        // the device info from ConfigHelper.
        AuthRequest params = new AuthRequest(accessKey, packageName, ConfigHelper.getDeviceInfo());
        HttpPoster httpPoster = new HttpPoster() {

            @Override
            public void onSuccess(BaseHttpResult baseHttpResult) {
                String key = JsonUtils.convert(baseHttpResult.getData(), String.class);
                KeyManager.getInstance().saveKey(key);
                BleConfig.initialized = true;
                if (authListener != null) {
                    authListener.onAuthStatus(new AuthStatus(10000, MulticriteriaSdkManager.getString(R.string.SDK_AUTHENTICATION_SUCCESS)));
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // errorCode is either the server's non-zero code from the response body, or 10004,
                // which HttpPoster uses for non-200 statuses, null parse results and IOExceptions.
                // Codes 10001 to 10003 can therefore only come from the server body, and only
                // these clear the stored key; everything else is just logged.
                switch (errorCode) {
                    case 10001:
                    case 10002:
                    case 10003:
                        KeyManager.getInstance().clearKey();
                        Log.d(getLogTag(), "SDK鉴权失败： errorCode: " + errorCode + " errorMsg: " + errorMsg);
                        break;
                    default:
                        Log.d(getLogTag(), "SDK鉴权异常，errorCode: " + errorCode + " errorMsg: " + errorMsg);
                        break;
                }
                // The flag is reset and the listener is told only when a listener was given, while
                // the key clearing above happens either way.
                if (authListener != null) {
                    BleConfig.initialized = false;
                    authListener.onAuthStatus(new AuthStatus(errorCode, errorMsg));
                }
            }
        };

        String authApi = "https://service.example/clinic/api/sdk/authentication";
        // authenticate returns right after this post, before any response arrives; callers learn
        // the result only through authListener.
        String data = JsonUtils.toJsonString(params);
        httpPoster.postAsync(authApi, data);
    }
    public static String getLogTag() {
        return LOG_TAG;
    }
    /**
     * Maps the glucose reading to text before storing it as GLU. Below 1.1 becomes the localized
     * blood_sugar_L string, above 33.3 becomes blood_sugar_H, and anything in between, bounds
     * included, is written with String.valueOf. For example, 0.9 gives the low string, 5.6 gives
     * "5.6" and 33.3 gives "33.3".
     */
    public static void fillGlucose(ResultUploadRequest reportUploadReq, DetectionResultInfo resultInfo, float glucoseAgrs, String units) {
        ResutInfo glu = new ResutInfo();
        if (glucoseAgrs < 1.1f) {
            glu.setResult(MulticriteriaSdkManager.getString(R.string.blood_sugar_L));
        } else if (glucoseAgrs > 33.3f) {
            glu.setResult(MulticriteriaSdkManager.getString(R.string.blood_sugar_H));
        } else {
            glu.setResult(String.valueOf(glucoseAgrs));
        }
        glu.setMedicalUnits(units);
        // The result map is set on the request here, replacing any earlier one. Callers that also
        // fill other fields of resultInfo must do so before calling this method, as the case 3
        // branch does.
        resultInfo.setGLU(glu);
        reportUploadReq.setMedicalResultIndexMap(resultInfo);
    }

    /**
     * A null or empty testTime falls back to the current time from TimeUtils; any other value is
     * kept unchanged.
     */
    public static void fillTestTime(ResultUploadRequest reportUploadReq, String testTime) {
        if (TextUtils.isEmpty(testTime)) {
            reportUploadReq.setTestTime(TimeUtils.getCurrentTime());
        } else {
            reportUploadReq.setTestTime(testTime);
        }
    }
    /**
     * Sends nothing when device or deviceDetectionData is null, when AuthUtils reports uploads
     * disabled, or when the device type matches no case. Every request starts with the auth key
     * and the device's MAC and SN. Within a branch, each uploading path fills the result fields,
     * then calls setSign, then serializes and saves, always in that order.
     */
    public static void uploadDeviceResult(SNDevice device, DeviceDetectionData deviceDetectionData) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (device != null) {
            if (deviceDetectionData != null && !AuthUtils.isUploadDisabled()) {
                String sign;
                ResultUploadRequest reportUploadReq = new ResultUploadRequest(AuthUtils.getAuthKey(), device.getMac(), device.getSn());
                int type = device.getType();
                switch (type) {
                    case 1:
                    case 30:
                    case 49:
                    case 50:
                    case 31:
                    case 26: {
                        SnDataEaka eaka = deviceDetectionData.getSnDataEaka();
                        // Test time rule: with a data source value of 1 or 2, an empty device time
                        // falls back to now. Any other data source value keeps the device time
                        // even if it is empty. With no data source at all, the current time is
                        // always used.
                        if (eaka.getDataSources() != null) {
                            if (eaka.getDataSources().getValue() == 2 || eaka.getDataSources().getValue() == 1) {
                                fillTestTime(reportUploadReq, eaka.testTime);
                            } else {
                                reportUploadReq.setTestTime(eaka.testTime);
                            }
                        } else {
                            reportUploadReq.setTestTime(TimeUtils.getCurrentTime());
                        }
                        // The sample type's description is compared with the localized blood_sugar
                        // string, so the glucose path is taken only when both resolve to the same
                        // text; any other sample type goes to the UA path.
                        if (eaka.getSampleType().getDesc().equals(MulticriteriaSdkManager.getString(R.string.blood_sugar))) {
                            // A negative glucose sets no result map, yet the request is still
                            // signed and saved with only the device fields and time.
                            if (eaka.getGlucose() >= 0) {
                                Unit glucoseUnit = eaka.getGlucoseUnit();
                                DetectionResultInfo resultInfo = new DetectionResultInfo();
                                if (glucoseUnit != null) {
                                    fillGlucose(reportUploadReq, resultInfo, eaka.getGlucose(), glucoseUnit.getDesc());
                                } else {
                                    fillGlucose(reportUploadReq, resultInfo, eaka.getGlucose(), "");
                                }
                            }
                        } else {
                            if (eaka.getUaResult() >= 0) {
                                String uaResult;
                                // The UA value is clamped to text: below 181 gives the
                                // blood_sugar_L string, above 1188 gives blood_sugar_H, and values
                                // from 181 to 1188 are written as String.valueOf of the reading.
                                if (eaka.getUaResult() < 181f) {
                                    uaResult = MulticriteriaSdkManager.getString(R.string.blood_sugar_L);
                                } else if (eaka.getUaResult() > 1188f) {
                                    uaResult = MulticriteriaSdkManager.getString(R.string.blood_sugar_H);
                                } else {
                                    uaResult = String.valueOf(eaka.getUaResult());
                                }
                                DetectionResultInfo resultInfo = new DetectionResultInfo();
                                resultInfo.setUA(buildResult(uaResult, eaka.getUaResultUnit()));
                                reportUploadReq.setMedicalResultIndexMap(resultInfo);
                            }
                        }
                        // The sign is set only after the time and result map are in place, and the
                        // serialized JSON is what gets posted.
                        reportUploadReq.setSign();
                        sign = JsonUtils.toJson(reportUploadReq);
                        saveMedicalResult(sign);
                        break;
                    }
                    case 2: {
                        // Same time and glucose handling as the branch above, but for any other
                        // sample type the KET reading is reported instead of UA.
                        SnDataEaka eaka1 = deviceDetectionData.getSnDataEaka();
                        if (eaka1.getDataSources() != null) {
                            if (eaka1.getDataSources().getValue() == 2 || eaka1.getDataSources().getValue() == 1) {
                                fillTestTime(reportUploadReq, eaka1.testTime);
                            } else {
                                reportUploadReq.setTestTime(eaka1.testTime);
                            }
                        } else {
                            reportUploadReq.setTestTime(TimeUtils.getCurrentTime());
                        }
                        if (eaka1.getSampleType().getDesc().equals(MulticriteriaSdkManager.getString(R.string.blood_sugar))) {
                            if (eaka1.getGlucose() >= 0) {
                                Unit glucoseUnit = eaka1.getGlucoseUnit();
                                DetectionResultInfo resultInfo = new DetectionResultInfo();
                                if (glucoseUnit != null) {
                                    fillGlucose(reportUploadReq, resultInfo, eaka1.getGlucose(), glucoseUnit.getDesc());
                                } else {
                                    fillGlucose(reportUploadReq, resultInfo, eaka1.getGlucose(), "");
                                }
                            }
                        } else {
                            if (eaka1.getKetResult() >= 0) {
                                String ketResult = String.valueOf(eaka1.getKetResult());
                                // The ketone text is pinned to the ends of the 0.1 to 6 range. For
                                // example, 0.05 becomes "0.1", 7.2 becomes "6", and 1.5 stays
                                // "1.5".
                                if (eaka1.getKetResult() <= 0.1f) {
                                    ketResult = "0.1";
                                } else if (eaka1.getKetResult() >= 6f) {
                                    ketResult = "6";
                                }
                                DetectionResultInfo resultInfo = new DetectionResultInfo();
                                resultInfo.setKET(buildResult(ketResult, eaka1.getKetResultUnit()));
                                reportUploadReq.setMedicalResultIndexMap(resultInfo);
                            }
                        }
                        reportUploadReq.setSign();
                        sign = JsonUtils.toJson(reportUploadReq);
                        saveMedicalResult(sign);
                        break;
                    }
                    case 3: {
                        SnDataCardioCbek cbek = deviceDetectionData.getSnDataCardioCbek();
                        // This type uses fillTestTime directly, with no data source check.
                        fillTestTime(reportUploadReq, cbek.testTime);
                        DetectionResultInfo resultInfo = new DetectionResultInfo();
                        if (!ByteConverter.isEmpty(cbek.getValueChol())) {
                            String cholResult = cbek.getValueChol();
                            // A value containing "<" is sent untouched. Otherwise any ">" is
                            // removed and the number is parsed: anything above 10.36 is sent as
                            // ">10.36", and anything else is sent without the ">". For example,
                            // ">12.0" gives ">10.36", ">9.1" gives "9.1", and "<2.59" stays as it
                            // is.
                            if (!cholResult.contains("<")) {
                                cholResult = cholResult.replace(">", "");
                                double value = ByteConverter.parseNumber(cholResult);
                                if (value > 10.36) {
                                    cholResult = ">10.36";
                                }
                            }
                            resultInfo.setCHOL(buildResult(cholResult, null));
                        }

                        if (!ByteConverter.isEmpty(cbek.getValueTrig())) {
                            resultInfo.setTG(buildResult(cbek.getValueTrig(), null));
                        }

                        if (!ByteConverter.isEmpty(cbek.getValueHdlChol())) {
                            resultInfo.setHDLC(buildResult(cbek.getValueHdlChol(), null));
                        }

                        if (!ByteConverter.isEmpty(cbek.getValueCalcLdl())) {
                            resultInfo.setLDLC(buildResult(cbek.getValueCalcLdl(), null));
                        }

                        if (!ByteConverter.isEmpty(cbek.getValueTcHdl())) {
                            resultInfo.setTCHDLC(buildResult(cbek.getValueTcHdl(), null));
                        }
                        // Glucose is handled last because fillGlucose puts resultInfo, already
                        // holding the lipid fields, into the request. When there is no glucose,
                        // the else branch must set the map itself or the lipid fields would be
                        // lost.
                        if (!ByteConverter.isEmpty(cbek.getGlucose())) {
                            Unit glucoseUnit = cbek.getCardioCbekUnit();
                            if (glucoseUnit != null)
                                fillGlucose(reportUploadReq, resultInfo,  ByteConverter.parseNumber(cbek.getGlucose()), glucoseUnit.getDesc());
                            else
                                fillGlucose(reportUploadReq, resultInfo, ByteConverter.parseNumber(cbek.getGlucose()), "");
                        } else {
                            reportUploadReq.setMedicalResultIndexMap(resultInfo);
                        }
                        reportUploadReq.setSign();
                        sign = JsonUtils.toJson(reportUploadReq);
                        saveMedicalResult(sign);
                        break;
                    }
                    case 4:
                    case 34: {
                        SnDataPch snData = deviceDetectionData.getSnDataPch();

                        // Only a positive test result is uploaded; zero or negative sends nothing
                        // and leaves the time unset.
                        if (snData.getTestResult() > 0f) {
                            fillTestTime(reportUploadReq, snData.testTime);

                            DetectionResultInfo resultInfo = new DetectionResultInfo();
                            resultInfo.setHbA1c(buildResult(String.valueOf(snData.getTestResult()), snData.getUnit()));
                            reportUploadReq.setMedicalResultIndexMap(resultInfo);
                            reportUploadReq.setSign();
                            sign = JsonUtils.toJson(reportUploadReq);
                            saveMedicalResult(sign);
                        }
                        break;
                    }
                    case 5:
                    case 32:
                    case 6:
                    case 7:
                    case 37: {
                        SnDataBp snDataBp = deviceDetectionData.getSnDataBp();
                        // Both pressure values must be positive to upload. BP is the high and low
                        // values joined with a slash, and the heart rate is sent as it is, even
                        // when zero.
                        if (snDataBp.getBloodMeasureHigh() > 0 && snDataBp.getBloodMeasureLow() > 0) {
                            fillTestTime(reportUploadReq, snDataBp.testTime);

                            DetectionResultInfo resultInfo = new DetectionResultInfo();
                            resultInfo.setBP(buildResult(snDataBp.getBloodMeasureHigh() + "/" + snDataBp.getBloodMeasureLow(), null));

                            resultInfo.setP(buildResult(String.valueOf(snDataBp.getCheckHeartRate()), null));

                            reportUploadReq.setMedicalResultIndexMap(resultInfo);
                            reportUploadReq.setSign();

                            sign = JsonUtils.toJson(reportUploadReq);
                            saveMedicalResult(sign);
                        }
                        break;
                    }
                    case 8:
                    case 9:
                    case 25:
                    case 33:
                    case 36:
                    case 44:
                    case 48: {
                        SnDataEaka snDataEaka = deviceDetectionData.getSnDataEaka();
                        if (snDataEaka.getDataSources() != null) {
                            if (snDataEaka.getDataSources().getValue() == 2 || snDataEaka.getDataSources().getValue() == 1) {
                                fillTestTime(reportUploadReq, snDataEaka.testTime);
                            } else {
                                reportUploadReq.setTestTime(snDataEaka.testTime);
                            }
                        } else {
                            reportUploadReq.setTestTime(TimeUtils.getCurrentTime());
                        }
                        DetectionResultInfo resultInfo = new DetectionResultInfo();
                        // A positive glucose goes through fillGlucose and its clamping. Otherwise
                        // the Lo flag, checked first, gives the low string and HI gives the high
                        // string. With neither flag set, an empty result map is still uploaded.
                        if (snDataEaka.getGlucose() > 0f) {
                            fillGlucose(reportUploadReq, resultInfo, snDataEaka.getGlucose(), snDataEaka.getGlucoseUnit() != null ? snDataEaka.getGlucoseUnit().getDesc() : "");
                        } else {
                            if (snDataEaka.Lo) {
                                resultInfo.setGLU(buildResult(MulticriteriaSdkManager.getString(R.string.blood_sugar_L), snDataEaka.getGlucoseUnit()));
                            } else if (snDataEaka.HI) {
                                resultInfo.setGLU(buildResult(MulticriteriaSdkManager.getString(R.string.blood_sugar_H), snDataEaka.getGlucoseUnit()));
                            }
                            reportUploadReq.setMedicalResultIndexMap(resultInfo);
                        }
                        reportUploadReq.setSign();
                        sign = JsonUtils.toJson(reportUploadReq);
                        saveMedicalResult(sign);
                        break;
                    }
                    case 12:
                    case 28:
                    case 47: {
                        // The temperature string is sent as it is; an empty reading makes
                        // buildResult return null, so T is absent while the request is still
                        // uploaded.
                        BaseDetectionData snDataTemp = deviceDetectionData.getSnDataTemp();
                        DetectionResultInfo resultTempInfo = new DetectionResultInfo();
                        fillTestTime(reportUploadReq, snDataTemp.testTime);
                        resultTempInfo.setT(buildResult(snDataTemp.getTemperature(), null));
                        reportUploadReq.setMedicalResultIndexMap(resultTempInfo);
                        reportUploadReq.setSign();
                        sign = JsonUtils.toJson(reportUploadReq);
                        saveMedicalResult(sign);
                        break;
                    }
                    case 13: {
                        SnDataCardioCbek cbekV2 = deviceDetectionData.getSnDataCardioCbek();
                        // Unlike case 3, every field is set without a check and each is sent as it
                        // is. Empty readings become null through buildResult, except GLU, which
                        // survives with an empty result whenever a unit is present.
                        DetectionResultInfo cbekV2ResultInfo = new DetectionResultInfo();
                        fillTestTime(reportUploadReq, cbekV2.testTime);

                        cbekV2ResultInfo.setCHOL(buildResult(cbekV2.getValueChol(), null));

                        cbekV2ResultInfo.setTG(buildResult(cbekV2.getValueTrig(), null));

                        cbekV2ResultInfo.setHDLC(buildResult(cbekV2.getValueHdlChol(), null));

                        cbekV2ResultInfo.setGLU(buildResult(cbekV2.getGlucose(), cbekV2.getCardioCbekUnit()));

                        cbekV2ResultInfo.setLDLC(buildResult(cbekV2.getValueCalcLdl(), null));

                        cbekV2ResultInfo.setTCHDLC(buildResult(cbekV2.getValueTcHdl(), null));

                        cbekV2ResultInfo.setLDLCHDLC(buildResult(cbekV2.getLdlcHdlc(), null));

                        cbekV2ResultInfo.setNONHDLC(buildResult(cbekV2.getNonHdlc(), null));

                        reportUploadReq.setMedicalResultIndexMap(cbekV2ResultInfo);
                        reportUploadReq.setSign();
                        sign = JsonUtils.toJson(reportUploadReq);
                        saveMedicalResult(sign);
                        break;
                    }
                    case 14: {
                        SnDataACR snACRData = deviceDetectionData.getSnDataACR();
                        fillTestTime(reportUploadReq, snACRData.testTime);
                        DetectionResultInfo acrResultInfo = new DetectionResultInfo();
                        // ACR is sent only when neither ACR range flag is raised and a value
                        // exists, so an out-of-range ACR is omitted rather than labelled.
                        if (!snACRData.isAcrbLow() && !snACRData.isAcrbHi() && !ByteConverter.isEmpty(snACRData.getAcr())) {
                            acrResultInfo.setACR(buildResult(snACRData.getAcr(), null));
                            reportUploadReq.setMedicalResultIndexMap(acrResultInfo);
                        }

                        // For MALB, and for UCr below, a low flag takes precedence over the
                        // measured value and is sent as a localized low string. Setting the same
                        // map object again is harmless.
                        if (snACRData.isMalbLow()) {
                            acrResultInfo.setMALB(buildResult(MulticriteriaSdkManager.getString(R.string.micro_filter_low), null));
                            reportUploadReq.setMedicalResultIndexMap(acrResultInfo);
                        } else if (!ByteConverter.isEmpty(snACRData.getMalb())) {
                            acrResultInfo.setMALB(buildResult(snACRData.getMalb(), null));
                            reportUploadReq.setMedicalResultIndexMap(acrResultInfo);
                        }

                        if (snACRData.isUcrLow()) {
                            acrResultInfo.setUCr(buildResult(MulticriteriaSdkManager.getString(R.string.urinary_filter_low), null));
                            reportUploadReq.setMedicalResultIndexMap(acrResultInfo);
                        } else if (!ByteConverter.isEmpty(snACRData.getUcr())) {
                            acrResultInfo.setUCr(buildResult(snACRData.getUcr(), null));
                            reportUploadReq.setMedicalResultIndexMap(acrResultInfo);
                        }
                        reportUploadReq.setSign();
                        sign = JsonUtils.toJson(reportUploadReq);
                        saveMedicalResult(sign);
                        break;
                    }
                    case 15:
                    case 23:
                    case 24: {
                        SnDataUrit snDataUrit = deviceDetectionData.getSnDataUrit();
                        // A response equal to this fixed string ends the branch before anything is
                        // built or sent; the comparison ignores case.
                        if (!TextUtils.isEmpty(snDataUrit.getResponse()) && snDataUrit.getResponse().equalsIgnoreCase("938e0500080b0018")) {
                            break;
                        }
                        fillTestTime(reportUploadReq, snDataUrit.testTime);
                        DetectionResultInfo uritResultInfo = new DetectionResultInfo();
                        // Every urine field is sent without a unit, and empty readings become null
                        // through buildResult.
                        uritResultInfo.setWBC(buildResult(snDataUrit.getLeu(), null));
                        uritResultInfo.setUKET(buildResult(snDataUrit.getKet(), null));
                        uritResultInfo.setNIT(buildResult(snDataUrit.getNit(), null));
                        uritResultInfo.setURO(buildResult(snDataUrit.getUro(), null));
                        uritResultInfo.setBIL(buildResult(snDataUrit.getBil(), null));
                        uritResultInfo.setPRO(buildResult(snDataUrit.getPro(), null));
                        uritResultInfo.setUGLU(buildResult(snDataUrit.getGlu(), null));
                        uritResultInfo.setSG(buildResult(snDataUrit.getSg(), null));
                        uritResultInfo.setBLD(buildResult(snDataUrit.getBld(), null));
                        uritResultInfo.setpH(buildResult(snDataUrit.getPh(), null));
                        uritResultInfo.setVC(buildResult(snDataUrit.getVc(), null));
                        uritResultInfo.setCR(buildResult(snDataUrit.getCr(), null));
                        uritResultInfo.setCa(buildResult(snDataUrit.getCa(), null));
                        uritResultInfo.setMA(buildResult(snDataUrit.getMa(), null));
                        reportUploadReq.setMedicalResultIndexMap(uritResultInfo);
                        reportUploadReq.setSign();
                        sign = JsonUtils.toJson(reportUploadReq);
                        saveMedicalResult(sign);
                        break;
                    }
                    case 16: {
                        SnDataWeight snDataWeight = deviceDetectionData.getSnDataWeight();
                        fillTestTime(reportUploadReq, snDataWeight.testTime);
                        // Weight travels in its own request field rather than in a result map.
                        reportUploadReq.setWeightResult(String.valueOf(snDataWeight.getWeight()));
                        reportUploadReq.setSign();
                        sign = JsonUtils.toJson(reportUploadReq);
                        saveMedicalResult(sign);
                        break;
                    }
                    case 17: {
                        SnDataSpo snDataSpo = deviceDetectionData.getSnDataSpo();
                        DetectionResultInfo spoResultInfo = new DetectionResultInfo();
                        fillTestTime(reportUploadReq, snDataSpo.testTime);
                        // Only SPO2 is sent for this type, while case 43 adds pulse and
                        // temperature from the same bean.
                        spoResultInfo.setSPO2(buildResult(snDataSpo.getSpo2Result(), null));
                        reportUploadReq.setMedicalResultIndexMap(spoResultInfo);
                        reportUploadReq.setSign();
                        sign = JsonUtils.toJson(reportUploadReq);
                        saveMedicalResult(sign);
                        break;
                    }
                    case 18: {
                        SnDataHxJ snDataHxJ = deviceDetectionData.getSnDataHxJ();
                        DetectionResultInfo hxJResultInfo = new DetectionResultInfo();
                        fillTestTime(reportUploadReq, snDataHxJ.testTime);
                        hxJResultInfo.setPEF(buildResult(snDataHxJ.getPefValue(), null));
                        hxJResultInfo.setFEV1(buildResult(snDataHxJ.getFev1Value(), null));
                        hxJResultInfo.setFVC(buildResult(snDataHxJ.getFvcValue(), null));
                        reportUploadReq.setMedicalResultIndexMap(hxJResultInfo);
                        reportUploadReq.setSign();
                        sign = JsonUtils.toJson(reportUploadReq);
                        saveMedicalResult(sign);
                        break;
                    }
                    case 19: {
                        // The anemia bean is fetched from DeviceDetectionData twice, once for the
                        // time and once for FER.
                        fillTestTime(reportUploadReq, deviceDetectionData.getSnDataAnemia().testTime);

                        DetectionResultInfo anemiaResultInfo = new DetectionResultInfo();
                        anemiaResultInfo.setFER(buildResult(deviceDetectionData.getSnDataAnemia().getFer(), null));
                        reportUploadReq.setMedicalResultIndexMap(anemiaResultInfo);
                        reportUploadReq.setSign();
                        sign = JsonUtils.toJson(reportUploadReq);
                        saveMedicalResult(sign);
                        break;
                    }
                    case 43: {
                        SnDataSpo snDataSpo1 = deviceDetectionData.getSnDataSpo();
                        DetectionResultInfo spoResultInfo1 = new DetectionResultInfo();
                        fillTestTime(reportUploadReq, snDataSpo1.testTime);
                        spoResultInfo1.setSPO2(buildResult(snDataSpo1.getSpo2Result(), null));
                        spoResultInfo1.setP(buildResult(snDataSpo1.getPulseRate(), null));
                        spoResultInfo1.setT(buildResult(snDataSpo1.getTemperature(), null));

                        reportUploadReq.setMedicalResultIndexMap(spoResultInfo1);
                        reportUploadReq.setSign();
                        sign = JsonUtils.toJson(reportUploadReq);
                        saveMedicalResult(sign);
                        break;
                    }
                    case 51: {
                        // Only a positive result is uploaded. When the unit value is "FF", the
                        // reading is sent as it is with its unit. Otherwise it is converted as
                        // result × 0.09148 + 2.152, formatted to two decimals and labelled with a
                        // new "FF" unit. For example, 50 gives 6.726, which is sent as "6.73".
                        SnDataPch pchData = deviceDetectionData.getSnDataPch();
                        DetectionResultInfo pheme = new DetectionResultInfo();
                        if (pchData.getTestResult() > 0f) {
                            fillTestTime(reportUploadReq, pchData.testTime);
                            if ("FF".equals(pchData.getUnit().getValue()))
                                pheme.setHbA1c(buildResult(String.valueOf(pchData.getTestResult()), pchData.getUnit()));
                            else {
                                String result = new DecimalFormat("#.00").format(pchData.getTestResult() * 9.148e-2 + 2.152);
                                pheme.setHbA1c(buildResult(result, new Unit("FF")));
                            }
                            reportUploadReq.setMedicalResultIndexMap(pheme);
                            reportUploadReq.setSign();
                            sign = JsonUtils.toJson(reportUploadReq);
                            saveMedicalResult(sign);
                        }
                        break;
                    }
                    // Unlisted device types are ignored without any upload or log.
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Fire-and-forget: both callbacks are empty, so neither success nor failure reaches the caller
     * or triggers a retry.
     */
    public static void saveMedicalResult(String json) {
        new HttpPoster() {
            @Override
            public void onSuccess(BaseHttpResult baseHttpResult) {
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        }.postAsync("https://service.example/clinic/api/sdk/saveSDKMedicalResult", json);
    }
}
