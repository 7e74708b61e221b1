/*
 * Loads the profile from my_data, then changes each field through a popup and checks the
 * update_date request. Its type is 1 for avatar, 2 nickname, 3 sex, 4 birthday and 5 city, and val
 * holds the new value. update() presses a popup's ok, waits for exactly one more update_date
 * request than counted, checks token and type, and waits for a fresh success toast. The avatar
 * first goes through uplod_img with type 2, and the returned name becomes its val.
 */
package solnono.bdy.guangzhou.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Base64;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import solnono.bdy.guangzhou.AppTest;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.me.UserInfoActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** The profile: avatar, nickname, sex, birthday and city, each saved through update_date. */
public class ProfileTest extends AppTest {

    /**
     * Number of update_date requests seen so far. update() needs it exact, so the avatar step,
     * which bypasses update(), bumps it by hand.
     */
    private int updates;

    private Map<String, String> update(View ok, String type) throws Exception {
        int toasts = ShadowToast.shownToastCount();
        click(ok);
        // Counts requests instead of using last(), since every step hits the same path and last()
        // is already set from the step before.
        waitFor(() -> server.requests().stream().filter(r -> r.path.equals("app/Cons/update_date")).count() == updates + 1);
        updates++;
        Map<String, String> sent = server.last("app/Cons/update_date").fields;
        assertEquals("tk-1", sent.get("token"));
        assertEquals(type, sent.get("type"));
        // Every success toast has the same text, so the count guard keeps the previous one from
        // passing.
        waitFor(() -> ShadowToast.shownToastCount() > toasts && "修改成功".equals(toast()));
        return sent;
    }

    /**
     * Looks up a control in the latest popup, which each row's tap opens.
     */
    private View pop(int id) {
        return latestPopup().getContentView().findViewById(id);
    }

    @Test
    public void changesAvatarNicknameSexBirthdayAndCity() throws Exception {
        SPUtils.getInstance().put("token", "tk-1");
        answer("app/Cons/my_data", "{\"result\":1,\"data\":{\"list\":{\"name\":\"老王\",\"sex\":1,"
                + "\"birthday\":\"1990-5-7\",\"area\":\"广州市\",\"phone\":\"13800000000\"}}}");
        answer("app/Common/uplod_img", "{\"result\":1,\"data\":{\"name\":\"head.png\",\"url\":\"http://img.example/head.png\"}}");
        answer("app/Cons/update_date", "{\"result\":1,\"msg\":\"修改成功\"}");
        UserInfoActivity info = launch(UserInfoActivity.class);
        View screen = info.getWindow().getDecorView();
        waitFor(() -> texts(screen).contains("老王"));
        // Sex 1 shows as 男.
        assertTrue(texts(screen).contains("性别\n男\n生日\n1990-5-7\n城市\n广州市\n手机号\n13800000000"));

        click(info.findViewById(R.id.im));
        click(pop(R.id.tv_picture));
        SettingsTest.pick(info, "avatar");
        waitFor(() -> server.last("app/Common/uplod_img") != null);
        assertEquals("2", server.last("app/Common/uplod_img").fields.get("type"));
        // The MIME decoder accepts line breaks; the image must decode to at least one byte.
        assertTrue(Base64.getMimeDecoder().decode(server.last("app/Common/uplod_img").fields.get("base64")).length > 0);
        waitFor(() -> server.last("app/Cons/update_date") != null);
        // The avatar upload leads to update_date with no ok press, so the count is raised here.
        updates++;
        assertEquals("1", server.last("app/Cons/update_date").fields.get("type"));
        assertEquals("head.png", server.last("app/Cons/update_date").fields.get("val"));
        waitFor(() -> "修改成功".equals(toast()));

        click(info.findViewById(R.id.rl_username));
        click(pop(R.id.ok));
        // An empty nickname is refused before any request.
        assertEquals("请输入昵称", toast());
        ((EditText) pop(R.id.ed_nickname)).setText("小李");
        assertEquals("小李", update(pop(R.id.ok), "2").get("val"));
        assertEquals("小李", ((TextView) info.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("小李", SPUtils.getInstance().getString("username"));
        assertEquals(1, shadowOf(info).getResultCode());

        click(info.findViewById(R.id.rl_sex));
        click(pop(R.id.ll_woman));
        // Picking woman sends 2 and the row then shows 女.
        assertEquals("2", update(pop(R.id.ok), "3").get("val"));
        assertEquals("女", ((TextView) info.findViewById(R.id.tv_sex)).getText().toString());

        click(info.findViewById(R.id.rl_birthday));
        // The birthday picker is confirmed unchanged: the loaded 1990-5-7 goes out zero-padded as
        // 1990-05-07.
        assertEquals("1990-05-07", update(pop(R.id.ok), "4").get("val"));
        assertEquals("1990-05-07", ((TextView) info.findViewById(R.id.tv_birthday)).getText().toString());

        // the region list loads from the app's assets in the background; the row opens the picker once it is there
        waitFor(() -> {
            click(info.findViewById(R.id.rl_city));
            // Re-clicks the row until a showing popup has the selelct prompt, meaning the picker
            // has opened.
            return latestPopup().isShowing() && pop(R.id.selelct) != null
                    && "请选择所在地址".equals(((TextView) pop(R.id.selelct)).getText().toString());
        });
        // Confirming the picker untouched sends the loaded city as val.
        assertEquals("广州市", update(pop(R.id.ok), "5").get("val"));
        assertEquals("广州市", ((TextView) info.findViewById(R.id.tv_city)).getText().toString());
    }
}
