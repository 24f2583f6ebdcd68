/*
 * Handles the save-sport-record result for AddSportActivity. A success derives the record's year,
 * month and day, posts them as an AddSuccess on SPORT_RECORD_ADD_SUCCESS_MSG and closes the page;
 * a failure toasts the server's message.
 */
package app.callback.health;

import android.content.Context;

import com.example.common.bean.AddSuccess;
import com.example.common.http.MyCallback;
import com.example.main.ui.activity.health.AddSportActivity;

import app.bus.LiveDataBus;
import app.util.DateUtils;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 添加运动页面：保存接口回调。
 * 成功后派发 SPORT_RECORD_ADD_SUCCESS_MSG（AddSuccess）并 finish；失败 toast。
 */
public class SportRecordAddCallback extends MyCallback<String> {
    public final AddSportActivity activity;

    public SportRecordAddCallback(AddSportActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        if (response.isSucceed()) {
            AddSuccess addSuccess = new AddSuccess();
            // The date comes from the page's chosen sport time: the part before the first space is
            // split on "-" into year, month and day.
            if (AddSportActivity.getSportTime(activity) != null) {
                String[] arrDay = AddSportActivity.getSportTime(activity).split(" ")[0].split("-");
                addSuccess.setYear(arrDay[0]);
                addSuccess.setMonth(arrDay[1]);
                addSuccess.setDay(arrDay[2]);
            } else {
                String sportTime = DateUtils.formatNow("yyyy-MM-dd HH:mm:ss");
                String[] arrDay = sportTime.split(" ")[0].split("-");
                addSuccess.setYear(arrDay[0]);
                addSuccess.setMonth(arrDay[1]);
                addSuccess.setDay(arrDay[2]);
            }
            LiveDataBus.get().with("SPORT_RECORD_ADD_SUCCESS_MSG", AddSuccess.class).setValue(addSuccess);
            activity.finish();
        } else {
            ToastUtils.show(response.failed());
        }
    }
}
