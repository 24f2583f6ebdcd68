// Stand-in for LoadSir (com.kingja.loadsir): changes a state's view (e.g. its message) before it is shown.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
