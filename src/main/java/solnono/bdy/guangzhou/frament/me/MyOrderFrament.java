/*
 * Shows one status tab of the user's orders in a RecyclerView with pull-to-refresh and paged
 * load-more, and turns taps on row buttons into order requests, confirm and payment popups, or
 * navigation to other pages. Every CommonApi call passes this fragment as the callback together
 * with an integer request code, and success and error switch on that code to update mList, show
 * the server message or open the next page. The row click handler saves the tapped row's position,
 * amount and id in fields, which the popups and the later replies read back, so they act on the
 * most recently tapped row. Payments started here end in onPaySuccess, onPayCancel or onPayError
 * through the listener added in initListener and removed in onDestroy.
 */
package solnono.bdy.guangzhou.frament.me;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.App;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.MyOrderAdapter;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.OrderListBean;
import solnono.bdy.guangzhou.bean.OrderPayResultBean;
import solnono.bdy.guangzhou.bean.OrderPaymentBean;
import solnono.bdy.guangzhou.pay.PayListenerUtils;
import solnono.bdy.guangzhou.pay.PayResultListener;
import solnono.bdy.guangzhou.pay.PayUtils;
import solnono.bdy.guangzhou.utils.GetView;
import solnono.bdy.guangzhou.utils.util.EncryptUtils;
import solnono.bdy.guangzhou.utils.util.RegexUtils;
import solnono.bdy.guangzhou.widget.view.PhoneCode;

/**
 * 全部，代付款，待收货等订单
 */
@Route(path = "/fme/MyOrderFrament")
public class MyOrderFrament extends BaseFragment implements PayResultListener {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;
    /**
     * Built in initData over mList; the reply handlers change mList and then call
     * notifyDataSetChanged so the rows are redrawn.
     */
    private MyOrderAdapter mOrderAdapters;
    /**
     * Rows currently shown. A page-1 reply replaces them all, a load-more reply appends to them,
     * and a delete reply removes a single row.
     */
    private List<OrderListBean.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * Popups are kept in fields so that a later reply can close them: popWindow2 on request 10 and
     * popPaper on request 11.
     */
    private PopupWindow popWindow1, popWindow2, selectInvoice, popPaper;
    /**
     * Order status filter sent with every index request; it is set only through getInstance.
     */
    private String statu;
    /**
     * Next page to ask for on load-more. A page-1 reply resets it to 2 and each load-more reply
     * adds one.
     */
    private int page = 1;
    /**
     * Adapter position of the last tapped row. onActivityResult uses it to drop that row, and a
     * delete confirmation uses it to queue that row.
     */
    private int mPosition;
    /**
     * Rows whose delete was sent, oldest first; each delete reply takes the oldest off.
     */
    private final List<OrderListBean.DataBean.ListBean> mDeleting = new ArrayList<>();
    /**
     * Actual amount of the last tapped row. It is shown in the payment popup and passed to the
     * success page.
     */
    private String mOrder_amonu;
    /**
     * Id of the last tapped row, used as the order id for cancel, confirm, delete, logistics,
     * invoices and the success page. The buy-again reply overwrites it.
     */
    private String mOrder_on;
    /**
     * Password popup for balance payment; a balance-pay reply or a payment success dismisses it.
     */
    private PopupWindow mPopupWindow;
    /**
     * Payment-method popup; it is dismissed by the same two paths as mPopupWindow.
     */
    private PopupWindow selectpay;
    // Every page listens for payments; only the page that started one answers it.
    private boolean mPaying;
    /**
     * Creates a tab for one order status. statu is set directly on the instance and is read by
     * every list request.
     */
    public static MyOrderFrament getInstance(String statu) {
        MyOrderFrament myOrderFrament = new MyOrderFrament();
        myOrderFrament.statu = statu;
        return myOrderFrament;
    }

