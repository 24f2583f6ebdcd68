/*
 * Video screen reached through the "/Common/VideoPlay" route. onCreate injects the "VideoUrl" and
 * "Title" extras, sets the layout, then initPlayer binds and starts the player. orientationUtils
 * links rotation to the fullscreen button, and the lifecycle callbacks pause, resume and release
 * playback.
 */
package com.example.common.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.common.R;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

@Route(path = "/Common/VideoPlay")
public class EasyPlayActivity extends AppCompatActivity {

    //视频播放
    public StandardGSYVideoPlayer videoPlayer;

    //播放地址
    @Autowired(name = "VideoUrl")
    public String videoUrl;

    //标题
    @Autowired(name = "Title")
    public String title;

    public OrientationUtils orientationUtils;

    /**
     * 初始化播放器
     */
    public final void initPlayer() {
        //增加title
        videoPlayer = findViewById(R.id.video_player);
        // Injection in onCreate must run before this line, or setUp receives a null url and title.
        videoPlayer.setUp(videoUrl, true, this.title);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        //设置旋转
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //全屏按键切换屏幕方向
        videoPlayer.getFullscreenButton().setOnClickListener(v -> orientationUtils.resolveByClick());
        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(true);
        // Goes through onBackPressed so that a landscape player leaves fullscreen before the
        // screen closes.
        videoPlayer.getBackButton().setOnClickListener(v -> onBackPressed());
        //开始播放
        videoPlayer.startPlayLogic();
    }

    @Override
    public void onBackPressed() {
        // In landscape, the first back press only clicks the fullscreen button to leave
        // fullscreen; a second press clears the player callbacks and closes.
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            videoPlayer.getFullscreenButton().performClick();
            return;
        }
        //释放所有
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.common_activity_easy_play);
        initPlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player that GSYVideoManager holds, not only this one. The listener
        // release is guarded because orientationUtils is set only inside initPlayer.
        GSYVideoManager.releaseAllVideos();
        if (null != orientationUtils) orientationUtils.releaseListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

}
