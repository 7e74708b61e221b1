/*
 * Shows the withdrawal record by placing a TiXianFrament in the fl_content container of a
 * frame-list layout, with a back button that closes the screen.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.Context;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.frament.me.TiXianFrament;

/**
 * @描述： 提现记录, the list of TiXianFrament.
 */
@Route(path = "/me/TiXianJILuActivity")
public class TiXianJILuActivity extends BaseActivity {

    @Override
    public int getViewId() {
        return R.layout.activity_frame_list;
    }

    @Override
    protected void processLogic() {
        ((TextView) findViewById(R.id.tv_title)).setText("提现记录");
        // replace removes any fragment already in fl_content, so the container holds a single
        // TiXianFrament.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, new TiXianFrament()).commit();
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
