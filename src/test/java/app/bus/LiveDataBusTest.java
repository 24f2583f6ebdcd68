/*
 * Runs LiveDataBus on a plain JUnit thread. Before each test it replaces the task executor with
 * one that runs everything inline and reports being on the main thread; after the test it removes
 * that delegate. The single test checks two things: delivery to an observer that already exists,
 * and delivery of the last value to an observer that subscribes later.
 */
package app.bus;

import static org.junit.Assert.assertEquals;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** One bus: a value set on a key reaches its observers, also those that come later (FIND_CHECK_TAB_MSG). */
public class LiveDataBusTest {

    @Before
    public void mainThread() {
        // Without this, LiveData's main-thread check would fail outside Android.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable r) { r.run(); }
            @Override public void postToMainThread(Runnable r) { r.run(); }
            @Override public boolean isMainThread() { return true; }
        });
    }

    @After
    public void reset() {
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    @Test
    public void aValueSetReachesObserversOfTheKey() {
        List<Object> seen = new ArrayList<>();
        LiveDataBus.get().with("REFRESH_GLUCOSE_RECORD_MSG").observeForever(seen::add);
        // This typed lookup uses the same key as the untyped observer above, and its value reaches
        // that observer.
        LiveDataBus.get().with("REFRESH_GLUCOSE_RECORD_MSG", Boolean.class).setValue(true);
        assertEquals(1, seen.size());

        LiveDataBus.get().with("FIND_CHECK_TAB_MSG", Integer.class).setValue(3);
        List<Integer> late = new ArrayList<>();
        LiveDataBus.get().with("FIND_CHECK_TAB_MSG", Integer.class).observeForever(late::add);
        // late receives the value set before it subscribed, at once on observeForever.
        assertEquals(Integer.valueOf(3), late.get(0));
    }
}
