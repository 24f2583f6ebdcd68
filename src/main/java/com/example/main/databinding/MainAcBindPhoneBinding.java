/*
 * Keeps references to five of the phone-binding screen's views: the bind button, the code and
 * phone inputs, the toolbar and the get-code control. The subclass passes all ten mapped views in
 * parameter order. The three ImageViews, the title TextView and the plain View are only parameters
 * and are not kept.
 */
package com.example.main.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class MainAcBindPhoneBinding extends ViewDataBinding {

@NonNull
    public final Button bindButton;
@NonNull
    public final EditText codeInput;
@NonNull
    public final EditText phoneInput;

@NonNull
    public final Toolbar toolbar;
@NonNull
    public final TextView getCodeButton;

    public MainAcBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnLogin, EditText edtCode, EditText edtPhone, ImageView iv
        , ImageView iv1, ImageView iv2, TextView titleTextView, Toolbar toolbar, TextView tvTimer
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindButton = btnLogin;
        this.codeInput = edtCode;
        this.phoneInput = edtPhone;
        this.toolbar = toolbar;
        // getCodeButton is a TextView, filled from the tvTimer parameter.
        this.getCodeButton = tvTimer;
    }

}
