/*
 * Titles the screen and places one ShouZhiFrament into the fl_content frame; the back row closes
 * it.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.Context;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.frament.me.ShouZhiFrament;

/**
 * @描述： 收支明细, the list of ShouZhiFrament.
 */
@Route(path = "/me/CaiWuMingXiActivity")
public class CaiWuMingXiActivity extends BaseActivity {

    @Override
    public int getViewId() {
        return R.layout.activity_frame_list;
    }

    @Override
    protected void processLogic() {
        ((TextView) findViewById(R.id.tv_title)).setText("收支明细");
        // replace, not add, so if this runs again the frame still holds a single fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, new ShouZhiFrament()).commit();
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
