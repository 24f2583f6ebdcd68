/*
 * Rewrites DisplayMetrics so that layouts drawn for a fixed design width fill the real screen.
 * init stores the application and its original density and scaled density, once. adaptScreen
 * derives new values from the screen width and writes them into both the application's and the
 * activity's metrics. A font-size change updates the stored scaled density, which the next
 * adaptScreen uses. adaptScreen calls init itself, so no call order is required.
 */
package app.helper;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

/**
 * Screen adaptation: a screen designed designWidthDp wide is drawn at the full width of the device
 * by scaling the density of the application and of the activity.
 */
public final class AppInitHelper {

    private static Application application;
    private static float appDensity;
    private static float appScaledDensity;

    private AppInitHelper() {
    }

    /** Remembers the device's own density (once) and follows font-size changes. */
    public static void init(Context context) {
        // Only the first call with a non-null context takes effect, so the stored density stays
        // the one read before any adaptScreen.
        if (application != null || context == null) {
            return;
        }
        application = (Application) context.getApplicationContext();
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        appDensity = metrics.density;
        appScaledDensity = metrics.scaledDensity;
        application.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(@NonNull Configuration newConfig) {
                if (newConfig.fontScale > 0) {
                    appScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                }
            }

            @Override
            public void onLowMemory() {
            }
        });
    }

    /** Scales activity (and the application) so that designWidthDp dp fill the screen's width. */
    public static void adaptScreen(Activity activity, float designWidthDp) {
        init(activity);
        DisplayMetrics appMetrics = application.getResources().getDisplayMetrics();
        // Example: a 1080-pixel-wide screen with a 360 dp design gives density 3.0 and densityDpi
        // 480.
        float targetDensity = appMetrics.widthPixels / designWidthDp;
        // Keeps the user's font scale: if scaledDensity was 1.15 times density, the new scaled
        // density is 1.15 times the new density.
        float targetScaledDensity = targetDensity * (appScaledDensity / appDensity);
        int targetDpi = (int) (160 * targetDensity);
        apply(appMetrics, targetDensity, targetScaledDensity, targetDpi);
        // The activity's resources carry their own metrics, so they get the same values too.
        apply(activity.getResources().getDisplayMetrics(), targetDensity, targetScaledDensity, targetDpi);
    }

    private static void apply(DisplayMetrics metrics, float density, float scaledDensity, int dpi) {
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = dpi;
    }
}
