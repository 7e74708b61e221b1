package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Replacement of SmartRefreshLayout 1.0.x (not served): holds one content child. Pulling down
 * while the content is at its top, past the height of the header text, calls the
 * OnRefreshListener; pulling up while the content is at its end calls the OnLoadmoreListener when
 * load-more is enabled. finishRefresh / finishLoadmore move the content back.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_PULL_DOWN = 1;
    private static final int STATE_PULL_UP = 2;
    private static final int STATE_REFRESHING = 3;
    private static final int STATE_LOADING = 4;

    private final TextView mHeader;
    private final TextView mFooter;
    private final int mHeaderHeight;
    private final int mTouchSlop;

    private int mState = STATE_NONE;
    private float mSpinner;
    private float mDownY;
    private boolean mEnableLoadmore = true;
    private boolean mEnableRefresh = true;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHeaderHeight = (int) (60 * getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = createTipView(context, "下拉刷新");
        mFooter = createTipView(context, "上拉加载更多");
        addView(mHeader);
        addView(mFooter);
    }

    private static TextView createTipView(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#666666"));
        view.setTextSize(14);
        view.setText(text);
        return view;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        return this;
    }

    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> {
            if (mState == STATE_REFRESHING) {
                mState = STATE_NONE;
                animateSpinner(0);
            }
        }, delayed);
        return this;
    }

    public SmartRefreshLayout finishLoadmore() {
        return finishLoadmore(0);
    }

    @Override
    public SmartRefreshLayout finishLoadmore(int delayed) {
        postDelayed(() -> {
            if (mState == STATE_LOADING) {
                mState = STATE_NONE;
                animateSpinner(0);
            }
        }, delayed);
        return this;
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getContent();
        int width = getPaddingLeft() + getPaddingRight();
        int height = getPaddingTop() + getPaddingBottom();
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            width += content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height += content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
        int tipWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int tipHeight = MeasureSpec.makeMeasureSpec(mHeaderHeight, MeasureSpec.EXACTLY);
        mHeader.measure(tipWidth, tipHeight);
        mFooter.measure(tipWidth, tipHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        View content = getContent();
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        // The tips sit just outside the top and bottom edges and come in with the content's offset
        mHeader.layout(0, -mHeaderHeight, mHeader.getMeasuredWidth(), 0);
        mFooter.layout(0, height, mFooter.getMeasuredWidth(), height + mHeaderHeight);
        moveSpinner(mSpinner);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                return startPull(ev.getY());
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mState == STATE_NONE) {
                    startPull(ev.getY());
                }
                float offset = (ev.getY() - mDownY) / 2;
                if (mState == STATE_PULL_DOWN) {
                    moveSpinner(Math.max(0, offset));
                    mHeader.setText(mSpinner >= mHeaderHeight ? "释放立即刷新" : "下拉刷新");
                } else if (mState == STATE_PULL_UP) {
                    moveSpinner(Math.min(0, offset));
                    mFooter.setText(-mSpinner >= mHeaderHeight ? "释放立即加载" : "上拉加载更多");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Starts a pull once the finger has moved past the touch slop toward an edge the content cannot
     * scroll past.
     */
    private boolean startPull(float y) {
        if (mState != STATE_NONE) {
            return mState == STATE_PULL_DOWN || mState == STATE_PULL_UP;
        }
        View content = getContent();
        float dy = y - mDownY;
        if (dy > mTouchSlop && mEnableRefresh && (content == null || !content.canScrollVertically(-1))) {
            mState = STATE_PULL_DOWN;
        } else if (dy < -mTouchSlop && mEnableLoadmore && (content == null || !content.canScrollVertically(1))) {
            mState = STATE_PULL_UP;
        } else {
            return false;
        }
        mDownY = y;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        return true;
    }

    private void release() {
        if (mState == STATE_PULL_DOWN) {
            if (mSpinner >= mHeaderHeight) {
                mState = STATE_REFRESHING;
                mHeader.setText("正在刷新...");
                animateSpinner(mHeaderHeight);
                if (mRefreshListener != null) {
                    mRefreshListener.onRefresh(this);
                } else {
                    finishRefresh(0);
                }
            } else {
                mState = STATE_NONE;
                animateSpinner(0);
            }
        } else if (mState == STATE_PULL_UP) {
            if (-mSpinner >= mHeaderHeight) {
                mState = STATE_LOADING;
                mFooter.setText("正在加载...");
                animateSpinner(-mHeaderHeight);
                if (mLoadmoreListener != null) {
                    mLoadmoreListener.onLoadmore(this);
                } else {
                    finishLoadmore(0);
                }
            } else {
                mState = STATE_NONE;
                animateSpinner(0);
            }
        }
    }

    private void animateSpinner(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mSpinner, target);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(animation -> moveSpinner((Float) animation.getAnimatedValue()));
        mAnimator.start();
    }

    private void moveSpinner(float spinner) {
        mSpinner = spinner;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(spinner);
        }
        if (spinner == 0) {
            mHeader.setText("下拉刷新");
            mFooter.setText("上拉加载更多");
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
