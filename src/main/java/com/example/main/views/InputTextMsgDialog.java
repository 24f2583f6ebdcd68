/*
 * Bottom-anchored, full-width dialog around one EditText, with the keyboard requested visible.
 * submit is reached from the done view or from the keyboard's done or Enter key; it checks the
 * trimmed length, reports the text, hides the keyboard and dismisses. The dismiss listener set in
 * the constructor calls textSubmitListener.dismiss() on every close, so the record dialog hears
 * both the text and the closing.
 */
package com.example.main.views;

import android.content.Context;
import android.text.TextUtils;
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

import com.example.main.R;

import com.hjq.toast.ToastUtils;

/**
 * Remark input at the bottom of the screen (the record dialogs' "备注"): text up to maxLength, sent by the done
 * button or the keyboard's done key; the listener hears the text and, when the dialog closes, dismiss().
 */
public class InputTextMsgDialog extends AppCompatDialog {

    /** What the record dialogs do with a remark. */
    public interface OnTextSubmitListener {
        void onTextSubmit(String text);

        void dismiss();
    }

    public final Context context;
    public final EditText editText;
    public final InputMethodManager inputMethodManager;
    public OnTextSubmitListener textSubmitListener;
    /**
     * The length check counts the trimmed text's Java chars; it can be changed by callers before
     * submit.
     */
    public int maxLength = 200;

    public InputTextMsgDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        setContentView(R.layout.main_dialog_input_text_msg);
        editText = findViewById(R.id.et_input_message);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        TextView doneView = findViewById(R.id.tv_done);
        doneView.setOnClickListener(v -> submit());
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // For IME actions the KeyEvent is null, so the Enter check is guarded; returning true
            // consumes the action.
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                submit();
                return true;
            }
            return false;
        });
        // This runs on any close, whether from submit, back or an outside tap. A later
        // setOnDismissListener call on this dialog would replace it.
        setOnDismissListener(dialog -> {
            if (textSubmitListener != null) {
                textSubmitListener.dismiss();
            }
        });
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        // Asks for the soft keyboard to be shown when the window gets focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        setCancelable(true);
    }

    /** Sends the trimmed text (an empty text clears the remark) and closes. */
    public final void submit() {
        String text = editText.getText().toString().trim();
        // Too long: a toast shows the limit, nothing is sent and the dialog stays open.
        if (text.length() > maxLength) {
            ToastUtils.show("超过最大字数限制" + maxLength);
            return;
        }
        if (textSubmitListener != null) {
            // onTextSubmit runs before dismiss, so the listener gets the text before its dismiss()
            // callback.
            textSubmitListener.onTextSubmit(text);
        }
        // The keyboard is hidden before closing so it does not stay up over the screen underneath.
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        dismiss();
    }

    public void setmOnTextSendListener(OnTextSubmitListener listener) {
        this.textSubmitListener = listener;
    }

    /** The text the field starts with (the remark already entered). */
    public void setInputText(String text) {
        editText.setText(text);
        // The cursor is put at the end only for non-empty text.
        if (!TextUtils.isEmpty(text)) {
            editText.setSelection(editText.getText().length());
        }
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    @Override
    public void show() {
        super.show();
        // Focus is requested after super.show() so the window exists and the visible-keyboard mode
        // can take effect.
        editText.requestFocus();
    }
}
