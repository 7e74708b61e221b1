package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Replacement of BadgeView (not served): a round badge with a short text, drawn over the top-right
 * corner of its target. bindTarget puts the target into a frame that takes the target's place and
 * layout in its parent, and lays the badge over it in that frame; a target shows one badge, so
 * binding a new one takes the old one off.
 */
public class QBadgeView extends View implements Badge {

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBadgeRect = new RectF();

    private View mTargetView;
    private String mBadgeText;
    private float mPadding;
    private float mOffsetX;
    private float mOffsetY;

    public QBadgeView(Context context) {
        super(context);
        mBackgroundPaint.setColor(Color.parseColor("#E84E40"));
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeWidth(0);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(dp(11, true));
        mPadding = dp(5, true);
        mOffsetX = dp(1, true);
        mOffsetY = dp(1, true);
    }

    private float dp(float value, boolean isDp) {
        return isDp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()) : value;
    }

    @Override
    public Badge bindTarget(View targetView) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        mTargetView = targetView;
        if (!(targetView.getParent() instanceof ViewGroup)) {
            return this;
        }
        ViewGroup parent = (ViewGroup) targetView.getParent();
        FrameLayout frame;
        if (parent instanceof Frame) {
            frame = (FrameLayout) parent;
            for (int i = frame.getChildCount() - 1; i >= 0; i--) {
                if (frame.getChildAt(i) instanceof QBadgeView) {
                    frame.removeViewAt(i);
                }
            }
        } else {
            int index = parent.indexOfChild(targetView);
            ViewGroup.LayoutParams params = targetView.getLayoutParams();
            parent.removeViewAt(index);
            frame = new Frame(getContext());
            frame.addView(targetView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(frame, index, params);
        }
        frame.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    @Override
    public String getBadgeText() {
        return mBadgeText;
    }

    @Override
    public Badge setBadgeText(String badgeText) {
        mBadgeText = badgeText;
        invalidate();
        return this;
    }

    @Override
    public Badge stroke(int color, float width, boolean isDpValue) {
        mStrokePaint.setColor(color);
        mStrokePaint.setStrokeWidth(dp(width, isDpValue));
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        mBackgroundPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        mTextPaint.setTextSize(isSpValue ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()) : size);
        invalidate();
        return this;
    }

    /**
     * Moves the badge in from the target's right edge by offsetX and down from its top by offsetY.
     */
    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = dp(offsetX, isDpValue);
        mOffsetY = dp(offsetY, isDpValue);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        mPadding = dp(padding, isDpValue);
        invalidate();
        return this;
    }

    /**
     * Takes the text off, so nothing is drawn until a new text is set; there is no animation.
     */
    @Override
    public void hide(boolean animate) {
        setBadgeText(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTargetView == null || TextUtils.isEmpty(mBadgeText)) {
            return;
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float height = textHeight + 2 * mPadding;
        // one character gives a circle, more a pill of the same height
        float width = Math.max(height, mTextPaint.measureText(mBadgeText) + 2 * mPadding);
        float right = getWidth() - mOffsetX;
        float top = mOffsetY;
        mBadgeRect.set(right - width, top, right, top + height);
        float radius = height / 2;
        canvas.drawRoundRect(mBadgeRect, radius, radius, mBackgroundPaint);
        if (mStrokePaint.getStrokeWidth() > 0) {
            canvas.drawRoundRect(mBadgeRect, radius, radius, mStrokePaint);
        }
        float baseline = mBadgeRect.centerY() - (fm.descent + fm.ascent) / 2;
        canvas.drawText(mBadgeText, mBadgeRect.centerX(), baseline, mTextPaint);
    }

    /** The frame that holds a target and its badge. */
    private static class Frame extends FrameLayout {
        Frame(Context context) {
            super(context);
        }
    }
}
