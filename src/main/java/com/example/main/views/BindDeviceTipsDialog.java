/*
 * Shows a tips dialog that cannot be cancelled, with an optional title and body. Pressing confirm
 * writes true under "POST_TIPS_SHOW" into the store from CacheStore, then dismisses. Title and
 * content are saved in onSaveInstanceState and read back in onViewCreated before initViews. That
 * way a recreated instance, built through the empty constructor, shows the same text.
 */
package com.example.main.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.example.main.R;

import app.cache.CacheStore;

public class BindDeviceTipsDialog extends DialogFragment {

    public String title;
    public String content;

    public BindDeviceTipsDialog() {
    }

    /**
     * setStyle runs here, before the dialog is created, which is when DialogFragment applies the
     * theme.
     */
    public BindDeviceTipsDialog(int themeStyle, String title, String content) {
        this.title = title;
        this.content = content;
        setStyle(STYLE_NORMAL, themeStyle);
    }

    /**
     * 初始化控件 此方法必须在view被创建后调用
     */
    public final void initViews(View view) {
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        // Null or empty strings leave whatever text the layout defines.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
        view.findViewById(R.id.tv_confirm).setOnClickListener((v) -> {
            // With setCancelable(false) blocking back-press and outside-touch cancelling, this
            // dismiss is the only close path in the shown code, and it always records the flag
            // first.
            CacheStore.getInstance().getMmkv().encode("POST_TIPS_SHOW", true);
            dismiss();
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // False stops both back-press and outside touches from cancelling the dialog.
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
        return inflater.inflate(R.layout.main_dialog_bind_device_tips, container, true);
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
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("content", content);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only a recreated fragment gets a bundle; the current field values serve as defaults when
        // a key is missing.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title", title);
            content = savedInstanceState.getString("content", content);
        }
        initViews(view);
    }

}
