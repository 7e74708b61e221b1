/*
 * Walks a full after-sale application for order 88 through its screen. The goods and total come
 * from app/Door/service_val, a first submit without a reason is refused before any request, a
 * reason is picked from a popup filled by app/Door/apply, and a photo is picked from a PNG written
 * to external storage and uploaded through app/Common/duo_uplod_img. The final submit to
 * app/Door/service is then checked field by field, along with the screen's result and toast. Two
 * helpers lay out popup content at a fixed size and search a view tree for the picker's widgets.
 */
package solnono.bdy.guangzhou.aftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.Predicate;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import solnono.bdy.guangzhou.AppTest;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.me.ApplyAfterSaleActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** Applying for an after-sale from an order: goods, type, reason, amount, description, photos. */
public class ApplyAfterSaleTest extends AppTest {

    /** Lays out a popup's content as the phone would, so that its list shows its rows. */
    private static View laidOut(View content) {
        // A RecyclerView creates its child rows during a layout pass, so measuring at exactly
        // 480×800 and laying out at that size is what makes getChildAt return rows.
        content.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 480, 800);
        return content;
    }

    /** The first view of the tree that the test accepts. */
    private static View find(View view, Predicate<View> test) {
        // The search is depth-first with the parent checked before its children, left to right, so
        // the first match in that order wins; null means no view in the tree passed.
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void appliesWithReasonDescriptionAndPhotos() throws Exception {
        SPUtils.getInstance().put("token", "tk-1");
        answer("app/Door/service_val", "{\"result\":1,\"data\":{\"list\":{\"goodslist\":[{\"name\":\"液压泵\","
                + "\"num\":\"2\",\"sku_val\":\"大号\",\"selling_price\":\"45.00\"}]}}}");
        answer("app/Door/apply", "{\"result\":1,\"data\":{\"list\":[{\"id\":3,\"name\":\"质量问题\"},"
                + "{\"id\":4,\"name\":\"发错货\"}]}}");
        answer("app/Common/duo_uplod_img", "{\"result\":1,\"data\":{\"list\":[{\"name\":\"u/1.jpg\"}]}}");
        answer("app/Door/service", "{\"result\":1,\"msg\":\"申请成功\"}");
        // A 20×20 PNG in the public Pictures folder gives the picker's grid an item at position 0
        // to pick later.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "photo.png"))) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // The extras the order screens pass.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyAfterSaleActivity.class)
                .putExtra("order_amount", "100.00")
                .putExtra("order_on", "88")
                .putExtra("type", "order_delite")
                .putExtra("yunfei", "10.00")
                .putExtra("bean", (Serializable) new ArrayList<>());
        ApplyAfterSaleActivity apply = launch(intent);
        waitFor(() -> texts(apply.getWindow().getDecorView()).contains("液压泵"));
        String shown = texts(apply.getWindow().getDecorView());
        // The goods line comes from the service_val answer: sku_val after 规格：, selling_price after
        // ￥, and num as x2.
        assertTrue(shown, shown.contains("规格：大号\n￥45.00\nx2"));
        // The total line shows the order_amount extra, 100.00, with the yunfei extra, 10.00, in
        // brackets, as they were passed in.
        assertTrue(shown, shown.contains("￥100.00（含运费￥10.00）"));
        assertEquals("88", server.last("app/Door/service_val").fields.get("id"));

        click(apply.findViewById(R.id.btn_submit));
        // Without a reason the submit stops at the toast, so no app/Door/service request is
        // recorded.
        assertEquals("请选择退款原因", toast());
        assertNull(server.last("app/Door/service"));

        click(apply.findViewById(R.id.rl_reason));
        // the reasons have their own answer, which may come after the popup opens
        View popup = latestPopup().getContentView();
        waitFor(() -> ((RecyclerView) popup.findViewById(R.id.rv)).getAdapter().getItemCount() == 2);
        RecyclerView reasons = laidOut(popup).findViewById(R.id.rv);
        // Row 1 is the second reason, 发错货 with id 4, which the submit later sends as apply_id.
        click(reasons.getChildAt(1));
        click(latestPopup().getContentView().findViewById(R.id.btn_ok));
        assertEquals("发错货", ((TextView) apply.findViewById(R.id.tv_reason)).getText().toString());

        // Choosing rb_return is what the later state_id of "2" is checked against.
        click(apply.findViewById(R.id.rb_return));
        ((EditText) apply.findViewById(R.id.ed_content)).setText("型号不对");

        // The add-photo cell opens the picture picker; the picked photo is uploaded at once.
        RecyclerView photos = apply.findViewById(R.id.rv_image);
        // The add-photo cell is the last child of rv_image.
        click(photos.getChildAt(photos.getChildCount() - 1));
        Intent pick = nextStarted();
        Activity picker = launch(pick);
        View screen = picker.getWindow().getDecorView();
        GridView grid = (GridView) find(screen, v -> v instanceof GridView);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        find(screen, v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith("完成")).performClick();
        // The test drives the picker itself, so its result code and intent are handed back to the
        // apply screen by hand.
        shadowOf(apply).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitFor(() -> server.last("app/Common/duo_uplod_img") != null);
        assertTrue(server.last("app/Common/duo_uplod_img").fields.get("base64").length() > 0);
        // Submitting only after the upload dialog has closed ensures the uploaded name is in place
        // for the image field.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        click(apply.findViewById(R.id.btn_submit));
        waitFor(() -> server.last("app/Door/service") != null);
        Map<String, String> sent = server.last("app/Door/service").fields;
        assertEquals("tk-1", sent.get("token"));
        assertEquals("88", sent.get("id"));
        assertEquals("4", sent.get("apply_id"));
        assertEquals("型号不对", sent.get("center"));
        // image carries the name from the upload answer, u/1.jpg, not the local file name.
        assertEquals("u/1.jpg", sent.get("image"));
        assertEquals("2", sent.get("state_id"));
        // After the success answer the screen finishes with result code 1 and toasts the server's
        // msg.
        waitFor(apply::isFinishing);
        assertEquals(1, shadowOf(apply).getResultCode());
        assertEquals("申请成功", toast());
    }
}
