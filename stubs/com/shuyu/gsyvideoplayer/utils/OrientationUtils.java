// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): turns the Activity between portrait and landscape
// for the player's full-screen button.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {

    private final Activity activity;
    private final GSYBaseVideoPlayer videoPlayer;
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    private boolean enable = true;

    /**
     * No orientation sensor is listened to, unlike the library, whose constructor starts one; only
     * resolveByClick turns the screen here.
     */
    public OrientationUtils(Activity activity, GSYBaseVideoPlayer gsyVideoPlayer) {
        this.activity = activity;
        this.videoPlayer = gsyVideoPlayer;
    }

    /** Landscape from portrait, portrait from landscape. */
    public void resolveByClick() {
        if (!enable) {
            return;
        }
        screenType = screenType == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        activity.setRequestedOrientation(screenType);
        videoPlayer.requestLayout();
    }

    public int getScreenType() {
        return screenType;
    }

    /** Stops following the button (and the sensor, which the library also listens to). */
    public void releaseListener() {
        enable = false;
    }
}
