/*
 * Exercises the post detail screen, opened through ARouter with community_id 11, with POST as the
 * usual answer for app/tribune/forum_dateils. The first test goes through likes, a comment and a
 * reply, a favourite and sharing, each checked by the counter it changes and the request it sends.
 * The other tests open a post without banner, run the contact flow gated by app/index/user_grade,
 * and report a post from the following feed only after a confirm popup.
 */
package solnono.bdy.guangzhou.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.again.VipCenterActivity;
import solnono.bdy.guangzhou.activity.community.CommunityActivity;
import solnono.bdy.guangzhou.activity.community.CommunityDeliteActivity;
import solnono.bdy.guangzhou.utils.PopWindowMananger;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** A post: images and video, likes, comments and replies, favourite, share, report, contact. */
public class PostTest extends CommunityTest {

    /**
     * The two banner entries make a two-page pager showing 1/2; fabulous 4, discuss 1, cang_count
     * 2 and share 0 are the starting counts the first test steps up.
     */
    private static final String POST = "{\"result\":1,\"data\":{\"list\":{\"id\":11,\"uid\":8,\"name\":\"挖机转让\","
            + "\"center\":\"九成新\",\"user_name\":\"老王\",\"juli\":\"1.2km\",\"fabulous\":4,\"discuss\":1,"
            + "\"cang_count\":2,\"share\":0,\"is_contact\":1,\"banner\":[\"http://127.0.0.1:1/a.jpg\","
            + "\"http://127.0.0.1:1/b.mp4\"],\"discuss_list\":[{\"id\":31,\"user_name\":\"小李\","
            + "\"center\":\"多少钱\",\"fabulous\":1}]}}}";

    private CommunityDeliteActivity open() throws Exception {
        return open(POST);
    }

    /**
     * The token is set on each open, and the first comment's 多少钱 is waited for so the details are
     * drawn.
     */
    private CommunityDeliteActivity open(String answer) throws Exception {
        SPUtils.getInstance().put("token", "tk-1");
        answer("app/tribune/forum_dateils", answer);
        ARouter.getInstance().build("/community/CommunityDeliteActivity").withString("community_id", "11").navigation();
        CommunityDeliteActivity post = launch(nextStarted());
        waitFor(() -> texts(post.getWindow().getDecorView()).contains("多少钱"));
        return post;
    }

