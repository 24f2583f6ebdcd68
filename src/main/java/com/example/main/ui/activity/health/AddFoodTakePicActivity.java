package com.example.main.ui.activity.health;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.main.R;
import com.example.main.databinding.MainAcAddFoodTakePicBinding;
import com.gyf.immersionbar.ImmersionBar;

import app.callback.health.FoodPhotoUploadCallback;
import app.helper.AppInitHelper;
import app.util.FeedbackUploader;

/**
 * Photo screen for adding or modifying a food entry. Its fields are filled from the route extras
 * through ARouter injection.
 */
@Route(path = "/Home/AddFoodTakePic")
public class AddFoodTakePicActivity extends MvvmBaseActivity<MainAcAddFoodTakePicBinding, MvmBaseViewModel> {

    @Autowired(name = "imagePath")
    public String imagePath;

    @Autowired(name = "isModify")
    public boolean isModify;

    @Autowired(name = "foodName")
    public String foodName;

    @Autowired(name = "remark")
    public String remark;

    @Autowired(name = "calorie")
    public String calorie;

    @Autowired(name = "dietTime")
    public int dietTime;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375.0F);
        // Injection must run before initView and setClickListeners, because both read isModify and
        // imagePath.
        ARouter.getInstance().inject(this);

        ImmersionBar.with(this).init();
        initView();
        setClickListeners();
        initData();
    }

    public final void setClickListeners() {
        // Delete and image recognition get handlers only in modify mode. This matches initView,
        // which shows those two views only then.
        if (isModify) {
            binding.tvDelete.setOnClickListener(v -> {

            });

            binding.tvImageRecognition.setOnClickListener(v -> {

            });
        }

        binding.tvDone.setOnClickListener(v -> {
            // Uploads the photo at imagePath, and the result goes to the callback bound to this
            // activity.
            FeedbackUploader.upload(imagePath, new FoodPhotoUploadCallback(this));
        });
    }

    public final void initData() {

    }

    public final void initView() {
        if (isModify) {
            binding.tvDelete.setVisibility(View.VISIBLE);
            binding.tvImageRecognition.setVisibility(View.VISIBLE);
        }
        // decodeFile returns null when the path is null or cannot be decoded, which leaves the
        // image view empty.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        binding.ivImage.setImageBitmap(bitmap);
        if (foodName != null)
            binding.etFoodName.setText(foodName);
        if (foodName != null)
            binding.etCalorie.setText(calorie);
        if (foodName != null)
            binding.etRemark.setText(remark);
    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_add_food_take_pic;
    }

    @Override
    public void initData2() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
