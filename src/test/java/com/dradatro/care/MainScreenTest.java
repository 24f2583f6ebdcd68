/*
 * Runs the launcher activity under Robolectric, with the MMKV store wiped before each test. The
 * first test sets the privacy flag first, then clicks each of the four bottom tabs and checks the
 * label, the selected state and the page that is showing. The second test starts without the flag
 * and confirms the privacy dialog. It then checks that the flag was stored, that the dialog is
 * gone, and that a second launch does not show it again.
 */
package com.dradatro.care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.example.main.R;
import com.example.main.ui.activity.MainActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.cache.CacheStore;

/**
 * The launcher through the program's own start: its four tabs and the privacy prompt of the first start.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Store from CacheStore where the tests write and read the READ_PRIVACY flag that decides
     * whether the first-start dialog appears.
     */
    MMKV kv;

    @Before
    public void setUp() {
        kv = CacheStore.getInstance().getMmkv();
        // Wiped before every test, so a flag left behind by one test cannot hide the privacy
        // dialog in the next.
        kv.clearAll();
    }

    @Test
    public void mainScreenShowsEachTabsPage() {
        // With the flag already set, the launch below shows no privacy dialog over the tabs.
        kv.encode("READ_PRIVACY", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] names = {"健康", "发现", "服务", "我的"};
        String[] pages = {"HealthyFragment", "FindFragment", "ServiceFragment", "MineFragment"};
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], main.tabs[i].getText().toString());
            main.tabs[i].performClick();
            // Drains the main looper so the work the click posted, such as the page switch and the
            // fragment resume, runs before the checks.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(main.tabs[i].isSelected());
            // Indexes the fragment list by the pager's current item, which only finds the right
            // page if the fragments were added in tab order.
            Fragment page = main.getSupportFragmentManager().getFragments().get(main.binding.vpHomeContent.getCurrentItem());
            assertEquals(pages[i], page.getClass().getSimpleName());
            assertTrue(page.isResumed() && page.getView().isShown());
        }
    }

    @Test
    public void firstStartAsksForPrivacyConsentOnce() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DialogFragment tips = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("PrivacyTipsDialog");
        assertNotNull(tips);
        tips.getDialog().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming writes true under the same key, and the default false makes the check fail if
        // nothing was written.
        assertTrue(kv.decodeBool("READ_PRIVACY", false));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("PrivacyTipsDialog"));

        // A second launch against the same store: the stored flag alone now keeps the dialog from
        // being added.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("PrivacyTipsDialog"));
    }
}
