/*
 * Checks two review screens that share one canned reply with a single review holding two photos.
 * The goods reviews are asked for by goods id, and a tap on a photo opens the full-screen viewer
 * with the whole photo list at the tapped position. A tap on the rental listing's review count
 * opens the listing reviews, which are asked for by the listing id.
 */
package solnono.bdy.guangzhou.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.shop.AllEvalauationActivity;
import solnono.bdy.guangzhou.activity.shop.PhotoShowActivity;
import solnono.bdy.guangzhou.activity.shop.ZuLinAndSaleEvaluateActivity;
import solnono.bdy.guangzhou.activity.shop.ZuLinDeliteActivity;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/**
 * Reviews of a goods with their photos full screen, and the reviews of a rental listing.
 */
public class ReviewTest extends ShopTest {

    /**
     * One review with two images, so the photo grid has 2 cells and the viewer counts out of 2.
     */
    private static final String REVIEWS = "{\"result\":1,\"data\":{\"list\":[{\"id\":1,\"user_name\":\"李师傅\",\"xing\":4,\"ctime\":\"2026-12-01\","
            + "\"center\":\"配件质量不错\",\"image\":[\"https://img.example/a.png\",\"https://img.example/b.png\"]}]}}";

    @Test
    public void goodsReviewsOpenTheirPhotosFullScreen() throws Exception {
        answer("app/Wares/all_evaluate", REVIEWS);
        AllEvalauationActivity all = launch(new Intent(RuntimeEnvironment.getApplication(), AllEvalauationActivity.class).putExtra("goods_id", "7"));
        RecyclerView rv = all.findViewById(R.id.rv);
        waitFor(() -> rv.getChildCount() == 1);
        assertEquals("7", sent("app/Wares/all_evaluate", "id"));
        assertTrue(texts(rv).contains("配件质量不错"));

        // Each review row has its own nested photo list with the id rv, found from the row and not
        // from the activity.
        RecyclerView photos = rv.getChildAt(0).findViewById(R.id.rv);
        waitFor(() -> photos.getChildCount() == 2);
        // Child 1 is the second photo. The viewer gets both photos and shows zero-based position 1
        // as "2/2".
        click(photos.getChildAt(1));
        Intent show = started(PhotoShowActivity.class);
        assertEquals(2, ((List<?>) show.getSerializableExtra("dataBean")).size());
        PhotoShowActivity photo = launch(show);
        assertEquals("2/2", text(photo, R.id.tv_index));
    }

    @Test
    public void rentalReviewCountOpensTheListingReviews() throws Exception {
        SPUtils.getInstance().put("token", "t1");
        answer("app/index/lease_dateils", "{\"result\":1,\"data\":{\"list\":{\"id\":31,\"name\":\"挖掘机\",\"appraise_count\":1}}}");
        answer("app/index/all_appraise", REVIEWS);
        ZuLinDeliteActivity detail = launch(new Intent(RuntimeEnvironment.getApplication(), ZuLinDeliteActivity.class).putExtra("id", "31"));
        // The listing name showing means the detail has loaded, so the count view is ready to
        // click.
        waitFor(() -> "挖掘机".equals(text(detail, R.id.tv_name)));
        click(detail.findViewById(R.id.tv_evaluate_count));
        Intent intent = started(ZuLinAndSaleEvaluateActivity.class);
        assertEquals("31", intent.getStringExtra("goods_id"));
        ZuLinAndSaleEvaluateActivity reviews = launch(intent);
        // The listing reviews show inside the view pager, and the request carries the listing id
        // 31.
        waitFor(() -> texts(reviews.findViewById(R.id.viewpage)).contains("李师傅"));
        assertEquals("31", sent("app/index/all_appraise", "id"));
    }
}
