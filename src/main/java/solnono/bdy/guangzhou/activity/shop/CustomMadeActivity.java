/*
 * Fetches the list of custom-made categories and turns it into tabs, each backed by a
 * ShopCustomMadeFrament for that category's class_id. processLogic sends the request with code 1,
 * and success builds the titles and fragments in matching order and hands both to the
 * SlidingTabLayout together with the ViewPager. A failure on code 1 shows the server message.
 */
package solnono.bdy.guangzhou.activity.shop;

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
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.CustomTitleBean;
import solnono.bdy.guangzhou.frament.shop.ShopCustomMadeFrament;

@Route(path = "/shop/CustomMadeActivity")
public class CustomMadeActivity extends BaseActivity {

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
    /**
     * Fragments are appended in the same order as the titles in mTitle, so position i in the pager
     * matches tab i.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitle;

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    public int getViewId() {
        return R.layout.activity_custom_made;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic() {
        CommonApi.getInstance().custom_navigation(this, 1);
        tvTitle.setText("定制");
        rlBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        // Turns off the base screen's swipe-back gesture for this screen.
        setSwipeBackEnable(false);
    }

    @Override
    public void success(int requestCode, Base base) {
        super.success(requestCode, base);
        switch (requestCode) {
            case 1:
                CustomTitleBean bean = (CustomTitleBean) base;
                // The array is sized to the category list, so every index the loop fills is in
                // range.
                mTitle = new String[bean.getDataX().getList().size()];
                for (int i = 0; i < bean.getDataX().getList().size(); i++) {
                    mTitle[i] = bean.getDataX().getList().get(i).getTitle();
                    // The category id is turned into a string by the "" + concatenation before it
                    // is passed to the fragment factory.
                    mFragments.add(ShopCustomMadeFrament.getInstance("" + bean.getDataX().getList().get(i).getClass_id()));
                }
                // setViewPager takes the titles and fragments together, so the tabs and pages stay
                // paired by index.
                tablayou.setViewPager(viewpage, mTitle, this, mFragments);
                break;
        }
    }

    @Override
    public void error(Base base, int requestCode) {
        // The parent error is called with the base only; the request code is used here just to
        // pick the toast.
        super.error(base);
        switch (requestCode) {
            case 1:
                showToast(base.getMsg());
                break;
        }
    }
}
