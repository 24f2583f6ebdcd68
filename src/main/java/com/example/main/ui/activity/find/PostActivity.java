/*
 * Screen for composing a post: text, one topic, and either uploaded images or one uploaded video,
 * sent as JSON to the add-post endpoint. onCreate injects route extras, then builds the toolbar
 * and both lists. It then wires listeners and restores any saved draft, and finally loads topics
 * and the blacklist; a clean blacklist result leads on to the reminder check. picList is shared by
 * the media grid, the upload callbacks and the submit and draft code, and an empty-string entry in
 * it marks the trailing add button. mediaType and the video fields travel with postBean into both
 * the submission and the draft saved under "POST_BEAN".
 */
package com.example.main.ui.activity.find;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.adapter.PickPicDragAdapter;
import com.example.main.bean.PostBean;
import com.example.main.bean.TopicTypeListBean;
import com.example.main.databinding.MainAcPostBinding;
import com.example.main.views.PostTipsDialog;
import com.example.main.views.TipsDialog;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.MediaUtils;
import com.yalantis.ucrop.util.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.base.image.ImageEngineFactory;
import app.helper.AppInitHelper;
import app.cache.CacheStore;
import app.find.callback.PostCreateCallback;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

@Route(path = "/Home/Post")
public class PostActivity extends MvvmBaseActivity<MainAcPostBinding, MvmBaseViewModel> {

    /**
     * Post being composed. initListeners replaces it with a restored draft, and it is serialized
     * whole as the request body on submit and as the stored draft on save.
     */
    public PostBean postBean = new PostBean();
    /**
     * Raw adapter whose items are TopicTypeListBean; their check flags mirror the single topic id
     * held in postBean.
     */
    public BaseQuickAdapter topicAdapter;
    /**
     * Backing list of the media grid. It holds uploaded image links (with picH/picW query), or a
     * single video link. It is normally followed by a "" entry that renders as the add button. At
     * nine images that slot is dropped.
     */
    public List<String> picList;
    public PickPicDragAdapter pictureAdapter;
    /**
     * Filled from the routed "mask" extra during onCreate's inject call, and copied into postBean
     * on submit and on draft save.
     */
    @Autowired(name = "mask")
    public int mask;

    /**
     * Size and duration of the uploaded video, duration in milliseconds as LocalMedia reports it;
     * they are written to postBean as strings only in video mode.
     */
    public long videoDuration;
    public int videoHeight;
    public int videoWidth;
    //媒体资源类型，1图，2视频
    public int mediaType = 1;


    @Override
    public int getLayoutId() {
        return R.layout.main_ac_post;
    }

    @Override
    public int getVariableId() {
        return 0;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screen adaptation uses 375 as the design width and is applied before the injected values
        // or views are used.
        AppInitHelper.adaptScreen(this, 375f);
        // Runs the generated injector, which fills mask from the intent.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)
                .init();
        //初始化view
        initView();

        //初始化点击事件
        initListeners();

        //加载话题列表
        loadTopicsAndBlacklist();
    }

    /**
     * 初始化observe回调
     */
    @Override
    public void initObservers() {

    }

