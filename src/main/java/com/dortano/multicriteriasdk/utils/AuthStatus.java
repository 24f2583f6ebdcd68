/*
 * An immutable pair of a result code and a message; toString renders both, e.g. code 10000 with
 * message ok gives AuthStatus{10000, ok}.
 */
package com.dortano.multicriteriasdk.utils;

/**
 * The outcome of the SDK authentication: 10000 success, anything else a failure code.
 */
public class AuthStatus {
    private final int code;
    private final String msg;

    public AuthStatus(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "AuthStatus{" + code + ", " + msg + "}";
    }
}
