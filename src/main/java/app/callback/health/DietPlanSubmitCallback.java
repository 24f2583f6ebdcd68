package app.callback.health;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.bean.DietPlan;
import com.example.main.ui.activity.health.AddDietPlanActivity;

import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 添加膳食方案页面：接口回调，把响应交给页面处理。
 */
public class DietPlanSubmitCallback extends MyCallback<DietPlan> {
    public final AddDietPlanActivity activity;

    public DietPlanSubmitCallback(AddDietPlanActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * Same handler as the add callback; the page decides what each response does.
     */
    @Override
    public void onResponse(SimpleResponse<DietPlan, String> response) {
        AddDietPlanActivity.dispatchSaveResponse(activity, response);
    }
}
