/*
 * Money-field input filter: it accepts digits and a single point, at most two decimals, no point
 * as the first character, no digit after a lone "0", and a value up to Integer.MAX_VALUE.
 * Returning "" drops the typed text, while returning dest's replaced span leaves the field as it
 * was.
 */
package solnono.bdy.guangzhou.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CashierInputFilter implements InputFilter {
    Pattern mPattern = Pattern.compile("([0-9]|\\.)*");
    private static final int MAX_VALUE = Integer.MAX_VALUE; // 最大输入值
    private static final int POINTER_LENGTH = 2;// 小数点位数
    private static final String POINTER = ".";
    private static final String ZERO = "0";
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();// 即将输入的字
        String destText = dest.toString(); // 原内容
        // 验证非法输入
        if (TextUtils.isEmpty(sourceText)) {
            return "";
        }
        Matcher matcher = mPattern.matcher(source);
        if (destText.contains(POINTER)) {
            if (!matcher.matches()) {
                return "";
            }
            if (sourceText.contains(POINTER)) {
                return "";
            }
            // Example: dest "12.34" has its point at index 2, so typing at dend 5 gives 5 - 2 = 3
            // > 2 and the edit is refused.
            if (dend - destText.indexOf(POINTER) > POINTER_LENGTH) {
                return dest.subSequence(dstart, dend);
            }
        } else {
            if (!matcher.matches()) {
                return "";
            }
            if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destText)) {
                return "";
            }
            if (!POINTER.equals(source.toString()) && ZERO.equals(destText)) {
                return "";
            }
        }
        // For this check the source is appended to the end wherever the cursor is; e.g.
        // "2147483647" plus "0" is over the limit and is refused.
        double sumText = Double.parseDouble(destText + sourceText);
        if (sumText > MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }
        // Returns only the new text, so a selection being replaced is removed rather than kept.
        return sourceText;
    }
}
