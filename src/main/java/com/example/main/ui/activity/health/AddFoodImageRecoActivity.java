/*
 * Shows a food photo, uploads it, and sends the returned URL to a classification endpoint. The
 * Records that come back are listed as radio buttons, followed by one extra "都不对" button. Choosing
 * a record opens DietFoodDetailDialog, and saving forwards the food, the meal slot and the picked
 * time to /Home/AddFood, then closes this screen. The extra button or an unrecognized photo leads
 * to openCamera2 or to onRecognitionError. A new photo reruns initView, so the upload and
 * classification cycle repeats.
 */
package com.example.main.ui.activity.health;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import app.bus.LiveDataBus;
import com.example.main.R;
import com.example.main.bean.Records;
import com.example.main.databinding.MainAcAddFoodImageRecognitionBinding;
import com.example.main.views.DietFoodDetailDialog;
import com.example.main.views.TipsDialog;
import com.example.network.api.APIConfig;
import app.helper.AppInitHelper;
import app.util.FeedbackUploader;
import app.core.base.image.ImageEngineFactory;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 图像识别页面
 */
@Route(path = "/Home/AddFoodImageReco")
public class AddFoodImageRecoActivity extends MvvmBaseActivity<MainAcAddFoodImageRecognitionBinding, MvmBaseViewModel> {

    /**
     * Local file path of the photo; replaced after each retake.
     */
    @Autowired(name = "imagePath")
    public String imagePath;
    /**
     * Passed through unchanged to /Home/AddFood.
     */
    @Autowired(name = "dietTime")
    public int dietTime;

    /**
     * Stays null unless a date is picked in the dialog; sent on as the "time" extra.
     */
    public String selectedTime;
    /**
     * Stays null until a non-empty classification result arrives. Its indexes equal the radio
     * button ids.
     */
    public List<Records> records;

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_add_food_image_recognition;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375.0F);
        // Must precede initView, which reads imagePath.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).init();
        initView();
        initRadioListener();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public MvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onRetryBtnClick() {

    }

    /**
     * Posts true under "DIET_RECOGNITION_ERROR_MSG" on LiveDataBus for any observer, then closes
     * this screen.
     */
    public final void onRecognitionError() {
        LiveDataBus.get().with("DIET_RECOGNITION_ERROR_MSG", Boolean.class).setValue(true);
        finish();
    }

    public final void initRadioListener() {
        // i is the checked button id, which uploadImage sets to the record's index. Ids below
        // records.size() pick a record, and id records.size() is the extra option that reopens the
        // camera.
        binding.radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            //选项不识别也在列表裏
            if (i < records.size()) {
                Records record = records.get(i);
                DietFoodDetailDialog detailDialog = new DietFoodDetailDialog(R.style.Dialog);
                detailDialog.setDateListener((s, s1, s2) -> {
                    selectedTime = s + "-" + s1 + "-" + s2 + " 10:00:00";
                });
                detailDialog.setSaveListener(foodUploadBean -> {
                    ARouter.getInstance().build("/Home/AddFood")
                            .withInt("dietTime", dietTime)
                            .withString("time", selectedTime)
                            .withParcelable("foodUploadBean", foodUploadBean)
                            .navigation(AddFoodImageRecoActivity.this);
                    // This screen closes after forwarding, so back from AddFood does not return
                    // here.
                    finish();
                });
                detailDialog.setDietRecord(record);
                detailDialog.show(getSupportFragmentManager(), DietFoodDetailDialog.class.getSimpleName());
            } else openCamera2();
        });
    }

    public final void initView() {
        //加载动效
        showLoading();
        //上传图片之后调用后台接口
        FeedbackUploader.upload(imagePath, new FeedbackUploader.UploadListener() {
            @Override
            public void onFailure() {
                // On upload failure only the loader is hidden; no choices are shown.
                hideLoading();
            }

            @Override
            public void onSuccess(String imageUrl) {
                // Classification uses the uploaded image URL, not the local file.
                uploadImage(imageUrl);
            }
        });
        //显示识别的图片
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        binding.pictureView.setImageBitmap(bitmap);
    }

    /**
     * Hides the choices and the photo, then opens the camera with compression. The result replaces
     * imagePath, preferring the compressed path, and reruns initView to upload and classify again.
     */
    public final void openCamera2() {
        binding.containerLayout.setVisibility(View.GONE);
        binding.pictureView.setVisibility(View.GONE);
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(ImageEngineFactory.create())
                .isCompress(true)
                .isPreviewImage(false)
                .minimumCompressSize(200)
                .compressQuality(90)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        binding.pictureView.setVisibility(View.VISIBLE);
                        // Only the first returned item is used.
                        LocalMedia media = result.get(0);
                        if (media.isCompressed()) {
                            imagePath = media.getCompressPath();
                        } else imagePath = media.getPath();
                        initView();
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling the camera is handled like a recognition failure, so the
                        // screen closes.
                        onRecognitionError();
                    }
                });
    }

    public final void uploadImage(String imageUrl) {
        Map<String, Object> map = new HashMap<>();
        map.put("dietPictures", imageUrl);
        SimpleBodyRequest.Api requestBuilder = Kalle.post(APIConfig.NetApi.GET_DIET_IMAGE_CLASSIFY_NEW_URL.getApiUrl())
                .body(new JsonBody(JSON.toJSONString(map)));
        requestBuilder.perform(new MyCallback<List<Records>>(this, false) {
            @Override
            public void onResponse(SimpleResponse<List<Records>, String> result) {
                // Anything other than a successful, non-empty list goes to the tips dialog.
                if (result.isSucceed() && result.succeed() != null && result.succeed().size() != 0) {
                    records = result.succeed();
                    binding.containerLayout.setVisibility(View.VISIBLE);
                    // Clears earlier buttons so a retake does not duplicate them.
                    binding.radioGroup.removeAllViews();
                    for (int i = 0; i < records.size(); i++) {
                        Records records = AddFoodImageRecoActivity.this.records.get(i);
                        RadioButton rb = (RadioButton) LayoutInflater.from(AddFoodImageRecoActivity.this).inflate(R.layout.main_rb_custom, binding.radioGroup, false);
                        // Id equals the index into records, which the radio listener relies on.
                        rb.setId(i);
                        rb.setText(records.getDietName());
                        binding.radioGroup.addView(rb, rb.getLayoutParams());
                    }
                    RadioButton rb = (RadioButton) LayoutInflater.from(AddFoodImageRecoActivity.this).inflate(R.layout.main_rb_custom, binding.radioGroup, false);
                    // The extra button gets id records.size(); for example, 3 records give ids 0
                    // to 2 plus 3 for this one.
                    rb.setId(records.size());
                    rb.setText("都不对");
                    binding.radioGroup.addView(rb, rb.getLayoutParams());
                } else {
                    TipsDialog dialog = new TipsDialog(R.style.DialogNoAni, "抱歉，图片无法识别", "重新拍摄", "手动添加",
                            () -> onRecognitionError(), () -> openCamera2());
                    dialog.show(getSupportFragmentManager(), "");
                }
                // Runs in both branches, so the loader started in initView is always dismissed
                // once a response arrives.
                hideLoading();
            }
        });
    }

    public final void initData() {

    }
}
