/*
 * Shows a bottom-anchored, full-width dialog with a focused text field and the soft keyboard open,
 * for typing and sending a message. The done button or a done/enter editor action trims the text
 * and passes it to textSendListener, then hides the keyboard and dismisses; empty input and input
 * over maxLength get a toast instead. A layout listener tracks the keyboard height and closes the
 * dialog once the keyboard goes from open to closed. The enlarge button hands the current trimmed
 * text to largeClickListener without closing. textSendListener must be set before the user
 * submits, because it is called without a null check.
 */
package com.example.main.views;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.main.R;

import app.util.toast.ToastUtil;

/**
 * 点击输入框弹出的dlg
 */
public class CommentDialog extends AppCompatDialog {
    public LargeClickListener largeClickListener;

    public EditText editText;
    public Context context;
    /**
     * 弹出软键盘的高度
     */
    public int keyboardHeight = 0;
    /**
     * The limit is counted in characters; the done button checks the trimmed length, while the
     * editor-action path checks the raw length.
     */
    public int maxLength = 2000;

    /**
     * Views and window are set up in the constructor, so editText and setHint can be used right
     * after construction.
     */
    public CommentDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initViews();
        initWindow();
    }

    public InputMethodManager inputMethodManager;


    public final void initViews() {

        setContentView(R.layout.main_dialog_input_comment_text_msg);

        editText = (EditText) findViewById(R.id.et_comment_message);
        ConstraintLayout linearLayout = (ConstraintLayout) findViewById(R.id.rl_inputdlg_view);

        editText.requestFocus();

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        inputMethodManager = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        TextView tvDone = findViewById(R.id.tv_done);
        // On success the text is sent, the keyboard is hidden and the field is cleared before
        // dismiss; the final setText(null) also runs after the empty-input toast.
        tvDone.setOnClickListener(v -> {
            String charSequence = editText.getText().toString().trim();
            if (charSequence.length() > maxLength) {
                ToastUtil.show("超过最大字数限制" + maxLength);
                return;
            }

            if (!TextUtils.isEmpty(charSequence)) {
                textSendListener.onTextSend(charSequence);
                // 强制隐藏Android输入法窗口
                inputMethodManager.showSoftInput(editText, 2);
                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                editText.setText("");
                dismiss();
            } else {
                ToastUtil.show("请输入文字");
            }
            editText.setText(null);
        });
        editText.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_DONE:
                case KeyEvent.KEYCODE_ENTER:
                    // This path passes the text to textSendListener and closes the dialog.
                    if (editText.getText().length() > maxLength) {
                        ToastUtil.show("超过最大字数限制");
                        return true;
                    }
                    if (editText.getText().length() > 0) {
                        textSendListener.onTextSend(editText.getText().toString().trim());
                        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);

                        dismiss();
                    } else {
                        ToastUtil.show("请输入文字");
                    }
                    return true;
                // SEND only dismisses without sending; returning false for these actions leaves
                // their default handling in place.
                case EditorInfo.IME_ACTION_NEXT:
                    break;
                case EditorInfo.IME_ACTION_PREVIOUS:
                    break;
                case EditorInfo.IME_ACTION_SEARCH:
                    break;
                case EditorInfo.IME_ACTION_SEND:
                    dismiss();
                    break;
            }
            return false;
        });
        editText.setOnKeyListener((v, keyCode, event) -> {
            return false;
        });
        /**
         * 软键盘弹出隐藏监听
         */
        linearLayout.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // heightDiff is the root height minus the bottom of the visible frame; with a root of
            // 2000 and a visible bottom of 1200 it is 800, which means the keyboard is open.
            Rect r = new Rect();
            // r will be populated with the coordinates of your view that area still visiblr.
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int heightDiff = getWindow().getDecorView().getRootView().getHeight() - r.bottom;
            // The dialog closes only on a change from open to closed, such as 800 dropping to 0;
            // the first layout, before the keyboard shows, has keyboardHeight 0 and does not close
            // it.
            if (heightDiff <= 0 && keyboardHeight > 0) {
                dismiss();
            }
            keyboardHeight = heightDiff;
        });

        //对话框监听
        setOnKeyListener((dialogInterface, keyCode, event) -> {
            // The first back press dismisses, and returning false still lets the dialog run its
            // own back handling.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                    event.getRepeatCount() == 0) {
                dismiss();
            }
            return false;
        });
        // The trimmed text is passed with no length check, and the dialog stays open.
        findViewById(R.id.iv_large).setOnClickListener(v -> {
            if (largeClickListener != null) {
                String charSequence = editText.getText().toString().trim();
                largeClickListener.onLargeClick(charSequence);
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // keyboardHeight is reset so that the next show does not close the dialog on its first
        // layout, which would otherwise look like the keyboard closing.
        keyboardHeight = 0;
    }

    /**
     * 设置Hint
     *
     * @param hint 内容
     */
    public void setHint(String hint) {
        editText.setHint(hint);
    }

    /**
     * 设置Dialog，宽高，位置等属性。
     */
    public final void initWindow() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams src = getWindow().getAttributes();
        src.width = ViewGroup.LayoutParams.MATCH_PARENT;
        src.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(src);
        setCancelable(true);
        // SOFT_INPUT_STATE_VISIBLE opens the keyboard when the window gains focus, which the
        // keyboard-height tracking depends on.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * 发送文字的回调
     */
    public interface TextSendListener {
        void onTextSend(String msg);
    }

    /**
     * 放大按钮点击的回调
     */
    public interface LargeClickListener {
        void onLargeClick(String msg);
    }

    public TextSendListener textSendListener;
    public void setOnLargeClickListener(LargeClickListener largeClickListener) {
        this.largeClickListener = largeClickListener;
    }

    public void setOnTextSendListener(TextSendListener textSendListener) {
        this.textSendListener = textSendListener;
    }

    @Override
    public void show() {
        super.show();
    }
}
