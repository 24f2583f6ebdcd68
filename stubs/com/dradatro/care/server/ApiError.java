// Stand-in server (see StandInServer): a business error, answered as {code, success:false, msg}.
package com.dradatro.care.server;

public final class ApiError extends Exception {
    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
