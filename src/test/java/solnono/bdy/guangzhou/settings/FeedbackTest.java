/*
 * Feedback is refused first without pictures, then without text. Picking two images through the
 * grid's last cell uploads both in one multi-image request whose base64 field joins them with a
 * pipe. The names from that answer are sent with the text as one comma-joined image field.
 */
package solnono.bdy.guangzhou.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static solnono.bdy.guangzhou.settings.SettingsTest.type;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import solnono.bdy.guangzhou.AppTest;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.me.FeedbackActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** Feedback with photos: pictures first, then the text; every uploaded picture goes with it. */
public class FeedbackTest extends AppTest {

    @Test
    public void sendsFeedbackWithItsPhotos() throws Exception {
        SPUtils.getInstance().put("token", "tk-1");
        answer("app/Common/duo_uplod_img", "{\"result\":1,\"data\":{\"list\":[{\"name\":\"a.png\"},{\"name\":\"b.png\"}]}}");
        answer("app/Cons/opinion", "{\"result\":1,\"msg\":\"提交成功\"}");
        Activity feedback = launch(FeedbackActivity.class);
        View send = feedback.findViewById(R.id.btn_confirm);
        // The first press has nothing picked, so the picture check comes before the text check.
        click(send);
        assertEquals("请上传相关图片", toast());

        RecyclerView pictures = feedback.findViewById(R.id.rv);
        // The last child is the add cell. After two picks the adapter holds 3 items: two photos
        // plus that cell.
        click(pictures.getChildAt(pictures.getChildCount() - 1));
        SettingsTest.pick(feedback, "one", "two");
        assertEquals(3, pictures.getAdapter().getItemCount());
        // the names come back with the upload's answer, when its loading dialog closes
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Splitting on the pipe gives one piece per picked image: two.
        assertEquals(2, server.last("app/Common/duo_uplod_img").fields.get("base64").split("\\|").length);

        click(send);
        assertEquals("请输入反馈内容", toast());
        // The missing-text refusal sent no opinion request.
        assertNull(server.last("app/Cons/opinion"));
        type(feedback, R.id.ed_content, "发货太慢");
        click(send);
        waitFor(feedback::isFinishing);
        assertEquals("提交成功", toast());
        Map<String, String> sent = server.last("app/Cons/opinion").fields;
        assertEquals("tk-1", sent.get("token"));
        assertEquals("发货太慢", sent.get("center"));
        // The names from the upload answer are sent in their order, joined with a comma.
        assertEquals("a.png,b.png", sent.get("image"));
    }
}
