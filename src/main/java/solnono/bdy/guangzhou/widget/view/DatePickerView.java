/*
 * Draws a vertical wheel of strings. The selected row sits in the middle between two divider
 * lines, and up to three rows on each side are drawn smaller and fainter with distance. Dragging
 * adds to mMoveLen, a pixel offset. Once the offset passes half a row, moveSelection shifts the
 * selection and takes a whole row back out of it. On release the offset animates back to zero and
 * the listener gets the chosen text.
 */
package solnono.bdy.guangzhou.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;

/**
 * 滚轮选择器：选中项居中高亮，上下拖动切换，松手后停在最近的一项并回调
 */
public class DatePickerView extends View {

    /**
     * Number of rows that fit the height; the row height is the view height divided by this.
     */
    private static final int VISIBLE_ROWS = 5;

    private List<String> mDataList = new ArrayList<>();
    /**
     * Can be out of range after setSelected or setData; every read goes through getSelectPoint,
     * which clamps it.
     */
    private int mCurrentSelected;
    /**
     * Drag offset in px added to every row's y; positive means dragged down.
     */
    private float mMoveLen;
    /**
     * Y of the previous touch event, so each move adds only the distance since then.
     */
    private float mLastDownY;
    /**
     * Zero until onSizeChanged runs, which onDraw checks for.
     */
    private float mItemHeight;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mSelectColor;
    /**
     * Kept so that a new touch or setSelected can cancel a running snap.
     */
    private ValueAnimator mAnimator;
    private OnSelectListener mSelectListener;

    public interface OnSelectListener {
        void onSelect(String text);
    }

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSelectColor = ContextCompat.getColor(context, R.color.colorPrimary);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(0xFFE0E0E0);
        mLinePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mSelectListener = listener;
    }

    /**
     * The list is kept, not copied, so a caller that refills it and calls setSelected sees the new items.
     */
    public void setData(List<String> datas) {
        // A null list becomes an empty one, so the rest of the view never checks for null.
        mDataList = datas == null ? new ArrayList<>() : datas;
        mCurrentSelected = 0;
        mMoveLen = 0;
        invalidate();
    }

    public void setSelected(int selected) {
        // Cancelling stops a running snap from writing its animated offset over the reset below.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mCurrentSelected = selected;
        mMoveLen = 0;
        invalidate();
    }

    /**
     * Selects the row showing text; a text not in the list leaves the selection as it is.
     */
    public void setSelected(String text) {
        // indexOf uses equals, so with duplicate strings the first match is chosen.
        if (mDataList.indexOf(text) >= 0) {
            setSelected(mDataList.indexOf(text));
        }
    }

    public String getSelet() {
        if (mDataList.isEmpty()) {
            // An empty list gives "" rather than an index error.
            return "";
        }
        return mDataList.get(getSelectPoint());
    }

    public int getSelectPoint() {
        // Clamps to 0..size−1: with 10 items, 12 reads as 9 and −2 as 0. An empty list gives
        // max(0, −1) = 0, so callers check for emptiness first.
        return Math.max(0, Math.min(mCurrentSelected, mDataList.size() - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps an exact size from the parent and caps the 100×200 dp default at an
        // at-most limit.
        setMeasuredDimension(resolveSize((int) (100 * density), widthMeasureSpec),
                resolveSize((int) (200 * density), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a 500 px tall view gives 100 px rows, so five rows fill it.
        mItemHeight = h / (float) VISIBLE_ROWS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDataList.isEmpty() || mItemHeight == 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The two lines sit half a row above and below the centre, framing the selected row.
        canvas.drawLine(0, cy - mItemHeight / 2, getWidth(), cy - mItemHeight / 2, mLinePaint);
        canvas.drawLine(0, cy + mItemHeight / 2, getWidth(), cy + mItemHeight / 2, mLinePaint);
        int selected = getSelectPoint();
        // One more row than the two visible on each side is drawn, so a row sliding in during a
        // drag is already painted.
        int half = VISIBLE_ROWS / 2 + 1;
        for (int i = selected - half; i <= selected + half; i++) {
            if (i < 0 || i >= mDataList.size()) {
                continue;
            }
            // Rows are one row height apart from the centre, all shifted by the drag offset.
            float y = cy + (i - selected) * mItemHeight + mMoveLen;
            // rows shrink and fade with their distance from the centre
            float scale = Math.max(0f, 1f - Math.abs(y - cy) / (getHeight() / 2f));
            // Text size runs from 0.50 of a row at the centre to 0.32 at the edge. With 100 px
            // rows in a 500 px view, a row 125 px off centre has scale 0.5 and gets 41 px text.
            mPaint.setTextSize(mItemHeight * (0.32f + 0.18f * scale));
            if (i == selected) {
                mPaint.setColor(mSelectColor);
                mPaint.setFakeBoldText(true);
            } else {
                // Alpha falls from 255 at the centre to 100 at the edge, on a fixed grey.
                mPaint.setColor(Color.argb((int) (100 + 155 * scale), 0x66, 0x66, 0x66));
                mPaint.setFakeBoldText(false);
            }
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // Subtracting the mean of ascent and descent puts the text's vertical middle on y
            // instead of its baseline.
            canvas.drawText(mDataList.get(i), cx, y - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDataList.isEmpty()) {
            // With no data the view takes no touches, so the parent keeps them.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mAnimator != null) {
                    mAnimator.cancel();
                }
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mLastDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                mMoveLen += event.getY() - mLastDownY;
                mLastDownY = event.getY();
                // The selection moves during the drag, so the middle row follows the finger.
                moveSelection();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A last call counts the final movement. Then the clamped index is stored, so
                // mCurrentSelected is back in range.
                moveSelection();
                mCurrentSelected = getSelectPoint();
                // Animates the leftover offset back to zero. It is under half a row unless the
                // drag ran into an end of the list.
                snap();
                if (mSelectListener != null) {
                    // Fires on every release or cancel, even when the row did not change, and
                    // before the snap finishes.
                    mSelectListener.onSelect(getSelet());
                }
                break;
        }
        return true;
    }

    /**
     * Dragging down past half a row selects the previous item, up the next one; the ends stop it.
     */
    private void moveSelection() {
        // Each pass moves one row and removes one row height. With 100 px rows, a 260 px drag
        // takes three steps and leaves −40 px. At an end of the list the check stops the loop and
        // the extra offset is left for snap.
        while (mMoveLen > mItemHeight / 2 && getSelectPoint() > 0) {
            mCurrentSelected = getSelectPoint() - 1;
            mMoveLen -= mItemHeight;
        }
        while (mMoveLen < -mItemHeight / 2 && getSelectPoint() < mDataList.size() - 1) {
            mCurrentSelected = getSelectPoint() + 1;
            mMoveLen += mItemHeight;
        }
    }

    private void snap() {
        // 150 ms from the current offset to zero, redrawing on every frame.
        mAnimator = ValueAnimator.ofFloat(mMoveLen, 0);
        mAnimator.setDuration(150);
        mAnimator.addUpdateListener(animation -> {
            mMoveLen = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }
}
