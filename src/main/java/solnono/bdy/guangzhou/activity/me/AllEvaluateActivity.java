/*
 * Shows the user's reviews in two swipeable tabs, each holding one MyEvaluateFragment, created
 * with the argument 1 and then 2. The tabs are titled by mStrings in the same order, and the back
 * row closes the screen.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.frament.order.MyEvaluateFragment;

/**
 * 我的评价：租赁和买卖两个标签（评价列表在 MyEvaluateFragment）
 */
@Route(path = "/me/AllEvaluateActivity")
public class AllEvaluateActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tablayou)
    SlidingTabLayout tablayou;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    /**
     * Filled only by processLogic; the size check keeps a second call from adding a second pair of
     * fragments.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles, paired with mFragments by index: the first title labels the fragment built with
     * 1.
     */
    private String[] mStrings = {"租赁评价", "买卖评价"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    public int getViewId() {
        return R.layout.activity_my_message;
    }

    @Override
    protected void processLogic() {
        tvTitle.setText("我的评价");
        if (mFragments.size() == 0) {
            mFragments.add(MyEvaluateFragment.getInstance(1));
            mFragments.add(MyEvaluateFragment.getInstance(2));
        }
        // The tab layout builds the pager's pages from mFragments and labels them with mStrings by
        // position.
        tablayou.setViewPager(viewpage, mStrings, this, mFragments);
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.rl_back})
    public void onViewClicked(View view) {
        finish();
    }
}
