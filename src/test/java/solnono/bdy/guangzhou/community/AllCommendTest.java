/*
 * Opens all comments of post 11 through its ARouter path and checks the list, the comment box and
 * the reply flow. A comment posts app/tribune/discuss with the post id and type 1, clears the box
 * and reloads the list; tapping a comment's reply icon first makes the next send a reply, posted
 * with that comment's id and type 2.
 */
package solnono.bdy.guangzhou.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.community.AllCommendActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** All comments of a post, with their replies; commenting and replying from the list. */
public class AllCommendTest extends CommunityTest {

    @Test
    public void commentsRepliesAndSending() throws Exception {
        SPUtils.getInstance().put("token", "tk-1");
        answer("app/tribune/all_discuss", "{\"result\":1,\"data\":{\"list\":[{\"id\":31,\"user_name\":\"小李\","
                + "\"center\":\"多少钱\",\"ctime\":\"12-02\",\"fabulous\":1,"
                + "\"zi_list\":[{\"user_name\":\"老王\",\"center\":\"面议\"}]}]}}");
        answer("app/tribune/discuss", "{\"result\":1,\"msg\":\"评论成功\"}");
        ARouter.getInstance().build("/community/AllCommendActivity").withString("community_id", "11").navigation();
        AllCommendActivity all = launch(nextStarted());
        waitFor(() -> texts(all.getWindow().getDecorView()).contains("面议"));
        String shown = texts(all.getWindow().getDecorView());
        assertTrue(shown, shown.contains("全部评论") && shown.contains("多少钱") && shown.contains("老王："));
        // The community_id extra is what the list request sends as id.
        assertEquals("11", server.last("app/tribune/all_discuss").fields.get("id"));

        EditText box = all.findViewById(R.id.ed_comment);
        click(all.findViewById(R.id.btn_send));
        // An empty box is refused with a toast before anything is posted.
        assertEquals("请输入评论内容", toast());
        box.setText("还在吗");
        // the comment reloads the list, which then holds it
        answer("app/tribune/all_discuss", "{\"result\":1,\"data\":{\"list\":[{\"id\":31,\"user_name\":\"小李\","
                + "\"center\":\"多少钱\",\"ctime\":\"12-02\",\"fabulous\":1,\"zi_list\":[]},"
                + "{\"id\":32,\"user_name\":\"我\",\"center\":\"还在吗\",\"ctime\":\"12-12\",\"zi_list\":[]}]}}");
        click(all.findViewById(R.id.btn_send));
        RecyclerView comments = all.findViewById(R.id.rv);
        // Two list loads are expected: one at start and one after the comment.
        waitFor(() -> count("app/tribune/all_discuss") == 2 && texts(comments).contains("还在吗"));
        assertEquals("评论成功", toast());
        assertEquals("11", server.last("app/tribune/discuss").fields.get("id"));
        assertEquals("1", server.last("app/tribune/discuss").fields.get("type"));
        // The box is cleared once the comment has succeeded.
        assertEquals("", box.getText().toString());

        pause();
        // The reply icon of row 0 binds the next send to comment 31, so id becomes 31 rather than
        // the post's 11.
        click(comments.getChildAt(0).findViewById(R.id.im_pinglun));
        box.setText("一口价");
        click(all.findViewById(R.id.btn_send));
        waitFor(() -> count("app/tribune/discuss") == 2);
        assertEquals("31", server.last("app/tribune/discuss").fields.get("id"));
        assertEquals("2", server.last("app/tribune/discuss").fields.get("type"));
        assertEquals("一口价", server.last("app/tribune/discuss").fields.get("center"));
    }
}
