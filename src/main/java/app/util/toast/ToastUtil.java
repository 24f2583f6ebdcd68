/*
 * Passes text or a string resource id straight to ToastUtils.show, so callers do not depend on the
 * toast library.
 */
package app.util.toast;

import com.hjq.toast.ToastUtils;

/**
 * Short messages to the user, through the toast library CommonModuleInit sets up.
 */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void show(CharSequence text) {
        ToastUtils.show(text);
    }

    public static void show(int stringId) {
        ToastUtils.show(stringId);
    }
}
