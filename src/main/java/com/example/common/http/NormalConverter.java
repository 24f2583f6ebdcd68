package com.example.common.http;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.common.R;

import java.lang.reflect.Type;

import com.orhanobut.logger.Logger;
import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.simple.Converter;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * default json message converter.
 * if you use the default json converter. your request your server code convention like as below, else you need customize the code.
 * 如果使用默认的转换器，则请求时请服务器端的代码遵从如下规范.
 * {
 * data: "",
 * msg: ""
 * }
 */

public class NormalConverter implements Converter {
    public Context mContext;

    public NormalConverter(Context context) {
        this.mContext = context;
    }

    @Override
    public <S, F> SimpleResponse<S, F> convert(Type succeed, Type failed, Response response, boolean fromCache) throws Exception {
        int httpCode = response.code();
        String srcData = response.body().string();
        Logger.i("Server Data: " + srcData);

        S strSucceed = null;

        String errMsg = null;
        // Statuses below 200 and 3xx match no branch, so both the result and errMsg stay null.
        if (httpCode >= 200 && httpCode < 300) { // Succeed to request.
            try {
                // The whole body is parsed as S with no code/msg wrapper, so no 401 handling or
                // login navigation happens here.
                strSucceed = JSON.parseObject(srcData, succeed);
            } catch (Exception e) {
                errMsg = mContext.getString(R.string.http_server_data_format_error);
            }

        } else if (httpCode >= 400 && httpCode < 500) { // client error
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
        return builder.build();
    }
}
