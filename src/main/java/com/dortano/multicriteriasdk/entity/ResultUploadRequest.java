/*
 * Collects the fields of one result upload. The key, mac and sn are fixed at construction, the
 * test time, weight and result map are set afterwards, and the sign is computed from them on
 * request.
 */
package com.dortano.multicriteriasdk.entity;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The body of an SDK result upload; sign is a SHA-256 over the key, device and time fields.
 */
public class ResultUploadRequest {
    private final String authKey;
    private final String mac;
    private final String sn;
    private String testTime;
    private String weightResult;
    private DetectionResultInfo medicalResultIndexMap;
    private String sign;

    public ResultUploadRequest(String authKey, String mac, String sn) {
        this.authKey = authKey;
        this.mac = mac;
        this.sn = sn;
    }

    public void setTestTime(String testTime) {
        this.testTime = testTime;
    }

    public String getTestTime() {
        return testTime;
    }

    public void setWeightResult(String weightResult) {
        this.weightResult = weightResult;
    }

    public void setMedicalResultIndexMap(DetectionResultInfo medicalResultIndexMap) {
        this.medicalResultIndexMap = medicalResultIndexMap;
    }

    public DetectionResultInfo getMedicalResultIndexMap() {
        return medicalResultIndexMap;
    }

    public String getSign() {
        return sign;
    }

    /**
     * Must run after setTestTime, because the sign uses the field values at this moment and is not
     * refreshed when testTime changes later; a null field enters the text as "null".
     */
    public void setSign() throws NoSuchAlgorithmException {
        // Fields are joined by vertical bars: key k, mac m, sn s and time t give "k|m|s|t". Weight
        // and results are not part of the signed text.
        String text = authKey + "|" + mac + "|" + sn + "|" + testTime;
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
            // Two lowercase hex digits per byte, so the 32-byte digest becomes a 64-character
            // string.
            sb.append(String.format("%02x", b));
        }
        sign = sb.toString();
    }
}
