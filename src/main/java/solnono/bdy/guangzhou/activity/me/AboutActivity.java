/*
 * Shows a fixed-text about screen. getViewId supplies the layout, onCreate binds the three header
 * fields with ButterKnife, and processLogic sets the title text and makes the back area close the
 * screen.
 */
package solnono.bdy.guangzhou.activity.me;

import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;

@Route(path = "/me/AboutActivity")
public class AboutActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_right)
    TextView titleRight;

    @Override
    public int getViewId() {
        return R.layout.activity_about;
    }


    @Override
    protected void processLogic() {
        tvTitle.setText("关于云帆通达");
        // Back only finishes the activity and sets no result.
        rlBack.setOnClickListener(view->finish());
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
