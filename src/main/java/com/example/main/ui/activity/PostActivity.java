/*
 * Lets the user write a post, choose one topic, attach uploaded pictures and submit. onCreate
 * injects route arguments first so mask holds the "mask" extra, then builds the views. The topic
 * adapter must exist before loadTopicTypes fills it, so loadTopicTypes runs last. Pictures move
 * from choosePictures to one uploadFile call per file; each returned link goes into picPaths just
 * before a trailing empty entry that acts as the add cell. The post button checks the content
 * length and topic, joins the links with commas and sends a JSON body that AddPostCallback
 * handles.
 */
package com.example.main.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import app.helper.AppInitHelper;
import app.core.base.image.ImageEngineFactory;
import com.app.main.ui.callback.AddPostCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.adapter.PickPicDragAdapter;
import com.example.main.bean.TopicTypeListBean;
import com.example.main.databinding.MainAcPostBinding;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/Home/Post")
public class PostActivity extends MvvmBaseActivity<MainAcPostBinding, MvmBaseViewModel> {

    @Autowired(name = "mask")
    public int mask; //是否匿名
    public BaseQuickAdapter topicAdapter; //话题标签适配器
    /**
     * Server links of uploaded pictures, plus a trailing empty string while more can be added.
     */
    public List<String> picPaths; //图片数据集合
    public PickPicDragAdapter picAdapter; //图片适配器
    /**
     * Rebuilt from the picture list on every post press.
     */
    public String imageUrls = ""; //上传的图片链接组合；逗号间隔
    /**
     * Null until a topic is tapped; the post button refuses to send while it is empty.
     */
    public String topicType; //话题类型
    public String title = ""; //标题
    /**
     * These values and title are sent as they stand; nothing in this class changes them.
     */
    public int articleType = 1; //帖子分类
    public int specialSign = 1; //是否特殊标记
    public int messageSource = 2; //消息来源

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_post;
    }

    @Override
    public MvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onReload() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .titleBar(viewDataBinding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)
                .init();
        initViews();
        initListeners();
        loadTopicTypes();
    }

    /**
     * Posts a JSON body with "state" set to "2" and an empty "name". On success the returned
     * topics replace topicAdapter's list; on failure the failure message is shown as a toast.
     */
    public final void loadTopicTypes() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("state", "2");
        paramsMap.put("name", "");
        BodyRequest.Api topicType = Kalle.post(APIConfig.NetApi.TOPIC_TYPE_LIST_URL.getApiUrl());
        topicType.body(new JsonBody(JSON.toJSONString(paramsMap)));
        ((SimpleBodyRequest.Api) topicType).perform(new MyCallback<List<TopicTypeListBean>>(this) {
            @Override
            public void onResponse(SimpleResponse<List<TopicTypeListBean>, String> response) {
                if (response.isSucceed()) {
                    topicAdapter.setList(response.succeed());
                } else {
                    com.hjq.toast.ToastUtils.show(response.failed());
                }
            }
        });

    }

    public final void initListeners() {
        viewDataBinding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter counts the raw text, spaces included, while the post check below
                // trims first.
                viewDataBinding.countText.setText(s.length() + "/3000");
            }
        });
        // This button only shows a toast; the actual choice happens by tapping an item in
        // topicList.
        viewDataBinding.chooseTopic.setOnClickListener(v -> com.hjq.toast.ToastUtils.show("您点击了选择话题~"));
        viewDataBinding.postButton.setOnClickListener(v -> {
            // Content shorter than 10 characters after trimming is rejected before any request is
            // built.
            if (viewDataBinding.contentEdit.getText().toString().trim().length() < 10) {
                com.hjq.toast.ToastUtils.show("发帖不能少于10个字哦~");
                return;
            }
            if (TextUtils.isEmpty(topicType)) {
                com.hjq.toast.ToastUtils.show("为您的帖子选个话题吧~");
                return;
            }
            // Reset first so links from an earlier press do not pile up.
            imageUrls = "";
            if (picAdapter.getData().size() > 0) {
                for (String url : picAdapter.getData()) {
                    if (TextUtils.isEmpty(url)) {
                        continue;
                    }
                    // Builds ",a,b" and then drops the leading comma to give "a,b". The empty add
                    // cell is skipped, so a list of only "" leaves imageUrls empty. Link order
                    // follows the adapter's order, which dragging can change.
                    imageUrls = imageUrls + "," + url;
                }
                if (!imageUrls.isEmpty()) {
                    imageUrls = imageUrls.substring(1);
                }
            }
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("articleType", articleType);
            paramsMap.put("image", imageUrls);
            paramsMap.put("mask", mask);
            paramsMap.put("messageContent", viewDataBinding.contentEdit.getText().toString().trim());
            paramsMap.put("messageSource", messageSource);
            paramsMap.put("specialSign", specialSign);
            paramsMap.put("title", title);
            paramsMap.put("topicType", topicType);
            BodyRequest.Api add = Kalle.post(APIConfig.NetApi.ADD_POST_URL.getApiUrl());
            add.body(new JsonBody(JSON.toJSONString(paramsMap)));
            ((SimpleBodyRequest.Api) add).perform(new AddPostCallback(this, this));
        });
    }

    public final void initViews() {
        viewDataBinding.toolbar.setTitle("");
        setSupportActionBar(viewDataBinding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        viewDataBinding.toolbar.setNavigationOnClickListener(v -> finish());
        // 选择话题标签的适配
        topicAdapter = new BaseQuickAdapter<TopicTypeListBean, BaseViewHolder>(R.layout.main_item_topic_type) {
            @Override
            public void convert(BaseViewHolder holder, TopicTypeListBean item) {
                holder.setText(R.id.tv_title, item.getName());
                holder.getView(R.id.tv_title).setSelected(item.isCheck());
                holder.getView(R.id.iv_checked).setSelected(item.isCheck());
            }
        };
        // Single selection: every flag is cleared, the tapped item is flagged, and the whole list
        // is redrawn. The tapped topic's id is then stored as a string in topicType.
        topicAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<TopicTypeListBean> strings = (List<TopicTypeListBean>) adapter.getData();
            for (TopicTypeListBean bean : strings) {
                bean.setCheck(false);
            }
            strings.get(position).setCheck(true);
            adapter.notifyDataSetChanged();
            viewDataBinding.topicText.setText(strings.get(position).getName());
            viewDataBinding.topicIcon.setSelected(true);
            topicType = String.valueOf(strings.get(position).getId());
        });
        viewDataBinding.topicList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        viewDataBinding.topicList.setAdapter(topicAdapter);
        // 选择图片的适配
        picPaths = new ArrayList<>();
        // The empty string is the add cell; tapping it opens the gallery.
        picPaths.add("");
        picAdapter = new PickPicDragAdapter(R.layout.main_item_post_pic);
        // Registers the delete view so taps on it reach the child click listener below.
        picAdapter.addChildClickViewIds(R.id.iv_del);
        picAdapter.setList(picPaths);
        picAdapter.getDraggableModule().setDragEnabled(true);
        GridLayoutManager picLayoutManager = new GridLayoutManager(this, 4);
        picAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (adapter.getData().get(position).equals("")) { //选择图片
                choosePictures();
            }
        });
        // Removes the tapped entry. If the list is below 10 and no longer ends with the add cell,
        // "" is appended again. Example: nine links with no add cell, delete one, giving eight
        // links plus "".
        picAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            picPaths = (List<String>) adapter.getData();
            picPaths.remove(position);
            if (picPaths.size() < 10 && !picPaths.get(picPaths.size() - 1).equals("")) {
                picPaths.add("");
            }
            picAdapter.setList(picPaths);
        });
        viewDataBinding.picList.setLayoutManager(picLayoutManager);
        viewDataBinding.picList.setAdapter(picAdapter);
    }

    public final void choosePictures() {
        // 打开相册并配置选择参数
        PictureSelectionModel param = PictureSelector.create(PostActivity.this).openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage());
        param.imageEngine(ImageEngineFactory.create());
        param.theme(R.style.picture_white_style);
        param.selectionMode(2);
        param.isCamera(true);
        param.isEnableCrop(false);
        param.circleDimmedLayer(false);
        param.isPreviewImage(false);
        param.isCompress(true);
        param.minimumCompressSize(200);
        param.compressQuality(90);
        // With n links and the add cell, picPaths has n + 1 entries, so 9 - n more may be picked.
        // For example, three links leave room for six.
        param.maxSelectNum(9 - (picPaths.size() - 1));//剩余可选数量
        param.forResult(new com.luck.picture.lib.listener.OnResultCallbackListener<LocalMedia>() {

            @Override
            public void onResult(List<LocalMedia> result) {
                // Each picked file is uploaded separately, using the compressed file when there is
                // one. Links are inserted as each response arrives, so their order follows
                // response order.
                for (LocalMedia media : result) {
                    if (media.isCompressed()) {
                        uploadFile(media.getCompressPath());
                    } else {
                        uploadFile(media.getRealPath());
                    }
                }
            }

            @Override
            public void onCancel() {
            }
        });

    }

    public final void uploadFile(String path) {
        BodyRequest.Api post = Kalle.post(APIConfig.NetApi.GET_FEEDBACK_FILE_SUBMIT_URL.getApiUrl());
        // Sends the file as a multipart part named "file".
        post.addHeader("content-type", "multipart/form-data");
        BodyRequest.Api fileRequest = (SimpleBodyRequest.Api) post;
        fileRequest.file("file", new File(path));
        ((SimpleBodyRequest.Api) fileRequest).perform(new MyCallback<Map<String, String>>(this, false) {
            @Override
            public void onResponse(SimpleResponse<Map<String, String>, String> response) {
                if (response.isSucceed()) {
                    //有10个图片时不显示下方加号
                    picPaths.add(picPaths.size() - 1, response.succeed().get("link"));
                    // Ten entries means nine links plus the add cell, so removing the last entry
                    // hides the add cell.
                    if (picPaths.size() == 10) {
                        picPaths.remove(picPaths.size() - 1);
                    }
                    picAdapter.setList(picPaths);
                } else {
                    com.hjq.toast.ToastUtils.show(response.failed());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
