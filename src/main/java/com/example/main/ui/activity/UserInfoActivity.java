/*
 * Shows the signed-in user's profile and lets the user edit and submit it. onCreate injects
 * loginService through ARouter, fills the views from the user it returns, then wires the click
 * handlers. Nickname and name edits come from input dialogs. A new avatar is picked, sent by
 * uploadAvatar, and its returned link is kept. These three fields hold only pending changes and
 * start null. Submit posts just the non-empty ones as JSON. Logout clears the cached credentials,
 * broadcasts a null user and closes the screen.
 */
package com.example.main.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.base.activity.MvvmBaseActivity;
import app.core.base.image.ImageEngineFactory;
import app.shared.base.image.ImageLoader;
import app.helper.AppInitHelper;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.bean.UserInfo;
import com.example.common.http.MyCallback;
import com.example.common.services.ILoginService;
import app.bus.LiveDataBus;
import app.cache.CacheStore;
import com.example.main.R;
import com.example.main.databinding.MainAcUserInfoBinding;
import com.example.main.ui.callback.PictureResultCallback;
import com.example.main.ui.callback.UploadAvatarCallback;
import com.example.main.views.InputDialog;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;

import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/Home/UserInfo")
public class UserInfoActivity extends MvvmBaseActivity<MainAcUserInfoBinding, MvmBaseViewModel >{

     /**
      * ARouter.getInstance().inject(this) in onCreate fills this field, so it is null before that
      * call.
      */
     @Autowired(name = "/service/login")
     public ILoginService loginService;

