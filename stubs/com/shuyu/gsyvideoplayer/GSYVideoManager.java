// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): knows the player that plays now; releases it, and
// takes a full-window player off the Activity's content on back.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {

    /** The id a player put over the whole window carries. */
    public static final int FULLSCREEN_ID = 0x00FF0001;

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private GSYBaseVideoPlayer player;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public void setPlayer(GSYBaseVideoPlayer player) {
        if (this.player != null && this.player != player) {
            this.player.release();
        }
        this.player = player;
    }

    /**
     * Only resets the one player this stub knows to the normal state; the library also releases
     * the media player it decodes with.
     */
    public static void releaseAllVideos() {
        if (INSTANCE.player != null) {
            INSTANCE.player.release();
            INSTANCE.player = null;
        }
    }

    /** True when a full-window player was shown in this Activity; it is taken away. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return false;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View full = content == null ? null : content.findViewById(FULLSCREEN_ID);
        if (full == null) {
            return false;
        }
        ((ViewGroup) full.getParent()).removeView(full);
        return true;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
