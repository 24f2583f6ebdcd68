/*
 * Runs before each test's application state is set up and resets three pieces of process-wide
 * state, in this order: the router, the bus's channel map, and the pending SharedPreferences work
 * with any thread blocked on it.
 */
package com.dradatro.care;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;

import app.bus.LiveDataBus;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

/**
 * Each test creates its own CareApplication in one process; before it starts, what the last test's start left
 * behind is undone:
 * - ARouter keeps the context of its first start: the last test's ARouter is stopped, so the new one starts on this app.
 * - The one event bus outlives the screens of the last test, which Robolectric leaves open: its channels start anew,
 *   so those screens no longer hear this test's events.
 * - Robolectric drops queued SharedPreferences writes between tests, but a write that a library thread (the X5
 *   SDK's, holding its config lock) queued in the middle of that can leave its waiter behind: every later apply()
 *   would run it and wait for ever for the dropped write, and so would that thread and the next start. The waiter
 *   is dropped too, and a thread already waiting for such a write is woken.
 */
public class FreshStart implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            // The first test of a run has nothing to stop, and destroy() then throws
            // InitException, which is caught so that test still starts.
            ARouter.getInstance().destroy();
        } catch (InitException notStartedYet) {
            // the first test of the run
        }
        // The map is cleared while holding the bus instance's monitor, so the clear cannot
        // interleave with code that synchronizes on that same object.
        synchronized (LiveDataBus.get()) {
            ReflectionHelpers.<Map<?, ?>>getField(LiveDataBus.get(), "channels").clear();
        }
        // sFinishers is emptied under QueuedWork's own sLock, the same lock QueuedWork takes
        // around that list.
        synchronized (ReflectionHelpers.getStaticField(android.app.QueuedWork.class, "sLock")) {
            ReflectionHelpers.<List<?>>getStaticField(android.app.QueuedWork.class, "sFinishers").clear();
        }
        // Every live thread is scanned, and each thread with any frame in SharedPreferencesImpl is
        // interrupted once; the break stops the scan of that thread's stack after its first such
        // frame.
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().startsWith("android.app.SharedPreferencesImpl")) {
                    thread.getKey().interrupt();
                    break;
                }
            }
        }
    }
}
