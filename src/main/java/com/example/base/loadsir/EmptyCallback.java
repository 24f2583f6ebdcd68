/*
 * Supplies the empty-state layout id, which LoadSir inflates when the page switches to this state.
 */
package com.example.base.loadsir;

import com.example.base.R;
import com.kingja.loadsir.callback.Callback;

/**
 * The "no data" state; a click asks the page to load again.
 */
public class EmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_layout_empty;
    }
}
