// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): told about a player's steps.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Only two of the library's many callbacks are declared here.
 */
public interface VideoAllCallBack {
    void onStartPrepared(String url, Object... objects);

    void onPrepared(String url, Object... objects);
}
