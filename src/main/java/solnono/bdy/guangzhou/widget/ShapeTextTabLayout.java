/*
 * Lays out one equal-width tab per entry in a horizontal LinearLayout and draws a pill-shaped
 * GradientDrawable behind the selected tab. setTabData copies the entries, and
 * notifyDataSetChanged inflates a view for each one, tagged with its index. A tab click goes
 * through setCurrentTab, which recolors the titles and, with animation on, has calcOffset start a
 * ValueAnimator from the previous tab's edges to the new ones. Each frame writes the interpolated
 * edges into mIndicatorCurrentRect and invalidates, and onDraw turns that rectangle into the
 * drawable's bounds. On the first draw, and after setTabData resets the index, the rectangle snaps
 * to the current tab instead of animating.
 */
package solnono.bdy.guangzhou.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.utils.util.SizeUtils;
import solnono.bdy.guangzhou.widget.SmartTab.flytab.IndicatorPoint;
import solnono.bdy.guangzhou.widget.SmartTab.flytab.PointEvaluator;

/**
 * 带形状背景指示器的tab
 */
public class ShapeTextTabLayout extends FrameLayout implements ValueAnimator.AnimatorUpdateListener {

    private Context mContext;

    /** 未选中Tab的颜色 */
    private  int mTextUnselectColor ;
    /** 选中Tab的颜色 */
    private  int mTextSelectColor ;
    /** Tab的数量 */
    private int mTabCount;
    /** 当前Tab */
    private int mCurrentTab;
    /** 前一个Tab */
    private int mLastTab;
    /** Tab容器 */
    private LinearLayout mTabsContainer;
    /** Tab数据 */
    private ArrayList<CustomTabEntity> mTabEntitys = new ArrayList<>();
    /** Tab选择监听器 */
    private OnTabSelectListener mOnTabSelectListener;
    /** 平滑移动Indicator动画 */
    private ValueAnimator mValueAnimator;
    /** 实时更新Indicator位置的矩形 */
    private Rect mIndicatorCurrentRect = new Rect();
    /**
     * Both points serve as the animator's start and end values. They are overwritten with the
     * tabs' edges before each animation.
     */
    private IndicatorPoint mCurrentPoint = new IndicatorPoint();
    private IndicatorPoint mLastPoint = new IndicatorPoint();


    /** Indicator的背景 */
    private GradientDrawable mIndicatorDrawable = new GradientDrawable();


    /**
     * Replaced on every draw by the view height minus 10.
     */
    private float mIndicatorHeight = 5;
    /** Indicator圆角大小 */
    private float mIndicatorCornerRadius;
    /** Indicator四周的间隔 */
    private float mIndicatorMarginTop ;
    /**
     * Pixel insets taken off the left and right of the tab's span when the indicator is drawn.
     */
    private float mIndicatorMarginLeft ;
    private float mIndicatorMarginRight ;
    private float mIndicatorMarginBottom  = 0f;

    private boolean mIndicatorAnimEnable = true;
    private boolean mIndicatorBounceEnable = true;
    private int mIndicatorColor ;
    private OvershootInterpolator mOvershootInterpolator = new OvershootInterpolator(1.5f);
    /**
     * True until the first draw places the indicator, and set again by setTabData when the current
     * index falls out of range.
     */
    private boolean mIsFirstDraw = true;

