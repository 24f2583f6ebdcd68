/*
 * Lets the user drag the player by rewriting its FrameLayout margins, so the player must use
 * FrameLayout.LayoutParams. On down it records the touch point and its offset from the current
 * margins. Each move sets the margins to the touch point minus that offset, clamped to 0..max. On
 * up it decides whether the gesture was a drag.
 */
package player.touch;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * 处理播放器的拖动
 */
public class DragTouchListener implements View.OnTouchListener {

    /**
     * Largest allowed left and top margins in pixels; any move beyond them is clamped.
     */
    public int maxX;
    public int maxY;

    /**
     * Raw screen coordinates of the last down event, used on up to measure how far the touch
     * travelled.
     */
    public int downX;
    public int downY;
    /**
     * Gap between the touch point and the player's margins at down, kept so the view does not jump
     * to sit under the finger.
     */
    public int offsetX;
    public int offsetY;

    public GSYBaseVideoPlayer player;

    public DragTouchListener(
            GSYBaseVideoPlayer player,
            int maxX,
            int maxY) {
        this.maxX = maxX;
        this.maxY = maxY;
        this.player = player;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean actionMove = false;
        boolean isMove = false;
        int moveX = (int) event.getRawX();
        int moveY = (int) event.getRawY();
        int action = event.getAction();
        // Masking with 0xFF keeps the action code and drops the pointer-index bits; the value is
        // an action code, not a pointer count.
        int pointerCount = action & 0xFF;
        switch (pointerCount) {
            case MotionEvent.ACTION_DOWN:
                downX = moveX;
                downY = moveY;
                FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams) player.getLayoutParams();
                offsetX = moveX - lParams.leftMargin;
                offsetY = moveY - lParams.topMargin;
                break;
            case MotionEvent.ACTION_MOVE:
                FrameLayout.LayoutParams moveLParams = (FrameLayout.LayoutParams) player.getLayoutParams();
                moveLParams.leftMargin = moveX - offsetX;
                moveLParams.topMargin = moveY - offsetY;
                // For example, with maxX 300 and offsetX 20, a raw x of 400 gives 380, clamped to
                // 300; a raw x of 10 gives -10, clamped to 0 below.
                if (moveLParams.leftMargin >= maxX) {
                    moveLParams.leftMargin = maxX;
                }
                if (moveLParams.topMargin >= maxY) {
                    moveLParams.topMargin = maxY;
                }

                if (moveLParams.leftMargin <= 0) {
                    moveLParams.leftMargin = 0;
                }
                if (moveLParams.topMargin <= 0) {
                    moveLParams.topMargin = 0;
                }
                player.setLayoutParams(moveLParams);
                break;
            case MotionEvent.ACTION_UP:
                actionMove = true;
                //移动的距离较大时消费事件，较小则当点击事件处理
                if (Math.abs(downY - moveY) >= 5 || Math.abs(downX - moveX) >= 5) {
                    isMove = true;
                }
                break;
        }
        // Returns true only on an up event that travelled at least 5 pixels on either axis;
        // shorter ups, and every down or move, return false.
        return actionMove && isMove;
    }
}
