/*
 * A bottom-sheet fragment that works as a numeric keypad for a positive quantity. The number being
 * typed lives in the StringBuilder input: the constructor seeds it from the starting number, each
 * key handler edits it, and every edit is copied into numberEdit. The system keyboard is kept
 * hidden, so only the layout's own keys change the text. Save parses the buffer, refuses zero or
 * empty input with a toast, and otherwise passes the number to the listener set through
 * setListener before dismissing. onStart, once layout is done, sizes the sheet to its content and
 * attaches a sheet callback.
 */
package com.example.main.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.example.main.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.dialog.callback.InputNumberSheetCallback;
import com.hjq.toast.ToastUtils;

/**
 * 输入数量：数字键盘输入一个数（最多一位小数），确定后交给监听
 */
public class InputNumberDialog extends BottomSheetDialogFragment {
    /**
     * The digit keys in the layout. The digit appended comes from each button's label, not from
     * its position in this array.
     */
    public final int[] buttonIds = {
            R.id.button00, R.id.button01, R.id.button02, R.id.button03, R.id.button04,
            R.id.button05, R.id.button06, R.id.button07, R.id.button08, R.id.button09,
    };
    /**
     * The text of the number being typed; empty means nothing has been entered. The constructor
     * and every key handler share it, and numberEdit mirrors it after each change.
     */
    public final StringBuilder input = new StringBuilder();
    public NumberListener listener;
    public EditText numberEdit;

    public interface NumberListener {
        void onNumber(double number);
    }

    public InputNumberDialog() {
    }

    public InputNumberDialog(int themeId, double number) {
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, themeId);
        // String.valueOf(3.0) gives "3.0", which is trimmed to "3", while 2.5 stays "2.5". A
        // starting value of 0 becomes "0", which the first digit key then replaces.
        String text = String.valueOf(number);
        input.append(text.endsWith(".0") ? text.substring(0, text.length() - 2) : text);
    }

    public void setListener(NumberListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Restored by the system, the dialog has lost its host's listener: it closes.
        if (savedInstanceState != null) {
            dismiss();
            return null;
        }
        return inflater.inflate(R.layout.main_dialog_input_number, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        numberEdit = view.findViewById(R.id.et_num);
        // Only the on-screen keys edit the buffer, so focus must not open the system keyboard.
        numberEdit.setShowSoftInputOnFocus(false);
        numberEdit.setText(input);
        for (int id : buttonIds) {
            Button button = view.findViewById(id);
            button.setOnClickListener(v -> {
                // At most six characters, and one decimal digit.
                if (input.length() >= 6 || (input.indexOf(".") >= 0 && input.length() - input.indexOf(".") > 1)) return;
                // A lone leading zero is replaced, so pressing 5 after "0" gives "5", not "05".
                // "0." is not replaced, so 0.5 can still be entered.
                if (input.toString().equals("0")) input.setLength(0);
                input.append(button.getText());
                numberEdit.setText(input);
            });
        }
        view.findViewById(R.id.buttonDot).setOnClickListener(v -> {
            // A dot needs at least one digit before it and may appear only once, so the keys
            // cannot form ".5" or "1.2.3".
            if (input.length() == 0 || input.indexOf(".") >= 0) return;
            input.append('.');
            numberEdit.setText(input);
        });
        view.findViewById(R.id.buttonCross).setOnClickListener(v -> {
            // Backspace on an empty buffer changes nothing. Removing the digit after the dot makes
            // room for another one.
            if (input.length() > 0) input.deleteCharAt(input.length() - 1);
            numberEdit.setText(input);
        });
        view.findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.btn_save).setOnClickListener(v -> {
            // An empty buffer counts as 0. "5." parses as 5.0, since Double.parseDouble accepts a
            // trailing dot.
            double number = input.length() == 0 || input.toString().equals(".") ? 0 : Double.parseDouble(input.toString());
            // Zero, whether typed as "0" or "0.0", is refused with a toast, and the sheet stays
            // open.
            if (number <= 0) {
                ToastUtils.show("请填写数量");
                return;
            }
            if (listener != null) listener.onNumber(number);
            dismiss();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        View view = getView();
        // Posted so it runs after layout, when getMeasuredHeight holds the content's real height.
        // The view's parent carries the BottomSheetBehavior in its CoordinatorLayout params.
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent.getLayoutParams());
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            // A peek height equal to the content height shows the whole keypad without the user
            // having to drag.
            behavior.setPeekHeight(view.getMeasuredHeight());
            behavior.addBottomSheetCallback(new InputNumberSheetCallback(this, behavior));
        });
    }
}
