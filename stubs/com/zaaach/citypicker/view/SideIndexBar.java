package com.zaaach.citypicker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement of the app's modified CityPicker (not served): a vertical index of "定位", "热门" and
 * A to Z. Touching or sliding over it reports the index under the finger and shows it in the
 * overlay TextView until the finger is lifted. The bottom navigation-bar height is left free.
 */
public class SideIndexBar extends View {

    private static final List<String> INDEX_ITEMS = new ArrayList<>();

    static {
        INDEX_ITEMS.add("定位");
        INDEX_ITEMS.add("热门");
        for (char c = 'A'; c <= 'Z'; c++) {
            INDEX_ITEMS.add(String.valueOf(c));
        }
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mMaxTextSize;
    private int mNavigationBarHeight;
    private int mCurrentIndex = -1;
    private TextView mOverlayTextView;
    private OnIndexTouchedChangedListener mOnIndexChangedListener;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMaxTextSize = 12 * getResources().getDisplayMetrics().scaledDensity;
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setNavigationBarHeight(int height) {
        mNavigationBarHeight = height;
        invalidate();
    }

    public SideIndexBar setOverlayTextView(TextView overlay) {
        mOverlayTextView = overlay;
        return this;
    }

    public void setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        mOnIndexChangedListener = listener;
    }

    private float getItemHeight() {
        return Math.max(0, getHeight() - mNavigationBarHeight) / (float) INDEX_ITEMS.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = getItemHeight();
        if (itemHeight <= 0) {
            return;
        }
        mPaint.setTextSize(Math.min(mMaxTextSize, itemHeight * 0.7f));
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < INDEX_ITEMS.size(); i++) {
            mPaint.setColor(i == mCurrentIndex ? Color.parseColor("#FF5722") : Color.parseColor("#666666"));
            float baseline = itemHeight * i + (itemHeight - fm.bottom - fm.top) / 2;
            canvas.drawText(INDEX_ITEMS.get(i), getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float itemHeight = getItemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (itemHeight <= 0) {
                    return true;
                }
                int index = (int) (event.getY() / itemHeight);
                index = Math.max(0, Math.min(INDEX_ITEMS.size() - 1, index));
                if (index != mCurrentIndex) {
                    mCurrentIndex = index;
                    String item = INDEX_ITEMS.get(index);
                    if (mOverlayTextView != null) {
                        mOverlayTextView.setVisibility(VISIBLE);
                        mOverlayTextView.setText(item);
                    }
                    if (mOnIndexChangedListener != null) {
                        mOnIndexChangedListener.onIndexChanged(item, index);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mCurrentIndex = -1;
                if (mOverlayTextView != null) {
                    mOverlayTextView.setVisibility(GONE);
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }
}
