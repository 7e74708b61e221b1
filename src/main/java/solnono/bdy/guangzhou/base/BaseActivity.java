/*
 * Gives screens a shared creation order, a loading dialog driven by request callbacks, and small
 * helpers for intents, text, images, the keyboard and the status bar. onCreate stores the context
 * and sets the layout. onPostCreate then runs processLogic and setListener, after subclasses have
 * bound their views. The BaseView callbacks show and hide the dialog, and the success, empty and
 * error hooks do nothing unless a subclass overrides them.
 */
package solnono.bdy.guangzhou.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import io.reactivex.disposables.Disposable;

import solnono.bdy.guangzhou.base.data.BaseView;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.utils.util.BarUtils;
import solnono.bdy.guangzhou.utils.util.SPUtils;
import solnono.bdy.guangzhou.widget.CustomProgressDialog;

/**
 * Base of every screen. onCreate sets the layout from getViewId; the subclass binds its views
 * after super.onCreate, so processLogic and then setListener run once creation is complete.
 */
public abstract class BaseActivity extends SwipeBackActivity implements BaseView<Base> {

    /**
     * Set from getActivityContext in onCreate, so it is null before then.
     */
    protected Context mContext;
    /**
     * True by default, so every request shows the dialog until setShowDialog(false) is called.
     */
    private boolean isShowDialog = true;
    private CustomProgressDialog mDialog;

    public abstract int getViewId();

    protected abstract void processLogic();

    protected abstract void setListener();

    protected abstract Context getActivityContext();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivityContext();
        setContentView(getViewId());
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // processLogic runs before setListener, so objects it creates, such as adapters, already
        // exist when the listeners are attached.
        processLogic();
        setListener();
    }

    @Override
    public void loding(Disposable d) {
        // The start of any request shows the dialog, as long as isShowDialog allows it.
        showLoading();
    }

    @Override
    public void finishLoding() {
        dismissLoading();
    }

    @Override
    public void success(int tag, Base base) {
    }

    @Override
    public void empty() {
    }

    @Override
    public void error(Base base) {
    }

    @Override
    public void error(Base base, int tag) {
        // By default a failure with a tag falls back to the one without a tag, so a subclass can
        // override either method.
        error(base);
    }

    /**
     * Whether the next requests show the loading dialog.
     */
    public void setShowDialog(boolean showDialog) {
        isShowDialog = showDialog;
    }

    public void showLoading() {
        // No dialog is shown for a screen that is finishing, so no window is attached to an
        // activity on its way out.
        if (!isShowDialog || isFinishing()) {
            return;
        }
        if (mDialog == null) {
            // The dialog is created once and reused, and show is skipped while it is already
            // visible, so overlapping requests share one dialog.
            mDialog = new CustomProgressDialog(this, "加载中...");
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismissLoading() {
        // The dialog is shared, so the first request to finish closes it even while other requests
        // are still running.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public String getToken() {
        // The token is read on every call, so a token stored after login is picked up without
        // restarting the screen.
        return SPUtils.getInstance().getString("token");
    }

    public String getIntentString(String key) {
        // Returns null when the extra is missing.
        return getIntent().getStringExtra(key);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public boolean isNull(String s) {
        // Both null and an empty string count as empty.
        return TextUtils.isEmpty(s);
    }

    public boolean isNull(TextView textView) {
        return isNull(getString(textView));
    }

    public String getString(TextView textView) {
        // The text is trimmed, so a field that holds only spaces reads as empty in isNull.
        return textView.getText().toString().trim();
    }

    public void displayImage(String url, View imageView) {
        // The view must be an ImageView, or the cast throws.
        Glide.with(this).load(url).into((ImageView) imageView);
    }

    public void startActivity(Context context, Class<?> cls) {
        startActivity(new Intent(context, cls));
    }

    /**
     * Shows or hides the soft keyboard for this screen.
     */
    public void isKeyShow(boolean show) {
        if (show) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            // Hiding needs the window token of a focused view; with nothing focused, only the soft
            // input mode is changed.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    /**
     * Colours the status bar with a colour resource.
     */
    public void setStatusBarColor(Activity activity, int colorRes) {
        // getColor turns the colour resource into a colour value before it is passed to BarUtils.
        BarUtils.setStatusBarColor(activity, getResources().getColor(colorRes), 0, false);
    }

    /**
     * Dark status bar text when dark is true, light text otherwise.
     */
    public void changeStatusBarTextColor(boolean dark) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR gives dark status bar icons and takes effect from API
        // 23. The other visibility flags are kept by the OR and AND-NOT masks.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before the activity is destroyed, because a dialog still showing at
        // that point leaks its window.
        dismissLoading();
        super.onDestroy();
    }
}
