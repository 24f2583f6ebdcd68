/*
 * Handles the save-diet-record result for AddFoodActivity. A success builds an AddSuccess event
 * from the returned DietRecord, posts it and closes the page; a failure toasts the server's
 * message.
 */
package app.callback.health;

import android.content.Context;

import com.example.common.bean.AddSuccess;
import com.example.common.http.MyCallback;
import com.example.main.bean.DietRecord;
import com.example.main.ui.activity.health.AddFoodActivity;

import app.bus.LiveDataBus;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 添加食物页面：保存接口回调。
 * 成功后派发 DIET_RECORD_ADD_SUCCESS_MSG，finish；失败 toast。
 */
public class DietRecordAddCallback extends MyCallback<DietRecord> {
    public final AddFoodActivity activity;

    public DietRecordAddCallback(AddFoodActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(SimpleResponse<DietRecord, String> response) {
        if (response.isSucceed()) {
            AddSuccess addSuccess = new AddSuccess();
            // The show flag is true only when the saved record has a positive energy intake; zero
            // or negative leaves it false.
            addSuccess.setShow(response.succeed().getEnergyIntake() > 0);
            if (response.succeed().getDietTime() != null) {
                // The part before the first space is split on "-", so a value shaped like
                // "yyyy-MM-dd HH:mm:ss" gives year, month and day as strings with leading zeros
                // kept; a null dietTime leaves the event without a date.
                String[] arrDay = response.succeed().getDietTime().split(" ")[0].split("-");
                addSuccess.setYear(arrDay[0]);
                addSuccess.setMonth(arrDay[1]);
                addSuccess.setDay(arrDay[2]);
            }
            // The event is posted before finish(), while this page still exists.
            LiveDataBus.get().with("DIET_RECORD_ADD_SUCCESS_MSG", AddSuccess.class).setValue(addSuccess);
            activity.finish();
        } else {
            ToastUtils.show(response.failed());
        }
    }
}
