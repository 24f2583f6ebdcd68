/*
 * Bottom-sheet menu of record kinds. The cancel text closes it, and three icons each show a toast
 * naming their record kind and then close it. iv1's empty listener still makes that view clickable
 * and takes its taps without acting. onViewCreated hands the inflated view to bindButtons, and
 * onStart reaches the sheet's BottomSheetBehavior to register OtherDataRecordSheetCallback.
 */
package com.example.main.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.example.main.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.dialog.callback.OtherDataRecordSheetCallback;
import com.hjq.toast.ToastUtils;

public class OtherDataRecordDialog extends BottomSheetDialogFragment {
    public OtherDataRecordDialog() {
    }

    /**
     * Applies the given theme. The no-arg constructor keeps the default style.
     */
    public OtherDataRecordDialog(int themeResId) {
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, themeResId);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Back press and outside touch may close the sheet.
        setCancelable(true);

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
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_dialog_other_data_record, container, true);
    }

    @Override
    public void onStart() {
        super.onStart();
        final View view = getView();
        // Posted so the view is already inside the sheet container, whose CoordinatorLayout params
        // hold the BottomSheetBehavior.
        view.post(new Runnable() {
            @Override
            public void run() {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
                BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
                // The callback receives this dialog and the behavior, so sheet state changes can
                // reach both.
                behavior.addBottomSheetCallback(new OtherDataRecordSheetCallback(OtherDataRecordDialog.this, behavior));
            }
        });

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindButtons(view);
    }

    /**
     * 初始化各个按钮的点击事件处理逻辑。
     * 包括关闭弹窗、饮食记录、运动记录、用药记录等操作，并显示相应的提示信息。
     *
     * @param view 当前对话框的根视图，用于查找并绑定各个UI组件
     */
    public final void bindButtons(View view) {
        // 关闭按钮点击事件：关闭当前对话框
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
        });

        // iv1 点击暂无操作
        view.findViewById(R.id.iv1).setOnClickListener(v -> {
        });

        // 饮食记录按钮点击事件：显示提示信息并关闭对话框
        view.findViewById(R.id.iv2).setOnClickListener(v -> {
            // The toast is shown before dismiss and is not tied to the sheet, so it stays visible
            // after the sheet closes.
            ToastUtils.show("您点击了饮食记录~");
            dismiss();
        });

        // 运动记录按钮点击事件：显示提示信息并关闭对话框
        view.findViewById(R.id.iv3).setOnClickListener(v -> {
            ToastUtils.show("您点击了运动记录~");
            dismiss();
        });

        // 用药记录按钮点击事件：显示提示信息并关闭对话框
        view.findViewById(R.id.iv4).setOnClickListener(v -> {
            ToastUtils.show("您点击了用药记录~");
            dismiss();
        });
    }
}
