/*
 * Connects MyWeiXiuFrament's rv and refrelayout fields to views in its inflated layout, and clears
 * them again in unbind. ButterKnife.bind in the fragment creates it and returns it as the
 * Unbinder.
 */
package solnono.bdy.guangzhou.frament.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import solnono.bdy.guangzhou.R;

public class MyWeiXiuFrament_ViewBinding implements Unbinder {
    private MyWeiXiuFrament target;

    @UiThread
    public MyWeiXiuFrament_ViewBinding(MyWeiXiuFrament target, View source) {
        this.target = target;

        // Fails at once if either id is missing from the layout or has a different view type.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refrelayout = Utils.findRequiredViewAsType(source, R.id.refrelayout, "field 'refrelayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyWeiXiuFrament target = this.target;
        // Single use: target is cleared first, so a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.refrelayout = null;
    }
}