    public ShapeTextTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The defaults here are raw pixel and color values. setWillNotDraw(false) is required for
        // a FrameLayout's onDraw to run, and anything drawn there stays behind the tab views,
        // which are drawn after it.
        mIndicatorColor = Color.parseColor("#4B6A87");
        mIndicatorMarginLeft= 10;
        mIndicatorMarginTop = 5;
        mIndicatorMarginRight= 10;
        mTextSelectColor = Color.parseColor("#ffffff");
        mTextUnselectColor = Color.parseColor("#AAffffff");
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);
        this.mContext = context;

        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer);



        // A single animator is created here with PointEvaluator and reused for every tab change,
        // with this class as its update listener.
        mValueAnimator = ValueAnimator.ofObject(new PointEvaluator(),mLastPoint,mCurrentPoint);
        mValueAnimator.addUpdateListener(this);

    }

    public ShapeTextTabLayout(Context context) {
        this(context, null, 0);
    }

    public ShapeTextTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 设置选择监听
     * @param listener
     */
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.mOnTabSelectListener = listener;
    }

    /**
     * 设置tab 数据
     * @param tabEntitys
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        if (tabEntitys == null || tabEntitys.size() == 0) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        mTabEntitys.clear();
        this.mTabEntitys.addAll(tabEntitys);
        // For example, with five tabs and tab 4 selected, three new entries reset the index to 0.
        // If the index is still valid, it is kept.
        if (mCurrentTab >= mTabEntitys.size()) {
            mCurrentTab = 0;
            mLastTab = 0;
            mIsFirstDraw = true;
        }
        notifyDataSetChanged();
    }


    /** 更新数据 */
    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        this.mTabCount = mTabEntitys.size();
        View tabView;
        for (int i = 0; i < mTabCount; i++) {


            // The tag set to i is what the click listener reads back as the position.
            tabView = View.inflate(mContext, R.layout.layout_tab_fly, null);
            tabView.setTag(i);
            addTab(i, tabView);
        }
    }

    /** 创建并添加tab */
    private void addTab(final int position, View tabView) {
        TextView tv_tab_title = (TextView) tabView.findViewById(R.id.tv_tab_title);

        tv_tab_title.setText(mTabEntitys.get(position).getTabTitle());

        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                // A click on another tab moves the selection before onTabSelect fires. A click on
                // the selected tab only fires onTabReselect.
                if (mCurrentTab != position) {
                    setCurrentTab(position);
                    if (mOnTabSelectListener != null) {
                        mOnTabSelectListener.onTabSelect(position);
                    }
                } else {
                    if (mOnTabSelectListener != null) {
                        mOnTabSelectListener.onTabReselect(position);
                    }
                }
            }
        });


        // Width 0 with weight 1 gives every tab an equal share, so 900 pixels over three tabs is
        // 300 each.
        LinearLayout.LayoutParams lp_tab = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);


        mTabsContainer.addView(tabView, position, lp_tab);
    }

    /** 更新Tab的选择状态 */
    private void updateTabSelection(int currentTab) {
        for (int i = 0; i < mTabCount; ++i) {
            View tabView = mTabsContainer.getChildAt(i);
            final boolean isSelect = i == currentTab;
            TextView tab_title = (TextView) tabView.findViewById(R.id.tv_tab_title);
            tab_title.setTextColor(isSelect ? mTextSelectColor : mTextUnselectColor);
        }
    }


    /** 计算Indicator应该平移的位置 */
    private void calcOffset() {
        // Reads laid-out child edges, so the tabs must already be laid out, or both edges read as
        // 0.
        View currentTabView = mTabsContainer.getChildAt(this.mCurrentTab);
        mCurrentPoint.left= currentTabView.getLeft();
        mCurrentPoint.right= currentTabView.getRight();


        //前Tab
        View lastTabView = mTabsContainer.getChildAt(mLastTab);
        mLastPoint.left=lastTabView.getLeft();
        mLastPoint.right=lastTabView.getRight();
        Log.d("ShapeTab","mLastPoint left--->"+mLastPoint.left+"& right:"+mLastPoint.right);
        Log.d("ShapeTab","mCurrentPoint left--->"+mCurrentPoint.left+"& right:"+mCurrentPoint.right);
        //若目标和当前位置一样则不用开启动画
        if (mLastPoint.left == mCurrentPoint.left && mLastPoint.right == mCurrentPoint.right) {
            // Equal edges mean there is nothing to move, so the view only redraws.
            invalidate();
            return;
        }
        //动画
        mValueAnimator.setObjectValues(mLastPoint, mCurrentPoint);
        // Once set, the overshoot interpolator stays on the animator, and each run lasts 500 ms.
        if (mIndicatorBounceEnable) {
            mValueAnimator.setInterpolator(mOvershootInterpolator);
        }
        mValueAnimator.setDuration(500);
        mValueAnimator.start();
    }



    /** 计算当前Tab位置 */
    private void calcIndicatorRect() {
        // Copies the current tab's left and right into the rectangle directly, with no animation.
        // Top and bottom are not used.
        View currentTabView = mTabsContainer.getChildAt(this.mCurrentTab);



        float left = currentTabView.getLeft();
        float right = currentTabView.getRight();


        mIndicatorCurrentRect.left = (int) left;
        mIndicatorCurrentRect.right = (int) right;


    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        IndicatorPoint point = (IndicatorPoint) animation.getAnimatedValue();
        // Animated values are truncated to whole pixels.
        mIndicatorCurrentRect.left =(int) point.left;
        mIndicatorCurrentRect.right =(int) point.right;

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode() || mTabCount <= 0) {
            return;
        }
        //计算布局的高度
        int height = getHeight();
        //获取左内边距
        int paddingLeft = (int) getPaddingLeft();

        // With animation on, layout edges are read only on the first draw, and the animator
        // updates the rectangle after that. With animation off, the rectangle follows the current
        // tab on every draw.
        if (mIndicatorAnimEnable) {
            if (mIsFirstDraw) {
                mIsFirstDraw = false;
                calcIndicatorRect();
            }
        } else {
            calcIndicatorRect();
        }
        drawshapeBg(canvas, height, paddingLeft);



    }

    private void drawshapeBg(Canvas canvas, int height, int paddingLeft) {
        // For example, height 60, no padding and a tab at 300 to 600 give an indicator height of
        // 50, a radius of 25, and bounds from 310,5 to 590,55. Nothing is drawn when the height is
        // 10 or less.
        mIndicatorHeight = height - 5 - 5;

        if (mIndicatorHeight > 0) {
            mIndicatorCornerRadius = mIndicatorHeight/2;
            mIndicatorDrawable.setColor(mIndicatorColor);
            int left = (int) mIndicatorMarginLeft + paddingLeft + mIndicatorCurrentRect.left;
            int top = (int) mIndicatorMarginTop;
            int right = (int) (mIndicatorCurrentRect.right + paddingLeft -mIndicatorMarginRight );
            int bottom = (int) (mIndicatorMarginTop + mIndicatorHeight);
            mIndicatorDrawable.setBounds(left, top, right, bottom);
            mIndicatorDrawable.setCornerRadius(mIndicatorCornerRadius);
            mIndicatorDrawable.draw(canvas);
        }
    }

    /** 设置当前Tab */
    public void setCurrentTab(int currentTab) {
        // The old index is saved first because calcOffset animates from mLastTab to mCurrentTab.
        // currentTab must be a valid child index.
        this.mLastTab = this.mCurrentTab;
        this.mCurrentTab = currentTab;
        //更新文字颜色
        updateTabSelection(currentTab);
        if (mIndicatorAnimEnable) {
            calcOffset();
        } else {
            invalidate();
        }
    }

    /**
     * Both converters delegate to SizeUtils and are open to subclasses.
     */
    protected int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }

    protected int sp2px(float sp) {
        return SizeUtils.sp2px(sp);
    }

}
