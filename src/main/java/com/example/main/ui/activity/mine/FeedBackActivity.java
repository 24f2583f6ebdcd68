/*
 * Lets the user write feedback with up to three attached pictures and send it to the server under
 * the feedback type passed in by the route. picturePaths backs the picture grid, and a null entry
 * at index 0 is the add tile, kept while fewer than three pictures are attached. Submitting checks
 * the text, shows loading, and either uploads each picture first through uploadPictures, which
 * calls submitFeedback once every file has a link, or posts the feedback directly. ARouter must
 * inject loginService before initView runs, because initView reads the user's phone from it.
 */
package com.example.main.ui.activity.mine;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.common.services.ILoginService;
import com.example.main.R;
import com.example.main.databinding.MainAcFeedbackBinding;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorUIStyle;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.base.image.ImageEngineFactory;
import app.helper.AppInitHelper;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

@Route(path = "/Home/Feedback")
public class FeedBackActivity extends MvvmBaseActivity<MainAcFeedbackBinding, MvmBaseViewModel> {
    /**
     * Filled by the ARouter injection in onCreate; initView dereferences it, so injection has to
     * happen first.
     */
    @Autowired(name = "/service/login")
    public ILoginService loginService;

    /**
     * Key of the chosen category, passed as a string extra by the type picker and sent unchanged
     * as feedbackType in submitFeedback.
     */
    @Autowired
    public String feedbackType;

    public BaseQuickAdapter adapter;
    /**
     * Grid contents: an optional null add tile at index 0 followed by local file paths of the
     * chosen pictures, which the picker limit keeps to three.
     */
    public List<String> picturePaths = new ArrayList<>();
    /**
     * Comma-joined server links built by uploadPictures; stays empty when no pictures are
     * attached.
     */
    public String uploadedPictureUrls = "";
    public String feedbackContent = "";
    public String contactInfo = "";

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_feedback;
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
        initView();
        initListeners();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public MvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onRetryBtnClick() {

    }

    public final void initData() {
    }

