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

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Replacement of BadgeView (not served): a round badge with a short text, drawn over the top-right
 * corner of its target. bindTarget puts the badge into the overlay of the target's parent (the
 * target itself stays where it is) and follows the target's layout; a target shows one badge, so
 * binding a new one takes the old one off.
 */
public class QBadgeView extends View implements Badge {

    private static final Map<View, QBadgeView> BOUND = new WeakHashMap<>();

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBadgeRect = new RectF();
    private final OnLayoutChangeListener mTargetLayoutListener = (v, l, t, r, b, ol, ot, or, ob) -> placeOverTarget();

    private View mTargetView;
    private ViewGroup mHost;
    private String mBadgeText;
    private float mPadding;
    private float mOffsetX;
    private float mOffsetY;
    // room around the target, so a badge pushed past its edge is still drawn
    private final int mMargin;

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
        mMargin = (int) dp(20, true);
    }

    private float dp(float value, boolean isDp) {
        return isDp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()) : value;
    }

    @Override
    public Badge bindTarget(View targetView) {
        unbind();
        QBadgeView old = BOUND.get(targetView);
        if (old != null) {
            old.unbind();
        }
        mTargetView = targetView;
        BOUND.put(targetView, this);
        if (targetView.getParent() instanceof ViewGroup) {
            mHost = (ViewGroup) targetView.getParent();
            // a group that skips drawing would skip its overlay too when drawn in software
            mHost.setWillNotDraw(false);
            mHost.getOverlay().add(this);
        }
        targetView.addOnLayoutChangeListener(mTargetLayoutListener);
        placeOverTarget();
        return this;
    }

    private void unbind() {
        if (mTargetView == null) {
            return;
        }
        mTargetView.removeOnLayoutChangeListener(mTargetLayoutListener);
        if (BOUND.get(mTargetView) == this) {
            BOUND.remove(mTargetView);
        }
        if (mHost != null) {
            mHost.getOverlay().remove(this);
        }
        mTargetView = null;
        mHost = null;
    }

    private void placeOverTarget() {
        if (mTargetView == null || mHost == null) {
            return;
        }
        layout(mTargetView.getLeft() - mMargin, mTargetView.getTop() - mMargin,
                mTargetView.getRight() + mMargin, mTargetView.getBottom() + mMargin);
        invalidate();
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
        float right = mMargin + mTargetView.getWidth() - mOffsetX;
        float top = mMargin + mOffsetY;
        mBadgeRect.set(right - width, top, right, top + height);
        float radius = height / 2;
        canvas.drawRoundRect(mBadgeRect, radius, radius, mBackgroundPaint);
        if (mStrokePaint.getStrokeWidth() > 0) {
            canvas.drawRoundRect(mBadgeRect, radius, radius, mStrokePaint);
        }
        float baseline = mBadgeRect.centerY() - (fm.descent + fm.ascent) / 2;
        canvas.drawText(mBadgeText, mBadgeRect.centerX(), baseline, mTextPaint);
    }
}