    /**
     * Inflates the shared list layout that holds the refresh layout and the RecyclerView bound
     * below.
     */
    protected View initView(LayoutInflater inflater,
                            ViewGroup container) {
        return inflater.inflate(R.layout.frament_comment, container, false);
    }
    /**
     * Holds the ButterKnife binding made in onCreateView so that onDestroyView can release it.
     */
    Unbinder unbinder;

    /**
     * Load-more asks for page `page` with code 2, and refresh asks for page 1 with code 1, both at
     * 10 rows. The 1500 ms finish calls stop the spinner if no reply comes; success also finishes
     * both spinners as soon as any reply arrives.
     */
    @Override
    protected void initListener() {
//注册支付回调
        PayListenerUtils.getInstance(getActivity().getApplicationContext()).addListener(this);



        refrelayout.setOnLoadmoreListener(refreshlayout -> {
            CommonApi.getInstance().index(getToken(), statu, 10, page, this, 2);
            refreshlayout.finishLoadmore(1500);
        });
        refrelayout.setOnRefreshListener(refresh -> {
            CommonApi.getInstance().index(getToken(), statu, 10, 1, this, 1);
            refresh.finishRefresh(1500);
        });
    }

    /**
     * Reloads page 1 each time the tab becomes visible, so orders changed on other pages show up.
     * When rows are already listed, setShowDialog(false) is called before the request.
     */
    @Override
    public void onResume() {
        if (mList.size() != 0){
            setShowDialog(false);
        }
        CommonApi.getInstance().index(getToken(), statu, 10, 1, this, 1);
        super.onResume();

    }