    public final void initView() {
        viewDataBinding.toolbar.setTitle("");
        setSupportActionBar(viewDataBinding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        viewDataBinding.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        // The contact field starts with the logged-in user's phone number, which the user can edit
        // before submitting.
        viewDataBinding.contactEdit.setText(loginService.getUserInfo().getPhone());
        // Start with just the add tile, so an empty grid still offers something to tap.
        picturePaths.add(null);
        (adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.main_item_feedback_pic, picturePaths) {
            @Override
            public void convert(BaseViewHolder helper, String item) {
                // A null item is the add tile: its delete icon is hidden and the add-picture image
                // is shown instead of a loaded file.
                if (item == null) {
                    helper.setGone(R.id.iv_del, true);
                    helper.setImageResource(R.id.iv, R.mipmap.ic_add_pic);
                } else {
                    helper.setGone(R.id.iv_del, false);
                    Glide.with(getContext()).load(Uri.fromFile(new File(item))).into((ImageView) helper.getView(R.id.iv));
                }
            }
        }).addChildClickViewIds(R.id.iv_del);

        // Five columns, so the add tile plus three pictures fit in one row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the add tile opens the picker, and it exists only while index 0 is null, so
            // taps on pictures do nothing.
            if (position == 0 && picturePaths.get(0) == null) {
                openPictureSelector();
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Fires only for iv_del, which is hidden on the add tile, so the position always
            // points at a picture.
            picturePaths.remove(position);
            // After a removal, put the add tile back if it had been dropped at three pictures.
            // Example: [a, b, c] minus b gives [a, c], size 2 with index 0 not null, so it becomes
            // [null, a, c]; [null, a, b] minus a stays [null, b].
            if (picturePaths.size() < 4) {
                if (picturePaths.get(0) != null) {
                    picturePaths.add(0, null);
                }
            }
            adapter.notifyDataSetChanged();
        });
        viewDataBinding.imageList.setLayoutManager(layoutManager);
        viewDataBinding.imageList.setAdapter(adapter);
    }

    public final void initListeners() {

        viewDataBinding.feedbackContentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // countText shows the character count, e.g. "12/500". The submit tap is handled
                // on submitText below.
                viewDataBinding.countText.setText(s.length() + "/500");
            }
        });
        viewDataBinding.submitText.setOnClickListener(v -> {
            // Requires at least 10 characters after trimming, and the check runs before any field
            // is stored or loading is shown.
            if (viewDataBinding.feedbackContentEdit.getText().toString().trim().length() < 10) {
                ToastUtils.show("反馈内容不能小于10个字符~");
                return;
            }
            feedbackContent = viewDataBinding.feedbackContentEdit.getText().toString().trim();
            contactInfo = viewDataBinding.contactEdit.getText().toString().trim();
            showLoading();
            // More than one entry means at least one picture besides the add tile. For example,
            // [null, a] has size 2 and is uploaded first, while [null] alone goes straight to
            // submitFeedback.
            if (picturePaths.size() > 1) {
                uploadPictures();
            } else {
                submitFeedback();
            }
        });
    }

    /**
     * 打开图片选择器
     */
    public final void openPictureSelector() {
        // Opens the gallery with the camera and compression enabled; onResult appends the picked
        // files to picturePaths.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineFactory.create())
                .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                .selectionMode(2)
                .isCamera(true)
                .isEnableCrop(false)
                .circleDimmedLayer(false)
                .isPreviewImage(false)
                .isCompress(true)
                .minimumCompressSize(200)
                .compressQuality(90)
                .maxSelectNum(3 - (picturePaths.size() - 1))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {

                        for (LocalMedia media : result) {
                            Logger.i("是否压缩:" + media.isCompressed());
                            Logger.i("压缩:" + media.getCompressPath());
                            Logger.i("原图:" + media.getPath());
                            Logger.i("是否裁剪:" + media.isCut());
                            Logger.i("裁剪:" + media.getCutPath());
                            Logger.i("是否开启原图:" + media.isOriginal());
                            Logger.i("原图路径:" + media.getOriginalPath());
                            Logger.i("Android Q 特有Path:" + media.getAndroidQToPath());
                            // Use the compressed file when the picker produced one, otherwise the
                            // original path.
                            if (media.isCompressed()) {
                                picturePaths.add(media.getCompressPath());
                            } else {
                                picturePaths.add(media.getPath());
                            }

                        }
                        // Four entries means the add tile plus three pictures, so the tile is
                        // removed to stop further picks. For example, [null, a] plus two picks
                        // gives size 4 and becomes [a, b, c].
                        if (picturePaths.size() >= 4) {
                            picturePaths.remove(0);
                        }
                        // Redraws the grid from the updated path list.
                        adapter.setList(picturePaths);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Posts the joined picture links, text, contact and type as JSON. Loading stops on either
     * outcome; the screen closes only on success and otherwise shows the server's failure message.
     */
    public final void submitFeedback() {
        Map<String, String> map = new HashMap<>();
        map.put("userFeedbackPicture", uploadedPictureUrls);
        map.put("userFeedbackDetails", feedbackContent);
        map.put("userFeedbackTell", contactInfo);
        map.put("feedbackType", feedbackType);
        BodyRequest.Api requestBuilder = Kalle.post(APIConfig.NetApi.GET_FEEDBACK_SUBMIT_URL.getApiUrl());
        requestBuilder.body(new JsonBody(JSON.toJSONString(map)));
        ((SimpleBodyRequest.Api) requestBuilder).perform(new MyCallback<String>(this, false) {
                    @Override
                    public void onResponse(SimpleResponse<String, String> responseResult) {
                        if (responseResult.isSucceed()) {
                            ToastUtils.show("提交反馈成功~");
                            FeedBackActivity.this.finish();
                        } else {
                            ToastUtils.show(responseResult.failed());
                        }
                        FeedBackActivity.this.hideLoading();
                    }
                });
    }

    /**
     * Successful uploads counted for the current attempt; it is reset when each attempt starts.
     */
    public int uploadedCount = 0;

    /**
     * Number of the current upload attempt. Replies from an earlier attempt are ignored.
     */
    private int uploadAttempt = 0;

    /**
     * Sends each attached picture in its own multipart request and submits the feedback once all
     * of them have returned links.
     */
    public final void uploadPictures() {
        final List<File> files = new ArrayList<>();
        for (String path : picturePaths) {
            // Skip the add tile.
            if (path == null) {
                continue;
            }
            files.add(new File(path));
        }
        uploadedCount = 0;
        // Drop links left over from an earlier, unfinished submission
        uploadedPictureUrls = "";
        // Stamps this attempt so that replies from an earlier submission still in flight cannot
        // change the count or the links.
        final int attempt = ++uploadAttempt;
        for (File file : files) {
            Request.Api requestBuilder = Kalle.post(APIConfig.NetApi.GET_FEEDBACK_FILE_SUBMIT_URL.getApiUrl());
            requestBuilder.addHeader("content-type", "multipart/form-data");
            ((SimpleBodyRequest.Api) requestBuilder).file("file", file);
            ((SimpleBodyRequest.Api) requestBuilder).perform(new MyCallback<Map<String, String>>(this, false) {
                        @Override
                        public void onResponse(SimpleResponse<Map<String, String>, String> responseResult) {
                            if (attempt != uploadAttempt) {
                                return;
                            }
                            if (responseResult.isSucceed()) {
                                uploadedCount++;
                                // Links are appended in the order the replies arrive, each
                                // followed by a comma.
                                uploadedPictureUrls = uploadedPictureUrls + responseResult.succeed().get("link") + ",";
                                // When the last picture is done, drop the trailing comma and send
                                // the feedback. For example, "a,b," becomes "a,b".
                                if (uploadedCount >= files.size()) {
                                    uploadedPictureUrls = uploadedPictureUrls.substring(0, uploadedPictureUrls.length() - 1);
                                    submitFeedback();
                                }
                            } else {
                                // A failed upload is never counted, so uploadedCount cannot reach
                                // files.size() and submitFeedback is not called for this attempt.
                                ToastUtils.show("图片上传失败,请稍后重新尝试~");
                                FeedBackActivity.this.hideLoading();
                            }
                        }
                    });

        }
    }
}
