/*
 * Copies the current configuration and swaps in the system locales when asked. The resources are
 * updated only if the locales differ, and an activity can then be recreated.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

/**
 * 应用语言工具类。The app has no language setting of its own, so it follows the system's.
 */
public class LocaleUtils {

    /**
     * Puts the system's locale into the context's resources; with recreate, an activity is
     * recreated so its views pick the language up.
     */
    public static void applyLanguage(Context context, boolean recreate, boolean followSystem) {
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        // Without followSystem the locales equal the current ones, so the method returns without
        // changing anything.
        LocaleList locales = followSystem ? Resources.getSystem().getConfiguration().getLocales() : config.getLocales();
        if (locales.equals(config.getLocales())) {
            return;
        }
        config.setLocales(locales);
        // The context's resources change in place, but views already built keep their old text;
        // that is why recreate exists.
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        if (recreate && context instanceof Activity) {
            ((Activity) context).recreate();
        }
    }
}
