/*
 * Response envelope with only getters; data is an untyped Object that callers must cast.
 */
package com.dortano.multicriteriasdk.auth;

/**
 * The SDK server's envelope: code 0 is success.
 */
public class BaseHttpResult {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
