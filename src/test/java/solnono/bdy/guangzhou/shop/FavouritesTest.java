/*
 * Checks the favourites screen's pages and the footprints list against stubbed list replies, and
 * that deletes remove the right rows. asked scans every recorded request for a path carrying one
 * field value, so it does not depend on request order. The first test checks the type codes the
 * pages ask with, that one delete removes one row though two delete endpoints are called, and that
 * a type extra selects the posts page. The other tests delete two rows at once on each of four
 * pages and on the footprints list.
 */
package solnono.bdy.guangzhou.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import solnono.bdy.guangzhou.AppTest;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.activity.me.MyCollectionActivity;
import solnono.bdy.guangzhou.activity.me.MyFootPrintActivity;
import solnono.bdy.guangzhou.activity.shop.SpikeDeliteActivity;
import solnono.bdy.guangzhou.base.BaseFragment;
import solnono.bdy.guangzhou.bean.CollentShopBean;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** Favourites (goods, shops, rentals, posts) and footprints: lists, and a swipe deletes one row. */
public class FavouritesTest extends AppTest {

    private boolean asked(String path, String field, String value) {
        // True if any request so far went to path with that field value.
        return server.requests().stream().anyMatch(r -> r.path.equals(path) && value.equals(r.fields.get(field)));
    }

    @Test
    public void favouritesListAndASwipeDeletesOneRow() throws Exception {
        SPUtils.getInstance().put("token", "tk-1");
        answer("app/Cons/cang_list", "{\"result\":1,\"data\":{\"list\":["
                + "{\"id\":1,\"en_id\":11,\"type\":\"1\",\"name\":\"挖掘机A\",\"selling_price\":\"100\",\"market_price\":\"120\"},"
                + "{\"id\":2,\"en_id\":12,\"type\":\"1\",\"name\":\"挖掘机B\",\"selling_price\":\"200\",\"market_price\":\"220\"}]}}");

        MyCollectionActivity favourites = launch(MyCollectionActivity.class);
        RecyclerView goods = favourites.findViewById(R.id.rv);
        // the shops page asks on its own, maybe after the goods are shown
        waitFor(() -> goods.getChildCount() == 2 && asked("app/Cons/cang_list", "type", "7"));
        assertTrue(texts(goods).contains("挖掘机A"));
        // The goods page asks with type 6 and the shops page with type 7.
        assertTrue(asked("app/Cons/cang_list", "type", "6"));
        assertTrue(asked("app/Cons/cang_list", "type", "7"));

        // Deleting the goods row must reach both cang_delete and collection_goods_del.
        deleteAtOnce(goods.getChildAt(0));
        waitFor(() -> server.last("app/Cons/cang_delete") != null
                && server.last("api/goods/collection_goods_del") != null);
        // The delete names the favourite's id (1), not its en_id (11).
        assertEquals("1", server.last("app/Cons/cang_delete").fields.get("id"));
        waitFor(() -> goods.getChildCount() == 1);
        Thread.sleep(300); // both replies in: only one of them removes a row
        pause();
        // With both replies in, the adapter still holds exactly one row.
        assertEquals(1, goods.getAdapter().getItemCount());
        assertTrue(texts(goods).contains("挖掘机B"));
        // The remaining row B opens the goods detail with its en_id, 12, as goods_id.
        click(goods.getChildAt(0).findViewById(R.id.like));
        Intent detail = nextStarted();
        assertEquals(SpikeDeliteActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("12", detail.getStringExtra("goods_id"));

        MyCollectionActivity posts = launch(new Intent(RuntimeEnvironment.getApplication(), MyCollectionActivity.class)
                .putExtra("type", "社区"));
        // The type extra selects page index 3.
        assertEquals(3, ((ViewPager) posts.findViewById(R.id.viewpage)).getCurrentItem());
        // Opening on that page, the screen still asks with types 5 and 1.
        waitFor(() -> asked("app/Cons/cang_list", "type", "5") && asked("app/Cons/cang_list", "type", "1"));
    }

    @Test
    public void twoDeletesSentTogetherEachRemoveTheirOwnRow() throws Exception {
        SPUtils.getInstance().put("token", "tk-1");
        answer("app/Cons/cang_list", "{\"result\":1,\"data\":{\"list\":[{\"id\":1,\"en_id\":11,\"name\":\"A\"},"
                + "{\"id\":2,\"en_id\":12,\"name\":\"B\"},{\"id\":3,\"en_id\":13,\"name\":\"C\"}]}}");
        MyCollectionActivity favourites = launch(MyCollectionActivity.class);
        ViewPager pager = favourites.findViewById(R.id.viewpage);
        // goods, shops, rentals and posts
        for (int tab = 0; tab < 4; tab++) {
            pager.setCurrentItem(tab, false);
            SwipeMenuRecyclerView rv = ((BaseFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab)).getView().findViewById(R.id.rv);
            // At least two laid-out children are needed for getChildAt(0) and getChildAt(1) below.
            waitFor(() -> rv.getAdapter().getItemCount() == 3 && rv.getChildCount() >= 2);
            deleteAtOnce(rv.getChildAt(0), rv.getChildAt(1));
            waitFor(() -> rv.getAdapter().getItemCount() == 1);
            BaseQuickAdapter<?> rows = (BaseQuickAdapter<?>) rv.getOriginAdapter();
            // getOriginAdapter unwraps the swipe list's adapter; the row left must be id 3, so
            // each reply removed its own row.
            assertEquals(3, ((CollentShopBean.DataBean.ListBean) rows.getItem(0)).getId());
        }
    }

    @Test
    public void footprintsListAndASwipeDeletesOne() throws Exception {
        SPUtils.getInstance().put("token", "tk-1");
        answer("app/Cons/zuji_list", "{\"result\":1,\"data\":{\"list\":["
                + "{\"id\":31,\"goods_id\":12,\"name\":\"液压泵\",\"selling_price\":\"80\",\"market_price\":\"90\"},"
                + "{\"id\":32,\"goods_id\":13,\"name\":\"履带\",\"selling_price\":\"60\",\"market_price\":\"70\"},"
                + "{\"id\":33,\"goods_id\":14,\"name\":\"滤芯\",\"selling_price\":\"20\",\"market_price\":\"30\"}]}}");

        MyFootPrintActivity footprints = launch(MyFootPrintActivity.class);
        RecyclerView rv = footprints.findViewById(R.id.rv);
        waitFor(() -> rv.getChildCount() == 3);
        assertTrue(texts(rv).contains("液压泵"));
        // Footprints are requested with a page size of 10.
        assertEquals("10", server.last("app/Cons/zuji_list").fields.get("p_size"));

        // two deletes sent before the first reply each remove their own row
        deleteAtOnce(rv.getChildAt(0), rv.getChildAt(1));
        waitFor(() -> rv.getChildCount() == 1);
        // Each row's delete carries its own id, 31 and 32, and the third row stays.
        assertTrue(asked("app/Cons/zuji_delete", "id", "31") && asked("app/Cons/zuji_delete", "id", "32"));
        assertTrue(texts(rv).contains("滤芯"));
    }
}
