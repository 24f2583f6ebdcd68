/*
 * Handles the reply to a profile update. On success it copies the edited nickname, user name and
 * image into the logged-in user's info. It then saves that object to MMKV under "user_info", posts
 * it on LiveDataBus under "UPDATE_USER_INFO_MSG", and closes the activity. On failure it shows the
 * failure text and the screen stays open.
 */
package app.ui.mine.callback;

import android.content.Context;
import android.text.TextUtils;

import com.example.common.bean.UserInfo;
import com.example.common.http.MyCallback;
import com.example.main.ui.activity.mine.UserInfoActivity;

import app.bus.LiveDataBus;
import app.cache.CacheStore;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class UserInfoUpdateCallback extends MyCallback<String> {

    public final UserInfoActivity activity;

    public UserInfoUpdateCallback(
            UserInfoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        if (response.isSucceed()) {
            ToastUtils.show( "个人信息修改成功~");
            UserInfo userInfo = activity.loginService.getUserInfo();
            // A field that is null or empty keeps its old value. For example, if only the nickname
            // was edited, the user name and image stay unchanged.
            if (!TextUtils.isEmpty(UserInfoActivity.getNickname(activity))) {
                userInfo.setNickname(UserInfoActivity.getNickname(activity));
            }
            if (!TextUtils.isEmpty(UserInfoActivity.getUserName(activity))) {
                userInfo.setUserName(UserInfoActivity.getUserName(activity));
            }
            if (!TextUtils.isEmpty(UserInfoActivity.getImage(activity))) {
                userInfo.setImage(UserInfoActivity.getImage(activity));
            }
            // The same merged object is both saved and posted, so the stored copy and the posted
            // copy hold the same values.
            CacheStore.getInstance().getMmkv().encode("user_info", userInfo);
            LiveDataBus.get().with("UPDATE_USER_INFO_MSG", UserInfo.class).setValue(userInfo);
            // finish comes last, after the cache and the bus are updated.
            activity.finish();
        } else {
            ToastUtils.show(response.failed());
        }
    }

}
