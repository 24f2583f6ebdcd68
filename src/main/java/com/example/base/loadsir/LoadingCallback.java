/*
 * Supplies the loading layout id to LoadSir.
 */
package com.example.base.loadsir;

import com.example.base.R;
import com.kingja.loadsir.callback.Callback;

/**
 * The loading state (the default one registered by CommonModuleInit); a click on it asks no reload.
 */
public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_layout_loading;
    }

    @Override
    protected boolean onReloadEvent(android.content.Context context, android.view.View view) {
        // Returning true tells LoadSir the click is handled here, so its reload listener is not
        // called.
        return true;
    }
}
