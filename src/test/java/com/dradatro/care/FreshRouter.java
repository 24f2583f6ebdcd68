package com.dradatro.care;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Each test creates its own CareApplication, but ARouter keeps the context of its first start for the process:
 * before each test's application starts, the last test's ARouter is stopped, so the new one starts on this app.
 */
public class FreshRouter implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notStartedYet) {
            // the first test of the run
        }
    }
}
