package app.callback.health;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.bean.DietPlan;
import com.example.main.ui.activity.health.AddDietPlanActivity;

import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 添加膳食方案页面：接口回调，把响应交给页面处理。
 */
public class DietPlanAddCallback extends MyCallback<DietPlan> {
    public final AddDietPlanActivity activity;

    public DietPlanAddCallback(AddDietPlanActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * Add and submit share one page handler, so both responses are treated alike.
     */
    @Override
    public void onResponse(SimpleResponse<DietPlan, String> response) {
        AddDietPlanActivity.dispatchSaveResponse(activity, response);
    }
}
