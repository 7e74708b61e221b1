/*
 * Shows a titled screen with a three-tab pager of MyXuQiuFrament lists created with arguments 0, 1
 * and 2. onCreate binds the views. processLogic fills mFragments, attaches it together with the
 * tab titles to the tab layout, selects the tab requested by the intent, and makes the back area
 * finish the screen.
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
import solnono.bdy.guangzhou.frament.order.MyXuQiuFrament;

@Route(path = "/order/MyXuQiuOrderActivity")
public class MyXuQiuOrderActivity extends BaseActivity {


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
     * One title per fragment, in the order the fragments are added.
     */
    private String[] mStrings = {"全部需求", "待审核", "已审核"};

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    protected void processLogic() {
        tvTitle.setText("我的需求");
        mFragments.add(MyXuQiuFrament.getInstance(0));
        mFragments.add(MyXuQiuFrament.getInstance(1));
        mFragments.add(MyXuQiuFrament.getInstance(2));
        tablayou.setViewPager(viewpage, mStrings, this, mFragments);
        // The "index" extra selects the opening tab and defaults to 0.
        tablayou.setCurrentTab(getIntent().getIntExtra("index",0));
        rlBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fields are filled only after this call, and the search runs over the window's views,
        // so it follows super.onCreate.
        ButterKnife.bind(this);
        setSwipeBackEnable(false);

    }

    @Override
    public int getViewId() {
        return R.layout.activity_my_xu_qiu_order;
    }


}
