/*
 * Lays out six equal boxes in a row and puts an EditText of the same 44 dp height over them. Its
 * text is transparent and it has no cursor, so the user types into it while showCode copies each
 * digit into its box. The text watcher calls showCode on every change and then reports to the
 * listener: onSucess with the whole code once six digits are in, and onInput for any other length,
 * deletions included. setInputType switches the boxes to dots.
 */
package solnono.bdy.guangzhou.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import solnono.bdy.guangzhou.R;

/**
 * 6位支付密码输入框：六个方格显示输入，下面盖一个透明的 EditText 接收数字
 */
public class PhoneCode extends RelativeLayout {

    private static final int LENGTH = 6;

    private final TextView[] mBoxes = new TextView[LENGTH];
    private EditText mEditText;
    private boolean isPassword = false;
    private OnInputListener mOnInputListener;

    public interface OnInputListener {
        void onSucess(String code);

        void onInput();
    }

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;

        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.BLACK);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            // A width of 0 with weight 1 splits the row evenly among the six boxes, each with 4 dp
            // of space on either side.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (44 * density), 1);
            lp.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            boxes.addView(box, lp);
            mBoxes[i] = box;
        }
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mEditText = new EditText(context);
        mEditText.setBackground(null);
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps the text at LENGTH, so showCode never sees more than six
        // characters.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCode();
                // Without a listener, only the boxes are updated.
                if (mOnInputListener == null) {
                    return;
                }
                if (s.length() == LENGTH) {
                    mOnInputListener.onSucess(s.toString());
                } else {
                    mOnInputListener.onInput();
                }
            }
        });
        LayoutParams editParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (44 * density));
        // Added after the boxes, so the RelativeLayout draws it on top and it takes the taps that
        // land on the boxes.
        addView(mEditText, editParams);
        // Paints the empty frames, with the first box highlighted, before anything is typed.
        showCode();
    }

    /**
     * Shows dots instead of the digits, as a pay password.
     */
    public void setInputType() {
        isPassword = true;
        // showCode runs again so that digits already typed turn into dots at once.
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        showCode();
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        mOnInputListener = onInputListener;
    }

    private void showCode() {
        String code = mEditText.getText().toString();
        int active = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < LENGTH; i++) {
            if (i < code.length()) {
                mBoxes[i].setText(isPassword ? "●" : String.valueOf(code.charAt(i)));
            } else {
                mBoxes[i].setText("");
            }
            // the box that takes the next digit gets the coloured frame
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(4 * density);
            // The stroke width is density + 0.5 rounded down, about 1 dp: at density 2.75 it is 3
            // px. With "12" typed, box 2 is framed in colorPrimary and the rest in grey; with all
            // six typed, no index equals the length, so no box is highlighted.
            bg.setStroke((int) (density + 0.5f), i == code.length() ? active : 0xFF999999);
            mBoxes[i].setBackground(bg);
        }
    }
}
