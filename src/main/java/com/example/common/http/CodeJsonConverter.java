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

public class CodeJsonConverter implements Converter {
    public Context mContext;

    public CodeJsonConverter(Context context) {
        this.mContext = context;
    }

    @Override
    public <S, F> SimpleResponse<S, F> convert(Type succeed, Type failed, Response response, boolean fromCache) throws Exception {
        int httpCode = response.code();
        String srcData = response.body().string();
        Logger.i("Server Data: " + srcData);
        S strSucceed = null;

        String errMsg = null;

        HttpEntity mData = null;
        // Only 2xx bodies are parsed. Statuses below 200 and 3xx match no branch, so both the
        // result and errMsg stay null.
        if (httpCode >= 200 && httpCode < 300) { // Succeed to request.
            try {
                mData = JSON.parseObject(srcData, HttpEntity.class);
            } catch (Exception e) {
                // An unparsable body is taken as an empty one.
            }
            if (mData == null) {
                // An unparsable or empty body leaves mErrCode at 0, so it reaches the error branch below
                // and reports this format-error string.
                mData = new HttpEntity();
                mData.setmMsg(mContext.getString(R.string.http_server_data_format_error));
            }

            //按照错误号去区分异常
            if (mData.getmErrCode() == 200 && Boolean.TRUE.equals(mData.getmSuccess())) {
                try {
                    strSucceed = JSON.parseObject(mData.getmData(), succeed);
                } catch (Exception e) {
                    errMsg = mContext.getString(R.string.http_server_data_format_error);
                }

            } else if (mData.getmErrCode() == 401) {
                // The static flag lives in JsonConverter and is shared by every converter, so only
                // the first 401 seen opens the login screen.
                if (!JsonConverter.Logging) {
                    JsonConverter.Logging = true;
                    ARouter.getInstance().build("/Home/Login").navigation();
                }

            }
            //err msg
            else {
                // When neither "msg" nor "message" is present, errMsg stays null.
                errMsg = mData.getmMsg() == null ? mData.getmMessage() : mData.getmMsg();
            }
        } else if (httpCode >= 400 && httpCode < 500) { // client error
            if (httpCode == 401) {
                if (!JsonConverter.Logging) {
                    JsonConverter.Logging = true;
                    ARouter.getInstance().build("/Home/Login").navigation();
                }
            }
            errMsg = mContext.getString(R.string.http_unknow_error);
        } else if (httpCode >= 500) { // server internal error
            errMsg = mContext.getString(R.string.http_server_error);
        }

        final SimpleResponse.Builder builder = SimpleResponse.newBuilder();
        builder.code(response.code());
        builder.headers(response.headers());
        builder.fromCache(fromCache);
        builder.succeed(strSucceed);
        builder.failed(errMsg);
        // mData is set only for 2xx responses, so any other status passes httpCode here instead of
        // the body's code.
        builder.code(mData != null ? mData.getmErrCode() : httpCode);
        return builder.build();
    }
}
