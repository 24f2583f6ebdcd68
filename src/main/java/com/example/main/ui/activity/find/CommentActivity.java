/*
 * Provides a full-screen text input for writing a comment or a reply, opened through a route that
 * supplies the initial text, the hint, the comment being replied to and the message identifiers.
 * onCreate injects these extras first, because initView reads them to fill the input and to pick
 * the title. The done button validates the text and hands everything to CommentActions.addComment,
 * passing finish as the completion action. onResume focuses the input and opens the keyboard
 * whenever the screen comes to the front.
 */
package com.example.main.ui.activity.find;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.example.base.activity.MvvmBaseActivity;
import app.helper.AppInitHelper;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.main.R;
import app.chart.render.CommentActions;
import com.example.main.bean.CommentBean;
import com.example.main.databinding.MainAcCommentBinding;
import com.gyf.immersionbar.ImmersionBar;

import com.hjq.toast.ToastUtils;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/Home/LargeCommentInput")
public class CommentActivity extends MvvmBaseActivity<MainAcCommentBinding, MvmBaseViewModel> {

    @Autowired(name = "text")
    public String text;

    @Autowired(name = "hint")
    public String hint;

    /**
     * Null means a plain comment and non-null means a reply; initView picks the title from this,
     * and the value is also passed on to addComment.
     */
    @Autowired(name = "commentBean")
    public CommentBean commentBean;

    @Autowired(name = "messageContentId")
    public String messageContentId;

    @Autowired(name = "messageSource")
    public String messageSource;

    /**
     * Defaults to 0 when the extra is absent; it is only forwarded to addComment.
     */
    @Autowired(name = "specialSign")
    public int specialSign;

    /**
     * Defaults to false when the extra is absent; it is only forwarded to addComment.
     */
    @Autowired(name = "isReply")
    public boolean isReply;

    @Override
    public void initData() {

    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_comment;
    }

    @Override
    public MvmBaseViewModel getViewModel() {
        return null;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375);

        // Must run before initView, which reads hint, text and commentBean from the injected
        // fields.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)
                .init();

        initView();
        bindListeners();

        loadData();
    }

    public final void loadData() {
    }

    public final void bindListeners() {
        binding.tvDone.setOnClickListener(v -> {
            String content = binding.etComment.getText().toString();
            // TextUtils.isEmpty rejects only null or zero-length text, so input made only of
            // spaces, such as "   ", still gets submitted.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show("请输入文字");
                return;
            }

            // finish is passed as a callback, so the screen closes only when addComment invokes it
            // rather than right after the call.
            CommentActions.addComment(this, content, commentBean, isReply, messageContentId, messageSource, specialSign, this::finish);
        });
    }

    public final void initView() {
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        binding.etComment.setHint(hint);
        binding.etComment.setText(text);

        if (commentBean == null) {
            binding.titleTextView.setText(R.string.main_pl_comment_activity_title);
        } else {
            binding.titleTextView.setText(R.string.main_reply_comment_activity_title);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Done in onResume instead of onCreate, so the focus and the keyboard come back each time
        // the activity returns to the foreground.
        binding.etComment.requestFocus();
        KeyboardUtils.showSoftInput(binding.etComment);
    }
}
