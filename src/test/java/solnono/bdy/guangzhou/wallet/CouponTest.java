/*
 * Checks the coupon screen. At launch it loads two pages, all and used, and each draws the one
 * coupon from the reply. Redeeming first rejects an empty code, then sends the code, clears the
 * input and reloads the list once. The title's right button opens the rules screen, which shows
 * the content of its own reply.
 */
package solnono.bdy.guangzhou.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;

import solnono.bdy.guangzhou.AppTest;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.me.MyCouponActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** Coupons: all and used ones, redeeming a code, the rules. */
public class CouponTest extends AppTest {

    /**
     * Counts every recorded request to a path, so a reload shows up as the count rising by one.
     */
    private int count(String path) {
        return (int) server.requests().stream().filter(r -> r.path.equals(path)).count();
    }

    @Test
    public void couponsRedeemAndRules() throws Exception {
        SPUtils.getInstance().put("token", "tk-1");
        answer("app/Cons/coupon_list", "{\"result\":1,\"data\":{\"list\":[{\"money\":\"5\",\"name\":\"满减券\","
                + "\"remarks\":\"满50可用\",\"s_time\":\"2026-12-01\",\"e_time\":\"2026-12-31\",\"state\":\"1\","
                + "\"goods_id\":12}]}}");
        answer("app/Cons/exchange_coupon", "{\"result\":1,\"msg\":\"兑换成功\"}");
        answer("api/login/coupon", "{\"result\":1,\"data\":{\"content\":\"每单限用一张\"}}");

        MyCouponActivity coupons = launch(MyCouponActivity.class);
        // both pages made at launch (all, used) show it
        waitFor(() -> texts(coupons.getWindow().getDecorView()).split("满减券", -1).length == 3);
        assertTrue(texts(coupons.getWindow().getDecorView()).contains("立即使用"));
        // The used page asks with state 2.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("app/Cons/coupon_list")
                && "2".equals(r.fields.get("state"))));

        click(coupons.findViewById(R.id.btn));
        assertEquals("请输入兑换码", toast());
        EditText code = coupons.findViewById(R.id.ed_coupon);
        code.setText("ABC123");
        // The count is taken before redeeming, so the reload after success can be told apart from
        // the loads made at launch.
        int loads = count("app/Cons/coupon_list");
        click(coupons.findViewById(R.id.btn));
        waitFor(() -> "兑换成功".equals(toast()));
        assertEquals("ABC123", server.last("app/Cons/exchange_coupon").fields.get("code"));
        // A successful redeem clears the code field.
        assertEquals("", code.getText().toString());
        waitFor(() -> count("app/Cons/coupon_list") == loads + 1);

        click(coupons.findViewById(R.id.title_right));
        Activity rules = launch(nextStarted());
        waitFor(() -> texts(rules.getWindow().getDecorView()).contains("每单限用一张"));
    }
}