    /**
     * Removes the payment listener that initListener added. Without this, the shared
     * PayListenerUtils would keep calling a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        //销毁支付回调
        PayListenerUtils.getInstance(getActivity().getApplicationContext()).removeListener(this);
        super.onDestroy();
    }


    /**
     * Both refresh spinners are stopped first, whatever the request code. Each case below then
     * handles the reply of the request sent with that code.
     */
    @Override
    public void success(int requestCode, Base base) {
        super.success(requestCode, base);
        refrelayout.finishRefresh();
        refrelayout.finishLoadmore();
        switch (requestCode) {
            //订单
            case 1:
                // A page-1 reply replaces the whole list, so a refresh never duplicates rows that
                // were already loaded.
                OrderListBean orderListBean = (OrderListBean) base;

                mList.clear();
                mList.addAll(orderListBean.getDataX().getList());
                if (mList.size() == 1) {
                    mOrderAdapters.setEmptyView(true, GetView.getView(R.layout.layou_nocoupons, getActivity(), R.mipmap.dingdan_nodata, "您暂无订单"));
                }
                // Page 1 is loaded, so the next load-more asks for page 2. Example: refresh, then
                // page = 2; load-more requests page 2 and its reply makes page = 3.
                page = 2;
                mOrderAdapters.notifyDataSetChanged();
                break;
            //加载更多
            case 2:
                OrderListBean orderListBean2 = (OrderListBean) base;
                // Each level is null-checked, so a load-more reply without a list still advances
                // page and redraws, and appends nothing.
                if (orderListBean2 != null && orderListBean2.getDataX() != null && orderListBean2.getDataX().getList() != null) {
                    mList.addAll(orderListBean2.getDataX().getList());
                }


                if (mList.size() == 1) {
                    mOrderAdapters.setEmptyView(true, GetView.getView(R.layout.layou_nocoupons, getActivity(), R.mipmap.dingdan_nodata, "您暂无订单"));
                }
                // Advances only after a reply. Pulling again before the reply arrives asks for the
                // same page a second time.
                page++;
                mOrderAdapters.notifyDataSetChanged();
                break;
            case 3:
                //删除订单，刷新当前数据
                mList.remove(mDeleting.remove(0));
                mOrderAdapters.notifyDataSetChanged();
                showToast(base.getMsg());

                break;
            // mPaying is raised before the payment SDK is launched, so onPaySuccess on this tab
            // accepts the result while other tabs, which share the listener, ignore it.
            case 4://微信支付
                OrderPayResultBean bean= (OrderPayResultBean) base;
                mPaying = true;
                PayUtils.getInstance(App.getInstance()).wxpay(getActivity(), 1,bean.getDataX().getWx_list());
                break;
        case 5://支付宝支付
            OrderPayResultBean bean1= (OrderPayResultBean) base;
            mPaying = true;
            PayUtils.getInstance(App.getInstance()).alipay(getActivity(),2,bean1.getDataX().getAlipay_list());
                break;
            // The buy-again reply carries a new order. It is forwarded to the address page with
            // type "2", and its id replaces mOrder_on for later steps.
            case 6://再次购买
                OrderPaymentBean paymentBean = (OrderPaymentBean) base;
                if (!isNull(paymentBean.getDataX().getOrder().toString())) {
                    ARouter.getInstance().build("/shop/HarvestAddressActivity")
                            .withString("type","2")
                            .withString("payment",paymentBean.getDataX().getOrder())
                            .navigation();
                    mOrder_on=paymentBean.getDataX().getOrder().toString();
                }else {
                    showToast("无法获取订单信息");
                }
                break;
            // Cancel reply: shows the message, then reloads page 1 so the row shows its new state.
            case 7://取消订单
                showToast(base.getMsg());
                CommonApi.getInstance().index(getToken(), statu, 10, 1, this, 1);
                break;
            // Confirm-receipt reply: handled in the same way as cancel, with a toast and a page-1
            // reload.
            case 8://确认收货
                showToast(base.getMsg());
                CommonApi.getInstance().index(getToken(), statu, 10, 1, this, 1);
                break;
           // Balance payment goes through no SDK callback, so its success reply does here what
           // onPaySuccess does: it opens the success page with request code 1 and closes both
           // payment popups.
           case 9://账户余额支付
               ARouter.getInstance().build("/shop/OrderSuccessActivity")
                       .withString("order_amount", "" + mOrder_amonu)
                       .withString("order_on", mOrder_on)
                       .navigation(getActivity(), 1);
               if (selectpay != null) {
                   selectpay.dismiss();
               }
               if (mPopupWindow != null) {
                   mPopupWindow.dismiss();
               }
                break;
            // A successful electronic invoice request only closes its form. On error the form
            // stays open and error shows the message.
            case 10://申请电子发票
                if (popWindow2 != null) {
                    popWindow2.dismiss();
                }

                break;
            // Paper invoice reply: it closes the paper form on success, in the same way as request
            // 10.
            case 11://申请纸质发票
                if (popPaper != null) {
                    popPaper.dismiss();
                }

                break;
        }
    }

    /**
     * A failed delete still removes its row from the head of the queue, so the next delete reply
     * lines up with the right row. The list itself is left unchanged.
     */
    @Override
    public void error(Base base, int requestCode) {
        super.error(base, requestCode);
        if (requestCode == 3) {
            mDeleting.remove(0);
        }
        // Only buy-again and the two invoice requests show the server message on failure here;
        // other codes rely on whatever super.error does.
        switch (requestCode) {
            case 6://再次购买
                showToast(base.getMsg());
                break;
            case 10://申请电子发票
                showToast(base.getMsg());
                break;
            case 11://申请纸质发票
                showToast(base.getMsg());
                break;
        }


    }

