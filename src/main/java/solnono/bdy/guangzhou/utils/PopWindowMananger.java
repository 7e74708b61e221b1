/*
 * Process-wide singleton that builds full-screen PopupWindows from a layout resource through
 * chained calls. setContext and setLayou must come before either Builder, which inflates mLayout
 * with that Activity, creates the window and shows it at once at the top of an anchor view. After
 * a build, setOnClickListerId, getView, show, dismiss and setAnimation act on the most recent
 * window, and clicks go to one shared PopOnClickLister. All state sits on the single instance, so
 * each build replaces the window, content view and anchor kept from the last.
 */
package solnono.bdy.guangzhou.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import solnono.bdy.guangzhou.App;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.widget.PopupWindowCompat;

public class PopWindowMananger {
    private PopWindowMananger() {
    }

    private static PopWindowMananger popWindowMananger;
    private Activity context;
    private int mLayout;
    private PopupWindow mPopupWindow;
    private View contentView;
    private WindowManager wm;
    private View mParent;
    public PopWindowMananger setContext(Activity activity) {
        this.context = activity;
        // The no-argument Builder anchors on this activity's window, not on an earlier one's.
        parent = null;
        return popWindowMananger;
    }

    public PopWindowMananger setLayou(int layou) {
        this.mLayout = layou;
        return popWindowMananger;
    }

    public interface PopOnClickLister {
        void OnClick(View view, PopupWindow popupWindow);
    }

    /**
     * Creates the single instance on the first call, taking the class lock only while the field is
     * still null.
     */
    public static PopWindowMananger getInstance() {
        if (popWindowMananger == null) {
            synchronized (PopWindowMananger.class) {
                if (popWindowMananger == null) {
                    popWindowMananger = new PopWindowMananger();
                }
            }
        }
        return popWindowMananger;
    }
    public DisplayMetrics getDp() {
        DisplayMetrics df = new DisplayMetrics();
        // The WindowManager is fetched from the application context once and then reused; the
        // view-taking Builder also sets it.
        if (wm == null) {
            wm = (WindowManager) App.getInstance().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        }
            wm.getDefaultDisplay().getMetrics(df);
        return df;
    }

    public <T extends View> T getView(int id) {
        if (contentView == null) {
            return null;
        }
        // This is an unchecked cast to whatever type the caller assigns, so a mismatched type
        // throws ClassCastException at the call site.
        return (T) contentView.findViewById(id);
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Acts on the last built window, and nothing is wired before any build. Each id must exist in
     * its content view. Both lister and mPopupWindow are read when a click happens, so a listener
     * set later is still used.
     */
    public PopWindowMananger setOnClickListerId(int... id) {
        if (mPopupWindow != null) {
            View parent = mPopupWindow.getContentView();
            for (int i = 0; i < id.length; i++) {
                parent.findViewById(id[i]).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (lister != null) {
                            lister.OnClick(v, mPopupWindow);
                        }
                    }
                });
            }
        }
        return popWindowMananger;
    }

    public void show() {
        if (mPopupWindow != null) {
            // Reuses the anchor saved by the last Builder call.
            mPopupWindow.showAtLocation(mParent, Gravity.TOP, 0, 0);
        }
    }

    public PopWindowMananger Builder(View mpa) {
        wm = (WindowManager) App.getInstance().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        contentView = LayoutInflater.from(context).inflate(mLayout,
                null);
        mPopupWindow = new PopupWindowCompat(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setAnimationStyle(R.style.pop_animation);
        mPopupWindow.setFocusable(true);

        mPopupWindow.setOutsideTouchable(true);
        // A non-null background is set with outside-touchable so that touches outside the window
        // can dismiss it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        if (mpa == null) {
            mpa = context.getWindow().getDecorView();
        }
        mParent = mpa;
        // The window is shown as part of building, so callers need not call show afterwards.
        mPopupWindow.showAtLocation(mParent, Gravity.TOP, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        return popWindowMananger;
    }

    public PopWindowMananger setAnimation(int anmin) {
        // Needs a prior Builder call, since mPopupWindow is used without a null check.
        mPopupWindow.setAnimationStyle(anmin);
        return popWindowMananger;
    }

    /**
     * Anchors on the parent field, set to the context's decor view on the first call and kept
     * until setContext or destory clears it.
     */
    public PopWindowMananger Builder() {
        contentView = LayoutInflater.from(context).inflate(mLayout,
                null);
        mPopupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setAnimationStyle(R.style.pop_animation);
        mPopupWindow.setFocusable(true);

        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // The cache is kept across builds, so a second Builder() on the same Activity reuses this
        // decor view without fetching it again.
        if (parent == null) {
            parent = context.getWindow().getDecorView();
        }
        mParent = parent;
        mPopupWindow.showAtLocation(parent, Gravity.TOP, 0, 0);

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

        return popWindowMananger;
    }
    /**
     * One listener is shared by every window built here, and each setPopOnClickLister call
     * replaces it.
     */
    PopOnClickLister lister;

    public void setPopOnClickLister(PopOnClickLister lister) {
        this.lister = lister;
    }

    View parent = null;

    /**
     * Clearing parent makes the next no-argument Builder fetch the current context's decor view
     * again.
     */
    public void destory() {
        if (parent != null) {
            parent = null;
        }
    }

}
