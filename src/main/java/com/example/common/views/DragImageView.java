/*
 * Image view that the user can drag inside its parent and that springs to the nearer side edge on
 * release. Each gesture starts at ACTION_DOWN, which records the finger position and the parent's
 * size and window top. ACTION_MOVE then shifts the view by the finger's delta, clamped to the
 * parent, and ACTION_UP animates the snap. isDrug, set once movement passes a small threshold,
 * decides whether an event is consumed here or passed to the normal image-view handling, so taps
 * still click. Two XML flags turn dragging and snapping off.
 */
package com.example.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.example.common.R;

public class DragImageView extends AppCompatImageView {

    public final String TAG = DragImageView.class.getSimpleName();

    /**
     * 上一次位置
     */

    public float mLastRawX;

    /**
     * With mLastRawX, holds the raw screen position of the finger at the last accepted event; each
     * move's offset is measured from here.
     */
    public float mLastRawY;


    public boolean isDrug = false; //是否拖动


    /**
     * Parent width, height and top Y in the window, captured on each ACTION_DOWN. They bound both
     * the accepted finger positions and the view's clamped position.
     */
    public int mRootMeasuredWidth = 0;

    public int mRootMeasuredHeight = 0;

    public int mRootTopY = 0;


    /**
     * customIsAttach enables the edge snap on release and customIsDrag enables dragging at all;
     * both default to true.
     */
    public boolean customIsAttach, customIsDrag;


    public DragImageView(Context context) {
        this(context, null);
    }

    public DragImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DragImageView);
        customIsAttach = ta.getBoolean(R.styleable.DragImageView_customIsAttach, true);
        customIsDrag = ta.getBoolean(R.styleable.DragImageView_customIsDrag, true);
        ta.recycle();
    }


    /**
     * 阻止父布局拦截触摸事件
     */
    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // With dragging off no position is tracked, and the event goes to the normal handling
        // unless isDrug is still set from an earlier gesture.
        if (!customIsDrag)
            return isDrug || super.onTouchEvent(event);

        float mNewX = event.getRawX();

        float mNewY = event.getRawY();

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:

                // Every gesture starts out as a tap. The parent metrics are read again here, so a
                // resized parent is measured afresh.
                isDrug = false;

                mLastRawX = mNewX;

                mLastRawY = mNewY;

                ViewGroup viewGroup = (ViewGroup) getParent();

                if (null != viewGroup) {

                    int[] locations = new int[2];

                    viewGroup.getLocationInWindow(locations);

                    mRootMeasuredHeight = viewGroup.getMeasuredHeight();

                    mRootMeasuredWidth = viewGroup.getMeasuredWidth();

                    mRootTopY = locations[1];
                }
                break;
            case MotionEvent.ACTION_MOVE:

                // Finger positions outside the parent are skipped without updating the last
                // position. The next move back inside is measured from the last accepted point, so
                // the view jumps by the whole distance.
                if (mNewX < 0 || mNewX > mRootMeasuredWidth || mNewY < mRootTopY || mNewY > (mRootMeasuredHeight + mRootTopY)) {

                    break;
                }
                float mOffsetX = mNewX - mLastRawX;

                float mOffsetY = mNewY - mLastRawY;

                // Once a single step covers 2 pixels or more, the gesture stays a drag until the
                // next ACTION_DOWN. An offset of (1, 1) is about 1.41 and stays a tap, while (3,
                // 0) makes it a drag. The view follows the finger even below the threshold.
                if (!isDrug) {

                    float res = (float) Math.sqrt(mOffsetX * mOffsetX + mOffsetY * mOffsetY);

                    if (res < 2) {

                        isDrug = false;
                    } else {

                        isDrug = true;
                    }
                }

                float dx = getX() + mOffsetX;

                float dy = getY() + mOffsetY;

                // Largest allowed left and top that keep the whole view inside the parent. With a
                // parent 1080 wide and a view 100 wide, dx of -5 becomes 0 and dx of 1000 becomes
                // 980.
                float viewWidth = mRootMeasuredWidth - getWidth();

                float viewHeight = mRootMeasuredHeight - getHeight();
                //判断移动的x坐标,不能超出布局
                if (dx < 0) {
                    dx = 0;
                } else if (dx > viewWidth) {
                    dx = viewWidth;
                }
                //判断移动的y坐标,不能超出布局
                if (dy < 0) {
                    dy = 0;
                } else if (dy > viewHeight) {
                    dy = viewHeight;
                }

                setX(dx);

                setY(dy);


                mLastRawX = mNewX;

                mLastRawY = mNewY;

                break;
            case MotionEvent.ACTION_UP:

                if (!customIsAttach)
                    break;

                if (isDrug) {

                    // Sides are chosen by the finger's last position, not the view's, with integer
                    // halving. With a parent 1080 wide the split is at 540, and a release at raw X
                    // 600 with a 100-wide view animates to x 960, keeping a 20-pixel margin.
                    if (mLastRawX <= (mRootMeasuredWidth / 2)) {

                        animate().setInterpolator(new BounceInterpolator()).setDuration(500).x(20).start();

                    } else {

                        animate().setInterpolator(new BounceInterpolator()).setDuration(500).x(mRootMeasuredWidth - getWidth() - 20).start();
                    }

                }
                break;
            default:
                break;
        }

        // A drag is consumed here, so super never sees its ACTION_UP and no click fires. Taps fall
        // through to the normal handling.
        if (isDrug) {

            return isDrug;
        }

        return super.onTouchEvent(event);

    }


}
