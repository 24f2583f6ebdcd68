/*
 * Gives LoadSir the default layout for this state; LoadSir inflates the returned layout id.
 */
package com.example.base.loadsir;

import com.example.base.R;
import com.kingja.loadsir.callback.Callback;

/**
 * A plain state with a retry hint; a click asks the page to load again.
 */
public class CustomCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_layout_default;
    }
}