    /**
     * The text goes out through the box's IME send action, as a keyboard's send key would.
     */
    private static void send(EditText box, String text) {
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    @Test
    public void likeCommentReplyFavouriteAndShare() throws Exception {
        CommunityDeliteActivity post = open();
        assertEquals("1/2", ((TextView) post.findViewById(R.id.tv_index)).getText().toString());
        assertEquals(2, ((ViewPager) post.findViewById(R.id.viewpage)).getAdapter().getCount());
        assertEquals("11", server.last("app/tribune/forum_dateils").fields.get("id"));

        answer("app/tribune/fabulous", "{\"result\":1,\"msg\":\"点赞成功\"}");
        click(post.findViewById(R.id.ll_zan));
        // Liking the post raises 4 to 5 and posts fabulous with type 1; a comment's like then
        // posts its id 31 with type 2 and raises its own 1 to 2.
        waitFor(() -> "5".equals(((TextView) post.findViewById(R.id.tv_zan)).getText().toString()));
        assertEquals("1", server.last("app/tribune/fabulous").fields.get("type"));
        View row = ((RecyclerView) post.findViewById(R.id.rv)).getChildAt(0);
        click(row.findViewById(R.id.im_zan));
        RecyclerView comments0 = post.findViewById(R.id.rv);
        waitFor(() -> "2".equals(((TextView) comments0.getChildAt(0).findViewById(R.id.tv_zan)).getText().toString()));
        assertEquals("31", server.last("app/tribune/fabulous").fields.get("id"));
        assertEquals("2", server.last("app/tribune/fabulous").fields.get("type"));

        EditText box = post.findViewById(R.id.ed_comment);
        send(box, "");
        // An empty box is refused with a toast before any request.
        assertEquals("请输入评论内容", toast());
        answer("app/tribune/discuss", "{\"result\":1,\"msg\":\"评论成功\"}");
        send(box, "还在吗");
        waitFor(() -> "评论成功".equals(toast()));
        assertEquals(1, count("app/tribune/discuss"));
        assertEquals("11", server.last("app/tribune/discuss").fields.get("id"));
        assertEquals("1", server.last("app/tribune/discuss").fields.get("type"));
        assertEquals("还在吗", server.last("app/tribune/discuss").fields.get("center"));
        // This count is the baseline the reply's request is measured against.
        int comments = count("app/tribune/discuss");
        // the comment reloads the post, whose answer sets the like count back to the server's
        TextView likes = post.findViewById(R.id.tv_zan);
        waitFor(() -> count("app/tribune/forum_dateils") == 2 && "4".equals(likes.getText().toString()));
        pause();
        // The reply icon of row 0 makes the next send a reply to comment 31.
        click(((RecyclerView) post.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.im_pinglun));
        // The answer is changed before the reply goes out, so the reload it triggers can be told
        // apart from the earlier ones.
        answer("app/tribune/forum_dateils", POST.replace("\"discuss\":1,", "\"discuss\":2,"));
        send(box, "一口价");
        waitFor(() -> count("app/tribune/discuss") == comments + 1);
        assertEquals("31", server.last("app/tribune/discuss").fields.get("id"));
        assertEquals("2", server.last("app/tribune/discuss").fields.get("type"));
        // the reply reloads the post, now with two comments: its answer comes in before the favourite is counted
        TextView discussed = post.findViewById(R.id.tv_pinglun);
        waitFor(() -> count("app/tribune/forum_dateils") == 3 && "2".equals(discussed.getText().toString()));
        pause();

        answer("app/index/shoucang", "{\"result\":1,\"msg\":\"收藏成功\"}");
        click(post.findViewById(R.id.ll_collection));
        // The favourite raises cang_count 2 to 3 and posts app/index/shoucang with type 5.
        waitFor(() -> "3".equals(((TextView) post.findViewById(R.id.tv_collection)).getText().toString()));
        assertEquals("5", server.last("app/index/shoucang").fields.get("type"));

        // share: the Umeng stand-in answers not shared unless it has an account
        answer("app/index/fenxing", "{\"result\":1,\"data\":{\"name\":\"挖机转让\",\"center\":\"九成新\",\"image\":\"\",\"url\":\"https://www.shop.example/p/11\"}}");
        // The share popup opens after the app/index/fenxing answer; WeChat without an account
        // gives 分享失败 and no jia_share request.
        click(post.findViewById(R.id.ll_share));
        waitFor(() -> latestPopup() != null && latestPopup().isShowing());
        click(latestPopup().getContentView().findViewById(R.id.ll_weixin));
        waitFor(() -> "分享失败".equals(toast()));
        assertEquals(0, count("app/tribune/jia_share"));
        // With a WeChat account set, the same share goes through, posts jia_share with id 11 and
        // raises share 0 to 1.
        UMShareAPI.setAccount(SHARE_MEDIA.WEIXIN, Collections.singletonMap("openid", "o1"));
        try {
            click(post.findViewById(R.id.ll_share));
            waitFor(() -> count("app/index/fenxing") == 2 && latestPopup().isShowing());
            click(latestPopup().getContentView().findViewById(R.id.ll_weixin));
            waitFor(() -> "1".equals(((TextView) post.findViewById(R.id.tv_share)).getText().toString()));
            assertEquals("11", server.last("app/tribune/jia_share").fields.get("id"));
        } finally {
            // Clearing the account in finally keeps later tests without it, even when an assertion
            // above fails.
            UMShareAPI.setAccount(SHARE_MEDIA.WEIXIN, null);
        }
    }

    @Test
    public void aPostWithoutPicturesOpens() throws Exception {
        // The regex removes the whole "banner":[...], entry; [^]]* stops at the first ], which
        // works because neither address contains one.
        CommunityDeliteActivity post = open(POST.replaceFirst("\"banner\":\\[[^]]*],", ""));
        // the post's own texts are shown after its pictures
        assertTrue(texts(post.getWindow().getDecorView()).contains("九成新"));
    }

    @Test
    public void contactTheAuthorThroughTheVipGateAndCopyTheWeChat() throws Exception {
        CommunityDeliteActivity post = open();
        click(post.findViewById(R.id.ll_wx));
        // Before any phone has been fetched, tapping the WeChat row only toasts 失败.
        assertEquals("失败", toast());

        // not a member: the popup offers membership
        answer("app/index/user_grade", "{\"result\":1,\"data\":{\"list\":{\"grade\":3,\"val\":\"开通会员后可联系\"}}}");
        // Confirming first asks app/index/user_grade; grade 3 shows the membership part and asks
        // no phone, as the zero count below proves.
        click(post.findViewById(R.id.btn_recommend));
        PopWindowMananger popup = PopWindowMananger.getInstance();
        assertEquals("是否联系对方？", ((TextView) popup.getView(R.id.text)).getText().toString());
        click(popup.getView(R.id.tv_queding));
        waitFor(() -> popup.getView(R.id.rl_start_vip).getVisibility() == View.VISIBLE);
        assertEquals(0, count("app/index/get_phone"));
        click(popup.getView(R.id.btn_start_vip));
        // The membership button opens VipCenterActivity.
        assertEquals(VipCenterActivity.class.getName(), nextStarted().getComponent().getClassName());

        // a member: the author's phone is called and the WeChat shown and copied
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // With grade 2 the confirm goes on to app/index/get_phone for post 11, dials phone through
        // ACTION_CALL and shows wx after 微信:.
        answer("app/index/user_grade", "{\"result\":1,\"data\":{\"list\":{\"grade\":2}}}");
        answer("app/index/get_phone", "{\"result\":1,\"data\":{\"phone\":\"13800138000\",\"wx\":\"wx_laowang\"}}");
        CommunityDeliteActivity again = open();
        click(again.findViewById(R.id.btn_recommend));
        click(PopWindowMananger.getInstance().getView(R.id.tv_queding));
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800138000", call.getDataString());
        assertEquals("11", server.last("app/index/get_phone").fields.get("id"));
        assertEquals("微信:wx_laowang", ((TextView) again.findViewById(R.id.tv_wx)).getText().toString());
        click(again.findViewById(R.id.ll_wx));
        // Once the phone has been fetched, the WeChat row copies wx to the clipboard and toasts
        // 复制成功.
        assertEquals("复制成功", toast());
        ClipboardManager clip = (ClipboardManager) again.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("wx_laowang", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void reportAPostOnlyAfterConfirming() throws Exception {
        SPUtils.getInstance().put("token", "tk-1");
        // This list answer is set after the base class's empty one, and the test relies on it
        // being the one returned.
        answer("app/tribune/other_list", "{\"result\":1,\"data\":{\"list\":[{\"id\":21,\"name\":\"求购破碎锤\"}]}}");
        answer("app/Tribune/report", "{\"result\":1,\"msg\":\"举报成功\"}");
        View list = FeedTest.page(launch(CommunityActivity.class), 1);
        waitFor(() -> texts(list).contains("求购破碎锤"));
        View row = ((RecyclerView) list.findViewById(R.id.rv)).getChildAt(0);

        click(row.findViewById(R.id.ll_jubao));
        assertEquals("确定要举报贴子吗?", ((TextView) latestPopup().getContentView().findViewById(R.id.text)).getText().toString());
        // Cancelling sends nothing; the second tap reopens the popup and only its confirm posts,
        // so exactly one report request is counted, with the row's id 21.
        click(latestPopup().getContentView().findViewById(R.id.tv_quxiao));
        click(row.findViewById(R.id.ll_jubao));
        assertNotNull(latestPopup());
        click(latestPopup().getContentView().findViewById(R.id.tv_queding));
        waitFor(() -> "举报成功".equals(toast()));
        assertEquals(1, count("app/Tribune/report"));
        assertEquals("21", server.last("app/Tribune/report").fields.get("id"));
    }
}
