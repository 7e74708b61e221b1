/*
 * Exercises the rental and sale detail screens through canned replies. The rental test reads the
 * listing and the member-grade gate, then favourite and share. It also opens a nearby repair shop
 * from the second tab and launches that shop's detail. The sale test contacts first without a
 * token, which goes to login. It then contacts with a token and a grade that lets the phone call
 * start. The grade helper builds the user_grade reply so that only the grade number changes
 * between the two tests.
 */
package solnono.bdy.guangzhou.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.login.LoginActivity;
import solnono.bdy.guangzhou.activity.shop.SaleDeliteActivity;
import solnono.bdy.guangzhou.activity.shop.WeiXiuDeliteActivity;
import solnono.bdy.guangzhou.activity.shop.ZuLinDeliteActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/**
 * Rental and sale listing details: contact through the member-grade gate, favourite, share, and
 * the nearby repair shops.
 */
public class ListingDetailTest extends ShopTest {

    /**
     * Both detail screens read the listing id from the "id" extra.
     */
    private static Intent open(Class<?> cls, String id) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("id", id);
    }

    /**
     * Grade 3 leads the popup to the VIP centre, and grade 2 lets the call go through; the other
     * fields stay fixed.
     */
    private static String grade(int grade) {
        return "{\"result\":1,\"data\":{\"list\":{\"grade\":" + grade + ",\"val\":\"请联系客服\",\"zb_kf_qq\":\"mqqwpa://im/chat?uin=1\",\"kthy_image\":\"\"}}}";
    }

    @Test
    public void rentalDetailContactFavouriteShareAndNearbyRepair() throws Exception {
        SPUtils.getInstance().put("token", "t1");
        answer("app/index/lease_dateils", "{\"result\":1,\"data\":{\"list\":{\"id\":31,\"name\":\"三一SY75挖掘机\",\"price\":\"800/天\","
                + "\"people\":\"王先生\",\"company\":\"佛山机械\",\"phone\":\"13800000001\",\"appraise_count\":2,\"describe\":\"车况良好\",\"banner\":[]}}}");
        answer("app/index/repair_list", "{\"result\":1,\"data\":{\"list\":[{\"id\":9,\"name\":\"南海维修厂\",\"service\":\"上门维修\"}]}}");
        answer("app/index/user_grade", grade(3));
        // The three replies are all set before launch, so every request the screen makes while
        // starting finds its answer.
        ZuLinDeliteActivity detail = launch(open(ZuLinDeliteActivity.class, "31"));
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("车况良好"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("三一SY75挖掘机"));

        // grade 3: the popup offers the VIP centre instead of the number
        click(detail.findViewById(R.id.btn));
        View pop = latestPopup().getContentView();
        // Confirming in the popup sends user_grade with the stored token; the VIP row only shows
        // once that reply is in.
        click(pop.findViewById(R.id.tv_queding));
        waitFor(() -> pop.findViewById(R.id.rl_start_vip).getVisibility() == View.VISIBLE);
        assertEquals("t1", sent("app/index/user_grade", "token"));

        answer("app/index/shoucang", "{\"result\":1,\"msg\":\"收藏成功\"}");
        click(detail.findViewById(R.id.tv_collection));
        waitFor(() -> "收藏成功".equals(toast()));
        // A rental favourite is sent with type 1.
        assertEquals("1", sent("app/index/shoucang", "type"));

        answer("app/index/fenxing", "{\"result\":1,\"data\":{\"name\":\"三一SY75挖掘机\",\"center\":\"出租\",\"url\":\"https://www.shop.example/s/31\"}}");
        click(detail.findViewById(R.id.tv_share));
        waitFor(() -> server.last("app/index/fenxing") != null && latestPopup() != null && latestPopup().getContentView().findViewById(R.id.ll_weixin) != null);
        // A rental share is sent with type 3; goods use 2.
        assertEquals("3", sent("app/index/fenxing", "type"));

        CommonTabLayout tabs = detail.findViewById(R.id.tablayou);
        // Tab 1 shows the repair shops near the listing inside frame_layout.
        click(tabs.getTitleView(1));
        RecyclerView repairs = detail.findViewById(R.id.frame_layout).findViewById(R.id.rv);
        // the list shows an empty view until the repair shops come
        waitFor(() -> repairs.getChildCount() == 1 && texts(repairs).contains("南海维修厂"));
        click(repairs.getChildAt(0));
        Intent shop = started(WeiXiuDeliteActivity.class);
        // The reply is set after the intent is captured and before the test launches that intent
        // itself, so the repair detail request is answered.
        answer("app/index/repair_dateils", "{\"result\":1,\"data\":{\"list\":{\"id\":9,\"name\":\"南海维修厂\",\"service\":\"上门维修\",\"phone\":\"13800000002\"}}}");
        WeiXiuDeliteActivity repair = launch(shop);
        waitFor(() -> "南海维修厂".equals(text(repair, R.id.tv_name)));
        assertEquals("9", sent("app/index/repair_dateils", "id"));
    }

    @Test
    public void saleDetailCallsWhenTheGradeAllowsAndAsksLoginWithoutToken() throws Exception {
        answer("app/index/lease_business_dateils", "{\"result\":1,\"data\":{\"list\":{\"id\":32,\"name\":\"柳工装载机\",\"price\":\"12万\","
                + "\"factory_time\":\"2018\",\"use_time\":\"3年\",\"describe\":\"一手车\",\"images\":[\"\"]}}}");
        SaleDeliteActivity sale = launch(open(SaleDeliteActivity.class, "32"));
        waitFor(() -> texts(sale.getWindow().getDecorView()).contains("出厂时间：2018"));
        // not logged in: contact goes to login
        click(sale.findViewById(R.id.btn));
        started(LoginActivity.class);

        SPUtils.getInstance().put("token", "t1");
        // The permission is granted before the click so the screen takes the direct-call path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        answer("app/index/user_grade", grade(2));
        answer("app/index/get_phone", "{\"result\":1,\"data\":{\"phone\":\"13800000003\"}}");
        click(sale.findViewById(R.id.btn));
        click(latestPopup().getContentView().findViewById(R.id.tv_queding));
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number comes from the get_phone reply, which was asked for with the listing id 32.
        assertEquals("tel:13800000003", call.getDataString());
        assertEquals("32", sent("app/index/get_phone", "id"));
    }
}
