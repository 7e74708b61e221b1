/*
 * The messages screen has two pager tabs. The first loads reward messages on launch;
 * setCurrentItem(1) loads the system messages. Each answer lists days, each with a time and reward
 * items that show as time, title and content lines.
 */
package solnono.bdy.guangzhou.settings;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;

import solnono.bdy.guangzhou.AppTest;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.me.MyMessageActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** My messages: the reward and the system messages, each in its tab. */
public class MessagesTest extends AppTest {

    @Test
    public void showsRewardAndSystemMessages() throws Exception {
        SPUtils.getInstance().put("token", "tk-1");
        answer("api/member/message_reward", "{\"result\":1,\"data\":{\"list\":[{\"time\":\"2026-12-01\","
                + "\"reward\":[{\"title\":\"推荐奖励\",\"content\":\"获得佣金10元\"}]}]}}");
        answer("api/member/system_reward", "{\"result\":1,\"data\":{\"list\":[{\"time\":\"2026-12-02\","
                + "\"reward\":[{\"title\":\"系统通知\",\"content\":\"平台维护\"}]}]}}");
        Activity messages = launch(MyMessageActivity.class);
        ViewPager pages = messages.findViewById(R.id.viewpage);
        View screen = messages.getWindow().getDecorView();
        // Waits until the day's time, title and content appear as consecutive lines of the joined
        // text.
        waitFor(() -> texts(screen).contains("2026-12-01\n推荐奖励\n获得佣金10元"));
        assertEquals("tk-1", server.last("api/member/message_reward").fields.get("token"));
        // The first request asks for page 1.
        assertEquals("1", server.last("api/member/message_reward").fields.get("page"));

        // Switching to the second page makes the system request, whose row field is checked below.
        pages.setCurrentItem(1);
        waitFor(() -> texts(screen).contains("2026-12-02\n系统通知\n平台维护"));
        // The row field is 12.
        assertEquals("12", server.last("api/member/system_reward").fields.get("row"));
    }
}
