package com.zaaach.citypicker.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.zaaach.citypicker.model.City;

import java.util.List;

/**
 * Replacement of the app's modified CityPicker (not served): draws a grey title bar with the
 * section (first letter) above the first row of each section of a list of cities. Rows past the
 * end of the city list get no bar.
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {

    private final List<City> mData;
    private final Paint mBgPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mSectionHeight;
    private final int mTextPadding;

    public SectionItemDecoration(Context context, List<City> data) {
        this.mData = data;
        float density = context.getResources().getDisplayMetrics().density;
        mSectionHeight = (int) (28 * density);
        mTextPadding = (int) (16 * density);
        mBgPaint.setColor(Color.parseColor("#F5F5F5"));
        mTextPaint.setColor(Color.parseColor("#999999"));
        mTextPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    private boolean startsSection(int position) {
        if (mData == null || position < 0 || position >= mData.size()) {
            return false;
        }
        String section = mData.get(position).getSection();
        return position == 0 || !TextUtils.equals(section, mData.get(position - 1).getSection());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (startsSection(parent.getChildAdapterPosition(view))) {
            outRect.set(0, mSectionHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!startsSection(position)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int bottom = child.getTop() - lp.topMargin;
            int top = bottom - mSectionHeight;
            c.drawRect(left, top, right, bottom, mBgPaint);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float baseline = top + (mSectionHeight - fm.bottom - fm.top) / 2;
            c.drawText(mData.get(position).getSection(), left + mTextPadding, baseline, mTextPaint);
        }
    }
}
