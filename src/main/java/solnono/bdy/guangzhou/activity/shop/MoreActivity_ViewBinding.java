/*
 * Binds the seven annotated views of MoreActivity's layout to its fields and nulls them again on
 * unbind. The one-argument constructor searches the activity's decor view. Each lookup fails
 * through Utils if the id is absent or the view has another type. No listeners are attached, so
 * unbind only clears fields, and a second unbind throws because target is already null.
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
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import solnono.bdy.guangzhou.R;

public class MoreActivity_ViewBinding implements Unbinder {
    private MoreActivity target;

    @UiThread
    public MoreActivity_ViewBinding(MoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreActivity_ViewBinding(MoreActivity target, View source) {
        this.target = target;

        target.xx = Utils.findRequiredViewAsType(source, R.id.xx, "field 'xx'", ImageView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        target.x = Utils.findRequiredViewAsType(source, R.id.x, "field 'x'", RelativeLayout.class);
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
        target.refrelayout = Utils.findRequiredViewAsType(source, R.id.refrelayout, "field 'refrelayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields marks the binding as spent, which the check above
        // relies on.
        this.target = null;

        target.xx = null;
        target.text = null;
        target.rlSearch = null;
        target.x = null;
        target.rv1 = null;
        target.rv2 = null;
        target.refrelayout = null;
    }
}
