/*
 * Handles the save-profile result for ImproveActivity. On success it copies the page's height,
 * gender and birth date into the cached health info and writes it back under "health_info". It
 * then posts true on IMPROVE_INFO_SUCCESS and closes the page; onResponse does nothing on failure.
 */
package app.callback.health;

import android.content.Context;

import com.example.common.bean.LorveZoBean;
import com.example.common.http.MyCallback;
import com.example.main.ui.activity.health.ImproveActivity;

import app.bus.LiveDataBus;
import app.cache.CacheStore;
import app.util.UserCache;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 完善资料页面：保存接口回调。
 * 成功后把身高、性别、生日写回健康资料缓存并派发 IMPROVE_INFO_SUCCESS（Boolean）、finish。
 */
public class ImproveInfoCallback extends MyCallback<String> {
    public final ImproveActivity activity;

    public ImproveInfoCallback(ImproveActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        if (response.isSucceed()) {
            // The cached object is edited in place and then re-encoded, so its other fields keep
            // their previous values.
            LorveZoBean healthInfo = UserCache.getHealthInfo();
            healthInfo.setHeight(String.valueOf(activity.height));
            healthInfo.setSex(activity.gender);
            healthInfo.setBirthday(activity.birthDate);
            CacheStore.getInstance().getMmkv().encode("health_info", healthInfo);
            LiveDataBus.get().with("IMPROVE_INFO_SUCCESS", Boolean.class).setValue(true);
            activity.finish();
        }
    }
}