    @Override
    protected void initData() {
        // Builds the adapter and the layout manager and sets the single child-click listener that
        // handles every button on every row.
        mOrderAdapters = new MyOrderAdapter(getContext(), R.layout.item_myorder, mList);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(mOrderAdapters);
        // Saves the tapped row's position, amount and id first, because the popups and the replies
        // opened below read these fields rather than the row itself.
        mOrderAdapters.setOnRecyclerViewItemChildClickListener((adapter, view, position) -> {
            mPosition = position;
            mOrder_amonu = mOrderAdapters.getItem(position).getActual_amount();
            mOrder_on = mOrderAdapters.getItem(position).getId() + "";
            TextView tv_one = (TextView) view.findViewById(R.id.tv_1);
            TextView tv_two = view.findViewById(R.id.tv_2);
            TextView tv_three = view.findViewById(R.id.tv_3);
            TextView tv_four = view.findViewById(R.id.tv_4);
            //判断订单是否是积分
            String payType = "putong_pay";
            if (mOrderAdapters.getItem(position).getType() == 3) {
                payType = "jifen_zaici";
            } else {
                payType = "putong_pay";
            }
            // The action of a button is picked by comparing its current text with fixed labels.
            // Text that matches none of them, for example a changed label, makes the tap do
            // nothing.
            switch (view.getId()) {
                case R.id.tv_1:
                    // Delete passes the row id, but the confirm handler sends mOrder_on, which
                    // holds the same id for this tap.
                    if ("删除订单".equals(getString(tv_one))) {
                        showPopup06(view, mOrderAdapters.getItem(position).getId() + "", "删除");
                    } else if ("立即支付".equals(getString(tv_one))) {
                        // Opens the payment-method popup for this row. The amount it shows comes
                        // from mOrder_amonu, saved above.
                        selectPay(view, mOrderAdapters.getItem(position).getId() + "");

                    } else if ("再次购买".equals(getString(tv_one))) {
                        //再次购买
                        CommonApi.getInstance().buy_again(getToken(), mOrder_on, payType, this, 6);
                    } else if ("取消订单".equals(getString(tv_one))) {
                        showPopup06(view, mOrder_on, "取消");
                    }
                    // This is a second, separate if chain. A label can match at most one branch
                    // across both chains, because all the labels differ.
                    if ("查看物流".equals(getString(tv_one))) {
                        //查看物流
                        ARouter.getInstance().build("/shop/OrderNowAddressActivity")
                                .withString("order_on", mOrder_on)
                                .navigation();
                    } else if ("确认收货".equals(getString(tv_one))) {
                        showPopup06(view, mOrder_on, "收货");
                    } else if ("取消售后".equals(getString(tv_one))) {
                        showPopup06(view, mOrder_on, "取消售后");

                    } else if ("查看订单".equals(getString(tv_one))) {

                        //查看订单
                        ARouter.getInstance().build("/me/OrderDeliteActivity")
                                .withString("order_on", mOrderAdapters.getItem(position).getId() + "")
                                .navigation(getActivity(), 3);

                    } else if ("立即评价".equals(getString(tv_one))) {
                        //立即评价
                        ARouter.getInstance().build("/shop/GoCommentActivity")
                                .withSerializable("bean", (Serializable) mOrderAdapters.getItem(position).getGoodslist())
                                .withString("order_on", mOrderAdapters.getItem(position).getId() + "")
                                .withString("type", "orderframent")
                                .navigation(getActivity(), 2);
                    }
                    break;
                // The second button is checked against the same labels as the first, plus the
                // after-sale request, which forwards the amount, the postage and the goods list.
                case R.id.tv_2:

                    if ("删除订单".equals(getString(tv_two))) {
                        showPopup06(view, mOrderAdapters.getItem(position).getId() + "", "删除");
                    } else if ("立即支付".equals(getString(tv_two))) {
                        selectPay(view, mOrderAdapters.getItem(position).getId() + "");

                    } else if ("再次购买".equals(getString(tv_two))) {
                        //再次购买
                        CommonApi.getInstance().buy_again(getToken(), mOrder_on, payType, this, 6);
                    } else if ("取消订单".equals(getString(tv_two))) {
                        showPopup06(view, mOrder_on, "取消");
                    } else if ("申请售后".equals(getString(tv_two))) {
                        //申请售后
                        ARouter.getInstance().build("/me/ApplyAfterSaleActivity")
                                .withString("order_amount", mOrderAdapters.getItem(position).getActual_amount())
                                .withString("order_on", mOrderAdapters.getItem(position).getId() + "")
                                .withString("type", "order_delite")
                                .withString("type", "orderframent")
                                .withString("yunfei", mOrderAdapters.getItem(position).getMail_price())
                                .withSerializable("bean", (Serializable) mOrderAdapters.getItem(position).getGoodslist())
                                .navigation();

                    } else if ("立即评价".equals(getString(tv_two))) {
                        //立即评价
                        ARouter.getInstance().build("/shop/GoCommentActivity")
                                .withSerializable("bean", (Serializable) mOrderAdapters.getItem(position).getGoodslist())
                                .withString("order_on", mOrderAdapters.getItem(position).getId() + "")
                                .withString("type", "orderframent")
                                .navigation(getActivity(), 2);

                    }
                    // As with tv_1, the logistics and confirm labels are checked in a separate
                    // chain after the first.
                    if ("查看物流".equals(getString(tv_two))) {
                        //查看物流
                        ARouter.getInstance().build("/shop/OrderNowAddressActivity")
                                .withString("order_on", mOrder_on)
                                .navigation();

                    } else if ("确认收货".equals(getString(tv_two))) {
                        showPopup06(view, mOrder_on, "收货");

                    }
                    break;
                // The third and fourth buttons handle only logistics, confirm receipt and, for
                // tv_3, buy-again.
                case R.id.tv_3:
                    if ("查看物流".equals(getString(tv_three))) {
                        //查看物流
                        ARouter.getInstance().build("/shop/OrderNowAddressActivity")
                                .withString("order_on", mOrder_on)
                                .navigation();
                    } else if ("确认收货".equals(getString(tv_three))) {
                        showPopup06(view, mOrder_on, "收货");
                    } else if ("再次购买".equals(getString(tv_three))) {
                        //再次购买
                        CommonApi.getInstance().buy_again(getToken(), mOrder_on, payType, this, 6);
                    }
                    break;
                case R.id.tv_4:
                    if ("查看物流".equals(getString(tv_four))) {
                        //查看物流
                        ARouter.getInstance().build("/shop/OrderNowAddressActivity")
                                .withString("order_on", mOrder_on)
                                .navigation();
                    } else if ("确认收货".equals(getString(tv_four))) {
                        showPopup06(view, mOrder_on, "收货");
                    }
                    break;
                // Tapping the list area opens the detail page without a request code, so no result
                // comes back from it.
                case R.id.rv:
                    ARouter.getInstance().build("/me/OrderDeliteActivity")
                            .withString("order_on", mOrderAdapters.getItem(position).getId() + "")
                            .navigation();
                    break;
                // Opening the detail page with request code 3 lets onActivityResult drop this row
                // when the page returns resultCode 3.
                case R.id.item:
                    //查看订单
                    ARouter.getInstance().build("/me/OrderDeliteActivity")
                            .withString("order_on", mOrderAdapters.getItem(position).getId() + "")
                            .navigation(getActivity(), 3);
                    break;
            }
        });
        // Registers the no-orders view while the list is still empty. Both reply cases call
        // setEmptyView again with true.
        mOrderAdapters.setEmptyView(false, GetView.getView(R.layout.layou_nocoupons, getActivity(), R.mipmap.dingdan_nodata, "您暂无订单"));


    }
    /**
     * The base class builds the view and ButterKnife then binds rv and refrelayout into it.
     * initListener and initData use both fields, so they depend on this binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Releases the bindings made in onCreateView once the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Confirm dialog shared by delete, cancel, confirm-receipt and cancel-after-sale. The string
     * argument chooses both the prompt text and the request sent on confirm.
     */
    private void showPopup06(View v1, String id, String string) {

        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.pop_delite, null);
        // A width and height of -1 is MATCH_PARENT, so the popup covers the whole screen.
        popWindow1 = new PopupWindow(inflate, -1, -1, true);
        TextView text = inflate.findViewById(R.id.text);