    @Override
    public MvmBaseViewModel createViewModel() {
        // No view model is used; every request is made directly from the activity through Kalle.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 188: {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (final LocalMedia item : selectList) {
                    //上传图片
                    if (MimeType.isHasImage(item.getMimeType())) {
                        // The picker is set to compress, so when a compressed copy exists it is
                        // uploaded instead of the original file.
                        if (item.isCompressed()) {
                            uploadImage(item.getCompressPath(), item);
                        } else {
                            uploadImage(item.getRealPath(), item);
                        }
                    }
                    //上传视频
                    if (MimeType.isHasVideo(item.getMimeType())) {
                        uploadVideo(item.getRealPath(), item);
                    }
                }
                break;
            }
            case 4352: {
                if (resultCode == 4352) {
                    TopicTypeListBean bean = data.getParcelableExtra("select");
                    binding.countText.setText(bean.getName());
                    // Marks the topic row as chosen and stores the id as a string, the same form
                    // the submit check and the draft restore compare against.
                    binding.imageView.setSelected(true);
                    postBean.setTopicType(String.valueOf(bean.getId()));
                    List<TopicTypeListBean> resultList = topicAdapter.getData();
                    for (TopicTypeListBean itemType : resultList) {
                        // Matching is by name, so any topic sharing the returned name ends up
                        // checked.
                        itemType.setCheck(itemType.getName().equals(bean.getName()));
                    }
                    topicAdapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly; the discard dialog decides whether a draft is kept before
        // finishing.
        showDiscardDialog();
    }

    /**
     * 加载发帖提醒
     */
    public final void checkPostReminder() {
        Kalle.get(APIConfig.NetApi.CHECK_POST_REMINDER.getApiUrl())
                .perform(new MyCallback<Boolean>(this, false) {
            @Override
            public void onResponse(SimpleResponse<Boolean, String> responseResult) {
                if(responseResult.isSucceed() && responseResult.succeed()) {
                    PostTipsDialog tipsDialog = new PostTipsDialog(R.style.DialogNoAni);
                    tipsDialog.show(getSupportFragmentManager(), "");
                }
            }
        });
    }

    /**
     * 加载话题列表和黑名单
     */
    public final void loadTopicsAndBlacklist() {
        // 加载话题列表
        Map<String, String> infoMap = new HashMap<>();
        // Requests topics with state 1 and an empty name filter.
        infoMap.put("state", "1");
        infoMap.put("name", "");

        // The two requests are independent, so their callbacks may arrive in either order.
        Kalle.post(APIConfig.NetApi.TOPIC_TYPE_LIST_URL.getApiUrl())
                .body(new JsonBody(JSON.toJSONString(infoMap)))
                .perform(new MyCallback<List<TopicTypeListBean>>(this, false) {
                    @Override
                    public void onResponse(SimpleResponse<List<TopicTypeListBean>, String> responseResult) {
                        if (responseResult.isSucceed()) {
                            List<TopicTypeListBean> resultList = responseResult.succeed();
                            topicAdapter.setList(resultList);
                            // A restored draft's topic is reselected by calling the adapter's own
                            // click listener, so the checks, label and postBean update exactly as
                            // on a tap. That listener never reads its view argument.
                            if(!TextUtils.isEmpty(postBean.getTopicType())) {
                                for (int i = 0; i < resultList.size(); i++) {
                                    if(String.valueOf(resultList.get(i).getId()).equals(postBean.getTopicType())) {
                                        topicAdapter.getOnItemClickListener().onItemClick(topicAdapter, new View(PostActivity.this), i);
                                        break;
                                    }
                                }
                            }
                        } else {
                            com.hjq.toast.ToastUtils.show(responseResult.failed());
                        }
                    }
                });

        // 加载黑名单
        Kalle.get(APIConfig.NetApi.BLACK_LIST_URL.getApiUrl())
                .perform(new MyCallback<Map>(this, false) {
                    @Override
                    public void onResponse(SimpleResponse<Map, String> responseResult) {
                        if (responseResult.isSucceed()) {
                            Map result = responseResult.succeed();
                            // Any non-empty map means the user is blacklisted. The dialog then
                            // finishes the screen on confirm. Only an empty map leads to the
                            // reminder check.
                            if(result.size() > 0) {
                                TipsDialog tipsDialog = new TipsDialog(R.style.DialogNoAni, "您被加入黑名单，暂时无法发帖和评论哦~", "确定", false, () -> finish());
                                tipsDialog.show(getSupportFragmentManager(),"");
                            } else {
                                checkPostReminder();
                            }
                        }
                    }
                });
    }

    /**
     * 初始化事件
     */
    public final void initListeners() {
        binding.contentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the raw length, whitespace included; e.g. 12 characters display "12/3000".
                // The limit itself is not enforced here.
                binding.titleText.setText(s.length() + "/3000");
            }
        });

        binding.containerLayout.setOnClickListener(v -> {
            // Request code 4352 is the one onActivityResult checks for the topic result.
            ARouter.getInstance().build("/Home/TopicList").navigation(this, 4352);
        });

        binding.actionText.setOnClickListener(v -> {
            // Validation runs in order: at least 10 characters after trimming, then a chosen
            // topic. The first failure shows a toast and nothing is sent.
            if (binding.contentEditText.getText().toString().trim().length() < 10) {
                com.hjq.toast.ToastUtils.show("发帖不能少于10个字哦~");
                return;
            }
            if(TextUtils.isEmpty(postBean.getTopicType())) {
                com.hjq.toast.ToastUtils.show("为您的帖子选个话题吧~");
                return;
            }
            // Paths are joined with a leading comma that is then dropped, e.g. ["a","b",""] ->
            // ",a,b" -> "a,b"; the "" add slot is skipped.
            String imgStrs = "";
            // Image mode stores the joined links as image and clears video.
            if (mediaType == 1 && pictureAdapter.getData().size() > 0) {
                for (String path : pictureAdapter.getData()) {
                    if (!path.isEmpty()) imgStrs += "," + path;
                }
                imgStrs = imgStrs.replaceFirst("^,", "");
                postBean.setImage(imgStrs);
                postBean.setVideo(null);
            }

            // Video mode reuses the same join; with one video entry the string is just its link.
            // image is set to "" and the measured size and duration go with it.
            if (mediaType == 2 && pictureAdapter.getData().size() > 0) {
                for (String path : pictureAdapter.getData()) {
                    if (!path.isEmpty()) imgStrs += "," + path;
                }
                imgStrs = imgStrs.replaceFirst("^,", "");
                postBean.setImage("");
                postBean.setVideo(imgStrs);
                postBean.setVideoHeight(String.valueOf(videoHeight));
                postBean.setVideoWidth(String.valueOf(videoWidth));
                postBean.setVideoDuration(String.valueOf(videoDuration));
            }
            postBean.setMask(mask);
            // With no media the type is forced to 1; e.g. a text-only post is sent as 1, and one
            // uploaded video as 2.
            postBean.setArticleType(imgStrs.isEmpty() ? 1 : mediaType);
            postBean.setMessageContent(binding.contentEditText.getText().toString().trim());

            Kalle.post(APIConfig.NetApi.ADD_POST_URL.getApiUrl())
                    .body(new JsonBody(JSON.toJSONString(postBean)))
                    .perform(new PostCreateCallback(PostActivity.this, this));
        });

        // Restores a saved draft: the content goes into the editor with the cursor at its end, and
        // its images or video rebuild picList. The topic is reselected later when the topic list
        // loads.
        PostBean savePostBean = CacheStore.getInstance().getMmkv().decodeParcelable("POST_BEAN", PostBean.class);
        if (savePostBean != null) {
            postBean = CacheStore.getInstance().getMmkv().decodeParcelable("POST_BEAN", PostBean.class);
            binding.contentEditText.setText(postBean.getMessageContent());
            binding.contentEditText.setSelection(binding.contentEditText.getText().length());
        }

        if (postBean != null && !TextUtils.isEmpty(postBean.getImage())) {
            String[] imgStr = postBean.getImage().split(",");
            for (String item : imgStr) {
                // Each saved link is inserted before the trailing add slot. When the list reaches
                // ten entries the slot is removed, so a nine-image draft fills the grid.
                picList.add(picList.size() - 1, item);
                if (picList.size() == 10) {
                    picList.remove(picList.size() - 1);
                }
            }
            pictureAdapter.setList(picList);
        }

        if (postBean != null && !TextUtils.isEmpty(postBean.getVideo())) {
            // A draft holding a video switches to video mode. Its stored size strings are parsed
            // back into the fields, and picList becomes just the video link, with no add slot.
            mediaType = 2;
            videoHeight = Integer.parseInt(String.valueOf(postBean.getVideoHeight()));
            videoWidth = Integer.parseInt(String.valueOf(postBean.getVideoWidth()));
            videoDuration = Long.parseLong(String.valueOf(postBean.getVideoDuration()));
            picList.clear();
            picList.add(postBean.getVideo());
            pictureAdapter.setList(picList);
        }
    }

    public final void initView() {
        //toolbar
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> showDiscardDialog());
        //话题列表
        topicAdapter = new BaseQuickAdapter(R.layout.main_item_topic_type) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, Object o) {
                TopicTypeListBean bean = (TopicTypeListBean) o;
                baseViewHolder.setText(R.id.tv_title, bean.getName());
                baseViewHolder.getView(R.id.tv_title).setSelected(bean.isCheck());
                baseViewHolder.getView(R.id.iv_checked).setSelected(bean.isCheck());
            }
        };
        // Single selection: clears every check, marks the tapped row, and records its id as a
        // string in postBean. It is also invoked from the topic load callback to restore a draft's
        // topic.
        topicAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<TopicTypeListBean> resultList = (List<TopicTypeListBean>) adapter.getData();
            for (TopicTypeListBean bean : resultList) {
                bean.setCheck(false);
            }
            resultList.get(position).setCheck(true);
            adapter.notifyDataSetChanged();
            binding.countText.setText(resultList.get(position).getName());
            binding.imageView.setSelected(true);
            postBean.setTopicType(String.valueOf(resultList.get(position).getId()));
        });
        binding.commentList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.commentList.setAdapter(topicAdapter);
        //图片视频列表，最大9张，最大1个视频
        picList = new ArrayList<>();
        // The grid starts with only the add slot.
        picList.add("");
        pictureAdapter = new PickPicDragAdapter(R.layout.main_item_post_pic);
        pictureAdapter.addChildClickViewIds(R.id.iv_del);
        pictureAdapter.setList(picList);
        // Submit and draft both read pictureAdapter.getData(), so the dragged order is the order
        // that is sent.
        pictureAdapter.getDraggableModule().setDragEnabled(true);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        pictureAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the "" add slot opens the picker; taps on media items do nothing.
            if (adapter.getData().get(position).equals("")) {
                openPictureSelector();
            }
        });
        // Removes the tapped item. It then restores the add slot when the list becomes empty, or
        // when fewer than ten remain and the last entry is not already ""; e.g. nine images with
        // no slot, delete one, and the result is eight plus "".
        pictureAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            picList = (List<String>) adapter.getData();
            picList.remove(position);
            if (picList.size() <= 0) {
                picList.add("");
            } else if (picList.size() < 10) {
                if (!picList.get(picList.size() - 1).equals("")) {
                    picList.add("");
                }
            }
            pictureAdapter.setList(picList);
        });
        binding.postList.setLayoutManager(layoutManager);
        binding.postList.setAdapter(pictureAdapter);
    }

    /**
     * 渲染选择照片/视频window
     */
    public final void openPictureSelector() {
        // The result returns to onActivityResult under 188. Images and video can't be mixed, and
        // at most one video is picked. The image cap 9 - (picList.size() - 1) counts the add slot;
        // e.g. three images plus the slot leave six more.
        PictureSelector.create(PostActivity.this)
                .openGallery(PictureMimeType.ofAll())
                .imageEngine(ImageEngineFactory.create())
                .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofCustomWindowAnimationStyle(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out))
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .setRecyclerAnimationMode(1)
                .isWithVideoImage(false)// 视频和图片不能同选
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(9 - (picList.size() - 1))// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(1)
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .isAndroidQTransform(false)// 是否需要处理Android Q 拷贝至应用沙盒的操作
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置相册Activity方向
                .isOriginalImageControl(false)// 是否开启原图功能
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .isSingleDirectReturn(true)// 单选模式下是否直接返回
                .isPreviewImage(false)// 是否可预览图片
                .isPreviewVideo(false)// 是否可预览视频
                .isEnablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(false)//同步true或异步false 压缩
                .isGif(true)// 是否显示gif图片
                .isPreviewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(1024) // 小于1024kb的图片不压缩
                .forResult(188);
    }

    /**
     * 显示是否要放弃编辑
     */
    public final void showDiscardDialog() {
        // The first callback saves a draft and finishes; the second deletes any stored draft and
        // finishes.
        TipsDialog tipsDialog = new TipsDialog(R.style.DialogNoAni, "保留此次编辑？", "不保留", "保留", () -> {
            //保存草稿
            String imgStrs = "";
            // Same comma join as submit, but here any mode other than 2 stores the joined string
            // as image, an empty string when there is no media.
            if (pictureAdapter.getData().size() > 0) {
                for (String path : pictureAdapter.getData()) {
                    if (!path.isEmpty()) imgStrs = imgStrs + "," + path;
                }
                imgStrs = imgStrs.replaceFirst("^,", "");
            }
            if (mediaType == 2) {
                postBean.setImage("");
                postBean.setVideo(imgStrs);
                postBean.setVideoHeight(String.valueOf(videoHeight));
                postBean.setVideoWidth(String.valueOf(videoWidth));
                postBean.setVideoDuration(String.valueOf(videoDuration));
            } else {
                postBean.setImage(imgStrs);
                postBean.setVideo(null);
            }
            postBean.setMask(mask);
            postBean.setMessageContent(binding.contentEditText.getText().toString().trim());
            // Stored as a Parcelable under "POST_BEAN", which initListeners reads back the next
            // time the screen opens.
            CacheStore.getInstance().getMmkv().encode("POST_BEAN", postBean);
            finish();
        }, () -> {
            CacheStore.getInstance().getMmkv().remove("POST_BEAN");
            finish();
        });
        tipsDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * 上传图片
     * @param filePath 本地文件路径
     * @param media 选中的图片
     */
    public final void uploadImage(String filePath, LocalMedia media) {
        // Image mode is set before the upload starts, not on success.
        mediaType = 1;
        //上传本地文件
        Kalle.post(APIConfig.NetApi.GET_FEEDBACK_FILE_SUBMIT_URL.getApiUrl())
                .addHeader("content-type", "multipart/form-data")
                .file("file", new File(filePath))
                .perform(new MyCallback<Map<String, String>>(PostActivity.this, false) {
                    @Override
                    public void onResponse(SimpleResponse<Map<String, String>, String> responseResult) {
                        if (responseResult.isSucceed()) {
                            picList.add(picList.size() - 1, responseResult.succeed().get("link") + "?picH=" + media.getHeight() + "&picW=" + media.getWidth());
                            // Ten entries means nine images plus the slot, so the slot is dropped.
                            if (picList.size() == 10) {
                                picList.remove(picList.size() - 1);
                            }
                            pictureAdapter.setList(picList);
                        } else {
                            com.hjq.toast.ToastUtils.show(responseResult.failed());
                        }
                    }
                });
    }


    /**
     * 上传视频
     * @param filePath 本地文件路径
     * @param media 选中的视频
     */
    public final void uploadVideo(String filePath, LocalMedia media) {
        // 视频大小限制20M
        if (media.getSize() / 1024 / 1024 > 20) {
            com.hjq.toast.ToastUtils.show("请勿上传超过20M的视频哦~");
            return;
        }
        // 视频时长限制2分钟
        if (media.getDuration() / 1000 > 120) {
            com.hjq.toast.ToastUtils.show("请勿上传超过2分钟的视频哦~");
            return;
        }
        // The loading indicator is shown only for video and is hidden first in the callback on
        // both success and failure.
        showLoading(false);
        //上传本地文件
        Kalle.post(APIConfig.NetApi.GET_FEEDBACK_FILE_SUBMIT_URL.getApiUrl())
                .addHeader("content-type", "multipart/form-data")
                .file("file", new File(filePath))
                .perform(new MyCallback<Map<String, String>>(PostActivity.this, false) {
                    @Override
                    public void onResponse(SimpleResponse<Map<String, String>, String> responseResult) {
                        PostActivity.this.hideLoading();
                        if (responseResult.isSucceed()) {
                            // mediaType becomes 2 only once the video has been uploaded.
                            mediaType = 2;
                            // Replaces any images with the single video link: the list is cleared,
                            // the slot added, the link inserted before it, and the slot then
                            // dropped since the size is 2, leaving just [link].
                            picList.clear();
                            picList.add("");
                            picList.add(picList.size() - 1, responseResult.succeed().get("link"));
                            if (picList.size() == 2) {
                                picList.remove(picList.size() - 1);
                            }
                            pictureAdapter.setList(picList);
                            // 旋转90或270度时宽高对调: PictureSelector rc10's getVideoSize reads the
                            // video's rotation and gives the size as displayed, not as encoded
                            // (its LocalMedia orientation is never filled for a picked video).
                            MediaExtraInfo videoSize = MediaUtils.getVideoSize(PostActivity.this, filePath);
                            videoHeight = videoSize.getHeight();
                            videoWidth = videoSize.getWidth();
                            // Duration is kept in milliseconds from the picked entry.
                            videoDuration = media.getDuration();
                        } else {
                            com.hjq.toast.ToastUtils.show(responseResult.failed());
                        }
                    }
                });
    }

}
