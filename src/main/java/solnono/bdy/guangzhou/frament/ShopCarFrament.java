/*
 * Shows the shopping cart as groups, each holding items, and keeps three derived values for the
 * checked items. These are `allMoney` (the sum of price times count), `mNum` (the sum of counts)
 * and `mGoodscarid` (their ids joined by commas). The group-check handler, the adapter callbacks,
 * the select-all button and every list reload each reset and rebuild these values. The cart is
 * fetched with request code 1 on resume and on pull-to-refresh when a token is stored. `success`
 * dispatches on code 1 (list), code 3 (delete) and code 4 (order). `isEd` switches the bottom
 * button between checkout and delete, and both send `mGoodscarid`.
 */
package solnono.bdy.guangzhou.frament;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Vector;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.ShopCarAdapter;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.OrderPaymentBean;
import solnono.bdy.guangzhou.bean.ShopCarBean;
import solnono.bdy.guangzhou.utils.GetView;
import solnono.bdy.guangzhou.utils.util.SPUtils;

@Route(path = "/com/ShopCarFrament")
public class ShopCarFrament extends BaseFragment {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;
    @BindView(R.id.im_all)
    ImageView imAll;
    @BindView(R.id.tv_jiesuan)
    TextView tvJiesuan;
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tv_yunfeishow)
    TextView tvYunfeishow;
    Unbinder unbinder;
    /**
     * Whether select-all is on; `imAll`'s background image is switched in step with it.
     */
    private boolean isAll = false;
    /**
     * Edit mode: the bottom button deletes instead of checking out, and the total and shipping
     * text are hidden.
     */
    private boolean isEd = false;
    private double allMoney = 0;
    /**
     * The adapter is built on this same instance, so reloads must change it in place rather than
     * replace it.
     */
    private Vector<ShopCarBean.DataBean.LsitBean> mShopCarBeans = new Vector<>();
    private ShopCarAdapter mCarAdapter;
    /**
     * Counts quantities, not rows: two items with counts 2 and 1 give 3.
     */
    private int mNum = 0;
    /**
     * Ids of checked items joined by commas, such as "12,15"; an empty string means nothing is
     * selected.
     */
    private String mGoodscarid;
    private ShopCarBean mBean;
    private int mMoney;

    /**
     * Receives the number of cart item rows as text, or "0" when the list request fails.
     */
    public interface CarMessage {
        void onMessage(String message);
    }

    private CarMessage mMessage;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.frament_shopcar, null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        tvTitle.setText("购物车");
        titleRight.setText("编辑");
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCarAdapter = new ShopCarAdapter(getActivity(), R.layout.item_shop_car, mShopCarBeans);
        rv.setAdapter(mCarAdapter);
        mCarAdapter.setEmptyView(false, GetView.getView(R.layout.layou_nocoupons, getActivity(), R.mipmap.gwc_nodata, "你的购物车空空如也！"));
        mCarAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // Only the group check box is handled; other child views fall through.
                switch (view.getId()) {
                    case R.id.im_check:
                        // Unchecking a group clears every check in the cart, not only that group,
                        // and zeroes all totals.
                        if (mShopCarBeans.get(i).isCheck()) {
                            clearChecks();
                            allMoney = 0;
                            mNum = 0;
                            mGoodscarid = "";
                            if (isAll) {
                                imAll.setBackgroundResource(R.mipmap.not_checked);
                                isAll = false;
                            }
                            tvHeji.setText("合计:￥" + allMoney);
                            tvJiesuan.setText("去结算(" + mNum + ")");
                        } else {
                            // Checking a group makes the selection exclusive to it: everything is
                            // cleared first, then only group i's items are checked and summed.
                            // Items priced "10.5" x 2 and "3" x 1 give `allMoney` 24.0 and `mNum`
                            // 3.
                            allMoney = 0;
                            mNum = 0;
                            mGoodscarid = "";
                            clearChecks();
                            for (int j = 0; j < mShopCarBeans.get(i).getList().size(); j++) {
                                mShopCarBeans.get(i).getList().get(j).setCheck2(true);
                            }
                            mShopCarBeans.get(i).setCheck(true);
                            StringBuffer buffer = new StringBuffer();
                            for (int j = 0; j < mShopCarBeans.get(i).getList().size(); j++) {
                                // Double.parseDouble throws on a price string that is null or not
                                // numeric.
                                allMoney += Double.parseDouble(mShopCarBeans.get(i).getList().get(j).getSelling_price()) * mShopCarBeans.get(i).getList().get(j).getCount();
                                mNum += mShopCarBeans.get(i).getList().get(j).getCount();
                                buffer.append(mShopCarBeans.get(i).getList().get(j).getId() + ",");
                            }
                            // Drops the trailing comma; a group with no items leaves `mGoodscarid`
                            // empty.
                            if (buffer.length() > 0) {
                                mGoodscarid = buffer.toString().substring(0, buffer.toString().length() - 1);
                            }
                            tvHeji.setText("合计:￥" + allMoney);
                            if (isEd){
                                tvJiesuan.setText("删除(" + mNum + ")");
                            }else {
                                tvJiesuan.setText("去结算(" + mNum + ")");
                            }

                        }
                        // Redraws the rows so every check image matches the flags just changed.
                        mCarAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        // The adapter reports each item's check and count change; the totals are rebuilt from the
        // checked items, and a count change is sent to the server (type "1" adds, "2" reduces).
        mCarAdapter.setOnDataChangeLinSter(new ShopCarAdapter.OnDataChangeLinSter() {
            @Override
            public void onChange(String type, int postion, int postion2) {
                // Totals are rebuilt from local flags first, so the labels update without waiting
                // for the server.
                onChange();
                // `success` has no case for request code 5, so the reply only reaches the base
                // class.
                CommonApi.getInstance().cart_update(getToken(), mShopCarBeans.get(postion).getList().get(postion2).getId() + "", type, ShopCarFrament.this, 5);
            }

            @Override
            public void onChange() {
                // Unlike the group handler, this rescans every group and sums all checked items
                // across the whole cart.
                allMoney = 0;
                mNum = 0;
                StringBuffer buffer = new StringBuffer();
                for (ShopCarBean.DataBean.LsitBean shop : mShopCarBeans) {
                    for (ShopCarBean.DataBean.LsitBean.ListBean item : shop.getList()) {
                        if (item.isCheck2()) {
                            allMoney += Double.parseDouble(item.getSelling_price()) * item.getCount();
                            mNum += item.getCount();
                            buffer.append(item.getId() + ",");
                        }
                    }
                }
                // An empty selection yields "" rather than a substring of an empty buffer.
                mGoodscarid = buffer.length() > 0 ? buffer.substring(0, buffer.length() - 1) : "";
                tvHeji.setText("合计:￥" + allMoney);
                tvJiesuan.setText((isEd ? "删除(" : "去结算(") + mNum + ")");
            }
        });

        // With no stored token nothing is requested, and the refresh indicator is not finished
        // here.
        refrelayout.setOnRefreshListener(refreshLayout -> {
            if (!isNull(SPUtils.getInstance().getString("token"))) {
                CommonApi.getInstance().cart_list(getToken(), this, 1);
                // Closes the indicator after a 1500 ms delay, even if the reply has not arrived
                // yet.
                refrelayout.finishRefresh(1500);
            }
        });

    }

    @Override
    public void error(Base base, int requestCode) {
        super.error(base, requestCode);
        // Only a failed list load is reported to the listener, as a count of "0".
        if (requestCode == 1) {
            if (mMessage != null) {
                mMessage.onMessage("0");
            }
        }
    }

    @Override
    public void success(int requestCode, Base base) {
        super.success(requestCode, base);
        // Runs for every request code, so any successful reply also stops a pull-to-refresh in
        // progress.
        refrelayout.finishRefresh();
        OrderPaymentBean bean;
        switch (requestCode) {
            case 1:
                // Request code 1 is paired with the list call, so its reply is expected to be a
                // `ShopCarBean`.
                mBean = (ShopCarBean) base;
                mShopCarBeans.clear();
                mShopCarBeans.addAll(mBean.getDataX().getLsit());
                if (mShopCarBeans.size() == 1) {
                    mCarAdapter.setEmptyView(true, GetView.getView(R.layout.layou_nocoupons, getActivity(), R.mipmap.gwc_nodata, "你的购物车空空如也！"));
                }
                // Counts item rows across groups, not quantities: groups with 2 and 3 items report
                // "5".
                int num = 0;
                for (int i = 0; i < mShopCarBeans.size(); i++) {
                    num += mShopCarBeans.get(i).getList().size();
                }
                if (mMessage != null) {
                    mMessage.onMessage("" + num);
                }
                // A reload resets the totals shown together with allMoney, mNum, mGoodscarid and
                // isAll.
                tvJiesuan.setText("去结算()");
                tvHeji.setText("合计:￥0");
                allMoney = 0;
                mNum = 0;
                mGoodscarid = "";
                isAll = false;
                imAll.setBackgroundResource(R.mipmap.not_checked);
                mCarAdapter.notifyDataSetChanged();
                break;
            // After a delete, the fragment leaves edit mode and reloads with code 1, whose handler
            // clears all totals.
            case 3:
                showToast(base.getMsg());
                titleRight.setText("编辑");
                isEd = false;
                CommonApi.getInstance().cart_list(getToken(), this, 1);
                break;
            case 4:
                // A non-empty payment value is handed to the address screen tagged "car";
                // otherwise a toast is shown.
                bean = (OrderPaymentBean) base;
                if (!isNull(bean.getDataX().getPayment())) {
                    ARouter.getInstance().build("/shop/HarvestAddressActivity")
                            .withString("type","car")
                            .withString("payment", bean.getDataX().getPayment())
                            .navigation();
                } else {
                    showToast("无法获取订单数据");
                }
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so checks made before leaving the screen are reset by the code
        // 1 handler.
        if (!isNull(SPUtils.getInstance().getString("token"))) {
            CommonApi.getInstance().cart_list(getToken(), this, 1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.im_all, R.id.title_right, R.id.tv_jiesuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.im_all:
                // Totals are zeroed before both branches; the select branch rebuilds them and the
                // deselect branch leaves them at zero.
                mGoodscarid = "";
                mNum = 0;
                allMoney = 0;
                // Selecting all checks every group and item and sums everything. Two groups
                // holding "5" x 1 and "2" x 3 give `allMoney` 11.0, `mNum` 4 and two ids.
                if (!isAll) {
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < mShopCarBeans.size(); i++) {
                        mShopCarBeans.get(i).setCheck(true);
                        for (int j = 0; j < mShopCarBeans.get(i).getList().size(); j++) {
                            mShopCarBeans.get(i).getList().get(j).setCheck2(true);
                            buffer.append(mShopCarBeans.get(i).getList().get(j).getId() + ",");
                            mNum += mShopCarBeans.get(i).getList().get(j).getCount();
                            allMoney += mShopCarBeans.get(i).getList().get(j).getCount() * Double.parseDouble(mShopCarBeans.get(i).getList().get(j).getSelling_price());
                        }
                    }
                    if (buffer.length() > 0) {
                        mGoodscarid = buffer.toString().substring(0, buffer.toString().length() - 1);
                    }
                    tvHeji.setText("合计:￥" + allMoney);
                    if (isEd){
                        tvJiesuan.setText("删除(" + mNum + ")");
                    }else {
                        tvJiesuan.setText("去结算(" + mNum + ")");
                    }
                    isAll = true;
                    imAll.setBackgroundResource(R.mipmap.checklist);
                } else {
                    // When deselecting everything, allMoney is already 0 at this point, so the
                    // total shows ￥0.0 and the counter is omitted from the label.
                    mGoodscarid = "";
                    for (int i = 0; i < mShopCarBeans.size(); i++) {
                        mShopCarBeans.get(i).setCheck(false);
                        for (int j = 0; j < mShopCarBeans.get(i).getList().size(); j++) {
                            mShopCarBeans.get(i).getList().get(j).setCheck2(false);
                        }
                    }
                    tvHeji.setText("合计:￥" + allMoney);
                    if (isEd){
                        tvJiesuan.setText("删除");
                    }else {
                        tvJiesuan.setText("去结算");
                    }
                    isAll = false;
                    imAll.setBackgroundResource(R.mipmap.not_checked);
                }
                mCarAdapter.notifyDataSetChanged();
                break;
            case R.id.title_right:
                // The edit toggle does nothing while the cart holds no groups.
                if (mShopCarBeans.size() == 0) {
                    return;
                }
                // Entering edit mode keeps the current selection and shows it as the delete count.
                // Leaving it restores the total and the checkout label from the same fields.
                if (!isEd) {
                    titleRight.setText("完成");
                    isEd = true;
                    tvJiesuan.setText("删除(" + mNum + ")");
                    tvHeji.setVisibility(View.GONE);
                    tvYunfeishow.setVisibility(View.GONE);
                } else {
                    tvHeji.setVisibility(View.VISIBLE);
                    tvYunfeishow.setVisibility(View.VISIBLE);
                    titleRight.setText("编辑");
                    tvJiesuan.setText("去结算(" + mNum + ")");
                    tvHeji.setText("合计:￥" + allMoney);
                    isEd = false;
                }

                break;
            case R.id.tv_jiesuan:
                // Both modes require a selection; delete uses request code 3 and checkout uses
                // code 4, and each reply is handled in `success`.
                if (isEd){
                    if (isNull(mGoodscarid)) {
                        showToast("请选择商品");
                        return;
                    }
                    CommonApi.getInstance().cart_del(getToken(), mGoodscarid, this, 3);
                }else {
                    if (isNull(mGoodscarid)) {
                        showToast("请选择商品");
                        return;
                    }
//                    获取订单编号
                   CommonApi.getInstance().cart_order(getToken(), mGoodscarid, this, 4);
                }
                break;
        }
    }

    /**
     * May be left unset; every use checks for null first.
     */
    public void setCarMessage(CarMessage message) {
        this.mMessage = message;
    }

    /**
     * Resets only the check flags; callers must zero `allMoney`, `mNum` and `mGoodscarid`
     * themselves.
     */
    private void clearChecks() {
        for (ShopCarBean.DataBean.LsitBean shop : mShopCarBeans) {
            shop.setCheck(false);
            for (ShopCarBean.DataBean.LsitBean.ListBean item : shop.getList()) {
                item.setCheck2(false);
            }
        }
    }
}
