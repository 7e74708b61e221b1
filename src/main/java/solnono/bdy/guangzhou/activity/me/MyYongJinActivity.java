/*
 * Shows the commission list in a FenXiaoFrament placed into fl_content, with a header line above
 * it that the fragment fills in through a callback.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.frament.me.FenXiaoFrament;

/**
 * @描述： 我的佣金: the commission total above the list of FenXiaoFrament.
 */
@Route(path = "/me/MyYongJinActivity")
public class MyYongJinActivity extends BaseActivity {

    @Override
    public int getViewId() {
        return R.layout.activity_frame_list;
    }

    @Override
    protected void processLogic() {
        ((TextView) findViewById(R.id.tv_title)).setText("我的佣金");
        TextView tvTop = findViewById(R.id.tv_top);
        // The header is made visible before any total arrives, so it stays empty until the
        // callback runs.
        tvTop.setVisibility(View.VISIBLE);
        FenXiaoFrament frament = FenXiaoFrament.getInstance("1");
        // The callback is set before the commit so it is in place when the fragment reports. A
        // brokerage of 12.50 shows as 累计佣金：￥12.50.
        frament.setOnGetData(brokerage -> tvTop.setText("累计佣金：￥" + brokerage));
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, frament).commit();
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
