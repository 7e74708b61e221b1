/*
 * Walks the franchise application screen through its validation order: each refused() press must
 * show the toast for the first missing or wrong input, and upload() attaches one photo by
 * answering the upload path, picking an image and waiting for its loading dialog to close. The
 * league request goes out only once all three photos are in. Its fields are then checked against
 * what was typed and uploaded.
 */
package solnono.bdy.guangzhou.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static solnono.bdy.guangzhou.settings.SettingsTest.type;

import android.app.Activity;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import solnono.bdy.guangzhou.AppTest;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.me.ApplyJoinActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** Applying to join as a franchisee: each field and photo is required, then the application is sent. */
public class ApplyJoinTest extends AppTest {

    /**
     * The activity under test, set by the test method before refused or upload run. Both helpers
     * read it, so calling them earlier would fail.
     */
    private Activity apply;

    /**
     * Presses confirm and checks the latest toast. Each press reports one validation message, so
     * the calls must follow the screen's checking order.
     */
    private void refused(String message) {
        click(apply.findViewById(R.id.btn_confirm));
        assertEquals(message, toast());
    }

    private void upload(int image, String name) throws Exception {
        // The canned answer is registered before the click because the picked image is sent at
        // once. The name it echoes is what the league request later carries.
        answer("app/Common/uplod_img", "{\"result\":1,\"data\":{\"name\":\"" + name + "\"}}");
        click(apply.findViewById(image));
        click(latestPopup().getContentView().findViewById(R.id.tv_picture));
        SettingsTest.pick(apply, name);
        // the returned name is kept when the upload's loading dialog closes
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Type 1 is the upload kind this screen sends; the profile's avatar upload sends 2.
        assertEquals("1", server.last("app/Common/uplod_img").fields.get("type"));
    }

    @Test
    public void checksEachFieldAndSendsTheApplication() throws Exception {
        SPUtils.getInstance().put("token", "tk-1");
        apply = launch(ApplyJoinActivity.class);
        refused("请输入加盟人姓名");
        type(apply, R.id.ed_name, "赵六");
        refused("请输入加盟人电话号码");
        type(apply, R.id.ed_mobile, "1380000");
        // The seven-digit phone passes the presence check here. Its format is only checked after
        // the address, at the refusal below.
        refused("请选择所在地址");
        // the region list loads from the app's assets in the background; the row opens the picker once it is there
        waitFor(() -> {
            click(apply.findViewById(R.id.rl_city));
            return latestPopup() != null && latestPopup().isShowing();
        });
        // Confirming the picker untouched takes its initial region, which joins to the text
        // asserted next.
        click(latestPopup().getContentView().findViewById(R.id.ok));
        assertEquals("广东广州市天河区", ((TextView) apply.findViewById(R.id.tv_address)).getText().toString());
        refused("请输入正确的电话号码");
        type(apply, R.id.ed_mobile, "13800000000");
        refused("请输入详细地址");
        type(apply, R.id.tv_address_delite, "天河路5号");
        refused("请上传营业执照");
        upload(R.id.im2, "licence.png");
        refused("请上传身份证照");
        upload(R.id.im_zheng, "front.png");
        // With only the front ID photo the same message repeats, so both sides are required.
        refused("请上传身份证照");
        // None of the refusals sent a league request; server.last is null for a path never called.
        assertNull(server.last("app/door/league"));
        upload(R.id.im_fan, "back.png");

        answer("app/door/league", "{\"result\":1,\"msg\":\"申请已提交\"}");
        click(apply.findViewById(R.id.btn_confirm));
        // The screen finishes after the league answer returns, so this wait also covers the
        // request.
        waitFor(apply::isFinishing);
        assertEquals("申请已提交", toast());
        assertEquals(1, shadowOf(apply).getResultCode());
        Map<String, String> sent = server.last("app/door/league").fields;
        assertEquals("tk-1", sent.get("token"));
        assertEquals("赵六", sent.get("name"));
        assertEquals("13800000000", sent.get("phone"));
        // The address is sent split over province, city and area; joined, they equal the picker's
        // text.
        assertEquals("广东广州市天河区", sent.get("province") + sent.get("city") + sent.get("area"));
        assertEquals("天河路5号", sent.get("detailed"));
        assertEquals("licence.png", sent.get("license_image"));
        assertEquals("front.png", sent.get("cart_z"));
        assertEquals("back.png", sent.get("cart_f"));
    }
}
