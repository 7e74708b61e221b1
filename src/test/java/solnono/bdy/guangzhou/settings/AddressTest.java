/*
 * Exercises the address list screen against a two-address reply that the @Before method answers
 * before each test. The tests cover deleting two rows at once, and in a single flow a row tap, the
 * add form's validation steps, an edit and a single delete. list launches the screen with one
 * extra and waits until the second address shows. row reaches a view inside a laid-out row, count
 * tallies requests per path, and refused taps save and checks the toast the form shows when it
 * rejects input.
 */
package solnono.bdy.guangzhou.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static solnono.bdy.guangzhou.settings.SettingsTest.type;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import solnono.bdy.guangzhou.AppTest;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.me.LocalAddressActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** The address list: add, edit and delete. */
public class AddressTest extends AppTest {

    @Before
    public void twoAddresses() throws Exception {
        // Stored first, because the add request must carry this token.
        SPUtils.getInstance().put("token", "tk-1");
        answer("app/Cons/address", "{\"result\":1,\"data\":{\"address\":["
                + "{\"id\":5,\"people\":\"张三\",\"phone\":\"13800000000\",\"province\":\"广东\",\"city\":\"广州市\",\"area\":\"天河区\",\"detailed\":\"体育西路1号\"},"
                + "{\"id\":6,\"people\":\"李四\",\"phone\":\"13900000000\",\"province\":\"上海\",\"city\":\"上海市\",\"area\":\"黄浦区\",\"detailed\":\"南京路2号\"}]}}");
    }

    private Activity list(String key, String value) throws Exception {
        Activity list = launch(new Intent(RuntimeEnvironment.getApplication(), LocalAddressActivity.class).putExtra(key, value));
        // Waiting for the second name means both rows are bound before any row is touched.
        waitFor(() -> texts(list.getWindow().getDecorView()).contains("李四"));
        return list;
    }

    private View row(Activity list, int index, int id) {
        // index counts laid-out children, so it matches the list position only while no row has
        // scrolled off.
        return ((RecyclerView) list.findViewById(R.id.rv)).getChildAt(index).findViewById(id);
    }

    private int count(String path) {
        return (int) server.requests().stream().filter(r -> r.path.equals(path)).count();
    }

    private void refused(Activity form, String message) {
        click(form.findViewById(R.id.btn_ok));
        assertEquals(message, toast());
    }

    @Test
    public void twoDeletesSentTogetherRemoveBothRows() throws Exception {
        Activity list = list("type", "setting");
        confirmAtOnce(R.id.tv_queding, row(list, 0, R.id.tv_shanchu), row(list, 1, R.id.tv_shanchu));
        // Both delete requests are sent, and the list empties only if each reply removes its own
        // row.
        waitFor(() -> count("app/Cons/delete_address") == 2 && ((RecyclerView) list.findViewById(R.id.rv)).getChildCount() == 0);
    }

    @Test
    public void addsEditsAndDeletes() throws Exception {
        Activity list = list("type", "setting");
        assertTrue(texts(list.getWindow().getDecorView()).contains("张三\n13800000000\n广东广州市天河区体育西路1号"));
        click(row(list, 0, R.id.custom));
        // Opened with type setting, tapping a row's body starts no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        click(list.findViewById(R.id.btn_add_address));
        Intent add = nextStarted();
        Activity form = launch(add);
        // Checks run in form order: name, then phone present, then a ten-digit number refused as
        // malformed, then region, then street detail.
        refused(form, "请填写收货人姓名");
        type(form, R.id.ed_usernam, "王五");
        refused(form, "请填写收货人手机号");
        type(form, R.id.ed_mobile, "1370000000");
        refused(form, "请输入正确的手机号");
        type(form, R.id.ed_mobile, "13700000000");
        refused(form, "请选择所在地址");
        // the region list loads from the app's assets in the background; the row opens the picker once it is there
        waitFor(() -> {
            // The click sits inside the wait so it is retried until the region data has loaded and
            // the picker popup shows.
            click(form.findViewById(R.id.tv_address));
            return latestPopup() != null && latestPopup().isShowing();
        });
        // Confirming the picker's starting choice fills the row with province, city and area
        // separated by two spaces.
        click(latestPopup().getContentView().findViewById(R.id.ok));
        assertEquals("广东  广州市  天河区", ((TextView) form.findViewById(R.id.tv_address)).getText().toString());
        refused(form, "请填写详细地址");
        type(form, R.id.ed_delite_address, "天河路3号");
        answer("app/Cons/jia_address", "{\"result\":1,\"msg\":\"添加成功\"}");
        click(form.findViewById(R.id.btn_ok));
        waitFor(form::isFinishing);
        assertEquals("添加成功", toast());
        assertEquals(1, shadowOf(form).getResultCode());
        // The add request goes out as a GET.
        assertEquals("GET", server.last("app/Cons/jia_address").method);
        Map<String, String> added = server.last("app/Cons/jia_address").fields;
        // The fields are concatenated in a fixed order so one comparison covers all seven.
        assertEquals("tk-1王五13700000000广东广州市天河区天河路3号", added.get("token") + added.get("people") + added.get("phone")
                + added.get("province") + added.get("city") + added.get("area") + added.get("detailed"));
        // Handing result code 1 back to the list makes it request the addresses a second time.
        shadowOf(list).receiveResult(add, 1, null);
        // the reload's reply closes its loading dialog; it is in before rows are edited or removed
        waitFor(() -> count("app/Cons/address") == 2 && !ShadowDialog.getLatestDialog().isShowing());

        // After the reload, row 1 is still the second address, id 6.
        click(row(list, 1, R.id.tv_bianji));
        Activity edit = launch(nextStarted());
        assertEquals("李四", ((TextView) edit.findViewById(R.id.ed_usernam)).getText().toString());
        assertEquals("上海  上海市  黄浦区", ((TextView) edit.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("南京路2号", ((TextView) edit.findViewById(R.id.ed_delite_address)).getText().toString());
        type(edit, R.id.ed_delite_address, "南京路8号");
        click(edit.findViewById(R.id.btn_ok));
        waitFor(edit::isFinishing);
        Map<String, String> edited = server.last("app/Cons/xiu_address").fields;
        // The edit sends id 6 together with the unchanged fields and the new street detail.
        assertEquals("6李四上海上海市黄浦区南京路8号", edited.get("id") + edited.get("people") + edited.get("province")
                + edited.get("city") + edited.get("area") + edited.get("detailed"));

        click(row(list, 1, R.id.tv_shanchu));
        View confirm = latestPopup().getContentView();
        assertEquals("您确定删除该地址", ((TextView) confirm.findViewById(R.id.text)).getText().toString());
        click(confirm.findViewById(R.id.tv_queding));
        waitFor(() -> !texts(list.getWindow().getDecorView()).contains("李四"));
        // The delete request names the row in address_id, not in id.
        assertEquals("6", server.last("app/Cons/delete_address").fields.get("address_id"));
        assertTrue(texts(list.getWindow().getDecorView()).contains("张三"));
    }
}
