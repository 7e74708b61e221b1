/*
 * Opens the message list from the community screen's message icon and checks where each message
 * leads. The list comes from app/Tribune/news_list, sent with the token. A type 2 message opens
 * the post, passing its own id as news_id and its z_id as community_id. A type 1 message opens the
 * user's own page with type "me" and its id.
 */
package solnono.bdy.guangzhou.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.community.CommunityActivity;
import solnono.bdy.guangzhou.activity.community.CommunityDeliteActivity;
import solnono.bdy.guangzhou.activity.community.MessageActivity;
import solnono.bdy.guangzhou.activity.community.UserCenterActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** Community messages: a comment message opens the post, a follow message the own page. */
public class MessageTest extends CommunityTest {

    @Test
    public void eachMessageOpensItsPostOrPage() throws Exception {
        SPUtils.getInstance().put("token", "tk-1");
        answer("app/Tribune/news_list", "{\"result\":1,\"data\":{\"list\":["
                + "{\"id\":41,\"z_id\":11,\"type\":2,\"name\":\"小李评论了你的帖子\",\"ctime\":\"12-02\",\"state\":\"0\"},"
                + "{\"id\":42,\"type\":1,\"name\":\"小李关注了你\",\"ctime\":\"12-03\",\"state\":\"1\"}]}}");
        CommunityActivity community = launch(CommunityActivity.class);
        click(community.findViewById(R.id.rl_message));
        MessageActivity messages = launch(nextStarted());
        waitFor(() -> texts(messages.getWindow().getDecorView()).contains("小李关注了你"));
        String shown = texts(messages.getWindow().getDecorView());
        assertTrue(shown, shown.contains("评论消息") && shown.contains("关注消息"));
        // The list request carries the stored token tk-1.
        assertEquals("tk-1", server.last("app/Tribune/news_list").fields.get("token"));

        RecyclerView rv = messages.findViewById(R.id.rv);
        click(rv.getChildAt(0).findViewById(R.id.item));
        Intent post = nextStarted();
        assertEquals(CommunityDeliteActivity.class.getName(), post.getComponent().getClassName());
        // 41 is the message's own id and 11 its z_id.
        assertEquals("41", post.getStringExtra("news_id"));
        assertEquals("11", post.getStringExtra("community_id"));

        click(rv.getChildAt(1).findViewById(R.id.item));
        Intent page = nextStarted();
        assertEquals(UserCenterActivity.class.getName(), page.getComponent().getClassName());
        // The follow message has no z_id; its page opens as "me" with the message id 42.
        assertEquals("me", page.getStringExtra("type"));
        assertEquals("42", page.getStringExtra("news_id"));
    }
}
