/*
 * Lets the user create a custom food entry from a name, unit, quantity, calories, optional
 * protein, fat and carbohydrate, and a required photo, then posts it to the custom-food endpoint.
 * Tapping the picture view opens the image picker, and its result is handed to
 * CustomFoodImageCallback. uploadPicture sends a local image through FeedbackUploader and keeps
 * the returned URL in picturePath. The submit click reads that field, so a photo must have
 * finished uploading first. A successful submit signals other screens through LiveDataBus and
 * closes this one.
 */
package com.example.main.ui.activity.health;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.databinding.MainAcAddCustomFoodBinding;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.style.PictureSelectorUIStyle;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.callback.health.CustomFoodImageCallback;
import app.helper.AppInitHelper;
import app.shared.base.image.ImageLoader;
import app.util.FeedbackUploader;
import app.core.base.image.ImageEngineFactory;
import com.alibaba.android.arouter.launcher.ARouter;
import app.bus.LiveDataBus;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 添加自定义饮食
 */
@Route(path = "/Home/AddCustomFood")
public class AddCustomFoodActivity extends MvvmBaseActivity<MainAcAddCustomFoodBinding, MvmBaseViewModel> {

    /**
     * Server URL of the uploaded photo. It is null until uploadPicture succeeds, and the submit
     * click refuses to continue while it is null or empty.
     */
    public String picturePath;

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_add_custom_food;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375.0F);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .titleBar(viewDataBinding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)
                .init();
        // Runs after ImmersionBar has been set up on the toolbar, so initView can install that
        // same toolbar as the action bar.
        initView();
        bindClickListeners();
        initData();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void observeData() {

    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    /**
     * 绑定点击事件
     * 照片上传点击监听
     * 提交添加点击监听
     */
    public final void bindClickListeners() {
        //照片上传
        viewDataBinding.customPicView.setOnClickListener(view -> PictureSelector.create(AddCustomFoodActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineFactory.create())
                .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                .selectionMode(1)
                .isCamera(true)
                .isEnableCrop(false)
                .circleDimmedLayer(true)
                .setCropDimmedColor(Color.BLACK)
                .setCircleDimmedBorderColor(Color.GREEN)
                .setCircleStrokeWidth(1)
                .showCropFrame(false)
                .showCropGrid(false)
                .isPreviewImage(false)
                .isCompress(true)
                .minimumCompressSize(200) // 小于200kb的图片不压缩
                .compressQuality(90) // 图片压缩后输出质量 0~ 100
                .forResult(new CustomFoodImageCallback(this)));
        //添加自定义饮食
        viewDataBinding.doneText.setOnClickListener(view -> {
            // The four required fields are read first and compared against the empty string
            // exactly. The checks run in the order name, unit, quantity, calories, and the first
            // empty one shows its toast and stops the click.
            String foodName = viewDataBinding.nameInput.getInputText();
            String foodUnit = viewDataBinding.unitInput.getInputText();
            String foodNumber = viewDataBinding.numberInput.getInputText();
            String foodHot = viewDataBinding.hotInput.getInputText();

            if ("".equals(foodName)) {
                ToastUtils.show("名称不能为空");
                return;
            }
            if ("".equals(foodUnit)) {
                ToastUtils.show("单位不能为空");
                return;
            }
            if ("".equals(foodNumber)) {
                ToastUtils.show("数量不能为空");
                return;
            }
            if ("".equals(foodHot)) {
                ToastUtils.show("热量不能为空");
                return;
            }
            // The photo check comes after the text checks, so the user learns about empty text
            // fields before the missing photo.
            if (picturePath == null || picturePath.equals("")) {
                ToastUtils.show("上传照片不能为空");
                return;
            }
            // The nutrient fields are optional. They are put into the map even when empty, so the
            // server always receives all eight keys.
            String foodProtein = viewDataBinding.proteinInput.getInputText();
            String foodFat = viewDataBinding.fatInput.getInputText();
            String foodCarbohydrate = viewDataBinding.carbohydrateInput.getInputText();
            // The keys are the server's field names. Every value is a String, so fastjson writes
            // quantities such as 100 as the JSON string "100", not as a number.
            Map<String, String> map = new HashMap<>();
            map.put("dietName", foodName);
            map.put("dietUnit", foodUnit);
            map.put("dietUnitNum", foodNumber);
            map.put("calorie", foodHot);
            map.put("dietPictures", picturePath);
            map.put("protein", foodProtein);
            map.put("fat", foodFat);
            map.put("carbohydrate", foodCarbohydrate);
            submitCustomFood(map);
        });
    }

    public final void initData() {

    }

    /**
     * Serialises the map with fastjson into a JSON body and posts it. MyCallback receives this
     * activity and delivers the server's reply to onResponse.
     */
    public final void submitCustomFood(Map<String, String> parameterMaps) {
        Kalle.post(APIConfig.NetApi.GET_DIET_ADD_CUSTOM_FOOD_URL.getApiUrl())
                .body(new JsonBody(JSON.toJSONString(parameterMaps)))
                .perform(new MyCallback<Map<String, String>>(AddCustomFoodActivity.this) {
                    @Override
                    public void onResponse(SimpleResponse<Map<String, String>, String> response) {
                        if (response.isSucceed()) {
                            // Sets true on the "DIET_ADD_CUSTOM_FOOD_MSG" channel so any observer
                            // of that key can react to the new food before this screen finishes.
                            LiveDataBus.get().with("DIET_ADD_CUSTOM_FOOD_MSG", Boolean.class).setValue(true);
                            AddCustomFoodActivity.this.finish();
                        } else {
                            ToastUtils.show("添加自定义食物失败，请稍候再试");
                        }
                        // Called on both branches, so showContent also runs after finish() on
                        // success and after the failure toast otherwise.
                        AddCustomFoodActivity.this.showContent();
                    }
                });
    }

    /**
     * 上传图片到服务器
     */
    public final void uploadPicture(String imagePath) {
        //执行上传
        FeedbackUploader.upload(imagePath, new FeedbackUploader.UploadListener() {
            @Override
            public void onSuccess(String urlPath) {
                // Saving the URL here is what lets the submit check pass. If a later upload fails,
                // the earlier URL is kept.
                picturePath = urlPath;
                // Shows the uploaded image in the picker view, with the upload icon as the
                // fallback image.
                ImageLoader.load((android.widget.ImageView) viewDataBinding.customPicView, urlPath, R.mipmap.ic_add_custom_food_upload_pic);
            }

            @Override
            public void onFailure() {
                ToastUtils.show("图片上传失败,请稍后重新尝试~");
            }
        });
    }

    /**
     * 初始化 Toolbar
     */
    public final void initView() {
        // The title is cleared so the toolbar shows only the back arrow, and tapping that arrow
        // simply finishes the activity.
        viewDataBinding.toolbar.setTitle("");
        setSupportActionBar(viewDataBinding.toolbar);
        // requireNonNull throws if setSupportActionBar left no action bar, instead of failing
        // later on a null call.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        //设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        viewDataBinding.toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
