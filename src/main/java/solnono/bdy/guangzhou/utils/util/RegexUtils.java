package solnono.bdy.guangzhou.utils.util;

import java.util.regex.Pattern;

/**
 * Input checks.
 */
public class RegexUtils {

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isMobileSimple(CharSequence input) {
        // Only the length and the leading 1 are checked, so 12345678901 passes.
        return input != null && Pattern.matches("^[1]\\d{10}$", input);
    }

    /**
     * An e-mail address such as name@example.com.
     */
    public static boolean isEmail(CharSequence input) {
        return input != null && Pattern.matches("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$", input);
    }
}
