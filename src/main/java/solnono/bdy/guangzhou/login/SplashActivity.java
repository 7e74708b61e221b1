/*
 * Shows a short countdown on the launch screen, then opens either the guide screen or the main
 * screen. processLogic first checks the "isFirst" preference and a ping-based network check, and
 * if both pass it requests guide data, which arrives through success and is stored in mGuidBean. A
 * Timer fires BaseTimerTask every second; onTimer moves each tick onto the UI thread, updates the
 * label and, once the count drops below zero, cancels the timer and calls checkIsShowScroll. Guide
 * data reaches the guide screen only if it arrived before the countdown ends.
 */
package solnono.bdy.guangzhou.login;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;

import java.text.MessageFormat;
import java.util.Timer;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.base.request.Base;
import solnono.bdy.guangzhou.base.request.CommonApi;
import solnono.bdy.guangzhou.bean.GuidBean;
import solnono.bdy.guangzhou.utils.BaseTimerTask;
import solnono.bdy.guangzhou.utils.ITimerListener;
import solnono.bdy.guangzhou.utils.util.BarUtils;
import solnono.bdy.guangzhou.utils.util.NetworkUtils;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/**
 * 闪屏页
 */
public class SplashActivity extends BaseActivity implements ITimerListener {

    @BindView(R.id.tv_launcher_timer)
    TextView tvLauncherTimer;//计时器
    private GuidBean mGuidBean;

    private Timer mTimer = null;
    /**
     * Starting at 1, the first tick (at 0 ms) shows "1s" and sets 0, and the second (at 1000 ms)
     * shows "0s" and sets -1, which ends the countdown.
     */
    private int mCount = 1;
    private boolean isRoot = true;

    @Override
    public void success(int what, Base baseReponse) {
        // Casts without checking, so any response that is not a GuidBean throws ClassCastException
        // here.
        mGuidBean = (GuidBean) baseReponse;
    }

    @Override
    protected void processLogic() {
        if (SPUtils.getInstance().getBoolean("isFirst", true)) {//新人引导
            if (NetworkUtils.isAvailableByPing()) { //判断是否有网络
                setShowDialog(false);
                CommonApi.getInstance().guide(this, 1);
            }
        }
        initTimer();
    }

    @Override
    protected void setListener() {
        BarUtils.setStatusBarVisibility(getWindow(), false);
        BarUtils.setStatusBarAlpha(this, 0);
    }

    private void initTimer() {
        mTimer = new Timer();
        BaseTimerTask task = new BaseTimerTask(this);
        // Zero delay and a 1000 ms period; ticks run on the Timer's own thread, which is why
        // onTimer posts its work to the UI thread.
        mTimer.schedule(task, 0, 1000);
    }

    @Override
    public void onTimer() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (tvLauncherTimer != null) {
                    tvLauncherTimer.setText(MessageFormat.format("跳过\n{0}s", mCount));
                    mCount--;
                    if (mCount < 0) {
                        // Runnables from earlier ticks may still be queued after cancel; nulling
                        // mTimer stops them from navigating a second time.
                        if (mTimer != null) {
                            mTimer.cancel();
                            mTimer = null;
                            checkIsShowScroll();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setSwipeBackEnable(false);//设置是否允许滑动返回
        String deepLink = getIntent().getDataString();
    }

    /**
     * 判断是否显示引导页
     */
    private void checkIsShowScroll() {
        // Reads the same preference as processLogic with the same default true; this class never
        // writes it.
        if (SPUtils.getInstance().getBoolean("isFirst", true)) {
            // Passes the bean only if its list is non-empty, so a failed, slow or empty response
            // opens the guide screen without data.
            if (mGuidBean != null && mGuidBean.getDataX() != null && mGuidBean.getDataX().getList() != null && mGuidBean.getDataX().getList().size() != 0) {
                ARouter.getInstance().build("/login/GuideActivity").withSerializable("bean", mGuidBean).navigation();
                finish();
            } else {
                ARouter.getInstance().build("/login/GuideActivity").navigation();
                finish();
            }
        } else {
            ARouter.getInstance().build("/main/MainActivity").navigation();
            finish();
        }
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    @Override
    public int getViewId() {
        return R.layout.activity_splash;
    }
}
