/*
 * Exposes openImage to page JavaScript. It finds the tapped source in the list and opens the
 * preview on the UI thread, because JavaScript calls arrive on another thread.
 */
package app.util;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import java.util.Arrays;

import cc.shinichi.library.ImagePreview;

/**
 * JS object of an article page: a tap on one of its pictures shows all of them full screen, from that one.
 */
public class ImageBridge {
    private final Activity activity;

    public ImageBridge(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void openImage(String src, String[] images) {
        // An unknown src makes indexOf return -1, so the preview then starts at the first picture.
        int index = Math.max(0, Arrays.asList(images).indexOf(src));
        activity.runOnUiThread(() -> ImagePreview.getInstance()
                .setContext(activity)
                .setImageList(Arrays.asList(images))
                .setIndex(index)
                .start());
    }
}
