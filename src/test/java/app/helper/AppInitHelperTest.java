/*
 * Builds a real activity, applies adaptScreen with a 375-wide design and checks through
 * DensityUtil.dp2px that 375 dp spans the full pixel width and 187.5 dp spans half of it, within
 * one pixel.
 */
package app.helper;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import app.util.DensityUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Screens designed 375 dp wide fill the device's width, and dp sizes follow. */
@RunWith(RobolectricTestRunner.class)
public class AppInitHelperTest {

    @Test
    public void designWidthFillsTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The width is read before adaptScreen runs, so the expectation rests on the screen as
        // built.
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        AppInitHelper.adaptScreen(activity, 375);
        assertEquals(width, DensityUtil.dp2px(activity, 375), 1);
        assertEquals(width / 2, DensityUtil.dp2px(activity, 187.5f), 1);
    }
}
