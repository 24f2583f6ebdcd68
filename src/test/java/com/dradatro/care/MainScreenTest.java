/*
 * Checks the main screen under RobolectricTestRunner, with the MMKV store from CacheStore cleared
 * before each test so that every test starts as a first launch. One test sets the READ_PRIVACY
 * flag, then clicks through the four tabs and checks the page shown for each. The other leaves the
 * flag unset, turns the screen while the privacy prompt shows, and follows both links in the
 * prompt. It then confirms the prompt and checks that a fresh launch no longer shows it.
 */
package com.dradatro.care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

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
import org.robolectric.android.controller.ActivityController;

import app.cache.CacheStore;

/**
 * The launcher through the program's own start: its four tabs and the privacy prompt of the first start.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Shared key-value store that holds the READ_PRIVACY consent flag read by MainActivity.
     */
    MMKV kv;

    @Before
    public void setUp() {
        kv = CacheStore.getInstance().getMmkv();
        // Wiping every key makes each test start with no consent recorded, whatever an earlier
        // test stored.
        kv.clearAll();
    }

    @Test
    public void mainScreenShowsEachTabsPage() {
        // The consent is stored before the activity is built, so no prompt covers the tabs.
        kv.encode("READ_PRIVACY", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // names[i] and pages[i] belong to the same tab i, for example 健康 with HealthyFragment.
        String[] names = {"健康", "发现", "服务", "我的"};
        String[] pages = {"HealthyFragment", "FindFragment", "ServiceFragment", "MineFragment"};
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], main.tabs[i].getText().toString());
            main.tabs[i].performClick();
            // Runs the work the click posted to the main looper, so the selection and page change
            // are done before the checks.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(main.tabs[i].isSelected());
            // Picks the fragment by the pager's current index, which assumes the fragment manager
            // lists pages in pager order.
            Fragment page = main.getSupportFragmentManager().getFragments().get(main.binding.vpHomeContent.getCurrentItem());
            assertEquals(pages[i], page.getClass().getSimpleName());
            assertTrue(page.isResumed() && page.getView().isShown());
        }
    }

    @Test
    public void firstStartAsksForPrivacyConsentOnce() throws Exception {
        // With READ_PRIVACY unset after the wipe, setup shows the privacy prompt.
        ActivityController<MainActivity> started = Robolectric.buildActivity(MainActivity.class).setup();
        // the screen turned while the prompt shows (the prompt could not be made again): it asks once more
        started.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = started.get();
        DialogFragment tips = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("PrivacyTipsDialog");
        assertNotNull(tips);
        // each title in the prompt opens its own page
        TextView content = tips.getDialog().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // Collects every clickable span over the whole prompt text; two are expected, one per
        // linked title.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            link.onClick(content);
            // The title is the text the span covers, so each span is matched to the page it opens.
            String title = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString();
            String page = SignInTest.nextStarted().getStringExtra("Url");
            // The privacy-policy title must open its own page and the other title the index page.
            assertEquals(title, title.equals("《隐私政策条款》") ? "https://docs.example/health_app/privacy-policy.html"
                    : "https://docs.example/health_app/index.html", page);
        }
        tips.getDialog().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming stores the consent as true, and the prompt's fragment is removed.
        assertTrue(kv.decodeBool("READ_PRIVACY", false));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("PrivacyTipsDialog"));

        // A new launch with the flag set finds no prompt, so the question is asked only once.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("PrivacyTipsDialog"));
    }
}
