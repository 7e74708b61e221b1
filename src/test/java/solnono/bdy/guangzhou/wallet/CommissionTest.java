/*
 * Checks the commission screens against registered replies. The list request carries the stored
 * uid as id with type 1, and the screen shows the total and one member row. Tapping the row opens
 * the details screen with that member's id, which the details request sends back. The recommend
 * screen shows the message text of its reply.
 */
package solnono.bdy.guangzhou.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;

import solnono.bdy.guangzhou.AppTest;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.me.MyYongJinActivity;
import solnono.bdy.guangzhou.activity.me.RecommendActivity;
import solnono.bdy.guangzhou.activity.me.YongJinDeliteActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** Commission: the total and list, one member's details; recommending a friend. */
public class CommissionTest extends AppTest {

    @Test
    public void commissionListDetailsAndRecommend() throws Exception {
        SPUtils.getInstance().put("token", "tk-1");
        // The stored uid, not the token, is what the list request sends as id.
        SPUtils.getInstance().put("uid", "77");
        answer("app/Cons/brokerage", "{\"result\":1,\"data\":{\"brokerage\":\"88.8\",\"list\":"
                + "[{\"id\":9,\"name\":\"李四\",\"count\":\"2\",\"brokerage\":\"10\"}]}}");
        answer("app/Cons/brokerage_dateils", "{\"result\":1,\"data\":{\"list\":[{\"number\":\"NO1\","
                + "\"money\":\"100\",\"scale\":\"10%\",\"fen_money\":\"10\",\"state_val\":\"已到账\"}]}}");
        answer("app/Cons/tuijina", "{\"result\":1,\"msg\":\"您的推荐码：A77\"}");

        MyYongJinActivity commission = launch(MyYongJinActivity.class);
        RecyclerView rv = commission.findViewById(R.id.rv);
        // the empty view is a row too: wait for the member's own
        waitFor(() -> rv.getChildCount() == 1 && texts(rv).contains("李四"));
        String shown = texts(commission.getWindow().getDecorView());
        // The reply's brokerage value is shown behind a label and a yuan sign.
        assertTrue(shown.contains("累计佣金：￥88.8"));
        assertTrue(shown.contains("李四"));
        assertEquals("77", server.last("app/Cons/brokerage").fields.get("id"));
        assertEquals("1", server.last("app/Cons/brokerage").fields.get("type"));

        click(rv.getChildAt(0));
        Intent next = nextStarted();
        // The member id travels as an int extra named member_id; 9 is the row's id from the reply.
        assertEquals(9, next.getIntExtra("member_id", 0));
        YongJinDeliteActivity details = launch(next);
        // Details load asynchronously; once the status text is drawn, the details reply has been
        // shown.
        waitFor(() -> texts(details.getWindow().getDecorView()).contains("已到账"));
        assertTrue(texts(details.getWindow().getDecorView()).contains("￥100"));
        // The details request sends the member id as a string, again with type 1.
        assertEquals("9", server.last("app/Cons/brokerage_dateils").fields.get("id"));
        assertEquals("1", server.last("app/Cons/brokerage_dateils").fields.get("type"));

        RecommendActivity recommend = launch(RecommendActivity.class);
        // This screen shows the reply's msg as it is, not a data field.
        waitFor(() -> texts(recommend.getWindow().getDecorView()).contains("您的推荐码：A77"));
        assertEquals("tk-1", server.last("app/Cons/tuijina").fields.get("token"));
    }
}
