/*
 * Reviews the goods of order 2. The screen loads its goods and refuses to submit without text. It
 * takes a photo from the picture picker and uploads it, then submits the stars, the text and the
 * uploaded name in one JSON string. find searches a view tree for the picker's grid and its done
 * button, since both are reached only through the picker's window.
 */
package solnono.bdy.guangzhou.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Predicate;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.junit.Test;

import solnono.bdy.guangzhou.AppTest;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** Reviewing an order's goods with stars, text and a photo; text is required. */
public class ReviewTest extends AppTest {

    /**
     * Searches depth first, each parent before its children, and returns the first view that
     * matches, or null when none does.
     */
    private static View find(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void starsTextAndPhoto() throws Exception {
        SPUtils.getInstance().put("token", "t1");
        // One 40 × 40 PNG in the shared pictures folder gives the picker a single image to show.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "filter.png"))) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        answer("app/Door/evaluate_view", "{\"result\":1,\"data\":{\"list\":[{\"id\":\"11\",\"name\":\"滤芯1\",\"image\":\"\"}]}}");
        answer("app/Common/duo_uplod_img", "{\"result\":1,\"data\":{\"list\":[{\"name\":\"up/1.png\"}]}}");
        answer("app/Door/evaluate", "{\"result\":1,\"msg\":\"评价成功\"}");
        ARouter.getInstance().build("/shop/GoCommentActivity").withString("order_on", "2")
                .withString("type", "orderframent").navigation();
        Activity review = launch(nextStarted());
        RecyclerView rv = review.findViewById(R.id.rv);
        // The goods row is bound once the evaluate_view reply has arrived, and that request
        // carries the order id 2.
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        assertEquals("2", server.last("app/Door/evaluate_view").fields.get("id"));
        View row = rv.findViewHolderForAdapterPosition(0).itemView;

        click(review.findViewById(R.id.btn_comfirm));
        assertEquals("请输入评论内容", toast());
        assertNull(server.last("app/Door/evaluate"));

        RecyclerView photos = row.findViewById(R.id.rv);
        // The last cell of a row's photo list is the add tile, which opens the picker for result.
        click(photos.findViewHolderForAdapterPosition(photos.getAdapter().getItemCount() - 1).itemView);
        Intent pick = shadowOf(review).getNextStartedActivityForResult().intent;
        Activity picker = launch(pick);
        GridView grid = (GridView) find(picker.getWindow().getDecorView(), v -> v instanceof GridView);
        // Selecting the first image and then the view whose text starts with 完成 returns that image
        // to the review.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        click(find(picker.getWindow().getDecorView(),
                v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith("完成")));
        // The picker's result is handed to the review screen, which sends the photo
        // base64-encoded.
        shadowOf(review).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        waitFor(() -> server.last("app/Common/duo_uplod_img") != null);
        assertFalse(server.last("app/Common/duo_uplod_img").fields.get("base64").isEmpty());

        // the upload's reply puts the photo before the add tile, and its name into the review
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null && ((RecyclerView) rv.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.rv)).getAdapter().getItemCount() == 2);
        // The row is read again because the upload reply rebinds it.
        row = rv.findViewHolderForAdapterPosition(0).itemView;
        ((MaterialRatingBar) row.findViewById(R.id.library_tinted_wide_ratingbar)).setRating(4);
        ((EditText) row.findViewById(R.id.ed_content)).setText("质量很好");
        click(review.findViewById(R.id.btn_comfirm));
        waitFor(review::isFinishing);
        String sent = server.last("app/Door/evaluate").fields.get("date");
        // The rating of 4 is sent as the string 4.0, together with the goods id, the text under
        // center and the uploaded name.
        assertTrue(sent, sent.contains("\"id\":\"11\"") && sent.contains("\"center\":\"质量很好\"")
                && sent.contains("\"xing\":\"4.0\"") && sent.contains("\"image\":\"up/1.png\""));
        assertEquals("评价成功", toast());
        // The screen closes with result code 2, after the success toast.
        assertEquals(2, shadowOf(review).getResultCode());
    }
}
