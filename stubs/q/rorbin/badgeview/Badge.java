package q.rorbin.badgeview;

import android.view.View;

/**
 * Replacement of BadgeView (not served): a badge bound to a target view; each setter returns the
 * badge for chaining.
 */
public interface Badge {

    /**
     * The library's Badge has more methods, such as setBadgeNumber.
     */
    Badge bindTarget(View targetView);

    Badge setBadgeText(String badgeText);

    String getBadgeText();

    Badge stroke(int color, float width, boolean isDpValue);

    Badge setBadgeTextColor(int color);

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge setBadgePadding(float padding, boolean isDpValue);

    void hide(boolean animate);
}
