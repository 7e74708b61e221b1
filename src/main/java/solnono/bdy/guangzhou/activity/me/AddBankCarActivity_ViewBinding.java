/*
 * Connects AddBankCarActivity's annotated fields to views in its layout and sends clicks on six
 * views to its onViewClicked. The constructor finds each required view by id and casts it to the
 * field's type. For clickable views it also keeps the view in a field so unbind can remove the
 * listener later. unbind nulls the activity's fields, removes the six listeners and refuses to run
 * a second time.
 */
package solnono.bdy.guangzhou.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;

public class AddBankCarActivity_ViewBinding implements Unbinder {
    private AddBankCarActivity target;

    /**
     * These six fields hold the views that got click listeners, one per clickable id, so unbind
     * can detach each one.
     */
    private View view2131296822;

    private View view2131297225;

    private View view2131296876;

    private View view2131297721;

    private View view2131296823;

    private View view2131297690;

    @UiThread
    public AddBankCarActivity_ViewBinding(AddBankCarActivity target) {
        // Searches from the window's decor view, so the activity's content must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddBankCarActivity_ViewBinding(final AddBankCarActivity target, View source) {
        this.target = target;

        View view;
        // If the id is missing, findRequiredView throws with the description string, instead of
        // leaving the field null. castView then checks that the view has the field's type.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        view2131297225 = view;
        // Every listener forwards the clicked view to onViewClicked, whose switch on the id picks
        // the branch. The debouncing base ignores repeat clicks that arrive before its posted
        // reset runs, so a double tap does not run a branch twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one step.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
        target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
        target.edBankNumber = Utils.findRequiredViewAsType(source, R.id.ed_bank_number, "field 'edBankNumber'", EditText.class);
        target.edBankName = Utils.findRequiredViewAsType(source, R.id.ed_bank_name, "field 'edBankName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_user_type, "field 'rlUserType' and method 'onViewClicked'");
        target.rlUserType = Utils.castView(view, R.id.rl_user_type, "field 'rlUserType'", RelativeLayout.class);
        view2131296876 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_id_type, "field 'rlIdType' and method 'onViewClicked'");
        target.rlIdType = Utils.castView(view, R.id.rl_id_type, "field 'rlIdType'", RelativeLayout.class);
        view2131296823 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edNumber = Utils.findRequiredViewAsType(source, R.id.ed_number, "field 'edNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_verification, "field 'tvVerification' and method 'onViewClicked'");
        target.tvVerification = Utils.castView(view, R.id.tv_verification, "field 'tvVerification'", TextView.class);
        view2131297690 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edVercif = Utils.findRequiredViewAsType(source, R.id.ed_vercif, "field 'edVercif'", EditText.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", CommonShapeButton.class);
        view2131296822 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
        target.tvIdType = Utils.findRequiredViewAsType(source, R.id.tv_id_type, "field 'tvIdType'", TextView.class);
        // rl_bank has no field in the activity. It is looked up only to attach the click listener,
        // and it is kept only so unbind can remove that listener.
        view = Utils.findRequiredView(source, R.id.rl_bank, "method 'onViewClicked'");
        view2131297721 = view;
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
        AddBankCarActivity target = this.target;
        // Bindings can be cleared only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.tvTitle = null;
        target.titleRight = null;
        target.edName = null;
        target.edBankNumber = null;
        target.edBankName = null;
        target.rlUserType = null;
        target.rlIdType = null;
        target.edNumber = null;
        target.tvVerification = null;
        target.edVercif = null;
        target.tvMobile = null;
        target.btnOk = null;
        target.tvUserType = null;
        target.tvIdType = null;

        // Removing the listeners stops the views from reaching the activity through the target
        // captured by each listener.
        view2131296822.setOnClickListener(null);
        view2131296822 = null;
        view2131297225.setOnClickListener(null);
        view2131297225 = null;
        view2131296876.setOnClickListener(null);
        view2131296876 = null;
        view2131297721.setOnClickListener(null);
        view2131297721 = null;
        view2131296823.setOnClickListener(null);
        view2131296823 = null;
        view2131297690.setOnClickListener(null);
        view2131297690 = null;
    }
}
