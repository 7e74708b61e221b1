/*
 * Shows the cart fragment as a screen of its own: getViewId supplies the layout, processLogic puts
 * a new ShopCarFrament into frame_layout, and setListener shows the back row and makes it close
 * the screen.
 */
package solnono.bdy.guangzhou.activity.shop;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.BaseActivity;
import solnono.bdy.guangzhou.frament.ShopCarFrament;

/**
 * 购物车 as a screen of its own (from "me" and the goods detail), hosting the cart tab's fragment.
 */
@Route(path = "/shop/MyShopCarActivity")
public class MyShopCarActivity extends BaseActivity {

    @Override
    public int getViewId() {
        return R.layout.activity_my_shop_car;
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    protected void processLogic() {
        // commitNow runs the replace at once instead of queuing it, so the fragment is attached
        // before this method returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, new ShopCarFrament()).commitNow();
    }

    @Override
    protected void setListener() {
        View back = findViewById(R.id.rl_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> finish());
    }
}
