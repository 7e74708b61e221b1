/*
 * Shows 奖励消息 and 系统消息 as two pages under a sliding tab strip. The views come from Butter Knife,
 * bound in onCreate after the base class runs. The back row is wired through @OnClick rather than
 * in setListener, which is left empty.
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
import solnono.bdy.guangzhou.frament.me.MessageRewordFrament;
import solnono.bdy.guangzhou.frament.me.SysMessageFrament;

/**
 * 我的消息：奖励消息和系统消息两个标签
 */
@Route(path = "/me/MyMessageActivity")
public class MyMessageActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tablayou)
    SlidingTabLayout tablayou;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mStrings = {"奖励消息", "系统消息"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks the views up under the window's decor view, and the annotated fields stay
        // null until this returns.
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
        tvTitle.setText("我的消息");
        // This guard keeps exactly two pages if processLogic runs again. Without it a second pair
        // would be appended that no longer matches the two titles.
        if (mFragments.size() == 0) {
            mFragments.add(new MessageRewordFrament());
            mFragments.add(new SysMessageFrament());
        }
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
