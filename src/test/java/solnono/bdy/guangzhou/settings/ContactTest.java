/*
 * Loads the contact screen with a canned contacts answer, waits for the QQ number to render, then
 * checks the WeChat and service-time rows. Tapping the QQ and WeChat rows puts each value on the
 * clipboard. The about screen is then launched on its own, and its back row finishes it.
 */
package solnono.bdy.guangzhou.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import org.junit.Test;

import solnono.bdy.guangzhou.AppTest;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.me.AboutActivity;
import solnono.bdy.guangzhou.activity.me.LianXiActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** Contact us shows the service contacts and copies QQ and WeChat; about shows the app. */
public class ContactTest extends AppTest {

    @Test
    public void showsAndCopiesTheContactsAndShowsAbout() throws Exception {
        SPUtils.getInstance().put("token", "tk-1");
        answer("app/Cons/lian_women", "{\"result\":1,\"data\":{\"list\":{\"kf_qq\":\"123456\","
                + "\"kf_wx\":\"gz-kefu\",\"kf_time\":\"9:00-18:00\"}}}");
        Activity contact = launch(LianXiActivity.class);
        // The contacts arrive after launch, so the view text is polled until the QQ number shows.
        waitFor(() -> texts(contact.getWindow().getDecorView()).contains("123456"));
        // Labels and values must appear in this order, one per line of the joined text.
        assertTrue(texts(contact.getWindow().getDecorView()).contains("客服微信\ngz-kefu\n服务时间\n9:00-18:00"));
        assertEquals("tk-1", server.last("app/Cons/lian_women").fields.get("token"));

        ClipboardManager clipboard = (ClipboardManager) contact.getSystemService(Context.CLIPBOARD_SERVICE);
        click(contact.findViewById(R.id.tv_qq));
        // Each tap replaces the primary clip, so the next check sees only the WeChat id.
        assertEquals("123456", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(contact.findViewById(R.id.tv_wx));
        assertEquals("gz-kefu", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Activity about = launch(AboutActivity.class);
        assertTrue(texts(about.getWindow().getDecorView()).contains("广州机械"));
        click(about.findViewById(R.id.rl_back));
        assertTrue(about.isFinishing());
    }
}
