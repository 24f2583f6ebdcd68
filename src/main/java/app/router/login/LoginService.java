/*
 * Answers login questions for the router by reading two entries from the MMKV store held by
 * CacheStore: the "token" string and the "user_info" parcelable UserInfo. A user counts as logged
 * in only when the token is non-empty and the user info decodes to a non-null object. isVerified
 * adds a side effect: it opens the /Home/Login route when that check fails.
 */
package app.router.login;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.bean.UserInfo;
import com.example.common.services.ILoginService;

import app.cache.CacheStore;

/** "/service/login"
 * 用户信息服务
 * 在路由表中注册
 */
@Route(path = "/service/login")
public class LoginService implements ILoginService {

    /**
     * Holds the outcome of the most recent isLoggedIn call; it is overwritten on every call.
     */
    public boolean loggedIn = false;

    @Override
    public void init(Context context) {
    }

    @Override
    public boolean isLoggedIn() {
        if(!TextUtils.isEmpty(getToken()) && getUserInfo() != null) {
            loggedIn = true;
        }else{
            loggedIn = false;
        }
        return loggedIn;
    }

    @Override
    public boolean isVerified() {
        if(!isLoggedIn()) {
            // Starts navigation to the login route and carries on without waiting for the user to
            // log in.
            ARouter.getInstance().build("/Home/Login").navigation();
        }
        // Reads the store again instead of reusing the first check's result.
        return isLoggedIn();
    }

    @Override
    public UserInfo getUserInfo() {
        return CacheStore.getInstance().getMmkv().decodeParcelable("user_info", UserInfo.class);
    }

    public String getToken() {
        return CacheStore.getInstance().getMmkv().decodeString("token");
    }

}
