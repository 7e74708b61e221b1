/*
 * Shows a titled screen with a three-tab pager of MyWeiXiuFrament lists created with arguments 0,
 * 1 and 2, drawn under an immersive navigation bar. processLogic builds the fragments, pairs them
 * with the tab titles, and opens the tab given by the intent's index extra. Results from a child
 * screen are handled by the base class first. Only those with request and result code both 1 are
 * then passed on to the fragment on the visible tab.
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
import solnono.bdy.guangzhou.frament.order.MyWeiXiuFrament;
import solnono.bdy.guangzhou.utils.util.BarUtils;

@Route(path = "/order/MyWeiXiuActivity")
public class MyWeiXiuActivity extends BaseActivity {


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
     * Titles in the same order as the three fragments added in processLogic.
     */
    private String[] mStrings = {"全部信息", "待审核", "已审核"};

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    protected void processLogic() {
        BarUtils.setNavBarImmersive(getWindow());
        BarUtils.setStatusBarAlpha(this, 0);
        tvTitle.setText("维修工厂入驻");
        mFragments.add(MyWeiXiuFrament.getInstance(0));
        mFragments.add(MyWeiXiuFrament.getInstance(1));
        mFragments.add(MyWeiXiuFrament.getInstance(2));
        tablayou.setViewPager(viewpage, mStrings, this, mFragments);
        // Falls back to tab 0 when the intent carries no "index" extra.
        tablayou.setCurrentTab(getIntent().getIntExtra("index", 0));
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
        return R.layout.activity_my_wei_xiu;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result reaches the base handling, but forwarding needs both codes to equal 1. For
        // example, request 1 with result 0 stops here.
        if (requestCode == 1 & resultCode == 1) {
            // The current tab position indexes mFragments directly, which relies on the list order
            // matching the tab order set up in processLogic.
            mFragments.get(tablayou.getCurrentTab()).onActivityResult(requestCode, resultCode, data);
        }
    }
}
