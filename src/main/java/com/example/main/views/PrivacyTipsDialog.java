/*
 * Non-cancelable consent dialog for the privacy policy and user agreement. Confirm hands control
 * to the caller's ConfirmListener, cancel ends the app process, and two clickable spans in the
 * body open web pages through an ARouter route. The button labels and the listener come from the
 * four-argument constructor and are applied in bindViews once the view exists.
 */
package com.example.main.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.example.main.R;

import com.alibaba.android.arouter.launcher.ARouter;

public class PrivacyTipsDialog extends DialogFragment {
    /**
     * Labels for the two buttons. Null or empty keeps the text set in the layout.
     */
    public String cancelText;
    public String confirmText;
    public ConfirmListener confirmListener;

    public interface ConfirmListener {
        void onConfirm();
    }

    public PrivacyTipsDialog() {
    }

    public PrivacyTipsDialog(int themeResId, String cancelText, String confirmText, ConfirmListener confirmListener) {
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        // Applies the given theme. The no-arg constructor keeps the default style and leaves all
        // three fields null.
        setStyle(STYLE_NORMAL, themeResId);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Back press and outside touch are ignored, so the dialog stays until the confirm listener
        // or the cancel button acts.
        setCancelable(false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }


    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Restored by the system, the dialog has lost its host's listener: it closes.
        if (savedInstanceState != null) {
            dismiss();
            return null;
        }
        return inflater.inflate(R.layout.main_dialog_privacy_tips, container, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    /**
     * 绑定视图元素，处理确认和取消按钮的点击逻辑，并设置隐私政策与用户协议的点击跳转功能。
     *
     * @param view 当前视图，用于查找并绑定各个控件
     */
    public final void bindViews(View view) {
        // 获取页面中的各个UI组件
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvLeft = view.findViewById(R.id.tv_cancel);
        TextView tvRight = view.findViewById(R.id.tv_confirm);

        // 设置左侧按钮（取消按钮）文本
        if (!TextUtils.isEmpty(cancelText)) {
            tvLeft.setText(cancelText);
        }

        // 设置右侧按钮（确认按钮）文本
        if (!TextUtils.isEmpty(confirmText)) {
            tvRight.setText(confirmText);
        }

        //取消按钮：结束进程
        tvLeft.setOnClickListener(v -> {
            // Cancel does not just close the dialog: it kills the process with its own pid,
            // followed by System.exit(0).
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        });

        //确认按钮回调
        tvRight.setOnClickListener(v -> {
            // Confirm only calls the listener and does not dismiss, so closing is up to the
            // listener. With no listener set, the tap does nothing.
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });

        // 构造带点击样式的富文本
        SpannableStringBuilder spannableContent = new SpannableStringBuilder();
        // The setSpan offsets below are character indices into this string, with start inclusive
        // and end exclusive. Any edit to the text shifts them, so they must be recounted.
        String text = "感谢您信任并使用云糖管家!\n我们依据最新法律要求，更新了用户协议与隐私政策,特地向您推送本提示。\n我们一直采取安全防护措施来保护您的信息安全。我们会根据您所用功能的需要,收集使用信息。\n您可以阅读我们完整的《隐私政策条款》与《用户协议》了解我们的承诺。";
        spannableContent.append(text);

        // 添加“隐私政策条款”点击效果
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            // Opens the /Common/Web route with the page address as "Url" and navBarStatus set to
            // true. The two spans differ only in address and range.
            @Override
            public void onClick(View widget) {
                // 打开对应网页
                ARouter.getInstance().build("/Common/Web")
                        .withString("Url", "https://docs.example/health_app/privacy-policy.html")
                        .withBoolean("navBarStatus", true)
                        .navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the base paint, then draws the span in the theme color without an
                // underline.
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.base_theme));    // 设置文字颜色
                ds.setUnderlineText(false);  // 去除下划线
            }
        };
        spannableContent.setSpan(privacyPolicySpan, 103, 111, 0);// 设置点击事件范围

        // 添加“用户协议”点击效果
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 打开对应网页
                ARouter.getInstance().build("/Common/Web")
                        .withString("Url", "https://docs.example/health_app/index.html")
                        .withBoolean("navBarStatus", true)
                        .navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.base_theme));
                ds.setUnderlineText(false);
            }
        };
        spannableContent.setSpan(userAgreementSpan, 112, 118, 0); // 设置点击事件范围

        // Without LinkMovementMethod the ClickableSpans are drawn but never receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());  // 启用链接跳转功能
        tvContent.setText(spannableContent, TextView.BufferType.SPANNABLE);  // 设置富文本内容
        // A transparent highlight hides the background tint that TextView draws behind a pressed
        // link.
        tvContent.setHighlightColor(getResources().getColor(R.color.base_transparent));
    }

}
