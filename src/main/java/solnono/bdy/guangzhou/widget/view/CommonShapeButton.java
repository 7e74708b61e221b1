/*
 * Gives a button a rounded, solid background from one GradientDrawable whose colour is a state
 * list. The colour is grey when disabled, darker when pressed, and the fill colour otherwise. Fill
 * colour and radius come from custom attributes and default to the primary colour and 5 dp. A
 * background or text colour set in the layout's android namespace is left alone.
 */
package solnono.bdy.guangzhou.widget.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import solnono.bdy.guangzhou.R;

/**
 * 圆角纯色按钮：csb_fillColor 填充色，csb_cornerRadius 圆角；按下变深，不可用时变灰
 */
public class CommonShapeButton extends AppCompatButton {

    /**
     * Namespace used to check whether the layout itself set android:textColor or
     * android:background.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private static final int DISABLED_COLOR = 0xFFC8C8C8;

    private final GradientDrawable mBg = new GradientDrawable();

    public CommonShapeButton(Context context) {
        super(context);
        init(context, null);
    }

    public CommonShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CommonShapeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // These defaults stay when there is no attribute set or an attribute is missing.
        int fillColor = ContextCompat.getColor(context, R.color.colorPrimary);
        float radius = 5 * getResources().getDisplayMetrics().density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonShapeButton);
            fillColor = a.getColor(R.styleable.CommonShapeButton_csb_fillColor, fillColor);
            radius = a.getDimension(R.styleable.CommonShapeButton_csb_cornerRadius, radius);
            // The TypedArray is recycled once both values are read.
            a.recycle();
        }
        // white text unless the layout names a colour
        if (attrs == null || attrs.getAttributeValue(ANDROID, "textColor") == null) {
            setTextColor(Color.WHITE);
        }
        // a background given by the layout is kept
        if (attrs == null || attrs.getAttributeValue(ANDROID, "background") == null) {
            mBg.setCornerRadius(radius);
            setBgColor(fillColor);
            setBackground(mBg);
        }
    }

    private void setBgColor(int fillColor) {
        // Each channel is scaled to four fifths and alpha is dropped: a fill of (200, 100, 50)
        // becomes (160, 80, 40) when pressed.
        int pressed = Color.rgb(Color.red(fillColor) * 4 / 5, Color.green(fillColor) * 4 / 5, Color.blue(fillColor) * 4 / 5);
        // States are matched in order, so disabled wins over pressed. The empty set catches every
        // other state.
        mBg.setColor(new ColorStateList(
                new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_pressed}, {}},
                new int[]{DISABLED_COLOR, pressed, fillColor}));
    }

    public void setBgDefaultColor(int color) {
        // Installs mBg even when the layout gave its own background, replacing that background.
        setBgColor(color);
        setBackground(mBg);
    }

    public void settextColor(int color) {
        setTextColor(color);
    }
}