    //昵称
    public String nickname;
    //用户名
    public String userName;
    //头像链接
    public String imageUrl;

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_user_info;
    }

    @Override
    public MvmBaseViewModel createViewModel() {
        // Returns no view model, because the click handlers in this activity talk to the network
        // and cache directly.
        return null;
    }

    @Override
    public int getVariableId() {
        return 0;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置适配 宽375
        AppInitHelper.adaptScreen(this, 375f);
        // Injection must run before initViews, which reads the user from loginService. Moving it
        // later would leave that field null when the views are filled.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).titleBar(viewDataBinding.toolbar).statusBarColor(R.color.base_white).autoDarkModeEnable(true).init();
        initViews();
        bindClickListeners();
        initData();
    }

    @Override
    public void initParam() {

    }

    public final void initData(){

    }
    public final void bindClickListeners(){
        viewDataBinding.nicknameLayout.setOnClickListener(view -> {
            // The dialog opens pre-filled with the nickname currently shown. Its callback updates
            // both the label and the pending nickname field, and that field is what submit later
            // sends.
            InputDialog dialog = new InputDialog(this, R.style.DialogNoAni, "编辑昵称", viewDataBinding.nicknameText.getText().toString(), "请输入昵称", nickname -> {
                viewDataBinding.nicknameText.setText(nickname);
                this.nickname = nickname;
            });
            dialog.show(getSupportFragmentManager(),"");
        });

        viewDataBinding.userNameLayout.setOnClickListener(view -> {
            // This editor works like the nickname one, but its value is sent under the key
            // "userName".
            InputDialog dialog = new InputDialog(this, R.style.DialogNoAni, "编辑姓名", viewDataBinding.userNameText.getText().toString(), "请输入姓名", userName -> {
                viewDataBinding.userNameText.setText(userName);
                this.userName = userName;
            });
            dialog.show(getSupportFragmentManager(),"");
        });

        viewDataBinding.avatarLayout.setOnClickListener(view -> {
            // Lets the user pick one image from the gallery or take one with the camera, then
            // crops it in a circular frame and compresses it. PictureResultCallback, given this
            // activity, handles the result.
            PictureSelector.create(UserInfoActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(ImageEngineFactory.create())
                    .theme(R.style.picture_white_style)
                    .selectionMode(1)
                    .isCamera(true)
                    .isEnableCrop(true)
                    .circleDimmedLayer(true)
                    .setCropDimmedColor(Color.BLACK)
                    .setCircleDimmedBorderColor(Color.GREEN)
                    .setCircleStrokeWidth(1)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .isPreviewImage(false)
                    .isCompress(true)
                    .minimumCompressSize(200)
                    .compressQuality(90)
                    .forResult(new PictureResultCallback(this));
        });

        viewDataBinding.submitButton.setOnClickListener(view -> {
            // There is nothing to send unless at least one field has been changed. All three start
            // null and are set only by the editors or by a successful avatar upload.
            if (TextUtils.isEmpty(nickname) && TextUtils.isEmpty(userName) && TextUtils.isEmpty(imageUrl)){
                ToastUtils.show("请先修改一些属性再提交吧~");
                return;
            }
            // Only non-empty fields become keys, so unchanged values are left out. For example,
            // nickname "Tom" with the other two null gives the body {"nickname":"Tom"}. The avatar
            // goes under "image", not "imageUrl".
            Map<String, String> paramsMap = new HashMap<String, String>();
            if (!TextUtils.isEmpty(nickname)){
                paramsMap.put("nickname", nickname);
            }
            if (!TextUtils.isEmpty(userName)) {
                paramsMap.put("userName", userName);
            }
            if (!TextUtils.isEmpty(imageUrl)){
                paramsMap.put("image", imageUrl);
            }
            BodyRequest.Api builder = Kalle.post(APIConfig.NetApi.UPDATE_USER_INFO_URL.getApiUrl());
            JsonBody patch = new JsonBody(JSON.toJSONString(paramsMap));
            // The cast gives access to perform(). UploadAvatarCallback receives this activity as
            // both of its arguments.
            SimpleBodyRequest.Api api = (SimpleBodyRequest.Api) builder.body(patch);
            api.perform(new UploadAvatarCallback(this,this));

        });

        viewDataBinding.logoutButton.setOnClickListener(view -> {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("确认退出当前账户吗？")
                    .setPositiveButton("确定", (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        //移除token、用户信息 等
                        CacheStore.getInstance().getMmkv().remove("user_info");
                        CacheStore.getInstance().getMmkv().remove("token");
                        // Posting null on this channel tells screens that listen for user updates
                        // that no one is signed in.
                        LiveDataBus.get().with("UPDATE_USER_INFO_MSG", UserInfo.class).setValue(null);
                        finish();
                        ToastUtils.show("退出登录成功~");
                    }).setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss())
                    .show();
        });
    }

    /***
     * 上传头像
     * @param file 图片路径
     */
    public final void uploadAvatar(String file) {
        // Posts the image as multipart form data under the part name "file", and the response is
        // parsed as a string-to-string map.
        BodyRequest.Api builder = Kalle.post(APIConfig.NetApi.GET_FEEDBACK_FILE_SUBMIT_URL.getApiUrl());
        //添加key , value
        builder.addHeader("content-type", "multipart/form-data");
        SimpleBodyRequest.Api api = (SimpleBodyRequest.Api) builder;
        api.file("file", new File(file));
        api.perform(new MyCallback<Map<String, String>>(this,false) {
            @Override
            public void onResponse(SimpleResponse<Map<String, String>, String> response) {
                // On success, the server's "link" becomes imageUrl and the avatar view shows it at
                // once, so the next submit sends it as "image". On failure, imageUrl keeps its
                // earlier value.
                if (response.isSucceed()) {
                    imageUrl = response.succeed().get("link");
                    ImageLoader.load(viewDataBinding.avatarImage, imageUrl);
                }else {
                    ToastUtils.show("图片上传失败,请稍后重新尝试~");
                }
                // The loading indicator is hidden in both the success and the failure branch.
                UserInfoActivity.this.hideLoading();
            }
        });
    }



    public final void initViews() {
        viewDataBinding.toolbar.setTitle("");
        setSupportActionBar(viewDataBinding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        viewDataBinding.toolbar.setNavigationOnClickListener(v -> finish());
        // The views start with the stored values, but the pending fields stay null until edited,
        // so opening and submitting sends nothing.
        ImageLoader.load(viewDataBinding.avatarImage, loginService.getUserInfo().getImage());
        viewDataBinding.userNameText.setText(loginService.getUserInfo().getUserName());
        viewDataBinding.nicknameText.setText(loginService.getUserInfo().getNickname());
        viewDataBinding.phoneText.setText(loginService.getUserInfo().getPhone());
    }

    /**
     * Only defers to the base class; nothing else is released here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
