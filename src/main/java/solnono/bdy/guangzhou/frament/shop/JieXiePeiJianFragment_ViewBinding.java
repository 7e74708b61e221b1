/*
 * Finds the list view and the refresh layout by id in the fragment's root view and assigns them to
 * the fragment's fields. unbind later sets those fields to null so the fragment stops holding
 * views from a destroyed layout.
 */
package solnono.bdy.guangzhou.frament.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import solnono.bdy.guangzhou.R;

public class JieXiePeiJianFragment_ViewBinding implements Unbinder {
    private JieXiePeiJianFragment target;

    @UiThread
    public JieXiePeiJianFragment_ViewBinding(JieXiePeiJianFragment target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refrelayout = Utils.findRequiredViewAsType(source, R.id.refrelayout, "field 'refrelayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JieXiePeiJianFragment target = this.target;
        // Each binding can be released only once: a second call finds target already null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.refrelayout = null;
    }
}
