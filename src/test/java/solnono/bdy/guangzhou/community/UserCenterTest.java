/*
 * Walks the member pages reached from the community screen: the user's own page, its following and
 * fans lists, and then another member's page opened from the following list, where following is
 * switched on and off. Each reply is set before the screen that asks for it is launched, and each
 * list step waits until a name from that reply is on screen.
 */
package solnono.bdy.guangzhou.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.community.CommunityActivity;
import solnono.bdy.guangzhou.activity.community.MyAttentionActivity;
import solnono.bdy.guangzhou.activity.community.UserCenterActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** A member's page: own posts, following and fans lists; another member's page and following. */
public class UserCenterTest extends CommunityTest {

    @Test
    public void ownPageListsAndFollowingAnother() throws Exception {
        SPUtils.getInstance().put("token", "tk-1");
        answer("app/tribune/personal", "{\"result\":1,\"data\":{\"user\":{\"id\":8,\"name\":\"老王\","
                + "\"gz_count\":2,\"fans_count\":5,\"cang_count\":1,\"all_fabulous\":9},"
                + "\"list\":[{\"id\":11,\"name\":\"挖机转让\",\"ctime\":\"12-01\",\"user_name\":\"老王\"}]}}");
        answer("app/tribune/my_gz", "{\"result\":1,\"data\":{\"list\":[{\"id\":9,\"name\":\"小李\"}]}}");
        answer("app/tribune/my_fans", "{\"result\":1,\"data\":{\"list\":[{\"id\":10,\"name\":\"小张\"}]}}");
        CommunityActivity community = launch(CommunityActivity.class);
        click(community.findViewById(R.id.im_head));
        UserCenterActivity mine = launch(nextStarted());
        // Waiting on the post title ensures the personal reply has been applied before the counts
        // and buttons are read.
        waitFor(() -> texts(mine.getWindow().getDecorView()).contains("挖机转让"));
        // The follow button is hidden on the member's own page.
        assertEquals(View.GONE, mine.findViewById(R.id.is_guanzhu).getVisibility());
        // fans_count 5 from the reply is shown as it is.
        assertEquals("5", ((TextView) mine.findViewById(R.id.tv_fensi)).getText().toString());

        click(mine.findViewById(R.id.ll_guanzhu));
        MyAttentionActivity following = launch(nextStarted());
        waitFor(() -> texts(following.getWindow().getDecorView()).contains("小李"));
        assertEquals("我的关注", ((TextView) following.findViewById(R.id.tv_title)).getText().toString());
        // The following list asks with the member id 8 from the personal reply.
        assertEquals("8", server.last("app/tribune/my_gz").fields.get("id"));
        assertEquals("2", server.last("app/tribune/my_gz").fields.get("type"));
        // The own page stays open behind the list, so its fans entry can still be clicked.
        click(mine.findViewById(R.id.ll_fensi));
        MyAttentionActivity fans = launch(nextStarted());
        waitFor(() -> texts(fans.getWindow().getDecorView()).contains("小张"));
        assertEquals("我的粉丝", ((TextView) fans.findViewById(R.id.tv_title)).getText().toString());

        // another member's page, opened from the following list
        click(((RecyclerView) following.findViewById(R.id.rv)).getChildAt(0));
        Intent other = nextStarted();
        // The row passes the listed member's id, 9, as a string extra.
        assertEquals("9", other.getStringExtra("member_id"));
        // This reply is set before launch, so the other page's first request gets it.
        answer("app/tribune/thers_core", "{\"result\":1,\"data\":{\"user\":{\"id\":9,\"name\":\"小李\",\"is_gz\":0},\"list\":[]}}");
        UserCenterActivity his = launch(other);
        waitFor(() -> texts(his.getWindow().getDecorView()).contains("小李"));
        assertEquals("9", server.last("app/tribune/thers_core").fields.get("id"));
        // Another member's page hides the collection entry.
        assertEquals(View.GONE, his.findViewById(R.id.ll_shoucang).getVisibility());
        TextView follow = his.findViewById(R.id.is_guanzhu);
        assertEquals("关注", follow.getText().toString());
        click(his.findViewById(R.id.ll_guanzhu));
        // On another member's page the following count opens nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        answer("app/tribune/fans", "{\"result\":1,\"msg\":\"关注成功\"}");
        click(follow);
        // The button text switches from the follow label to the followed label once the reply is
        // handled.
        waitFor(() -> "已关注".equals(follow.getText().toString()));
        assertEquals("9", server.last("app/tribune/fans").fields.get("id"));
        // The result code records the latest choice: 2 after following and 1 after unfollowing.
        assertEquals(2, shadowOf(his).getResultCode());
        answer("app/tribune/fans", "{\"result\":1,\"msg\":\"取消成功\"}");
        click(follow);
        waitFor(() -> "关注".equals(follow.getText().toString()));
        assertEquals(1, shadowOf(his).getResultCode());
    }
}
