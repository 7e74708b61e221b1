/*
 * Connects an OrderDeliteActivity's 21 view fields to views found by id under a root view, so the
 * activity can fill in totals, address, payment details and the item list. Six of those views send
 * taps to the single onViewClicked method, which receives the tapped view: the four buttons bt1 to
 * bt4, the back row and the copy text. Each clickable view is also kept in a private field so that
 * unbind can remove its listener after nulling the activity's fields. unbind may run once per
 * binding.
 */
package solnono.bdy.guangzhou.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solnono.bdy.guangzhou.R;

/**
 * Binds the order detail's view fields and its back, button and copy clicks, and clears them on unbind.
 */
public class OrderDeliteActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind, and its null value is what marks the binding as
     * cleared.
     */
    private OrderDeliteActivity target;

    /**
     * These six fields hold the views that got a click listener. The activity's own fields are
     * nulled separately, so these references are what let unbind still reach the listeners.
     */
    private View rlBackView;

    private View bt1View;

    private View copyView;

    private View bt2View;

    private View bt3View;

    private View bt4View;

    @UiThread
    public OrderDeliteActivity_ViewBinding(OrderDeliteActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDeliteActivity_ViewBinding(final OrderDeliteActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType both finds and casts the view. A missing id or a view of another
        // class throws with the quoted field name.
        target.tvHeji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tvHeji'", TextView.class);
        target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
        target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvSumbitTime = Utils.findRequiredViewAsType(source, R.id.tv_sumbit_time, "field 'tvSumbitTime'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // The buttons are bound from bt4 down to bt1, but the order has no effect because each
        // lookup is independent and all four share one handler.
        view = Utils.findRequiredView(source, R.id.bt4, "field 'bt4' and method 'onViewClicked'");
        target.bt4 = Utils.castView(view, R.id.bt4, "field 'bt4'", Button.class);
        bt4View = view;
        // The debouncing listener swallows a second tap that comes before it re-arms, so a quick
        // double tap on an action button calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt3, "field 'bt3' and method 'onViewClicked'");
        target.bt3 = Utils.castView(view, R.id.bt3, "field 'bt3'", Button.class);
        bt3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt2, "field 'bt2' and method 'onViewClicked'");
        target.bt2 = Utils.castView(view, R.id.bt2, "field 'bt2'", Button.class);
        bt2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt1, "field 'bt1' and method 'onViewClicked'");
        target.bt1 = Utils.castView(view, R.id.bt1, "field 'bt1'", Button.class);
        bt1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The back row goes to the same onViewClicked as the buttons, so that method has to tell
        // the views apart by the view it is given.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // copy is a TextView rather than a Button, yet it shares the handler like the others.
        view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onViewClicked'");
        target.copy = Utils.castView(view, R.id.copy, "field 'copy'", TextView.class);
        copyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The remaining fields are display-only and get no listener, so unbind only needs to null
        // them.
        target.tvUsernameMobile = Utils.findRequiredViewAsType(source, R.id.tv_username_mobile, "field 'tvUsernameMobile'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        target.tvCleanTime = Utils.findRequiredViewAsType(source, R.id.tv_clean_time, "field 'tvCleanTime'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDeliteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that a second call fails the check above instead of touching listener
        // fields that are already null.
        this.target = null;

        target.tvHeji = null;
        target.tvYunfei = null;
        target.tvYouhui = null;
        target.tvOrderNumber = null;
        target.tvSumbitTime = null;
        target.rv = null;
        target.bt4 = null;
        target.bt3 = null;
        target.bt2 = null;
        target.bt1 = null;
        target.rlBack = null;
        target.copy = null;
        target.tvUsernameMobile = null;
        target.tvAddress = null;
        target.tvOrderType = null;
        target.tvCleanTime = null;
        target.tvPayTime = null;
        target.tvPayMoney = null;
        target.tvPayType = null;
        target.ll = null;
        target.rl = null;

        // Listeners are removed in a different order than they were set. Each pair is independent,
        // so the order does not matter.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        bt1View.setOnClickListener(null);
        bt1View = null;
        copyView.setOnClickListener(null);
        copyView = null;
        bt2View.setOnClickListener(null);
        bt2View = null;
        bt3View.setOnClickListener(null);
        bt3View = null;
        bt4View.setOnClickListener(null);
        bt4View = null;
    }
}