        // Only confirm-receipt relabels the confirm button; the other actions keep the layout's
        // own text.
        if ("收货".equals(string)) {
            TextView tv_queding = inflate.findViewById(R.id.tv_queding);
            tv_queding.setText("确认收货");
            text.setText("是否确认收货");
        } else if ("取消".equals(string) || "删除".equals(string)) {
            text.setText("是否" + string + "订单?");
        } else if ("取消售后".equals(string)) {
            text.setText("是否" + string + "订单?");

        }

        inflate.findViewById(R.id.tv_quxiao).setOnClickListener(v -> popWindow1.dismiss());
        inflate.findViewById(R.id.tv_queding).setOnClickListener(v -> {
            // Every branch uses mOrder_on, the id of the row tapped last, rather than the id
            // parameter.
            if (string.equals("删除")) {
                // The row is queued before the request is sent, so that success (code 3) or error
                // can take it off the queue in the order the deletes were sent.
                mDeleting.add(mOrderAdapters.getItem(mPosition));
                CommonApi.getInstance().del_order(getToken(), mOrder_on, this, 3);
            } else if (string.equals("取消")) {
                CommonApi.getInstance().cancel(getToken(), mOrder_on, this, 7);
            } else if ("收货".equals(string)) {
                CommonApi.getInstance().confirm(getToken(), mOrder_on, this, 8);
            } else if ("取消售后".equals(string)) {

            }
            // The dialog closes on confirm whatever the action, and the result is reported later
            // through a toast.
            popWindow1.dismiss();

        });
        // setOutsideTouchable together with a background drawable lets a tap outside the content
        // close the popup; on older platform releases the drawable is required for this.
        popWindow1.setFocusable(true);
        popWindow1.setAnimationStyle(R.style.pop_animation);
        popWindow1.setOutsideTouchable(true);
        popWindow1.setBackgroundDrawable(new BitmapDrawable());
        popWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow1.showAtLocation(v1, Gravity.TOP, 0, 0);
        popWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

    }

    /*
        支付方式选择
     */
    private void selectPay(View v1, String id) {

        //选择支付方式
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.pop_pay_type, null);

        // Full-screen picker. Each choice closes it; balance payment opens the password popup
        // first.
        selectpay = new PopupWindow(view, -1, -1, true);
        view.findViewById(R.id.clone).setOnClickListener(v -> {
            selectpay.dismiss();
        });
        //支付金额
        TextView verificationCode = view.findViewById(R.id.tv_money);
        // Shows the amount of the tapped row, which is saved in mOrder_amonu by the click handler.
        verificationCode.setText("￥" + mOrder_amonu);
        //账户余额

        view.findViewById(R.id.ll_zhanghu).setOnClickListener(v -> {
            //密码输入
            showPopup05(v1,id);
            selectpay.dismiss();

        });
        //微信支付
        view.findViewById(R.id.ll_wxpay).setOnClickListener(v -> {
            // An empty order id stops the payment here with a toast instead of sending the
            // request.
            if (isNull(id)) {
                showToast("无法获取订单编号");
                return;
            }
            // Requests the payment parameters with code 4. Its reply launches wxpay and raises
            // mPaying.
            CommonApi.getInstance().pay_money(getToken(), id, "2", "1","",this, 4);
            selectpay.dismiss();

        });
        //支付宝
        view.findViewById(R.id.ll_zfb).setOnClickListener(v -> {
            if (isNull(id)) {
                showToast("无法获取订单编号");
                return;
            }
            // Same request with code 5. Its reply launches alipay with the returned parameters.
            CommonApi.getInstance().pay_money(getToken(), id, "3", "1", "",this, 5);
            selectpay.dismiss();

        });

        selectpay.setFocusable(true);
        selectpay.setOutsideTouchable(true);
        selectpay.setAnimationStyle(R.style.pop_animation);
        selectpay.setBackgroundDrawable(new BitmapDrawable());
        selectpay.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        selectpay.showAtLocation(v1, Gravity.TOP, 0, 0);
        selectpay.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });


    }
    /*
密码输入
 */
    private void showPopup05(View v1, String mOrder_on) {
        // The mOrder_on parameter hides the field of the same name, so the payment uses the id
        // passed in from selectPay.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.pop_input_password, null);
        mPopupWindow = new PopupWindow(inflate, -1, -1, true);
        PhoneCode ed_password = inflate.findViewById(R.id.ed_password);
        ed_password.setInputType();
        ed_password.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSucess(String code) {
                // The request is sent only once six characters have been entered; shorter input is
                // ignored.
                if (code.length() == 6) {

                    if (isNull(mOrder_on)) {
                        showToast("无法获取订单编号");
                        return;
                    } else {
                        // The password is sent as an MD5 hex string made by EncryptUtils, never as
                        // typed. A success comes back as code 9.
                        CommonApi.getInstance().pay_money(getToken(), mOrder_on, "1", "1", EncryptUtils.encryptMD5ToString(code), MyOrderFrament.this, 9);
                    }

                }

            }

            @Override
            public void onInput() {

            }
        });
        inflate.findViewById(R.id.im_fanhui).setOnClickListener(v -> mPopupWindow.dismiss());


        // Links to the set-password page for users who have no payment password yet; the popup
        // stays open.
        inflate.findViewById(R.id.tv_set_password).setOnClickListener(v -> ARouter.getInstance().build("/me/SetPayPasswordActivity").navigation());

        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.pop_animation);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        mPopupWindow.showAtLocation(v1, Gravity.TOP, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }
    /**
     * Request codes match the navigation calls: 1 comes from the success page and reloads page 1.
     * Code 2 comes from the comment page and reloads only when the page returns resultCode 2.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            CommonApi.getInstance().index(getToken(), statu, 10, 1, this, 1);
        }
        if (requestCode == 2 && resultCode == 2) {
            CommonApi.getInstance().index(getToken(), statu, 10, 1, this, 1);
        }
        // Any request returning resultCode 3, such as the detail page opened with code 3, removes
        // the row at mPosition through the adapter without a reload.
        if (resultCode == 3) {
            mOrderAdapters.remove(mPosition);

        }
    }

    /**
     * Ignored unless this tab started the payment. Clearing mPaying first means a repeated success
     * callback opens the success page only once.
     */
    @Override
    public void onPaySuccess() {
        if (!mPaying) {
            return;
        }
        mPaying = false;
        //跳转支付成功
        ARouter.getInstance().build("/shop/OrderSuccessActivity")
                .withString("order_amount", "" + mOrder_amonu)
                .withString("order_on", mOrder_on)
                .navigation(getActivity(), 1);

        if (selectpay != null) {
            selectpay.dismiss();
        }
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Electronic invoice form. It sends apply_electronic with code 10 for mOrder_on and stays open
     * until that request succeeds.
     */
    private void showPopup06(View v1) {

        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.pop_apply_invoice, null);

        popWindow2 = new PopupWindow(view, -1, -1, true);
        view.findViewById(R.id.clone).setOnClickListener(v -> {
            popWindow2.dismiss();
        });
        EditText ed_invoice_head = view.findViewById(R.id.ed_invoice_head);

        EditText ed_tax = view.findViewById(R.id.ed_tax);

        EditText ed_email = view.findViewById(R.id.ed_email);
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // Fields are checked in order: title, tax number, email present, then email format.
            // The first field that fails shows its own toast and stops the submit.
            if (isNull(ed_invoice_head)) {
                showToast("请填写发票抬头");
                return;
            } else if (isNull(ed_tax)) {
                showToast("请填写纳税人识别码");
                return;
            } else if (isNull(ed_email)) {
                showToast("请填写邮箱");
                return;
            } else if (!RegexUtils.isEmail(getString(ed_email))) {
                showToast("请填写正确的邮箱");
                return;
            }
            // The tax number is passed before the title, in the order that apply_electronic takes
            // its arguments.
            CommonApi.getInstance().apply_electronic(getToken(), mOrder_on, getString(ed_tax), getString(ed_invoice_head), getString(ed_email), this, 10);
        });


        popWindow2.setFocusable(true);
        popWindow2.setOutsideTouchable(true);
        popWindow2.setAnimationStyle(R.style.pop_animation);
        popWindow2.setBackgroundDrawable(new BitmapDrawable());
        popWindow2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        popWindow2.showAtLocation(v1, Gravity.TOP, 0, 0);
        popWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });


    }

    /**
     * Paper invoice form. It reuses the electronic invoice layout and hides the email field and
     * the R.id.ll block, so it validates only the title and the tax number.
     */
    private void popPaper(View v1) {
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.pop_apply_invoice, null);

        popPaper = new PopupWindow(view, -1, -1, true);
        view.findViewById(R.id.clone).setOnClickListener(v -> {
            popPaper.dismiss();
        });
        EditText ed_invoice_head = view.findViewById(R.id.ed_invoice_head);

        EditText ed_tax = view.findViewById(R.id.ed_tax);

        EditText ed_email = view.findViewById(R.id.ed_email);
        ed_email.setVisibility(View.GONE);
        view.findViewById(R.id.ll).setVisibility(View.GONE);
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (isNull(ed_invoice_head)) {
                showToast("请填写发票抬头");
                return;
            } else if (isNull(ed_tax)) {
                showToast("请填写纳税人识别码");
                return;
            }

            // Sent with code 11; the form stays open until success dismisses popPaper.
            CommonApi.getInstance().apply_paper(getToken(), mOrder_on, getString(ed_tax), getString(ed_invoice_head), this, 11);

        });


        popPaper.setFocusable(true);
        popPaper.setOutsideTouchable(true);
        popPaper.setAnimationStyle(R.style.pop_animation);
        popPaper.setBackgroundDrawable(new BitmapDrawable());
        popPaper.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        popPaper.showAtLocation(v1, Gravity.TOP, 0, 0);
        popPaper.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });


    }

    /*
        选择发票
     */
    private void selectinvoice(View v1) {
        // Lets the user pick paper or electronic invoice. The chosen form opens before this picker
        // closes, and both forms use mOrder_on from the last tapped row.
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.pop_select_invoice, null);

        selectInvoice = new PopupWindow(view, -1, -1, true);
        view.findViewById(R.id.clone).setOnClickListener(v -> {
            selectInvoice.dismiss();
        });

        //纸质发票
        view.findViewById(R.id.tv_paper).setOnClickListener(v -> {
            popPaper(v1);
            selectInvoice.dismiss();
        });

        //电子发票
        view.findViewById(R.id.tv_dianzi).setOnClickListener(v -> {
            showPopup06(v1);
            selectInvoice.dismiss();
        });


        selectInvoice.setFocusable(true);
        selectInvoice.setOutsideTouchable(true);
        selectInvoice.setAnimationStyle(R.style.pop_animation);
        selectInvoice.setBackgroundDrawable(new BitmapDrawable());
        selectInvoice.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        selectInvoice.showAtLocation(v1, Gravity.TOP, 0, 0);
        selectInvoice.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

    }

    /**
     * A cancelled payment clears mPaying, so a later success reported on the shared listener is
     * not taken as this tab's.
     */
    @Override
    public void onPayCancel() {
        mPaying = false;
    }

    /**
     * Handled like cancel: only mPaying is cleared, and the popups stay as they are.
     */
    @Override
    public void onPayError() {
        mPaying = false;
    }
}
