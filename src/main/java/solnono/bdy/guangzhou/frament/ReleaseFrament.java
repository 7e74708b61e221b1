/*
 * Shows three child fragments as tabs over a swipeable pager. `onCreateView` inflates the layout
 * through the base class and binds `tablayou` and `viewpage` with ButterKnife. `initListener`
 * fills `mFragments` once and wraps it, with the parallel title array, in a `PageAdapter`. It then
 * links the tabs to the pager, so each tab takes the title at the same index as its page.
 */
package solnono.bdy.guangzhou.frament;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.adapter.PageAdapter;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.frament.live.DemandFrament;
import solnono.bdy.guangzhou.frament.live.MainTainFrament;
import solnono.bdy.guangzhou.frament.live.RentalSaleFrament;

/**
 * 发布
 */
@Route(path = "/com/ReleaseFrament")
public class ReleaseFrament extends BaseFragment {
    @BindView(R.id.tablayou)
    TabLayout tablayou;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    Unbinder unbinder;
    /**
     * Kept on the fragment instance, so the list outlives a destroyed view; the size check in
     * `initListener` stops a second pass from appending three more pages.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Parallel to `mFragments`: index 0 titles `RentalSaleFrament`, 1 `MainTainFrament`, 2
     * `DemandFrament`, so both arrays must change together.
     */
    private String[] mStrings = new String[]{"发布租售","维修工厂","发布需求"};

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.frament_live, null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        if (mFragments.size() == 0){
            mFragments.add(new RentalSaleFrament());
            mFragments.add(new MainTainFrament());
            mFragments.add(new DemandFrament());
        }
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // host activity.
        PageAdapter adapter = new PageAdapter(getChildFragmentManager(), mStrings, mFragments);
        viewpage.setAdapter(adapter);
        // With `autoRefresh` false, the tabs are filled from the adapter now and are not rebuilt
        // by later adapter change notifications.
        tablayou.setupWithViewPager(viewpage, false);
    }

    @Override
    public void success(int requestCode, Base base) {
        super.success(requestCode,base);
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
        // Clears the bound view fields; a second call would throw from the binding's `unbind`.
        unbinder.unbind();
    }

    public void onViewClicked(View view) {

        }
    }
