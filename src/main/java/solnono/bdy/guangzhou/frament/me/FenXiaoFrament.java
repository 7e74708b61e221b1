/*
 * Shows a paged list of YongJinBean entries from the distribution request, filtered by the status
 * string given to getInstance. initData sends the page-1 request with code 1 and builds the
 * adapter over the shared beans list. success() either replaces the list (code 1) or appends to it
 * (code 2), and it keeps page pointing at the next page to fetch. Code 1 also reports the
 * brokerage value to an optional OnGetData listener. Tapping a row's child view routes to the
 * detail screen with that row's id and the same status.
 */
package solnono.bdy.guangzhou.frament.me;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.FenXiaoAdapter;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.YongJinBean;
import solnono.bdy.guangzhou.utils.GetView;
import solnono.bdy.guangzhou.utils.util.SPUtils;

@Route(path = "/fme/FenXiaoFrament")
public class FenXiaoFrament extends BaseFragment {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refrelayout)
    SmartRefreshLayout refrelayout;
    Unbinder unbinder;
    /**
     * The adapter reads this same list object, so success() changes it in place and then calls
     * notifyDataSetChanged.
     */
    private List<YongJinBean.DataBean.ListBean> beans = new ArrayList<>();
    private FenXiaoAdapter mFenXiaoAdapter;
    /**
     * Stays "" when the fragment is created without getInstance; it is sent as the status in every
     * request and passed to the detail route.
     */
    private String statu = "";
    private OnGetData mGetData;
    /**
     * The next page to request on load more. For example, the first reply sets it to 2, load more
     * then asks for page 2, and that reply raises it to 3.
     */
    private int page = 1;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {

        return inflater.inflate(R.layout.frament_comment, container, false);
    }

    public static FenXiaoFrament getInstance(String type) {

        FenXiaoFrament frament = new FenXiaoFrament();
        frament.statu = type;
        return frament;

    }

    @Override
    protected void initListener() {

        // Pull-to-refresh is turned off here, so in this fragment the refresh listener set in
        // initData is not triggered by pulling.
        refrelayout.setEnableRefresh(false);
    }

    @Override
    protected void initData() {
        // The arguments give a page size of 10 and page 1; request code 1 sends the reply to the
        // replace branch of success().
        CommonApi.getInstance().distribution(getToken(), statu, 10, 1, SPUtils.getInstance().getString("uid"), this, 1);
        mFenXiaoAdapter = new FenXiaoAdapter(getContext(), R.layout.item_fenxiao, beans);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(mFenXiaoAdapter);
        mFenXiaoAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance().build("/me/YongJinDeliteActivity").withInt("member_id", mFenXiaoAdapter.getItem(position).getId()).withString("type", statu).navigation();
            }
        });

        // The indicator is stopped after 1.5 s whatever the reply; only success() advances page.
        refrelayout.setOnLoadmoreListener(refreshLayout -> {
            refrelayout.finishLoadmore(1500);
            CommonApi.getInstance().distribution(getToken(), statu, 10, page, SPUtils.getInstance().getString("uid"), this, 2);
        });
        refrelayout.setOnRefreshListener(refreshLayout -> {
            refrelayout.finishRefresh(1500);
            CommonApi.getInstance().distribution(getToken(), statu, 10, 1, SPUtils.getInstance().getString("uid"), this, 1);
        });

        mFenXiaoAdapter.setEmptyView(false, GetView.getView(R.layout.layou_nocoupons, getActivity(), R.mipmap.icon_money_nodata, "暂无数据", true));
    }

    @Override
    public void success(int requestCode, Base bean) {
        super.success(requestCode, bean);
        // Both indicators are finished on every reply, whichever request produced it.
        refrelayout.finishRefresh(1500);
        refrelayout.finishLoadmore(1500);
        switch (requestCode) {
            case 1:
                YongJinBean bean1 = ((YongJinBean) bean);
                beans.clear();
                // After the first page, load more continues from page 2.
                page = 2;
                if (mGetData != null) {
                    // The brokerage is handed to the listener before the list is refilled; nothing
                    // is sent if no listener is set.
                    mGetData.onData(bean1.getDataX().getBrokerage());
                }
                beans.addAll(bean1.getDataX().getList());
                if (beans.size() == 1) {
                    mFenXiaoAdapter.setEmptyView(true, GetView.getView(R.layout.layou_nocoupons, getActivity(), R.mipmap.icon_money_nodata, "暂无数据"));
                }
                mFenXiaoAdapter.notifyDataSetChanged();
                break;
            case 2:
                YongJinBean beannew1 = ((YongJinBean) bean);
                // page moves forward only when a reply arrives, so a failed load more asks for the
                // same page again.
                page++;
                beans.addAll(beannew1.getDataX().getList());
                mFenXiaoAdapter.notifyDataSetChanged();
                break;
        }
    }

    public void setOnGetData(OnGetData getData) {
        this.mGetData = getData;
    }

    /**
     * Lets an owner receive the brokerage string from each page-1 reply; it is registered through
     * setOnGetData.
     */
    public interface OnGetData {
        void onData(String brokerage);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class has created the view; the Unbinder is kept so
        // onDestroyView can release the fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From this point rv and refrelayout are null until the view is created again.
        unbinder.unbind();
    }
}
