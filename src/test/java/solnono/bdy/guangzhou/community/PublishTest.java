/*
 * Drives one full post from the community screen and reads back the publish request field by
 * field. Replies are set for the topic list, the image upload and the publish request, and a PNG
 * is written where the picker can find it. The send screen is then walked through the contact
 * popup, the topic choice, the image pick and the form checks. Each step waits for the request it
 * triggers and for the loading dialog to close, because later steps read what earlier replies
 * filled in.
 */
package solnono.bdy.guangzhou.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.community.CommunityActivity;
import solnono.bdy.guangzhou.activity.community.CommunitySendActivity;
import solnono.bdy.guangzhou.utils.PopWindowMananger;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** Publishing a post: contact popup, topic, the checks of phone, title and content, images. */
public class PublishTest extends CommunityTest {

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void publishWithContactTopicAndImage() throws Exception {
        SPUtils.getInstance().put("token", "tk-1");
        // Topic ids 5 and 6 set here are what cate_id is checked against later, and the uploaded
        // name is what the image field must carry.
        answer("app/tribune/forumcate", "{\"result\":1,\"data\":{\"list\":[{\"id\":5,\"name\":\"二手机\"},{\"id\":6,\"name\":\"求购\"}]}}");
        answer("app/Common/duo_uplod_img", "{\"result\":1,\"data\":{\"list\":[{\"name\":\"up/1.jpg\"}]}}");
        answer("app/tribune/fabu_forum", "{\"result\":1,\"msg\":\"发布成功\"}");
        // A 20 by 20 PNG in the public pictures folder gives the picker one image to list, so its
        // grid has a first cell to click.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "machine.png"))) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        CommunityActivity community = launch(CommunityActivity.class);
        click(community.findViewById(R.id.btn_send));
        // The send button starts the send screen rather than showing it, so its intent is taken
        // and launched by hand.
        Intent open = nextStarted();
        CommunitySendActivity send = launch(open);
        // the screen shows its loading dialog until the topics' answer is in
        Dialog loading = ShadowDialog.getLatestDialog();
        // The dialog is captured before the wait, so the wait ends only once the topics request
        // was made and that same dialog has been dismissed.
        waitFor(() -> server.last("app/tribune/forumcate") != null && !loading.isShowing());

        // the contact popup shows on first focus; yes shows the phone and WeChat rows
        PopWindowMananger popup = PopWindowMananger.getInstance();
        assertEquals("是否发布你的联系方式（方便老铁们与你进一步交流）", text(popup.getView(R.id.text)));
        // Answering yes here is what later makes is_contact 1 and puts the phone into the request.
        click(popup.getView(R.id.tv_queding));
        assertEquals(View.VISIBLE, send.findViewById(R.id.rl_mobile).getVisibility());

        // topic: the second one is picked
        click(send.findViewById(R.id.rl_zhuanti));
        RecyclerView topics = PopWindowMananger.getInstance().getView(R.id.rv);
        // Runs pending main-thread work so the topic list has its rows before the second row is
        // clicked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(topics.getChildAt(1));
        click(PopWindowMananger.getInstance().getView(R.id.tv_queding));
        assertEquals("求购", text(send.findViewById(R.id.tv_zhuanti)));

        // an image from the picker is uploaded at once
        RecyclerView images = send.findViewById(R.id.rv);
        // The last cell of the image list opens the picker, as the started intent that follows
        // shows.
        click(images.getChildAt(images.getChildCount() - 1));
        Intent pick = nextStarted();
        Activity picker = launch(pick);
        GridView grid = findGrid(picker.getWindow().getDecorView());
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // The done button is found by its exact label, which carries the count of picked images,
        // here one.
        click(findText(picker.getWindow().getDecorView(), "完成(1/5)"));
        // Robolectric does not hand a started screen's result back by itself, so the picker's code
        // and intent are delivered to the send screen here.
        shadowOf(send).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitFor(() -> server.last("app/Common/duo_uplod_img") != null && !loading.isShowing());
        // The upload carries the image as base64, so a non-empty field shows the written PNG was
        // read.
        assertFalse(server.last("app/Common/duo_uplod_img").fields.get("base64").isEmpty());

        // the checks, in the order the screen makes them
        String[][] steps = {{"请输入手机号", "ed_mobile", "123"}, {"请输入正确的手机号", "ed_mobile", "13800138000"},
                {"请输入标题", "ed_title", "挖机转让"}, {"请输入内容", "ed_content", "九成新"}};
        // Each row holds the toast expected on the next send click, the id name of the field to
        // fill and the text that clears that check: the empty phone gives the first toast, 123
        // then fails the format check, and 13800138000 lets the title check come next.
        for (String[] step : steps) {
            click(send.findViewById(R.id.btn_send));
            assertEquals(step[0], toast());
            ((EditText) send.findViewById(send.getResources().getIdentifier(step[1], "id", send.getPackageName()))).setText(step[2]);
        }
        // None of the refused clicks above may have reached the publish request.
        assertEquals(0, server.requests().stream().filter(r -> r.path.equals("app/tribune/fabu_forum")).count());
        click(send.findViewById(R.id.btn_send));
        waitFor(send::isFinishing);
        assertEquals("发布成功", toast());
        // The send screen returns result code 1 on a successful post.
        assertEquals(1, shadowOf(send).getResultCode());
        java.util.Map<String, String> sent = server.last("app/tribune/fabu_forum").fields;
        assertEquals("挖机转让", sent.get("name"));
        assertEquals("九成新", sent.get("center"));
        // 6 is the id of the second topic, the one picked.
        assertEquals("6", sent.get("cate_id"));
        assertEquals("1", sent.get("is_contact"));
        assertEquals("13800138000", sent.get("phone"));
        assertEquals("up/1.jpg", sent.get("image"));
    }

    /**
     * Depth-first search that returns the first GridView in pre-order, or null when the tree holds
     * none.
     */
    private static GridView findGrid(View view) {
        if (view instanceof GridView) {
            return (GridView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                GridView found = findGrid(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search for the first TextView whose text equals the string exactly, and buttons
     * match too because Button extends TextView; it returns null when nothing matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
