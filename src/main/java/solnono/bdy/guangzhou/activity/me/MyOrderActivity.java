/*
 * Lists the user's orders on five tabs, each a MyOrderFrament built for one state string from
 * mStatus, with the empty string standing for 全部. After the pager is set up it selects the tab
 * that matches the "statu" extra. It also forwards activity results to whichever page is visible.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.frament.me.MyOrderFrament;

/**
 * 我的订单 by state. "statu" "0".."3" (待付款, 待发货, 待收货, 待评价) opens that tab; none opens 全部.
 */
@Route(path = "/me/MyOrderActivity")
public class MyOrderActivity extends BaseActivity {

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mStrings = {"全部", "待付款", "待发货", "待收货", "待评价"};
    /**
     * Lines up by index with mStrings, so page i lists state mStatus[i].
     */
    private String[] mStatus = {"", "0", "1", "2", "3"};

    @Override
    public int getViewId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    protected void processLogic() {
        ((TextView) findViewById(R.id.tv_title)).setText("我的订单");
        for (String statu : mStatus) {
            mFragments.add(MyOrderFrament.getInstance(statu));
        }
        SlidingTabLayout tablayou = findViewById(R.id.tablayou);
        tablayou.setViewPager((ViewPager) findViewById(R.id.viewpage), mStrings, this, mFragments);
        String statu = getIntentString("statu");
        // The +1 skips 全部 at index 0, so statu "2" selects index 3, which is 待收货. Integer.parseInt
        // throws NumberFormatException on a non-numeric extra.
        tablayou.setCurrentTab(isNull(statu) ? 0 : Integer.parseInt(statu) + 1);
    }

    /** A result of a screen that a page opened through this activity goes to the page shown. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getCurrentItem indexes mFragments directly, which holds because both lists are built in
        // the same order as the pager's pages.
        mFragments.get(((ViewPager) findViewById(R.id.viewpage)).getCurrentItem()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
    }
}
