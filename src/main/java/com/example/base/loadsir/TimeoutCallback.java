/*
 * Supplies the no-network layout id, which LoadSir inflates for unreachable or slow-network
 * failures.
 */
package com.example.base.loadsir;

import com.example.base.R;
import com.kingja.loadsir.callback.Callback;

/**
 * The state for a network that can not be reached or answers too late; a click asks the page to load again.
 */
public class TimeoutCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_layout_no_network;
    }
}
