/*
 * Shows a titled screen with a swipeable four-tab pager: three MySaleFrament lists created with
 * arguments 0, 1 and 2, followed by a MyEvaluateFragment created with 2. Views are bound in
 * onCreate. processLogic then fills mFragments, hands the list and the tab titles to the tab
 * layout, selects the tab named by the launching intent, and makes the back area finish the
 * screen.
 */
package solnono.bdy.guangzhou.activity.order;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.frament.order.MyEvaluateFragment;
import solnono.bdy.guangzhou.frament.order.MySaleFrament;

@Route(path = "/order/MySaleOrderActivity")
public class MySaleOrderActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.im_right)
    ImageView imRight;
    @BindView(R.id.tablayou)
    SlidingTabLayout tablayou;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles are matched to mFragments by position, so both must keep the same length and
     * order.
     */
    private String[] mStrings = {"全部买卖", "待审核", "已审核", "待评价"};

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    protected void processLogic() {
        tvTitle.setText("我的买卖");
        mFragments.add(MySaleFrament.getInstance(0));
        mFragments.add(MySaleFrament.getInstance(1));
        mFragments.add(MySaleFrament.getInstance(2));
        mFragments.add(MyEvaluateFragment.getInstance(2));
        tablayou.setViewPager(viewpage, mStrings, this, mFragments);
        // The "index" extra picks the first tab shown; without it, tab 0 opens.
        tablayou.setCurrentTab(getIntent().getIntExtra("index",0));
        rlBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate because the lookup searches the window's views, so the
        // layout must already be set there.
        ButterKnife.bind(this);
        setSwipeBackEnable(false);
    }

    @Override
    public int getViewId() {
        return R.layout.activity_my_sale_order;
    }


}
