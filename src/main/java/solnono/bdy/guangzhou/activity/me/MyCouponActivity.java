/*
 * Lists the user's coupons on three tabbed pages, and 使用说明 at the top right opens the
 * UsedShuoMingActivity route through ARouter. processLogic sets both title texts and fills
 * mFragments in the same order as mStrings before it hands them to the tab strip.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.frament.me.MyAllCouponFrament;
import solnono.bdy.guangzhou.frament.me.MyOtherCouponFrament;

/**
 * @描述： 我的优惠券: all coupons (with redeem by code), used and expired ones; the rules on the right.
 */
@Route(path = "/me/MyCouponActivity")
public class MyCouponActivity extends BaseActivity {

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Titles pair by index with the pages; the state of a page is the coupon state it lists.
     */
    private String[] mStrings = {"全部", "已使用", "已过期"};

    @Override
    public int getViewId() {
        return R.layout.activity_tab_pager;
    }

    @Override
    protected void processLogic() {
        ((TextView) findViewById(R.id.tv_title)).setText("我的优惠券");
        ((TextView) findViewById(R.id.title_right)).setText("使用说明");
        // The first page is its own fragment type, while the other two share MyOtherCouponFrament
        // and differ only by the state number.
        mFragments.add(new MyAllCouponFrament());
        // State 2 pairs with 已使用 at index 1 and state 3 with 已过期 at index 2, so moving a title
        // needs the same move here.
        mFragments.add(MyOtherCouponFrament.getInstance(2));
        mFragments.add(MyOtherCouponFrament.getInstance(3));
        ((SlidingTabLayout) findViewById(R.id.tablayou)).setViewPager((ViewPager) findViewById(R.id.viewpage), mStrings, this, mFragments);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        findViewById(R.id.title_right).setOnClickListener(v ->
                ARouter.getInstance().build("/me/UsedShuoMingActivity").navigation());
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
