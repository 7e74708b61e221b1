/*
 * Walks the order confirm screen from an order without an address to a paid order, with each step
 * answered by a canned reply. The address is chosen in the address list, a shop's coupon is taken
 * from a popup, a remark is typed, and the order is submitted and paid from the account with a
 * password. After each change that reloads the order, the test waits until the list's first item
 * is a new object, so later steps act on the reloaded rows. type is also used by the pay password
 * tests.
 */
package solnono.bdy.guangzhou.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;


import org.junit.Test;

import solnono.bdy.guangzhou.AppTest;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.pay.PayListenerUtils;
import solnono.bdy.guangzhou.pay.PayResultListener;
import solnono.bdy.guangzhou.utils.util.EncryptUtils;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** Confirming an order: address (another one chosen), coupon, remarks per shop, submit, pay. */
public class ConfirmOrderTest extends AppTest {

    /**
     * Builds the order reply for one address id and name. With an empty id, the screen behaves as
     * if no address were set. The amounts are fixed: 125 in all, and one shop s1 at 25 over 3
     * goods.
     */
    private static String order(String addressId, String name) {
        return "{\"result\":1,\"data\":{\"list\":{\"address_id\":\"" + addressId + "\",\"username\":\"" + name + "\","
                + "\"phone\":\"13800000000\",\"address\":\"广州市天河区\",\"count_money\":\"125\",\"shop_list\":["
                + "{\"shop_id\":\"s1\",\"shop_name\":\"白云配件行\",\"shop_goods_count\":3,\"shop_count_money\":\"25\","
                + "\"couponmoney\":\"无\",\"shop_mail_price\":\"0\",\"peisong\":\"快递\",\"goods_id\":1,\"goods_list\":["
                + "{\"name\":\"滤芯1\",\"image\":\"\",\"selling_price\":\"10\",\"num\":2,\"is_sku\":0}]}]}}}";
    }

