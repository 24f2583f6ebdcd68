/*
 * Load-more footer for the refresh layout library that shows an arrow, a progress indicator and a
 * title, plus a separate block shown once there is no more data. The constructor inflates the
 * layout, binds the base class's arrow, progress and title views, then applies sizes, drawables,
 * colours, timing and seven status strings from attributes, each string falling back to a string
 * resource. The refresh layout then drives it through onStateChanged and onFinish, which swap the
 * title and arrow visibility. setNoMoreData switches between the content block and the end block,
 * and while the flag is set both callbacks skip their own view updates.
 */
package com.example.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.example.common.R;
import com.scwang.smart.drawable.ProgressDrawable;
import com.scwang.smart.refresh.classics.ArrowDrawable;
import com.scwang.smart.refresh.classics.ClassicsAbstract;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class CommonClassicsFooter extends ClassicsAbstract<CommonClassicsFooter> implements RefreshFooter {

    /**
     * Read by onStateChanged and onFinish; setNoMoreData also swaps the visible blocks, and
     * writing this public field directly skips that swap.
     */
    public boolean mNoMoreData = false;
    /**
     * Status texts, each from its XML attribute if present, else from this module's string
     * resource.
     */
    public String mTextPulling;
    public String mTextLoading;
    public String mTextRefreshing;
    public String mTextFinish;
    public String mTextFailed;
    public String mTextRelease;
    public String mTextNothing;
    public LinearLayout contentLinearLayout;
    public LinearLayout footLinearLayout;

    public CommonClassicsFooter(Context context) {
        this(context, null);
    }

    public CommonClassicsFooter(Context context, AttributeSet attrs) {
        // Passing 0 means no default style attribute is applied.
        super(context, attrs, 0);

        // Inflation must come first: the lookups below search this layout, and every later step
        // dereferences the views they return.
        View.inflate(context, getLayoutId(), this);
        contentLinearLayout = findViewById(R.id.contentLinearLayout);
        footLinearLayout = findViewById(R.id.footLinearLayout);
        mArrowView = findViewById(R.id.srl_classics_arrow);
        mProgressView = findViewById(R.id.srl_classics_progress);
        mTitleText = findViewById(R.id.srl_classics_title);

        final View arrowView = this.mArrowView;
        final View progressView = this.mProgressView;
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClassicsFooter);

        FrameLayout.LayoutParams lpArrow = (FrameLayout.LayoutParams) arrowView.getLayoutParams();
        FrameLayout.LayoutParams lpProgress = (FrameLayout.LayoutParams) progressView.getLayoutParams();
        // Arrow and progress share one right margin, defaulting to 10dp converted to pixels.
        lpArrow.rightMargin = lpProgress.rightMargin = ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlDrawableMarginRight, SmartUtil.dp2px(10));
        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.height);
        // The general size attribute is read after the per-drawable ones, so when present it
        // overrides them; e.g. an arrow size of 20dp and a drawable size of 24dp leave the arrow
        // at 24dp. getLayoutDimension keeps the current width or height when an attribute is
        // absent.
        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.height);

        mFinishDuration = ta.getInt(R.styleable.ClassicsFooter_srlFinishDuration, mFinishDuration);
        // The attribute is used as an index into SpinnerStyle.values, defaulting to the current
        // style's ordinal; an index outside that array throws ArrayIndexOutOfBoundsException.
        mSpinnerStyle = SpinnerStyle.values[ta.getInt(R.styleable.ClassicsFooter_srlClassicsSpinnerStyle, mSpinnerStyle.ordinal)];

        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableArrow)) {
            mArrowView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableArrow));
        } else {
            // A drawable already set by the inflated layout is kept; only an empty view gets the
            // library's arrow, tinted opaque grey.
            if (mArrowView.getDrawable() == null) {
                mArrowDrawable = new ArrowDrawable();
                mArrowDrawable.setColor(0xff666666);
                mArrowView.setImageDrawable(mArrowDrawable);
            }
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableProgress)) {
            mProgressView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableProgress));
        } else {
            if (mProgressView.getDrawable() == null) {
                mProgressDrawable = new ProgressDrawable();
                mProgressDrawable.setColor(0xff666666);
                mProgressView.setImageDrawable(mProgressDrawable);
            }
        }
        // Title size changes only when the attribute is set, so the 16dp fallback is never reached
        // because hasValue already holds.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextSizeTitle)) {
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlTextSizeTitle, SmartUtil.dp2px(16)));
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlPrimaryColor)) {
            super.setPrimaryColor(ta.getColor(R.styleable.ClassicsFooter_srlPrimaryColor, 0));
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlAccentColor)) {
            super.setAccentColor(ta.getColor(R.styleable.ClassicsFooter_srlAccentColor, 0));
        }

        // Same pattern for each of the seven texts: the XML string if given, otherwise the
        // module's resource string.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextPulling)) {
            mTextPulling = ta.getString(R.styleable.ClassicsFooter_srlTextPulling);
        } else {
            mTextPulling = context.getString(R.string.base_footer_srlTextPulling);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextRelease)) {
            mTextRelease = ta.getString(R.styleable.ClassicsFooter_srlTextRelease);
        } else {
            mTextRelease = context.getString(R.string.base_footer_srlTextRelease);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextLoading)) {
            mTextLoading = ta.getString(R.styleable.ClassicsFooter_srlTextLoading);
        } else {
            mTextLoading = context.getString(R.string.base_footer_srlTextLoading);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextRefreshing)) {
            mTextRefreshing = ta.getString(R.styleable.ClassicsFooter_srlTextRefreshing);
        } else {
            mTextRefreshing = context.getString(R.string.base_footer_srlTextRefreshing);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextFinish)) {
            mTextFinish = ta.getString(R.styleable.ClassicsFooter_srlTextFinish);
        } else {
            mTextFinish = context.getString(R.string.base_footer_srlTextFinish);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextFailed)) {
            mTextFailed = ta.getString(R.styleable.ClassicsFooter_srlTextFailed);
        } else {
            mTextFailed = context.getString(R.string.base_footer_srlTextFailed);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextNothing)) {
            mTextNothing = ta.getString(R.styleable.ClassicsFooter_srlTextNothing);
        } else {
            mTextNothing = context.getString(R.string.base_footer_srlTextNothing);
        }

        ta.recycle();

        progressView.animate().setInterpolator(null);
        // In the layout editor preview the footer shows the loading text with the arrow hidden; at
        // runtime it starts in the pulling state with the progress view hidden.
        mTitleText.setText(isInEditMode() ? mTextLoading : mTextPulling);
        if (isInEditMode()) {
            arrowView.setVisibility(GONE);
        } else {
            progressView.setVisibility(GONE);
        }

    }

    public int getLayoutId() {
        return R.layout.common_footer_classics;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // The base class's return value is ignored in favour of the duration chosen here.
        super.onFinish(layout, success);
        // Without the no-more-data flag, the end block is hidden and the success or failure text
        // is held for mFinishDuration ms; with it, a zero delay is returned and the title is left
        // unchanged.
        if (!mNoMoreData) {
            footLinearLayout.setVisibility(View.INVISIBLE);
            mTitleText.setText(success ? mTextFinish : mTextFailed);
            return mFinishDuration;
        }
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        View arrowView = mArrowView;
        // While no more data is flagged, state changes leave the title and arrow alone so the end
        // block stays as set.
        if (mNoMoreData) {
            return;
        }
        switch (newState) {
            // The arrow is made visible again because the Loading, LoadReleased and Refreshing
            // cases hide it.
            case None:
                arrowView.setVisibility(VISIBLE);
                // fall through: None also shows the pull-up state
            case PullUpToLoad:
                mTitleText.setText(mTextPulling);
                // Rotation 180 here and 0 for ReleaseToLoad flip the arrow between the pull cue
                // and the release cue.
                arrowView.animate().rotation(180);
                break;
            case Loading:
            case LoadReleased:
                arrowView.setVisibility(GONE);
                mTitleText.setText(mTextLoading);
                break;
            case ReleaseToLoad:
                mTitleText.setText(mTextRelease);
                arrowView.animate().rotation(0);
                break;
            case Refreshing:
                mTitleText.setText(mTextRefreshing);
                arrowView.setVisibility(GONE);
                break;
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Only a real change touches the views, so repeating the current value does nothing; true
        // is returned either way.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            View arrowView = mArrowView;
            if (noMoreData) {
                footLinearLayout.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the content block's space in the layout while
                // the end block shows.
                contentLinearLayout.setVisibility(View.INVISIBLE);

                arrowView.setVisibility(GONE);

            } else {
                footLinearLayout.setVisibility(View.INVISIBLE);
                contentLinearLayout.setVisibility(View.VISIBLE);

                // The title is reset because it may still show the finished or failed text left by
                // onFinish.
                mTitleText.setText(mTextPulling);
                arrowView.setVisibility(VISIBLE);
            }
        }
        return true;
    }

    @Deprecated
    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        // Colours reach the base class only in the FixedBehind spinner style; in any other style
        // the call is ignored.
        if (mSpinnerStyle == SpinnerStyle.FixedBehind) {
            super.setPrimaryColors(colors);
        }
    }
}
