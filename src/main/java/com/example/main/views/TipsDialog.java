/*
 * Shows a confirm dialog with a title and one or two buttons, filled in from fields that the
 * constructors set. onViewCreated hands the inflated layout to bindViews. bindViews copies
 * non-empty texts onto the views, hides the cancel button and divider when showCancel is false,
 * and wires both buttons to call their listener and then dismiss. onActivityCreated then turns
 * showCancel and cancelable into the dialog's cancelable state, so both must be set before the
 * dialog is shown.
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

/**
 * 通用弹窗
 */
public class TipsDialog extends DialogFragment {

    /**
     * A null or empty text leaves whatever text the layout already holds for that view.
     */
    public String title, cancelText, confirmText;
    /**
     * showCancel controls the cancel button and the divider, and together with cancelable it
     * decides whether back or an outside touch can close the dialog.
     */
    public boolean showCancel = true, cancelable = true;
    public ConfirmListener confirmListener;
    public CancelListener cancelListener;

    public TipsDialog() {
    }

    public TipsDialog(int style, String title, String cancelText, String confirmText, ConfirmListener confirmListener) {
        this.title = title;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        // The style argument is the theme resource for the dialog window; STYLE_NORMAL keeps the
        // standard dialog frame.
        setStyle(STYLE_NORMAL, style);
    }


    public TipsDialog(int style, String title, String cancelText, String confirmText, ConfirmListener confirmListener, CancelListener cancelListener) {
        this.title = title;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        setStyle(STYLE_NORMAL, style);
    }


    /**
     * cancelText stays null here, so a shown cancel button keeps its layout text.
     */
    public TipsDialog(int style, String title, String confirmText, boolean showCancel, ConfirmListener confirmListener) {
        this.title = title;
        this.confirmText = confirmText;
        this.showCancel = showCancel;
        this.confirmListener = confirmListener;
        setStyle(STYLE_NORMAL, style);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Restored by the system, the dialog has lost its host's texts and listeners: it closes.
        if (savedInstanceState != null) {
            dismiss();
            return null;
        }
        return inflater.inflate(R.layout.main_dialog_tips, container, true);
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


    public final void bindViews(View view) {

        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        View line = view.findViewById(R.id.line);

        TextView tvConfirm = view.findViewById(R.id.tv_confirm);

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            tvCancel.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            tvConfirm.setText(confirmText);
        }

        // The divider follows the cancel button, so hiding the button leaves no stray line beside
        // the confirm button.
        tvCancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        line.setVisibility(showCancel ? View.VISIBLE : View.GONE);


        // The listener runs before dismiss; when the listener is null, the click only closes the
        // dialog.
        tvCancel.setOnClickListener(view1 -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        });

        tvConfirm.setOnClickListener(view1 -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        });


    }

    /**
     * 设置是否允许取消
     */
    public void setCancelFlag(boolean cancelable) {
        // This only stores the flag; onActivityCreated is the only reader, so calling this after
        // that point does not change an open dialog.
        this.cancelable = cancelable;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With the cancel button hidden the dialog is never cancelable, whatever cancelable holds,
        // because false && anything is false.
        setCancelable(showCancel && cancelable);
    }

    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public interface ConfirmListener {
        void onConfirm();
    }


    public interface CancelListener {
        void onCancel();
    }
}
