/*
 * Shows one sale listing fetched by its "id" extra. processLogic sends a single detail request
 * with code 1. success casts the reply to SaleOrderDeliteBean, fills the text fields and the main
 * image, and appends the listing's image URLs to the list shared with the four-column grid
 * adapter. The fields are filled by ButterKnife.bind in onCreate and the adapter is built in
 * setListener; success relies on both.
 */
package solnono.bdy.guangzhou.activity.order;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.ImageShopAdapter;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.SaleOrderDeliteBean;

/**
 * 售卖详情: one of my sale listings, identified by the "id" extra (opened from MySaleFrament).
 */
@Route(path = "/order/SaleDeliteActivity")
public class SaleDeliteActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.im)
    ImageView im;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_username_mobile)
    TextView tvUsernameMobile;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.rv)
    RecyclerView rv;
    private ImageShopAdapter mAdapter;
    /**
     * Image URLs shown in the grid. The adapter reads this same list, and only success adds to it.
     */
    private List<String> mList = new ArrayList<>();

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    public int getViewId() {
        return R.layout.activity_sale_order_delite;
    }

    @Override
    protected void processLogic() {
        tvTitle.setText("售卖详情");
        // The id extra is sent as a string, and code 1 is the only request code this screen uses.
        CommonApi.getInstance().shoum_dateils(getToken(), getIntentString("id"), this, 1);
    }

    @Override
    protected void setListener() {
        rv.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new ImageShopAdapter(this, R.layout.item_im_delete, mList);
        rv.setAdapter(mAdapter);
    }

    @Override
    public void success(int requestCode, Base base) {
        super.success(requestCode, base);
        SaleOrderDeliteBean b = (SaleOrderDeliteBean) base;
        // If any level of the reply is null, the whole update is skipped and the layout keeps its
        // initial text.
        if (b != null && b.getDataX() != null && b.getDataX().getList() != null) {
            SaleOrderDeliteBean.DataBean.ListBean list = b.getDataX().getList();
            tvStatus.setText(list.getState_val());
            // Time fields get a fixed Chinese label in front, for example "发布时间：" followed by the
            // ctime value.
            tvTime.setText("发布时间：" + list.getCtime());
            displayImage(list.getOne_img(), im);
            tvName.setText(list.getName());
            tvMoney.setText("￥" + list.getPrice());
            tvAddress.setText(list.getDiqu());
            // Contact name and phone share one line, separated by four spaces.
            tvUsernameMobile.setText(list.getPeople() + "    " + list.getPhone());
            tvStartTime.setText("出场时间：" + list.getFactory_time());
            tvEndTime.setText("使用时间：" + list.getUse_time());
            tvDes.setText(list.getDescribe());
            // URLs are appended to whatever the list already holds, so a second reply would add
            // its images after the first set.
            if (list.getImage() != null) {
                mList.addAll(list.getImage());
            }
            // Called even when there are no images, so the grid redraws from the current list.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields are looked up in the window's view tree, so the layout must already be
        // attached when this runs.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked(View view) {
        finish();
    }
}
