/*
 * Receives the photo upload outcome for AddFoodTakePicActivity. On success it packs the uploaded
 * photo URL into a FoodUploadBean with the page's remark, food name and calorie fields and the
 * current time. It then opens /Home/AddFood with the bean and the page's dietTime and closes the
 * photo page. On failure it only toasts.
 */
package app.callback.health;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.main.bean.FoodUploadBean;
import com.example.main.databinding.MainAcAddFoodTakePicBinding;
import com.example.main.ui.activity.health.AddFoodTakePicActivity;

import app.util.DateUtils;
import app.util.FeedbackUploader;
import com.hjq.toast.ToastUtils;

/**
 * 添加食物（拍照）页面：照片上传回调。成功后组装 FoodUploadBean 跳转 AddFood；失败 toast。
 */
public class FoodPhotoUploadCallback implements FeedbackUploader.UploadListener {
    public final AddFoodTakePicActivity activity;

    public FoodPhotoUploadCallback(AddFoodTakePicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        FoodUploadBean bean = new FoodUploadBean();
        bean.setPhotoUrl(result);
        bean.setRemark(activity.binding.etRemark.getText().toString());
        bean.setDietProjectName(activity.binding.etFoodName.getText().toString());
        // Empty calorie text skips parsing, so the record number keeps the bean's default value.
        if (!TextUtils.isEmpty(activity.binding.etCalorie.getText().toString())) {
            try {
                bean.setDietRecordNum(Double.parseDouble(activity.binding.etCalorie.getText().toString()));
            } catch (NumberFormatException ignored) {
                // A non-numeric calorie value leaves the record number unset, like an empty field.
            }
        }
        // The diet time is the moment the upload finished, not the moment the photo was taken.
        String time = DateUtils.formatNow("yyyy-MM-dd HH:mm:ss");
        bean.setDietTime(time);
        // Navigation uses the activity as context and starts before finish(), so the next page
        // opens from this one.
        ARouter.getInstance()
                .build("/Home/AddFood")
                .withInt("dietTime", activity.dietTime)
                .withParcelable("foodUploadBean", bean)
                .navigation(activity);
        activity.finish();
    }

    @Override
    public void onFailure() {
        ToastUtils.show("图片上传失败,请稍后重新尝试~");
    }
}
