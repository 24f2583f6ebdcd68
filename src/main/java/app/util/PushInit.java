/*
 * Provides push start-up entry points that only log at info level and return, so callers carry on
 * without push. isMainProcess lets start-up code tell the main process apart from the app's other
 * processes.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.util.Log;

/**
 * Push start-up (the ACCS channel and Umeng push). Their SDKs and services are not part of this build,
 * so a start asks for them and goes on without push, as on a device without the push services.
 */
public final class PushInit {
    public static final String TAG = "PushInit";

    private PushInit() {
    }

    public static void initAccs(Context context) {
        Log.i(TAG, "ACCS push channel not available; the app starts without it");
    }

    public static void initUmeng(Context context) {
        Log.i(TAG, "Umeng push not available; the app starts without it");
    }

    /** True in the app's own process (not in a service process of its own). */
    public static boolean isMainProcess(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Without process information the method answers true, so start-up work still runs.
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                // The main process carries the package name; any other name, such as one with a
                // ':' suffix, gives false.
                return context.getPackageName().equals(info.processName);
            }
        }
        // A pid missing from the list also counts as the main process.
        return true;
    }
}
