/*
 * Turns a raw response into a SimpleResponse holding either the envelope's data parsed into the
 * requested type or a failure message. The HTTP status picks the branch: 2xx bodies are parsed as
 * an HttpEntity and judged by its code and success flag, while 4xx and 5xx get fixed resource
 * messages. A 401, as HTTP status or as envelope code, opens the login route. That navigation
 * happens once, guarded by the static Logging flag that the other converters also read and set.
 */
package com.example.common.http;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.common.R;

import java.lang.reflect.Type;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.simple.Converter;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * default json message converter.
 * if you use the default json converter. your request your server code convention like as below, else you need customize the code.
 * 如果使用默认的转换器，则请求时请服务器端的代码遵从如下规范.
 * {code: 200,
 *  data: "",
 *  msg: ""
 * }
 *
 * {code: 300,
 *  data: "",
 *  msg: ""
 * }
 * 200 ：request success
 * 300：request failed
 */

public class JsonConverter implements Converter {
    public Context mContext;
    /**
     * Static, so it is shared by every instance and by the other converters; once true, no
     * converter navigates to login again until it is set back to false.
     */
    static  public boolean Logging=false;//标记是否在登录中，防止多次登录
    public boolean toLogin=true;

    public JsonConverter(Context context) {
        this.mContext = context;
    }
    public JsonConverter(Context context,boolean toLogin) {
        this.mContext = context;
        this.toLogin = toLogin;
    }
    @Override
    public <S, F> SimpleResponse<S, F> convert(Type succeed, Type failed, Response response, boolean fromCache) throws Exception {
        int httpCode = response.code();
        // The body is read into a string once so it can be both logged and parsed.
        String srcData = response.body().string();
        Logger.i("Server Data: " + srcData);

        S strSucceed = null;

        String errMsg = null;

        HttpEntity mData = null;
        // Statuses outside 2xx, 4xx and 5xx, such as 3xx, match no branch and produce neither a
        // value nor a message.
        if (httpCode >= 200 && httpCode < 300) { // Succeed to request.
            try {
                mData = JSON.parseObject(srcData, HttpEntity.class);
            } catch (Exception e) {
                // An unparsable body is taken as an empty one.
            }
            // An empty or unparsable body leaves mErrCode at 0, so it reaches the error branch
            // with this format-error text as its message.
            if (mData == null) {
                mData = new HttpEntity();
                mData.setmMsg(mContext.getString(R.string.http_server_data_format_error));
            }

            //按照错误号去区分异常
            if (mData.getmErrCode() == 200 && Boolean.TRUE.equals(mData.getmSuccess())) {
                try {
                    // data arrives as a string and is parsed again here; for code 200, success
                    // true but data not fitting the succeed type, the caller gets the format-error
                    // message instead.
                    strSucceed = JSON.parseObject(mData.getmData(), succeed);
                } catch (Exception e) {
                    errMsg = mContext.getString(R.string.http_server_data_format_error);
                }

            } else if (mData.getmErrCode() == 401) {// 服务器登出登录
                // An envelope 401 sets no errMsg, so the caller receives both succeed and failed
                // as null whether or not navigation happens.
                if (!Logging&&toLogin) {
                    Logging = true;
                    ARouter.getInstance().build("/Home/Login").navigation();
                }

            }
            //err msg
            else {
                // msg wins; message is used only when msg is null, and both may be null.
                errMsg = mData.getmMsg() == null ? mData.getmMessage() : mData.getmMsg();
            }
        } else if (httpCode >= 400 && httpCode < 500) { // client error
            if (httpCode == 401) {
                if (!Logging&&toLogin) {
                    Logging = true;
                    ARouter.getInstance().build("/Home/Login").navigation();
                }
            }
            errMsg = mContext.getString(R.string.http_unknow_error);
        } else if (httpCode >= 500) { // server internal error
            errMsg = mContext.getString(R.string.http_server_error);
        }

        final SimpleResponse.Builder builder = SimpleResponse.newBuilder();
        // Only the HTTP status is recorded as the code, not the envelope code.
        builder.code(response.code());
        builder.headers(response.headers());
        builder.fromCache(fromCache);
        builder.succeed(strSucceed);
        builder.failed(errMsg);


        return builder.build();
    }


}
