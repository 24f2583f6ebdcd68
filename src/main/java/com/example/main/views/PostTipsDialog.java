/*
 * One-time notice dialog that back press and outside touch cannot close. Its confirm button stores
 * POST_TIPS_SHOW = true in the MMKV instance held by CacheStore and then closes the dialog.
 */
package com.example.main.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.example.main.R;

import app.cache.CacheStore;

public class PostTipsDialog extends DialogFragment {
    public PostTipsDialog() {
    }

    public PostTipsDialog(int themeResId) {
        // Applies the given theme. The no-arg constructor keeps the default style.
        setStyle(STYLE_NORMAL, themeResId);
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With cancel off, the user's only way out is the confirm button, so the flag is written
        // whenever the user closes it.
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
        return inflater.inflate(R.layout.main_dialog_post_tips, container, true);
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
     * 绑定界面元素并设置点击事件
     * 初始化确认按钮的点击事件处理器，用于标记已显示过提示框
     *
     * @param view 当前视图
     */
    public final void bindViews(View view) {
        // 确认按钮点击事件处理
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The flag is encoded before dismiss, so storing it does not depend on the dialog
            // still being around.
            CacheStore.getInstance().getMmkv().encode("POST_TIPS_SHOW", true);
            dismiss();
        });
    }
}
