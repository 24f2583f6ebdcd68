/*
 * Lets the logged-in user edit their profile. It shows the avatar, names and phone taken from
 * loginService, edits nickname and name through input dialogs, and uploads a picked, cropped
 * avatar right away. Edits wait in the nickname, userName and avatarUrl fields, which start as
 * null, so saving posts only what the user changed. Logout clears cached credentials, posts a null
 * user on the bus and closes the screen. Static accessors let the separate update and image-select
 * callbacks read those fields and start the upload.
 */
package com.example.main.ui.activity.mine;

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
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.animation.ParticleSmasher.ParticleSmasher;
import com.example.common.bean.UserInfo;
import com.example.common.http.MyCallback;
import com.example.common.services.ILoginService;
import com.example.main.R;
import com.example.main.databinding.MainAcUserInfoBinding;
import com.example.main.views.InputDialog;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.style.PictureSelectorUIStyle;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.core.base.image.ImageEngineFactory;
import app.helper.AppInitHelper;
import app.shared.base.image.ImageLoader;
import app.bus.LiveDataBus;
import app.cache.CacheStore;
import app.ui.mine.callback.UserInfoImageSelectCallback;
import app.ui.mine.callback.UserInfoUpdateCallback;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

@Route(path = "/Home/UserInfo")
public class UserInfoActivity extends MvvmBaseActivity<MainAcUserInfoBinding, MvmBaseViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.main_ac_user_info;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    /**
     * Filled by ARouter.inject in onCreate; initView reads it, so injection must come first.
     */
    @Autowired(name = "/service/login")
    public ILoginService loginService;

    /**
     * Set only by a successful avatar upload, to the link the server returns; null means the
     * avatar has not been changed.
     */
    public String avatarUrl;
    /**
     * Null until the user confirms the nickname dialog; an empty entry counts as no change when
     * saving.
     */
    public String nickname;
    public String userName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置手机尺寸
        AppInitHelper.adaptScreen(this, 375);
        // Must run before initView, which dereferences loginService.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarColor(R.color.base_white).autoDarkModeEnable(true).init();

        initView();
        bindClickListeners();
        loadUserData();
    }

    public final void bindClickListeners() {
        binding.avatar.setOnLongClickListener(view -> {
            new ParticleSmasher(this).createParticle(binding.avatar).start();
            return true;
        });

        // 修改昵称
        binding.nicknameItem.setOnClickListener(view -> {
            // The dialog opens with the nickname currently shown; confirming updates both the
            // label and the pending nickname field.
            InputDialog inputNameDialog = new InputDialog(this, R.style.DialogNoAni, "编辑昵称", binding.nicknameText.getText().toString(), "请输入昵称", (text) -> {
                binding.nicknameText.setText(text);
                nickname = text;
            });
            inputNameDialog.show(getSupportFragmentManager(),"");
        });

        // 修改姓名
        binding.userNameItem.setOnClickListener(view -> {
            InputDialog inputNameDialog = new InputDialog(this, R.style.DialogNoAni, "编辑姓名", binding.userNameText.getText().toString(), "请输入姓名", (text) -> {
                binding.userNameText.setText(text);
                userName = text;
            });
            inputNameDialog.show(getSupportFragmentManager(),"");
        });


        // 选择头像
        binding.avatarItem.setOnClickListener(view -> {
            // Opens the gallery with camera, circular crop and compression; results go to
            // UserInfoImageSelectCallback, and onImageSelected below is the entry that starts the
            // upload.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(ImageEngineFactory.create())
                    .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                    .selectionMode(1)
                    .isCamera(true)
                    .isEnableCrop(true)
                    .circleDimmedLayer(true)//是否圆形截取
                    .setCropDimmedColor(Color.BLACK)
                    .setCircleDimmedBorderColor(Color.GREEN)
                    .setCircleStrokeWidth(1)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .isPreviewImage(false)
                    .isCompress(true)
                    .minimumCompressSize(200)
                    .compressQuality(90)
                    .forResult(new UserInfoImageSelectCallback(this));
        });

        // 保存
        binding.saveButton.setOnClickListener(view -> {
            // TextUtils.isEmpty treats null and "" alike, so a dialog confirmed with blank text is
            // not sent.
            if (TextUtils.isEmpty(nickname) && TextUtils.isEmpty(userName) && TextUtils.isEmpty(avatarUrl)) {
                ToastUtils.show("请先修改一些属性再提交吧~");
                return;
            }

            // Keys nickname, userName and image are added only for non-empty values; for example,
            // changing only the name posts just userName.
            Map<String, Object> params = new HashMap<>();
            if (!TextUtils.isEmpty(nickname))
                params.put("nickname", nickname);
            if (!TextUtils.isEmpty(userName))
                params.put("userName", userName);
            if (!TextUtils.isEmpty(avatarUrl))
                params.put("image", avatarUrl);

            SimpleBodyRequest.Api  call = Kalle.post(APIConfig.NetApi.UPDATE_USER_INFO_URL.getApiUrl());
            call.body(new JsonBody(JSON.toJSONString(params)));
            // Handling of the response is handed to UserInfoUpdateCallback.
            call.perform(new UserInfoUpdateCallback(this, this));
        });

        // 退出登录
        binding.logoutButton.setOnClickListener(view -> {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("确认退出当前账户吗？")
                    .setPositiveButton("确定", (dialog, which) -> {
                        dialog.dismiss();
                        // Removing the stored user_info and token, then posting null on
                        // UPDATE_USER_INFO_MSG, lets observers of that channel see the logged-out
                        // state.
                        CacheStore.getInstance().getMmkv().remove("user_info");
                        CacheStore.getInstance().getMmkv().remove("token");
                        LiveDataBus.get().with("UPDATE_USER_INFO_MSG", UserInfo.class).setValue(null);
                        finish();
                        ToastUtils.show("退出登录成功~");
                    })
                    .setNegativeButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .show();
        });
    }

    public final void initView() {
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        // Each field is read from loginService.getUserInfo() when the screen is created; the
        // pending edit fields stay null, so unedited values are not sent again on save.
        ImageLoader.load(binding.avatar, loginService.getUserInfo().getImage());

        binding.userNameText.setText(loginService.getUserInfo().getUserName());
        binding.nicknameText.setText(loginService.getUserInfo().getNickname());
        binding.phoneText.setText(loginService.getUserInfo().getPhone());
    }

    public final void loadUserData() {

    }

    /**
     * Posts the picked file as multipart field file; on success it stores and shows the returned
     * link, and on failure it keeps any previous avatarUrl; hideLoading runs in both cases.
     */
    public final void uploadAvatarFile(String fileUrl){
        SimpleBodyRequest.Api call = Kalle.post(APIConfig.NetApi.GET_FEEDBACK_FILE_SUBMIT_URL.getApiUrl());
        call.addHeader("content-type", "multipart/form-data");
        call.file("file", new File(fileUrl)); // 文件名称 - 文件
        call.perform(new MyCallback<Map<String, String>>(this, false) {
            @Override
            public void onResponse(SimpleResponse<Map<String, String>, String> result) {
                if (result.isSucceed()) {
                    // Only the link entry of the response map is used; if it is absent, avatarUrl
                    // becomes null and save treats the avatar as unchanged.
                    avatarUrl = result.succeed().get("link");

                    ImageLoader.load(binding.avatar, avatarUrl);
                }
                else {
                    ToastUtils.show("图片上传失败,请稍后重新尝试~");
                }

                hideLoading();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // Accessors for UserInfoUpdateCallback and UserInfoImageSelectCallback.
    public static String getNickname(UserInfoActivity activity) {
        return activity.nickname;
    }

    public static String getUserName(UserInfoActivity activity) {
        return activity.userName;
    }

    public static String getImage(UserInfoActivity activity) {
        return activity.avatarUrl;
    }

    /**
     * Entry point for the image-select callback, which passes the chosen file path straight to
     * uploadAvatarFile.
     */
    public static void onImageSelected(UserInfoActivity activity, String fileUrl) {
        activity.uploadAvatarFile(fileUrl);
    }
}
