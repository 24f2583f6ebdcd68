/*
 * Builds a small dialog fragment in code: a centred title, a single-line field prefilled with the
 * given text and hint, and a row of two equal-width buttons. Everything the view needs comes from
 * the six-argument constructor and is held in final fields, not in fragment arguments.
 * onCreateView reads those fields once to build the view. The confirm button passes the trimmed
 * text to the listener and then dismisses; cancel only dismisses.
 */
package com.example.main.views;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog with a title and one line of text to edit; 确定 hands the text to the listener and closes.
 */
public class InputDialog extends DialogFragment {

    /**
     * Receives the field's content with leading and trailing whitespace trimmed, so an entry of
     * only spaces arrives as an empty string.
     */
    public interface OnInputListener {
        void onInput(String text);
    }

    private final Context context;
    private final String title;
    private final String text;
    private final String hint;
    private final OnInputListener listener;
    /**
     * Null until onCreateView has built the view; it is assigned once there.
     */
    public EditText editText;

    /**
     * The fragment framework needs this no-argument form to recreate the fragment; it leaves every
     * field null and the theme 0.
     */
    public InputDialog() {
        this(null, 0, null, null, null, null);
    }

    public InputDialog(Context context, int style, String title, String text, String hint, OnInputListener listener) {
        this.context = context;
        this.title = title;
        this.text = text;
        this.hint = hint;
        this.listener = listener;
        // STYLE_NO_TITLE removes the window's own title bar, because the title is drawn as a
        // TextView inside the layout; a style of 0 keeps the default theme.
        setStyle(STYLE_NO_TITLE, style);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Restored by the system, the dialog has lost its host's context, texts and listener: it closes.
        if (savedInstanceState != null) {
            dismiss();
            return null;
        }
        // Converts 16 dp to pixels for the padding on every side: density 2.0 gives 32 px, and
        // density 1.33 gives 21.28, which the cast truncates to 21.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(android.graphics.Color.WHITE);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setHint(hint);
        // With null or empty text the field shows only the hint; otherwise the caret is placed
        // after the prefilled text, so typing appends to it.
        if (!TextUtils.isEmpty(text)) {
            editText.setText(text);
            editText.setSelection(text.length());
        }
        root.addView(editText);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onInput(editText.getText().toString().trim());
            }
            dismiss();
        });
        // Width 0 with weight 1 for each button splits the row evenly, whatever the length of each
        // label.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        return root;
    }
}
