/*
 * Gives the app's fragments a shared base: three hooks a subclass fills in, a loading dialog, and
 * helpers for the token, toasts, text checks and image loading. MyObserver calls the BaseView
 * callbacks around each request: loding opens the dialog and finishLoding closes it. Here success,
 * empty and error do nothing, so a subclass overrides only the replies it handles.
 */
package solnono.bdy.guangzhou.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import io.reactivex.disposables.Disposable;

import solnono.bdy.guangzhou.base.data.BaseView;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.utils.util.SPUtils;
import solnono.bdy.guangzhou.widget.CustomProgressDialog;

/**
 * Base of every fragment. onCreateView returns the view of initView; the subclass binds it, and
 * once the view is created initData and then initListener run.
 */
public abstract class BaseFragment extends Fragment implements BaseView<Base> {

    /**
     * Starts true, so every request shows the dialog until a subclass calls setShowDialog(false).
     */
    private boolean isShowDialog = true;
    private CustomProgressDialog mDialog;

    protected abstract View initView(LayoutInflater inflater, ViewGroup container);

    protected abstract void initData();

    protected abstract void initListener();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initView(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs before initListener, and both run after onCreateView has returned the
        // view, so they can reach the views initView built.
        initData();
        initListener();
    }

    @Override
    public void loding(Disposable d) {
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
        error(base);
    }

    /**
     * Whether the next requests show the loading dialog.
     */
    public void setShowDialog(boolean showDialog) {
        isShowDialog = showDialog;
    }

    public void showLoading() {
        // No dialog when it is turned off or when there is no live activity to attach it to.
        if (!isShowDialog || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mDialog == null) {
            mDialog = new CustomProgressDialog(getActivity(), "加载中...");
        }
        // Overlapping requests share one dialog, and the first finishLoding closes it.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismissLoading() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public String getToken() {
        return SPUtils.getInstance().getString("token");
    }

    public void showToast(String msg) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public boolean isNull(String s) {
        return TextUtils.isEmpty(s);
    }

    public boolean isNull(TextView textView) {
        // Trims first, so a field holding only spaces counts as empty.
        return isNull(getString(textView));
    }

    public String getString(TextView textView) {
        return textView.getText().toString().trim();
    }

    public void displayImage(String url, View imageView) {
        // The view is cast to ImageView, so passing any other kind of view throws
        // ClassCastException.
        Glide.with(this).load(url).into((ImageView) imageView);
    }

    @Override
    public void onDestroyView() {
        // Closes the dialog before the view goes, so it does not outlive it.
        dismissLoading();
        super.onDestroyView();
    }
}
