/*
 * Supplies the error layout id to LoadSir; a failure message is put into that layout's
 * base_error_text view.
 */
package com.example.base.loadsir;

import com.example.base.R;
import com.kingja.loadsir.callback.Callback;

/**
 * The failure state; MvvmBaseActivity/MvvmLazyFragment.showFailure put their message in base_error_text. A click asks the page to load again.
 */
public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_layout_error;
    }
}
