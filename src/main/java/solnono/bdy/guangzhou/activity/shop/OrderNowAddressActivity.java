/*
 * Shows tracking for one order. It sends a request with the token and the "order_on" intent extra,
 * then fills two vertical lists, tracking entries and goods, plus the courier and tracking-number
 * labels when the reply arrives. Both lists are created once in the constructor and handed to
 * their adapters in processLogic. Later, success appends to them and notifies the adapters.
 */
package solnono.bdy.guangzhou.activity.shop;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import solnono.bdy.guangzhou.adapter.OrderNowAddressAdapter;
import solnono.bdy.guangzhou.adapter.WuLiuShopAdapter;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.NowAddressBean;

@Route(path = "/shop/OrderNowAddressActivity")
public class OrderNowAddressActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.im_right)
    ImageView imRight;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_shop)
    RecyclerView tvShop;
    @BindView(R.id.tv_kuaidi)
    TextView tvKuaidi;
    private OrderNowAddressAdapter mOrderNowAddressActivity;
    /**
     * The same instance is given to the adapter in processLogic, so it is only added to, never
     * reassigned; mGoodsBeans follows the same rule.
     */
    private List<NowAddressBean.DataBean.RemarkBean> mList;
    private List<NowAddressBean.DataBean.GoodsBean> mGoodsBeans;
    private WuLiuShopAdapter mShopAdapter;

    public OrderNowAddressActivity() {
        mList=new ArrayList<>();
        mGoodsBeans=new ArrayList<>();
    }

    @Override
    public int getViewId() {
        return R.layout.activity_order_now_address;
    }


    @Override
    protected void processLogic() {
        tvTitle.setText("物流跟踪");
        CommonApi.getInstance().logistics(getToken(),getIntentString("order_on"),this,1);
        mOrderNowAddressActivity = new OrderNowAddressAdapter(this, R.layout.item_order_now_address, mList);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mOrderNowAddressActivity);

        mShopAdapter=new WuLiuShopAdapter(this,R.layout.item_wuliu,mGoodsBeans);
        tvShop.setLayoutManager(new LinearLayoutManager(this));
        tvShop.setAdapter(mShopAdapter);
    }



    @Override
    protected void setListener() {

    }

    @Override
    public void success(int requestType, Base response) {
        super.success(requestType, response);
        if (requestType == 1) {
            NowAddressBean bean= (NowAddressBean) response;
            if(bean.getDataX()!=null&&bean.getDataX().getList()!=null){
                mList.addAll(bean.getDataX().getList());
                mOrderNowAddressActivity.notifyDataSetChanged();
            }
            if(bean.getDataX()==null){
                return;
            }
            if(bean.getDataX().getGoods()!=null){
                mGoodsBeans.addAll(bean.getDataX().getGoods());
                mShopAdapter.notifyDataSetChanged();
            }
            // Each label is a fixed prefix plus the raw value, so a null value would show as the
            // text "null".
            tvKuaidi.setText("物流公司："+bean.getDataX().getExpress_name());
            tvNumber.setText("快递单号："+bean.getDataX().getExpress_code());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding looks views up from the window's decor view and throws if any id is missing,
        // so the layout must already be in the window here.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        // Closes the screen. Clicks reach this method through the binding's debouncing listener.
        finish();
    }


    @Override
    protected Context getActivityContext() {
        return this;
    }
}
