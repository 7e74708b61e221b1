/*
 * Binds the views of MerchantShopActivity's layout to its fields and sends taps on the rl_back
 * view to onViewClicked. unbind undoes both. The one-argument constructor searches the activity's
 * decor view, and the two-argument one does the actual lookups. Each lookup fails through Utils if
 * an id is absent or the view has another type. The tapped view is kept in a field so unbind can
 * detach its listener, and unbind works only once.
 */
package solnono.bdy.guangzhou.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import solnono.bdy.guangzhou.R;

public class MerchantShopActivity_ViewBinding implements Unbinder {
    private MerchantShopActivity target;

    /**
     * Holds the rl_back view after binding so unbind can remove its click listener. It is set in
     * the constructor and nulled at the end of unbind.
     */
    private View view2131296382;

    @UiThread
    public MerchantShopActivity_ViewBinding(MerchantShopActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MerchantShopActivity_ViewBinding(final MerchantShopActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        view2131296382 = view;
        // DebouncingOnClickListener drops repeated clicks that arrive before the pending one is
        // handled, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
        target.imRight = Utils.findRequiredViewAsType(source, R.id.im_right, "field 'imRight'", ImageView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refrelayout = Utils.findRequiredViewAsType(source, R.id.refrelayout, "field 'refrelayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MerchantShopActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call hit the exception above instead of
        // touching the fields again.
        this.target = null;

        target.rlBack = null;
        target.tvTitle = null;
        target.titleRight = null;
        target.imRight = null;
        target.rv = null;
        target.refrelayout = null;

        view2131296382.setOnClickListener(null);
        view2131296382 = null;
    }
}
