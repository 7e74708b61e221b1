/*
 * Shows a titled screen with a four-tab pager: three MyZuLinFrament lists created with arguments
 * 0, 1 and 2, followed by a MyEvaluateFragment created with 1. processLogic fills mFragments,
 * binds them with the titles to the tab layout, and opens the tab named by the intent. Results
 * from child screens are handled by the base class first. Only those with request and result code
 * 1 are then forwarded to the fragment on the visible tab.
 */
package solnono.bdy.guangzhou.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import solnono.bdy.guangzhou.frament.order.MyZuLinFrament;

@Route(path = "/me/MyZuLinOrderActivity")
public class MyZuLinOrderActivity extends BaseActivity {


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
     * Four titles, matched by position to the four fragments added in processLogic.
     */
    private String[] mStrings = {"全部租赁", "待审核", "已审核","待评价"};

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    protected void processLogic() {
        tvTitle.setText("我的租赁");
        mFragments.add(MyZuLinFrament.getInstance(0));
        mFragments.add(MyZuLinFrament.getInstance(1));
        mFragments.add(MyZuLinFrament.getInstance(2));
        // The evaluation tab sits last, so its title is the fourth entry of mStrings.
        mFragments.add(MyEvaluateFragment.getInstance(1));
        tablayou.setViewPager(viewpage, mStrings, this, mFragments);
        // A missing "index" extra opens tab 0.
        tablayou.setCurrentTab(getIntent().getIntExtra("index",0));
        rlBack.setOnClickListener(view -> finish());

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        setSwipeBackEnable(false);

    }

    @Override
    public int getViewId() {
        return R.layout.activity_my_zu_lin_order;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base class always sees the result, but forwarding requires both codes to equal 1.
        if (requestCode == 1 & resultCode == 1) {
            // The current tab position doubles as the index into mFragments, so the fragment list
            // and the tab titles must stay in the same order.
            mFragments.get(tablayou.getCurrentTab()).onActivityResult(requestCode, resultCode, data);
        }
    }
}
