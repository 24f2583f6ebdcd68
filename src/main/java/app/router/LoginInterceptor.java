/*
 * ARouter interceptor with priority 2 that logs its own setup and each route path it sees at error
 * level. It always calls onContinue, so no navigation is held back or redirected.
 */
package app.router;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

@Interceptor(priority = 2)
public class LoginInterceptor implements IInterceptor {

    @Override
    public void init(Context context) {
        Log.e("TAG", "登录拦截器被初始化了");
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {

        Log.e("TAG", "LoginInterceptor:" + postcard.getPath());
        //放行
        callback.onContinue(postcard);
    }
}
