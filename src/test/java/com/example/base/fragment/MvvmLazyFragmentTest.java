/*
 * Checks MvvmLazyFragment through Page, a minimal subclass that builds its views in code and
 * counts every hook call. The first test adds, hides and shows Page in a plain FragmentActivity.
 * It checks that initView and onLazyInit run once while onFragmentResume and onLazyStop follow
 * visibility. The second test registers LoadSir's callbacks globally and wraps Page's content. It
 * checks the loading, error and empty states and that a click on the error view calls onRefresh.
 */
package com.example.base.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.example.base.R;
import com.example.base.loadsir.EmptyCallback;
import com.example.base.loadsir.ErrorCallback;
import com.example.base.loadsir.LoadingCallback;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.kingja.loadsir.core.LoadSir;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The base of the pages: setup hooks once, lazy-visibility hooks, LoadSir states and retry. */
@RunWith(RobolectricTestRunner.class)
public class MvvmLazyFragmentTest {

    /**
     * onCreateView returns a root with one content child built in code, and getLayoutId returns 0
     * because this override never inflates a layout; content is the view LoadSir wraps.
     */
    public static class Page extends MvvmLazyFragment<ViewDataBinding, MvmBaseViewModel> {
        /**
         * One counter per hook, starting at 0, read directly by the tests.
         */
        int initView, ownInitData, lazyInit, resume, stop, refresh;
        FrameLayout content;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            FrameLayout root = new FrameLayout(getContext());
            content = new FrameLayout(getContext());
            root.addView(content);
            return root;
        }

        @Override
        public int getLayoutId() {
            return 0;
        }

        @Override
        public void initView() {
            // initView calls initData itself, so ownInitData staying at 1 shows the base did not
            // call it a second time.
            initView++;
            initData();
        }

        // a page's own method, which it calls itself: the base must not call it again
        public final void initData() {
            ownInitData++;
        }

        @Override
        public void onLazyInit() {
            lazyInit++;
        }

        @Override
        public void onFragmentResume() {
            resume++;
        }

        @Override
        public void onLazyStop() {
            stop++;
        }

        @Override
        public void onRefresh() {
            refresh++;
        }
    }

    @Test
    public void hooksRunOnceAndFollowVisibility() {
        // setup() brings the activity to resumed, so commitNow takes the fragment straight through
        // to its resumed state.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertEquals(1, page.initView);
        assertEquals(1, page.ownInitData);
        assertEquals(1, page.lazyInit);
        assertEquals(1, page.resume);

        // Hiding triggers onLazyStop; showing again raises the resume count to 2 but must not
        // repeat onLazyInit.
        activity.getSupportFragmentManager().beginTransaction().hide(page).commitNow();
        assertEquals(1, page.stop);
        activity.getSupportFragmentManager().beginTransaction().show(page).commitNow();
        assertEquals(1, page.lazyInit);
        assertEquals(2, page.resume);
    }

    @Test
    public void statesShowOverTheViewAndAClickRetries() {
        // The LoadSir configuration is global and must be committed before setLoadSir;
        // LoadingCallback is the state shown first.
        LoadSir.beginBuilder().addCallback(new LoadingCallback()).addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback()).setDefaultCallback(LoadingCallback.class).commit();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        // Called twice on the same view; afterwards the current state must still be the default
        // loading one.
        page.setLoadSir(page.content);
        page.setLoadSir(page.content);
        assertSame(LoadingCallback.class, page.loadService.getCurrentCallback());
        page.showFailure("服务器开小差了");
        assertSame(ErrorCallback.class, page.loadService.getCurrentCallback());
        // The visible callback view is the last child of the load layout.
        View shown = page.loadService.getLoadLayout().getChildAt(page.loadService.getLoadLayout().getChildCount() - 1);
        assertEquals("服务器开小差了", ((TextView) shown.findViewById(R.id.base_error_text)).getText().toString());
        // Clicking the error view is the retry, and it reaches the page as exactly one onRefresh.
        shown.performClick();
        assertEquals(1, page.refresh);
        page.showEmpty();
        assertSame(EmptyCallback.class, page.loadService.getCurrentCallback());
    }
}
