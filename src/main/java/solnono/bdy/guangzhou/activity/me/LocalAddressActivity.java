/*
 * Shows the signed-in user's delivery addresses in a list and lets the user add, edit, delete or
 * pick one. Every server call passes this activity as its callback along with an integer tag: 1
 * loads the list, 2 deletes a row and 3 sends a chosen address for an order; success and error
 * branch on that tag. The adapter, the backing list mList and the delete queue mDeleting are
 * shared between the row click handlers, the confirmation popup and the reply callbacks. The add
 * and edit screens are opened with request code 1, and a result code of 1 from them reloads the
 * list.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.AddressAdapter;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.LocationBean;
import solnono.bdy.guangzhou.widget.view.CommonShapeButton;

/**
 * Registered with ARouter under this path, so other screens open it by this string, the same way
 * it opens the add and edit screen.
 */
@Route(path = "/me/LocalAddressActivity")
public class LocalAddressActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.btn_add_address)
    CommonShapeButton btnAddAddress;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.im_right)
    ImageView imRight;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.btn_add)
    CommonShapeButton btnAdd;
    /**
     * Placeholder made visible by a tag 1 reply with no rows and hidden by one with rows; a delete
     * that leaves the adapter empty makes it visible again.
     */
    @BindView(R.id.rl)
    RelativeLayout rl;
    private RelativeLayout mRelativeLayout;
    private AddressAdapter mAddressAdapter;
    /**
     * Backing list handed to the adapter in setListener; it is cleared and refilled in place,
     * never replaced, so the adapter keeps reading the same list object.
     */
    private List<LocationBean.DataBean.AddressBean> mList = new ArrayList<>();
    /**
     * Adapter position of the row whose delete button was tapped last; the popup's confirm button
     * reads it later to queue that row.
     */
    private int mPosition;
    /**
     * Rows whose delete was sent, oldest first; each delete reply takes the oldest off.
     */
    private final List<LocationBean.DataBean.AddressBean> mDeleting = new ArrayList<>();
    private PopupWindow popWindow1;
    /**
     * Row of the most recent child click of any kind; the tag 3 reply reads it to build the
     * result, so it must still be the picked row when that reply arrives.
     */
    private LocationBean.DataBean.AddressBean mBean;

    @Override
    protected void processLogic() {
        tvTitle.setText("收货地址");
        // Sent with tag 1, so the reply goes to the branch of success that replaces the list;
        // onActivityResult repeats this exact call to reload.
        CommonApi.getInstance().address(getToken(), 1, 12, this, 1);
    }

    @Override
    public void error(Base base) {
        super.error(base);
        showToast(base.getMsg());
    }

    @Override
    public void success(int type, Base base) {
        super.success(type, base);
        switch (type) {
            case 1:
                LocationBean bean = (LocationBean) base;
                // Cleared before adding, so a reload after an add or edit replaces the rows
                // instead of appending duplicates.
                mList.clear();
                mList.addAll(bean.getDataX().getAddress());
                // For example, a reply with zero addresses makes the placeholder visible, and a
                // reply with three hides it.
                if (mList.size() == 0) {
                    rl.setVisibility(View.VISIBLE);
                } else {
                    rl.setVisibility(View.GONE);
                }
                mAddressAdapter.notifyItemInserted(mList.size());
                mAddressAdapter.notifyDataSetChanged();
                break;
            case 2:
                // Removes the oldest row whose delete was confirmed in the dialog.
                mList.remove(mDeleting.remove(0));
                mAddressAdapter.notifyItemRemoved(mAddressAdapter.getItemCount());
                // Checked after the removal, so deleting the last remaining row brings the
                // placeholder back.
                if (mAddressAdapter.getItemCount() == 0) {
                    rl.setVisibility(View.VISIBLE);
                }
                mAddressAdapter.notifyDataSetChanged();
                break;
            case 3:
                // Carries the contact name, the phone, the province, city and area joined with no
                // separator, and the id as a string. For example, "A", "B" and "C" give "ABC".
                Intent intent = new Intent();
                intent.putExtra("username", mBean.getPeople());
                intent.putExtra("phone", mBean.getPhone());
                intent.putExtra("address", mBean.getProvince() + mBean.getCity() + mBean.getArea());
                intent.putExtra("address_id", mBean.getId() + "");
                // Result code 1 followed by finish hands these extras to the caller's
                // onActivityResult.
                setResult(1, intent);
                finish();
                break;
        }
    }

    @Override
    protected void setListener() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        mAddressAdapter = new AddressAdapter(this, R.layout.item_location_address, mList);
        rv.setHasFixedSize(true);
        rv.setAdapter(mAddressAdapter);
        mAddressAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) -> {
            // Stored for every child click, delete included, because case 3 in success reads this
            // row once the selection reply arrives.
            mBean = mAddressAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_bianji:
                    // Opens the edit screen filled in from this row with type "1". Request code 1
                    // means a saved edit reloads the list through onActivityResult.
                    ARouter.getInstance().build("/me/AddLocationAddressActivity")
                            .withString("type", "1")
                            .withString("username", mBean.getPeople())
                            .withString("phone", mBean.getPhone())
                            .withString("provence", mBean.getProvince())
                            .withString("city", mBean.getCity())
                            .withString("area", mBean.getArea())
                            .withString("address_id", mBean.getId() + "")
                            .withString("addesaa", mBean.getDetailed())
                            .navigation(this, 1);
                    break;
                case R.id.tv_shanchu:
                    // Kept because the confirm listener runs later and reads the row at this
                    // position.
                    mPosition = position;
                    showPopup06(view,mAddressAdapter.getItem(position).getId());
                    break;
                case R.id.custom:
                    // Picking a row does nothing when the screen was opened with type "setting" or
                    // without an order extra. Only otherwise is the address sent for that order.
                    if ("setting".equals(getIntentString("type"))) {
                        return;
                    }
                    if (isNull(getIntentString("order"))) {
                        return;
                    }
                    // Sends the order value, the token and the row id with tag 3; that reply
                    // finishes this screen with the chosen address.
                    CommonApi.getInstance().xuan_address(getIntentString("order"),getToken(),mAddressAdapter.getItem(position).getId() + "",this, 3);
                    break;
            }

        });
        // Second add button, using the same route and request code as btn_add_address.
        btnAdd.setOnClickListener(v -> ARouter.getInstance().build("/me/AddLocationAddressActivity").navigation(this, 1));
    }

    @Override
    public void error(Base base, int type) {
        super.error(base, type);
        if (type == 2) {
            mDeleting.remove(0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1) {
            CommonApi.getInstance().address(getToken(), 1, 12, this, 1);
        }
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public int getViewId() {
        return R.layout.activity_local_address;
    }

    @OnClick({R.id.rl_back, R.id.btn_add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_add_address:
                ARouter.getInstance().build("/me/AddLocationAddressActivity").navigation(this, 1);
                break;
        }
    }

    /**
     * Shows a full-screen confirmation popup for deleting the row with the given id. Cancel only
     * dismisses it; confirm queues the row at mPosition, sends the delete with tag 2 and then
     * dismisses.
     */
    private void showPopup06(View view, int id) {
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_delite, null);
        // Full width and height and focusable, so touches go to the popup while it is shown.
        popWindow1 = new PopupWindow(popView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        ((TextView) popView.findViewById(R.id.text)).setText("您确定删除该地址");
        ((TextView) popView.findViewById(R.id.tv_queding)).setText("确定删除");
        popView.findViewById(R.id.tv_quxiao).setOnClickListener(v -> {
            popWindow1.dismiss();
        });

        popView.findViewById(R.id.tv_queding).setOnClickListener(v -> {
            // The row is kept so the tag 2 reply in success removes it.
            mDeleting.add(mAddressAdapter.getItem(mPosition));
            // The id is the one read when the delete button was tapped, and it is sent with tag 2
            // so success removes the queued row.
            CommonApi.getInstance().address_delete(getToken(), id, this, 2);
            popWindow1.dismiss();
        });

        popWindow1.setFocusable(true);
        popWindow1.setAnimationStyle(R.style.pop_animation);
        popWindow1.setOutsideTouchable(true);
        // A background drawable is set together with outside-touchable, so a touch outside the
        // content can dismiss the popup.
        popWindow1.setBackgroundDrawable(new BitmapDrawable());
        popWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Shown at the top of the window that holds the tapped view, with no offset.
        popWindow1.showAtLocation(view, Gravity.TOP, 0, 0);
        popWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }
}
