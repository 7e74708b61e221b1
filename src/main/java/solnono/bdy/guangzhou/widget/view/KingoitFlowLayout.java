/*
 * Lays its children out left to right and starts a new line when the next child would pass the
 * content width. The same gap separates tags and lines. onMeasure and onLayout apply the same
 * wrapping rule, so the measured size and the placement agree. showTag replaces all children with
 * tag views built from a list.
 */
package solnono.bdy.guangzhou.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Shows words as tags that wrap onto new lines. A tap marks the tag as chosen and reports it, with
 * all the tags and its index, to the listener set by setItemClickListener (else to the one given
 * to showTag).
 */
public class KingoitFlowLayout extends ViewGroup {

    private ItemClickListener mItemClickListener;
    /**
     * 8 dp in px; it also sets the tag padding and corner radius.
     */
    private final int mGap;

    public KingoitFlowLayout(Context context) {
        this(context, null);
    }

    public KingoitFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGap = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public void showTag(final List<String> tags, final ItemClickListener listener, int id) {
        // Each call removes the earlier tags, so a new list replaces them.
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            // The index is copied into a final local so each click listener keeps its own
            // position.
            final int position = i;
            TextView tag = new TextView(getContext());
            tag.setText(tags.get(i));
            tag.setTextSize(13);
            tag.setPadding(mGap * 2, mGap / 2, mGap * 2, mGap / 2);
            setTagState(tag, false);
            tag.setOnClickListener(v -> {
                // Repaints every child, so only the tapped tag looks chosen. The cast holds
                // because showTag adds only TextViews.
                for (int j = 0; j < getChildCount(); j++) {
                    setTagState((TextView) getChildAt(j), j == position);
                }
                // Read at tap time, so a listener set by setItemClickListener after showTag still
                // takes priority.
                ItemClickListener l = mItemClickListener != null ? mItemClickListener : listener;
                if (l != null) {
                    // tags is the caller's list read at tap time, so later changes to it show up
                    // in the callback.
                    l.onClick(tags.get(position), tags, position);
                }
            });
            addView(tag);
        }
    }

    private void setTagState(TextView tag, boolean chosen) {
        // A new drawable on each call, so no two tags share a background.
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(mGap * 2);
        bg.setColor(chosen ? Color.parseColor("#FF5722") : Color.parseColor("#F0F0F0"));
        tag.setBackground(bg);
        tag.setTextColor(chosen ? Color.WHITE : Color.parseColor("#333333"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // With no width limit, every tag goes on one line.
            maxWidth = Integer.MAX_VALUE;
        }
        int x = 0, y = 0, lineHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children are measured at their natural size with no limit, so a tag wider than the
            // line is not shrunk.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // x > 0 keeps at least one tag on each line. Example: with maxWidth 300, a gap of 20
            // and tags 120, 120 and 100 wide, x becomes 140 and then 280. The third tag gives 380
            // > 300 and wraps.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += lineHeight + mGap;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth() + mGap;
            // widest includes the gap after the last tag of the longest line.
            widest = Math.max(widest, x);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // Height is every finished line with its gap, plus the tallest tag on the last line.
        int height = y + lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Wraps with the same rule as onMeasure, but against the width actually given.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += lineHeight + mGap;
                lineHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + child.getMeasuredWidth(), getPaddingTop() + y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + mGap;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    public interface ItemClickListener {
        /**
         * id receives the tag's index in the list.
         */
        void onClick(String item, List<String> allItem, int id);
    }
}
