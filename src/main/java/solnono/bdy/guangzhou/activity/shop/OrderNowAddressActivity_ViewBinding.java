/*
 * Connects OrderNowAddressActivity's view fields to the views with matching ids and sends clicks
 * on the back view to onViewClicked. Binding happens in the constructor, against either a given
 * root view or the activity's decor view. unbind undoes it by nulling every bound field and
 * detaching the listener, and it can succeed only once.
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

import solnono.bdy.guangzhou.R;

public class OrderNowAddressActivity_ViewBinding implements Unbinder {
    private OrderNowAddressActivity target;

    /**
     * Kept apart from target.rlBack so unbind can still remove the click listener after the
     * target's fields are cleared.
     */
    private View rlBackView;

    @UiThread
    public OrderNowAddressActivity_ViewBinding(OrderNowAddressActivity target) {
        // Uses the decor view as the root, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderNowAddressActivity_ViewBinding(final OrderNowAddressActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws when the id is absent. The description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // The debouncing listener ignores clicks that come too close together, so a quick double
        // tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
        target.imRight = Utils.findRequiredViewAsType(source, R.id.im_right, "field 'imRight'", ImageView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", RecyclerView.class);
        target.tvKuaidi = Utils.findRequiredViewAsType(source, R.id.tv_kuaidi, "field 'tvKuaidi'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderNowAddressActivity target = this.target;
        // A second call fails here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.tvTitle = null;
        target.titleRight = null;
        target.imRight = null;
        target.rv = null;
        target.tvNumber = null;
        target.tvShop = null;
        target.tvKuaidi = null;

        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
