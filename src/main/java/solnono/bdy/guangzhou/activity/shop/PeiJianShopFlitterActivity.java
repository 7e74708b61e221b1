/*
 * Drives the parts list shown by a PeiJianShopFlitterFragment. processLogic builds the fragment
 * from the intent's cate1, cate3, shop_id and key, and each later click forwards the search text,
 * the sort tab or the filter choice to it. select recolours the four tabs so only the tapped one
 * is highlighted. The filter popup offers the names getbrand returns, keeps the tapped brand in
 * mBrand and passes price range and brand to setFilter on OK.
 */
package solnono.bdy.guangzhou.activity.shop;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.bean.JiXiePeiJIanBean;
import solnono.bdy.guangzhou.frament.shop.PeiJianShopFlitterFragment;
import solnono.bdy.guangzhou.utils.util.KeyboardUtils;
import solnono.bdy.guangzhou.widget.view.KingoitFlowLayout;

/**
 * 配件列表: the parts of all shops (Search passes key) or of one shop (shop_id, with cate1/cate3
 * from the shop's categories), sorted by 综合 / 销量 / 价格 or filtered by price range and brand.
 * The list itself is PeiJianShopFlitterFragment.
 */
@Route(path = "/shop/PeiJianShopFlitterActivity")
public class PeiJianShopFlitterActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.tv_zonghe)
    TextView tvZonghe;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_filter)
    TextView tvFilter;

    private PeiJianShopFlitterFragment mFragment;
    private PopupWindow mPopFilter;
    /**
     * Id of the brand tag tapped in the filter popup, as a string; empty means no brand. Reset
     * whenever the popup opens or is cleared.
     */
    private String mBrand = "";

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    public int getViewId() {
        return R.layout.activity_pei_jian_shop_flitter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void processLogic() {
        // A missing key becomes empty so the search box and the fragment both get a non-null
        // string.
        String key = isNull(getIntentString("key")) ? "" : getIntentString("key");
        edSearch.setText(key);
        // Every intent extra passes through emptyIfNull or the key check above, so the fragment
        // receives no null arguments.
        mFragment = PeiJianShopFlitterFragment.getInstance(emptyIfNull(getIntentString("cate1")), emptyIfNull(getIntentString("cate3")),
                emptyIfNull(getIntentString("shop_id")), "", "", key);
        // AllowingStateLoss lets the commit go through even after state was saved, at the cost of
        // the transaction not being restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, mFragment).commitNowAllowingStateLoss();
    }

    private String emptyIfNull(String s) {
        return s == null ? "" : s;
    }

    @Override
    protected void setListener() {
    }

    private void select(TextView tab) {
        for (TextView t : new TextView[]{tvZonghe, tvSale, tvPrice, tvFilter}) {
            // The tapped tab gets the start colour and the other three title_333, e.g. tapping 销量
            // leaves only tvSale highlighted.
            t.setTextColor(getResources().getColor(t == tab ? R.color.start : R.color.title_333));
        }
    }

    @OnClick({R.id.rl_back, R.id.bt_search, R.id.tv_zonghe, R.id.tv_sale, R.id.tv_price, R.id.tv_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.bt_search:
                // An empty box shows a toast and leaves the fragment's current list untouched.
                if (isNull(edSearch)) {
                    showToast("请输入搜索内容");
                    return;
                }
                mFragment.search(getString(edSearch));
                KeyboardUtils.hideSoftInput(this);
                break;
            case R.id.tv_zonghe:
                select(tvZonghe);
                mFragment.setZongHe();
                break;
            case R.id.tv_sale:
                select(tvSale);
                mFragment.setSale();
                break;
            case R.id.tv_price:
                select(tvPrice);
                mFragment.setPriceType();
                break;
            case R.id.tv_filter:
                select(tvFilter);
                showFilter();
                break;
        }
    }

    /**
     * Price range and brand; the brands are those of the last list reply.
     */
    private void showFilter() {
        // A new popup and view are built on each open, so price input typed earlier is not kept.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_peijian_filter, null);
        mPopFilter = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        EditText edLow = (EditText) view.findViewById(R.id.ed_low_price);
        EditText edHigh = (EditText) view.findViewById(R.id.ed_price_height);
        KingoitFlowLayout flBrand = (KingoitFlowLayout) view.findViewById(R.id.fl_brand);
        // Names are copied in list order, so the tag index id maps back to brands.get(id); e.g.
        // tag 2 picks the third brand's id.
        List<JiXiePeiJIanBean.DataBean.CateBean> brands = mFragment.getbrand();
        List<String> names = new ArrayList<>();
        if (brands != null) {
            for (JiXiePeiJIanBean.DataBean.CateBean brand : brands) {
                names.add(brand.getName());
            }
        }
        // mBrand starts empty for each popup, so an earlier brand is not applied unless tapped
        // again.
        mBrand = "";
        flBrand.showTag(names, (item, allItem, id) -> mBrand = brands.get(id).getId() + "", 0);
        view.findViewById(R.id.ll_back).setOnClickListener(v -> mPopFilter.dismiss());
        view.findViewById(R.id.ll_clean).setOnClickListener(v -> {
            edLow.setText("");
            edHigh.setText("");
            mBrand = "";
            // The tags are drawn again with the same listener, so a brand can be picked anew after
            // clearing.
            flBrand.showTag(names, (item, allItem, id) -> mBrand = brands.get(id).getId() + "", 0);
        });
        view.findViewById(R.id.ok).setOnClickListener(v -> {
            mPopFilter.dismiss();
            // The popup closes before the filter is applied; the price bounds are sent exactly as
            // typed, possibly empty.
            mFragment.setFilter("", "", getString(edLow), getString(edHigh), mBrand);
        });
        mPopFilter.setOutsideTouchable(true);
        // A background drawable set together with outside touchable lets taps outside the popup
        // close it on older platform versions.
        mPopFilter.setBackgroundDrawable(new BitmapDrawable());
        mPopFilter.showAtLocation(rlBack, Gravity.TOP, 0, 0);
    }
}
