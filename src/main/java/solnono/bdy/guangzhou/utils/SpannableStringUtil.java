package solnono.bdy.guangzhou.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.util.Linkify;

/**
 * Text with its phone numbers and web addresses made into links.
 */
public class SpannableStringUtil {

    public static CharSequence zhuanHuanTelUrl(Context context, String text) {
        // Null text gives an empty result with no links instead of an exception.
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        Linkify.addLinks(spannable, Linkify.PHONE_NUMBERS | Linkify.WEB_URLS);
        return spannable;
    }
}
