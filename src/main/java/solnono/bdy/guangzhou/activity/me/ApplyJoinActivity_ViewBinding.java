/*
 * ButterKnife binder for ApplyJoinActivity: the constructor looks each view up by id in the source
 * view, casts it and stores it in the activity's field. For the six clickable ids it also sets a
 * DebouncingOnClickListener that forwards to onViewClicked. It keeps its own references to those
 * six views so that unbind can remove the listeners, and unbind nulls every field it set. A second
 * unbind throws because target is already null.
 */
package solnono.bdy.guangzhou.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;

public class ApplyJoinActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
     */
    private ApplyJoinActivity target;

    /**
     * Kept only so that unbind can detach the click listeners.
     */
    private View rlBackView;
    private View im2View;
    private View rlCityView;
    private View btnConfirmView;
    private View imZhengView;
    private View imFanView;

    /**
     * Uses the window's decor view as the root, so the lookup covers the whole activity layout.
     */
    @UiThread
    public ApplyJoinActivity_ViewBinding(ApplyJoinActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyJoinActivity_ViewBinding(final ApplyJoinActivity target, View source) {
        this.target = target;

        View view;
        // A missing id fails immediately with an exception whose message names the field and
        // method given here.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // The debouncing listener drops a second tap that arrives before it re-enables itself. For
        // example, a fast double tap on confirm reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views get no click handler, so lookup and cast are combined in one call; a view of
        // another type under the id fails the cast.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
        target.imRight = Utils.findRequiredViewAsType(source, R.id.im_right, "field 'imRight'", ImageView.class);
        target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
        target.edMobile = Utils.findRequiredViewAsType(source, R.id.ed_mobile, "field 'edMobile'", EditText.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.im2, "field 'im2' and method 'onViewClicked'");
        target.im2 = Utils.castView(view, R.id.im2, "field 'im2'", ImageView.class);
        im2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_city, "field 'rlCity' and method 'onViewClicked'");
        target.rlCity = Utils.castView(view, R.id.rl_city, "field 'rlCity'", RelativeLayout.class);
        rlCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", CommonShapeButton.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The detailed-address view is bound as an EditText, matching the field type in the
        // activity.
        target.tvAddressDelite = Utils.findRequiredViewAsType(source, R.id.tv_address_delite, "field 'tvAddressDelite'", EditText.class);
        view = Utils.findRequiredView(source, R.id.im_zheng, "field 'imZheng' and method 'onViewClicked'");
        target.imZheng = Utils.castView(view, R.id.im_zheng, "field 'imZheng'", ImageView.class);
        imZhengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_fan, "field 'imFan' and method 'onViewClicked'");
        target.imFan = Utils.castView(view, R.id.im_fan, "field 'imFan'", ImageView.class);
        imFanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyJoinActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity holds no view references from this binding.
        target.rlBack = null;
        target.tvTitle = null;
        target.titleRight = null;
        target.imRight = null;
        target.edName = null;
        target.edMobile = null;
        target.tvAddress = null;
        target.im2 = null;
        target.rlCity = null;
        target.btnConfirm = null;
        target.tvAddressDelite = null;
        target.imZheng = null;
        target.imFan = null;

        // Each listener is removed before the view reference is dropped, so the views stop calling
        // into the activity.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        im2View.setOnClickListener(null);
        im2View = null;
        rlCityView.setOnClickListener(null);
        rlCityView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        imZhengView.setOnClickListener(null);
        imZhengView = null;
        imFanView.setOnClickListener(null);
        imFanView = null;
    }
}
