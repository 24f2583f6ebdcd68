/*
 * Inflates two main-module layouts through DataBindingUtil under Robolectric and checks the
 * generated bindings. It checks that their fields are the very views of the inflated tree and that
 * the root maps back to its binding. It also checks how the uric layout's visibility expressions
 * react to its isUricNormal and hasRecord variables.
 */
package com.example.main.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Bindings made by DataBindingUtil from the screens' own layouts, through the app's merged mapper. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    /**
     * The app theme is wrapped around the application so theme attributes used by the layouts
     * resolve when inflated.
     */
    private static LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void healthTabBindingHoldsTheViewsOfItsLayout() {
        MainFragmentHealthyBinding binding = DataBindingUtil.inflate(inflater(), R.layout.main_fragment_healthy, null, false);

        assertSame(binding.getRoot().findViewById(R.id.tabLayout), binding.tabLayout);
        assertSame(binding.getRoot().findViewById(R.id.vp_home_content), binding.vpHomeContent);
        // getBinding on the root returns the same object, so the binding stays reachable from its
        // view.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void uricPointerShowsOnlyForANormalValueWithNoOtherState() {
        MainFragmentHealthyUricBinding binding = DataBindingUtil.inflate(inflater(), R.layout.main_fragment_healthy_uric, null, false);

        binding.setIsUricNormal(true);
        // Variable changes reach the views only when the pending bindings run, so each check
        // follows executePendingBindings.
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.ivPointer.getVisibility());
        assertEquals(View.VISIBLE, binding.tvStatus.getVisibility());

        binding.setHasRecord(true);
        binding.executePendingBindings();
        // INVISIBLE rather than GONE, so the hidden views keep their space in the layout.
        assertEquals(View.INVISIBLE, binding.ivPointer.getVisibility());
        assertEquals(View.INVISIBLE, binding.tvHint.getVisibility());
    }
}
