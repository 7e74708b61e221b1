/*
 * Shows the user's saved items as five swipeable pages under a sliding tab strip, titled from
 * mStrings and filled from mFragments, which setViewPager pairs by index. processLogic builds the
 * pages and may preselect one from the "type" extra, and setListener only wires the back row to
 * finish.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.frament.me.MyCollectionDianPuFrament;
import solnono.bdy.guangzhou.frament.me.MyCollectionShopFrament;
import solnono.bdy.guangzhou.frament.me.MyCollectionZulinFrament;
import solnono.bdy.guangzhou.frament.me.ProjectFrament;
import solnono.bdy.guangzhou.frament.me.TieZiFrament;

/**
 * @描述： 我的收藏: goods, shops, rentals, posts and tenders; "type" 社区 opens on the posts.
 */
@Route(path = "/me/MyCollectionActivity")
public class MyCollectionActivity extends BaseActivity {

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Must stay the same length and order as the fragments added in processLogic.
     */
    private String[] mStrings = {"商品", "店铺", "租赁", "帖子", "招标"};

    @Override
    public int getViewId() {
        return R.layout.activity_tab_pager;
    }

    @Override
    protected void processLogic() {
        ((TextView) findViewById(R.id.tv_title)).setText("我的收藏");
        mFragments.add(new MyCollectionShopFrament());
        mFragments.add(new MyCollectionDianPuFrament());
        mFragments.add(new MyCollectionZulinFrament());
        mFragments.add(new TieZiFrament());
        mFragments.add(new ProjectFrament());
        SlidingTabLayout tablayou = findViewById(R.id.tablayou);
        tablayou.setViewPager((ViewPager) findViewById(R.id.viewpage), mStrings, this, mFragments);
        if ("社区".equals(getIntentString("type"))) {
            // Index 3 is the fourth page, TieZiFrament titled 帖子, so reordering either list would
            // open a different page. Any other or missing type keeps the first tab, 商品.
            tablayou.setCurrentTab(3);
        }
    }

    @Override
    protected void setListener() {
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
