/*
 * Hosts the community home screen: a sliding tab bar over a ViewPager with a recommended feed and
 * a followed feed, plus the user's avatar, a message badge and a publish button. The recommend
 * fragment reports an unread count through a callback that fills the badge. Clicks go through
 * ARouter to the user centre, the messages screen or the publish screen. The publish screen is
 * started for a result, which is passed back to the recommend fragment.
 */
package solnono.bdy.guangzhou.activity.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.frament.community.CommunityAttentionFrament;
import solnono.bdy.guangzhou.frament.community.CommunityRecommendFrament;
import solnono.bdy.guangzhou.utils.util.SPUtils;
import solnono.bdy.guangzhou.widget.CircleImageView;

@Route(path = "/community/CommunityActivity")
public class CommunityActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tablayou)
    SlidingTabLayout tablayou;
    @BindView(R.id.im_head)
    CircleImageView imHead;
    @BindView(R.id.im1)
    ImageView im1;
    @BindView(R.id.tv_message_number)
    AppCompatTextView tvMessageNumber;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles, in the same order as the fragments added in processLogic.
     */
    private String[] mStrings = {"推荐", "关注"};
    private CommunityRecommendFrament mRecommendFrament;

    @Override
    public int getViewId() {
        isKeyShow(false);
        return R.layout.activity_community;
    }

    @Override
    protected void setListener() {


    }

    @Override
    protected void processLogic() {


        // The avatar source is read from the "logo" entry kept by SPUtils.
        displayImage(SPUtils.getInstance().getString(("logo")), imHead);
        // The size check keeps a repeated processLogic call from adding the two fragments a second
        // time.
        if (mFragments.size() == 0) {
            mRecommendFrament = new CommunityRecommendFrament();
            CommunityAttentionFrament attentionFrament = new CommunityAttentionFrament();
            mRecommendFrament.setIMessage(i -> {
                // A count of zero leaves the badge as it is, so a badge shown earlier is not
                // hidden.
                if (i != 0) {
                    tvMessageNumber.setText(i + "");
                    tvMessageNumber.setVisibility(View.VISIBLE);
                }
            });
            mFragments.add(mRecommendFrament);
            mFragments.add(attentionFrament);

        }
        // mStrings and mFragments each hold two entries, so each title pairs with one fragment.
        tablayou.setViewPager(viewpage, mStrings, this, mFragments);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setSwipeBackEnable(false);
    }

    /**
     * btn_send has no field here and is bound only for the click.
     */
    @OnClick({R.id.ll_back, R.id.im_head, R.id.rl_message, R.id.btn_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.im_head:
                //我的中心
                ARouter.getInstance().build("/community/UserCenterActivity")
                        .withString("type", "me").navigation();
                break;
            case R.id.rl_message:
                //消息
                ARouter.getInstance().build("/community/MessageActivity")
                        .navigation();

                break;
            case R.id.btn_send:
                //发布
                ARouter.getInstance().build("/community/CommunitySendActivity")
                        .navigation(this, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is forwarded; mRecommendFrament is set in processLogic, which builds
        // the fragments.
        if (requestCode == 1 && resultCode == 1) {
            mRecommendFrament.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
