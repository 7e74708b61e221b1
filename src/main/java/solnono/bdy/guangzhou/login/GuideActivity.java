/*
 * Runs the first-launch guide: a swipeable banner of guide images and an enter button coloured
 * from the optional "bean" extra, or five bundled images and a default purple when that extra is
 * absent. Each time the window gains focus and consent has not been stored, it shows a privacy
 * popup whose agreement titles are made tappable by zhuanHuanTelUrl. Declining closes the
 * activity. Accepting stores consent. The enter and skip views both open the main screen and close
 * the guide.
 */
package solnono.bdy.guangzhou.login;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.button.MaterialButton;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.bean.GuidBean;
import solnono.bdy.guangzhou.utils.PopWindowMananger;
import solnono.bdy.guangzhou.utils.util.BarUtils;
import solnono.bdy.guangzhou.utils.util.SPUtils;

@Route(path = "/login/GuideActivity")
public class GuideActivity extends BaseActivity {

    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.btn)
    MaterialButton btn;
    /**
     * Notice text for the privacy popup; zhuanHuanTelUrl finds the two bracketed agreement titles
     * in it with indexOf, so those titles must appear here exactly as they are listed in that
     * method.
     */
    private String privacy = "请您务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了向您提供通讯，内容分享等服务，我们需要收集您的设备信息、联系电话、联系地址、等个人信息，您可以在“手机设置”中查看，变更，删除个人信息并管理您的权限。\n" +
            "    您可阅读《用户协议》和《隐私政策》了解详细信息。如您同意，请点击“同意”开始接受我们的服务。";

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This runs on every focus gain, not once, so the popup is rebuilt on each return to this
        // screen until "isfirst" holds "1"; waiting for focus means the window is attached before
        // anything is anchored to the banner.
        if (hasFocus) {
            if (!"1".equals(SPUtils.getInstance().getString("isfirst"))) {

                PopWindowMananger mananger = PopWindowMananger.getInstance().setContext(this)
                        .setLayou(R.layout.pop_privay).Builder(banner);
                TextView view = (TextView) mananger.getView(R.id.tv_content);
                // LinkMovementMethod is what lets the ClickableSpans receive taps; without it the
                // titles are only coloured text.
                view.setMovementMethod(LinkMovementMethod.getInstance());
                view.setText(zhuanHuanTelUrl(this, privacy));
                mananger.setOnClickListerId(R.id.tv_no, R.id.tv_yes).setPopOnClickLister(new PopWindowMananger.PopOnClickLister() {
                    @Override
                    public void OnClick(View view, PopupWindow window) {
                        switch (view.getId()) {
                            // Declining records nothing, so the notice comes back on the next
                            // launch.
                            case R.id.tv_no:
                                finish();
                                break;
                            case R.id.tv_yes:
                                // Consent is stored before the popup is dismissed, so the focus
                                // change that follows the dismissal skips the popup.
                                SPUtils.getInstance().put("isfirst", "1");
                                window.dismiss();
                                mananger.destory();
                                break;
                        }
                    }
                });
            }
        }
    }

    /**
     * Guide content from the "bean" extra; when it is null, the banner data, the page count used
     * for the enter button and the button colour all fall back to bundled defaults.
     */
    private GuidBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setSwipeBackEnable(false);
        BarUtils.setNavBarImmersive(getWindow());
        BarUtils.setStatusBarAlpha(this, 0);
        mBean = (GuidBean) getIntent().getSerializableExtra("bean");
        // The colour may come with or without '#': "B830FF" becomes "#B830FF". An unparsable value
        // is swallowed and the button keeps its layout tint; the purple default applies only when
        // the bean, its data or its colour is null.
        if (mBean != null && mBean.getDataX() != null && mBean.getDataX().getColour() != null) {
            try {
                if (mBean.getDataX().getColour().startsWith("#")) {
                    btn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(mBean.getDataX().getColour())));
                } else {
                    btn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#" + mBean.getDataX().getColour())));
                }
            } catch (Exception e) {
            }
        } else {
            btn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#B830FF")));
        }
        banner.setAutoPlayAble(false);
        // Loads each list item's image URL into the page's ImageView with Glide; the body is
        // skipped when mBean is null.
        banner.setAdapter((BGABanner.Adapter<ImageView, GuidBean.DataBean.ListBean>) (banner, itemView, model, position) -> {
            if (mBean != null) {
                GuidBean.DataBean.ListBean data = model;
                Glide.with(this).load(data.getImage()).into((ImageView) itemView);
            }
        });
        if (mBean == null) {
            banner.setData(R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3, R.mipmap.guide_4, R.mipmap.guide_5);

        } else {
            banner.setData(mBean.getDataX().getList(), new ArrayList<>());
        }
        // Both the enter button and the skip view go to the main screen and finish the guide, so
        // Back does not return here.
        banner.setEnterSkipViewIdAndDelegate(R.id.btn, R.id.skip, new BGABanner.GuideDelegate() {
            @Override
            public void onClickEnterOrSkip() {
                //在本地记录已看过引导页
                SPUtils.getInstance().put("isFirst",false);
                ARouter.getInstance().build("/main/MainActivity").navigation();
                GuideActivity.this.finish();
            }
        });
        if (banner.getViewPager() != null)
            banner.getViewPager().setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (mBean != null) {
                        // The button is visible only on the last page. A server list of 3 items
                        // gives position 2; the five bundled images give position 4. Every other
                        // page hides it.
                        if (position == mBean.getDataX().getList().size() - 1) {
                            btn.setVisibility(View.VISIBLE);
                        } else {
                            btn.setVisibility(View.GONE);
                        }
                    } else {
                        if (position == 4) {
                            btn.setVisibility(View.VISIBLE);
                        } else {
                            btn.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic() {

    }

    /**
     * Turns value (null is treated as "") into a SpannableString and attaches one ClickableSpan to
     * each agreement title. Each span starts where indexOf finds the title and ends 6 characters
     * later, which is the title's length including both brackets. The first span opens
     * ProtocolActivity with type "Register", the second with type "privacy".
     */
    public static SpannableString zhuanHuanTelUrl(Context context, String value) {
        if (value == null)
            value = "";
        SpannableString spannableString = new SpannableString(value);
        List<String> list = new ArrayList<>();

        list.add("《用户协议》");
        list.add("《隐私政策》");
        if (list.size() > 0) {

            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(context.getResources().getColor(R.color.me_color));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {

                    ARouter.getInstance().build("/login/ProtocolActivity")
                            .withString("type", "Register")
                            .navigation();
                }
            }, value.indexOf(list.get(0)), value.indexOf(list.get(0)) + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(context.getResources().getColor(R.color.me_color));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {

                    ARouter.getInstance().build("/login/ProtocolActivity")
                            .withString("type", "privacy")
                            .navigation();
                }
            }, value.indexOf(list.get(1)), value.indexOf(list.get(1)) + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    @Override
    public int getViewId() {
        return R.layout.activity_guide;
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
