/*
 * Shows, hides, toggles and checks the soft keyboard through the input method service, which imm
 * fetches from whatever context is at hand. showSoftInput makes the field focusable and focused
 * before it asks for the keyboard. The other calls need no field.
 */
package solnono.bdy.guangzhou.utils.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * The soft keyboard.
 */
public class KeyboardUtils {

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showSoftInput(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // SHOW_FORCED asks for the keyboard even though the user did not tap the field.
        imm(editText.getContext()).showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view's window token is used, so the call still targets
        // this activity's window.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        imm(activity).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The keyboard counts as shown when it covers more than a fifth of the window.
     */
    public static boolean isSoftInputVisible(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        // Example: a decor height of 2000 with a visible bottom of 1400 leaves 600 px hidden,
        // which is above 400, so the keyboard counts as shown. A 100 px gap counts as no keyboard.
        return decor.getHeight() - visible.bottom > decor.getHeight() / 5;
    }

    public static void toggleSoftInput() {
        // Uses the application context, so no activity is needed.
        imm(solnono.bdy.guangzhou.App.getInstance()).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