    /** Lays out a popup's content so that its lists have rows, as the phone's window would. */
    static View laidOut(View content) {
        // A RecyclerView creates no view holders until it has been laid out, so without this exact
        // 720 × 1280 pass findViewHolderForAdapterPosition would find no rows.
        content.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 720, 1280);
        return content;
    }

    /** Types a code into the 6-box password view. */
    static void type(View phoneCode, String code) {
        ((EditText) ((ViewGroup) phoneCode).getChildAt(1)).setText(code);
    }

    @Test
    public void chooseAddressCouponRemarksSubmitAndPay() throws Exception {
        SPUtils.getInstance().put("token", "t1");
        // With an empty address id, tv_ed_harvest stays visible and the submit below only shows a
        // toast.
        answer("app/Wares/define_view", order("", ""));
        ARouter.getInstance().build("/shop/HarvestAddressActivity")
                .withString("type", "car").withString("payment", "pay-9").navigation();
        Activity confirm = launch(nextStarted());
        RecyclerView rv = confirm.findViewById(R.id.rv);
        waitFor(() -> texts(rv).contains("白云配件行"));
        assertEquals("合计:￥125", ((TextView) confirm.findViewById(R.id.tv_heji)).getText().toString());
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.tv_ed_harvest).getVisibility());

        click(confirm.findViewById(R.id.tv_jiesuan));
        assertEquals("请选择收货地址", toast());

        // another address, chosen in the address list, is set on the order and comes back to it
        answer("app/Cons/address", "{\"result\":1,\"data\":{\"address\":[{\"id\":2,\"people\":\"李四\","
                + "\"phone\":\"13800000000\",\"province\":\"广东\",\"city\":\"广州市\",\"area\":\"天河区\"}]}}");
        // This is set before the address is chosen, so the reload the choice causes already
        // returns address 2 and 李四.
        answer("app/Wares/define_view", order("2", "李四"));
        click(confirm.findViewById(R.id.rl_address));
        Intent toList = nextStarted();
        // The address list receives the order's payment value under the extra "order".
        assertEquals("pay-9", toList.getStringExtra("order"));
        Activity list = launch(toList);
        RecyclerView addresses = list.findViewById(R.id.rv);
        waitFor(() -> addresses.getChildCount() == 1);
        // Tapping the row's custom view sends xuan_address with the address id and closes the
        // list.
        click(addresses.getChildAt(0).findViewById(R.id.custom));
        waitFor(list::isFinishing);
        assertEquals("2", server.last("app/Wares/xuan_address").fields.get("id"));
        // Counts the define_view loads so far, so the wait below asks for exactly one more: the
        // reload the chosen address causes.
        int loads = (int) server.requests().stream().filter(r -> r.path.equals("app/Wares/define_view")).count();
        // Kept so that a change of identity shows when the list has been rebound from that reload.
        Object beforeAddress = firstItem(rv);
        // Hands the list's result back to the confirm screen, which shows the name from it at
        // once, before the reload answers.
        shadowOf(confirm).receiveResult(toList, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("李四", ((TextView) confirm.findViewById(R.id.tv_name)).getText().toString());
        waitFor(() -> server.requests().stream().filter(r -> r.path.equals("app/Wares/define_view")).count() == loads + 1
                && firstItem(rv) != beforeAddress);

        answer("app/Wares/all_coupon", "{\"result\":1,\"data\":{\"list\":[{\"id\":\"c1\",\"money\":\"5\","
                + "\"name\":\"满20减5\",\"remarks\":\"全店可用\",\"s_time\":\"2026-01-01\",\"e_time\":\"2026-12-31\"}],\"nolist\":[]}}");
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        // The coupon row of shop s1 asks for that shop's coupons and then shows them in a popup.
        click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_voucher));
        waitFor(() -> server.last("app/Wares/all_coupon") != null);
        assertEquals("s1", server.last("app/Wares/all_coupon").fields.get("shop_id"));
        waitFor(() -> latestPopup() != null && latestPopup().isShowing());
        // The popup's content is laid out first so its coupon list has rows.
        RecyclerView coupons = laidOut(latestPopup().getContentView()).findViewById(R.id.rv);
        assertTrue(texts(coupons).contains("满20减5"));
        Object beforeCoupon = firstItem(rv);
        // Taking the coupon reloads the order with coupon_id c1.
        click(coupons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn));
        // the order's reload answers before the remarks are typed
        waitFor(() -> "c1".equals(server.last("app/Wares/define_view").fields.get("coupon_id"))
                && firstItem(rv) != beforeCoupon);

        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        ((EditText) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_remarks)).setText("请尽快发货");
        // The submit reply gives the order number 88, which the payment sends, and the amount 120,
        // which the pay popup shows.
        answer("app/Wares/xia_order", "{\"result\":1,\"data\":{\"order_on\":\"88\",\"order_amount\":\"120\"}}");
        click(confirm.findViewById(R.id.tv_jiesuan));
        waitFor(() -> server.last("app/Wares/xia_order") != null);
        assertEquals("pay-9", server.last("app/Wares/xia_order").fields.get("order"));
        // The per-shop data goes out as one JSON string in the date field, holding each shop's id
        // and remark.
        String shops = server.last("app/Wares/xia_order").fields.get("date");
        assertTrue(shops, shops.contains("\"remarks\":\"请尽快发货\"") && shops.contains("\"shop_id\":\"s1\""));

        // Waits for the pay popup, the one that holds the account option.
        waitFor(() -> latestPopup().getContentView().findViewById(R.id.ll_zhanghu) != null);
        View pay = latestPopup().getContentView();
        assertEquals("￥120", ((TextView) pay.findViewById(R.id.tv_money)).getText().toString());
        // Paying from the account opens the password popup, and typing the code there sends
        // pay_money.
        click(pay.findViewById(R.id.ll_zhanghu));
        type(latestPopup().getContentView().findViewById(R.id.ed_password), "123456");
        waitFor(() -> server.last("app/Wares/pay_money") != null);
        assertEquals("88", server.last("app/Wares/pay_money").fields.get("id"));
        // The password is sent as its MD5 string.
        assertEquals(EncryptUtils.encryptMD5ToString("123456"), server.last("app/Wares/pay_money").fields.get("paypass"));
        // On success, the screen starts the paid screen and finishes itself.
        Intent success = nextStarted();
        assertTrue(confirm.isFinishing());
        // The finished screen would hear later tests' payments until the system destroys it.
        PayListenerUtils.getInstance(null).removeListener((PayResultListener) confirm);
        Activity paid = launch(success);
        // The paid screen shows the amount taken from the submit reply.
        assertTrue(texts(paid.getWindow().getDecorView()).contains("实付金额：￥120"));
    }
}
