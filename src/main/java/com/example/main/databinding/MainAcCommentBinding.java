/*
 * Holds the comment screen's text input, title, toolbar and done button, storing each of the four
 * views passed to the constructor.
 */
package com.example.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

public abstract class MainAcCommentBinding extends ViewDataBinding {

@NonNull
    public final EditText etComment;
@NonNull
    public final TextView titleTextView;
@NonNull
    public final Toolbar toolbar;
@NonNull
    public final BLTextView tvDone;

    /**
     * The parameter order must match the casts in the subclass: etComment, titleTextView, toolbar,
     * tvDone.
     */
    public MainAcCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etComment, TextView titleTextView, Toolbar toolbar, BLTextView tvDone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etComment = etComment;
        this.titleTextView = titleTextView;
        this.toolbar = toolbar;
        this.tvDone = tvDone;
    }

}
