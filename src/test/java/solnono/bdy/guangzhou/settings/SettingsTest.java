/*
 * Drives the settings screen under Robolectric with helpers inherited from AppTest. A token is
 * stored, then each row is clicked and the activity it started is read back. Logout is checked
 * four ways: the token the request carried, the cleared token, the toast, and the screen
 * finishing. The two static helpers keep no state, so other tests can call them with any activity.
 */
package solnono.bdy.guangzhou.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;

import solnono.bdy.guangzhou.AppTest;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.me.AboutActivity;
import solnono.bdy.guangzhou.activity.me.MyBankCarActivity;
import solnono.bdy.guangzhou.activity.me.SetPayPasswordActivity;
import solnono.bdy.guangzhou.activity.me.SettingActivity;
import solnono.bdy.guangzhou.activity.me.UpdateMobileActivity;
import solnono.bdy.guangzhou.activity.me.UserInfoActivity;
import solnono.bdy.guangzhou.login.FindPasswordActivity;
import solnono.bdy.guangzhou.login.LoginActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** The settings screen opens each account screen and logs out. */
public class SettingsTest extends AppTest {

    /**
     * The view with this id must be an EditText or a subclass of it, or the cast throws
     * ClassCastException; setText fires the field's text watchers as typing would.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Answers the picture picker the screen started with files holding the given texts. */
    static void pick(Activity screen, String... contents) throws Exception {
        // The picker has to be the very next activity the screen started; if another came first,
        // the class check fails before any file is written.
        Intent picker = nextStarted();
        assertEquals(PictureSelectorActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<LocalMedia> media = new ArrayList<>();
        for (String content : contents) {
            // Each text gets its own temp file, so three texts give three LocalMedia entries in
            // the same order. The bytes are plain text, not an image.
            File file = File.createTempFile("pick", ".png");
            Files.write(file.toPath(), content.getBytes());
            media.add(new LocalMedia(file.getPath()));
        }
        Intent result = new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, media);
        // The list goes to the screen's onActivityResult under
        // PictureConfig.EXTRA_RESULT_SELECTION, as if the picker had returned RESULT_OK.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, result);
    }

    /**
     * The next started activity must be the given class, so rows must be clicked and checked one
     * at a time.
     */
    private void opens(Activity settings, int row, Class<?> screen) throws Exception {
        click(settings.findViewById(row));
        assertEquals(screen.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void opensEachEntryAndLogsOut() throws Exception {
        SPUtils.getInstance().put("token", "tk-1");
        Activity settings = launch(SettingActivity.class);

        opens(settings, R.id.rl_user_info, UserInfoActivity.class);
        opens(settings, R.id.rl_bank_card, MyBankCarActivity.class);
        opens(settings, R.id.rl_pay_password, SetPayPasswordActivity.class);
        opens(settings, R.id.rl_mobile, UpdateMobileActivity.class);
        opens(settings, R.id.rl_about, AboutActivity.class);
        // This row is checked by hand because its intent also carries a "type" extra naming the
        // settings screen.
        click(settings.findViewById(R.id.rl_password));
        Intent password = nextStarted();
        assertEquals(FindPasswordActivity.class.getName(), password.getComponent().getClassName());
        assertEquals("SettingActivity", password.getStringExtra("type"));

        answer("app/login/out_login", "{\"result\":1,\"msg\":\"退出成功\"}");
        click(settings.findViewById(R.id.btn_out_login));
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The request still carried "tk-1", while the stored token now reads back as "". So the
        // token was sent before the stored copy was cleared.
        assertEquals("tk-1", server.last("app/login/out_login").fields.get("token"));
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertEquals("退出成功", toast());
        assertTrue(settings.isFinishing());
    }
}
