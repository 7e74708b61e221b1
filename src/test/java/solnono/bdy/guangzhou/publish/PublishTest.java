/*
 * Fills the three forms of the main screen's publish tab one field at a time: a rental, a repair
 * shop and a demand. After each step, a submit tap must name the next missing or wrong field by
 * toast. Pickers take their first entry, and the picture goes through the picture selector and the
 * upload reply. Each submit's fields are joined with | and compared to the expected values.
 * openPublishPage sets up the replies, launches the main screen and stores it in main, which
 * openPage, pickPicture and meShown read, so it must run first. A successful submit clears the
 * form and switches to the fragment at index 4.
 */
package solnono.bdy.guangzhou.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import solnono.bdy.guangzhou.AppTest;
import solnono.bdy.guangzhou.MainActivity;
import solnono.bdy.guangzhou.MainTest;
import solnono.bdy.guangzhou.R;
import solnono.bdy.guangzhou.base.FragmentController;
import solnono.bdy.guangzhou.frament.live.DemandFrament;
import solnono.bdy.guangzhou.frament.live.MainTainFrament;
import solnono.bdy.guangzhou.frament.live.RentalSaleFrament;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/** The publish tab: a rental, a repair shop and a demand, each check in the form's order. */
public class PublishTest extends AppTest {

    /**
     * The launched main screen, which stays null until openPublishPage runs.
     */
    private MainActivity main;

    private Fragment openPublishPage(int page) throws Exception {
        MainTest.grant(MainTest.PERMISSIONS);
        SPUtils.getInstance().put("token", "t1");
        MainTest.answerTenders(this);
        // An empty cart, one unit (台, id 7) and one category (挖掘机, id 5) make each picker's first
        // entry known. The upload reply names up/a.jpg.
        answer("app/Wares/cart", "{\"result\":1,\"data\":{\"lsit\":[]}}");
        answer("app/index/get_company", "{\"result\":1,\"data\":{\"list\":[{\"id\":7,\"name\":\"台\"}]}}");
        answer("app/index/get_category", "{\"result\":1,\"data\":{\"list\":[{\"id\":5,\"name\":\"挖掘机\"}]}}");
        answer("app/Common/duo_uplod_img", "{\"result\":1,\"data\":{\"list\":[{\"name\":\"up/a.jpg\"}]}}");
        main = launch(MainActivity.class);
        // The home button shows the publish tab, which is the fragment at index 2.
        click(main.findViewById(R.id.rb_home));
        return openPage(page);
    }

    /** The form at a page of the publish tab. */
    private Fragment openPage(int page) {
        Fragment release = FragmentController.getInstance(main, R.id.frame_layout).getFragment(2);
        ViewPager pager = release.getView().findViewById(R.id.viewpage);
        // Idling the main looper lets the pager create and attach the page's fragment before it is
        // looked up.
        pager.setCurrentItem(page);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Finds the form by its class, chosen from the array by page: 0 for rental, 1 for repair
        // shop, 2 for demand. get throws when no fragment of that class is found.
        Fragment form = release.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getClass() == new Class<?>[]{RentalSaleFrament.class, MainTainFrament.class,
                        DemandFrament.class}[page]).findFirst().get();
        return form;
    }

    private void expect(Fragment form, String toast) {
        // Each check runs on a submit tap, and the toast names the first field that is still
        // missing or wrong.
        click(form.getView().findViewById(R.id.btn));
        assertEquals(toast, toast());
    }

    private void type(Fragment form, int id, String text) {
        ((TextView) form.getView().findViewById(id)).setText(text);
    }

    /**
     * Opens a picker popup of the form and takes its first entry; a row does nothing until its
     * list is loaded (the region list is read on an io thread).
     */
    private void pick(Fragment form, int row) throws Exception {
        // Clicks again on each poll until a popup shows, since early clicks can land before the
        // row's list is ready.
        waitFor(() -> {
            click(form.getView().findViewById(row));
            return latestPopup() != null && latestPopup().isShowing();
        });
        // ok accepts the picker's current entry, which is the first one, as the expected texts
        // show.
        click(latestPopup().getContentView().findViewById(R.id.ok));
    }

    /** Picks one picture through the picture selector, which the form uploads. */
    private void pickPicture(Fragment form) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // A 40 × 30 PNG gives the selector exactly one picture.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "machine.png"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RecyclerView rv = form.getView().findViewById(R.id.rv);
        // The last cell of the form's picture list opens the selector.
        click(rv.getChildAt(rv.getChildCount() - 1));
        Intent request = nextStarted();
        Activity picker = launch(request);
        // The selector's views are found by position: the grid sits under the root's second child,
        // and after the first picture is selected the view at index 2 of the root's first child is
        // tapped.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
        grid.performItemClick(null, 0, 0);
        click(((ViewGroup) root.getChildAt(0)).getChildAt(2));
        // The result goes to the host activity, which passes it on to the form.
        shadowOf(main).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // the form shows its loading dialog until the upload's answer gives it the picture's name
        Dialog upload = ShadowDialog.getLatestDialog();
        // The step is done once the upload has been sent and the loading dialog has closed. Idling
        // then runs what the reply posted.
        waitFor(() -> server.last("app/Common/duo_uplod_img") != null && !upload.isShowing());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private boolean meShown() {
        // The fragment at index 4 is the one shown after a successful submit.
        return !FragmentController.getInstance(main, R.id.frame_layout).getFragment(4).isHidden();
    }

    @Test
    public void publishARental() throws Exception {
        answer("app/index/lease_release", "{\"result\":1,\"msg\":\"发布成功\"}");
        Fragment form = openPublishPage(0);
        expect(form, "请输入标题");
        type(form, R.id.ed_title, "出租挖掘机");
        expect(form, "请选择分类");
        // Picks the category 挖掘机, which is sent as id 5.
        pick(form, R.id.rl_type);
        assertEquals("挖掘机", ((TextView) form.getView().findViewById(R.id.tv_type)).getText().toString());
        expect(form, "请输入公司或姓名");
        type(form, R.id.ed_company, "白云机械");
        expect(form, "请选择单位");
        // The first unit, 台 from the get_company reply, is sent as company_id 7.
        pick(form, R.id.tv_danwei);
        expect(form, "请输入价格");
        type(form, R.id.ed_price, "800");
        expect(form, "请选择所在地区");
        // The area picker takes the first region, which is sent as province 广东, city 广州市 and area
        // 天河区.
        pick(form, R.id.rl_area);
        assertEquals("广东广州市天河区", ((TextView) form.getView().findViewById(R.id.tv_area)).getText().toString());
        expect(form, "请输入详细地址");
        type(form, R.id.ed_area, "天河路1号");
        expect(form, "请输入联系电话");
        // Five digits are refused as a phone number.
        type(form, R.id.ed_mobile, "12345");
        expect(form, "请输入正确的联系电话");
        type(form, R.id.ed_mobile, "13800000000");
        expect(form, "请输入描述内容");
        type(form, R.id.ed_miaoshu, "九成新");
        expect(form, "请选择图片");
        pickPicture(form);
        // The form is still on the publish tab before the submit.
        assertFalse(meShown());

        click(form.getView().findViewById(R.id.btn));
        waitFor(() -> server.last("app/index/lease_release") != null);
        Map<String, String> sent = server.last("app/index/lease_release").fields;
        // The expected values in field order: title, category 5, contact, price, the region in
        // three fields, address, phone, description, uploaded name, company 7 and type 1.
        assertEquals("出租挖掘机|5|白云机械|800|广东|广州市|天河区|天河路1号|13800000000|九成新|up/a.jpg|7|1",
                String.join("|", sent.get("name"), sent.get("category_id"), sent.get("people"), sent.get("price"),
                        sent.get("province"), sent.get("city"), sent.get("area"), sent.get("dateils"),
                        sent.get("phone"), sent.get("describe"), sent.get("image"), sent.get("company_id"),
                        sent.get("type")));
        // Success switches tabs first, and then the toast and the emptied fields are checked.
        waitFor(this::meShown);
        assertEquals("发布成功", toast());
        assertEquals("", ((TextView) form.getView().findViewById(R.id.ed_title)).getText().toString());
        assertEquals("", ((TextView) form.getView().findViewById(R.id.tv_area)).getText().toString());
    }

    @Test
    public void publishARepairShopAndADemand() throws Exception {
        answer("app/index/repair_release", "{\"result\":1,\"msg\":\"入驻成功\"}");
        Fragment form = openPublishPage(1);
        expect(form, "请输入店铺名称");
        type(form, R.id.ed_shop_name, "天河维修");
        expect(form, "请选择分类");
        pick(form, R.id.rl_type);
        expect(form, "请选择地区");
        pick(form, R.id.rl_area);
        expect(form, "请输入详细地址");
        type(form, R.id.ed_area, "天河路2号");
        expect(form, "请输入电话");
        // Seven digits are refused as a phone number.
        type(form, R.id.ed_mobile, "1380000");
        expect(form, "请输入正确的电话");
        type(form, R.id.ed_mobile, "13900000000");
        expect(form, "请输入服务类型");
        type(form, R.id.ed_service_type, "上门维修");
        expect(form, "请输入维修品牌");
        type(form, R.id.ed_brand, "三一");
        expect(form, "请输入描述");
        type(form, R.id.ed_miaoshu, "二十年老店");
        expect(form, "请选择图片");
        pickPicture(form);
        // For the repair shop, the service type is sent as service and the description as
        // introduce.
        click(form.getView().findViewById(R.id.btn));
        waitFor(this::meShown);
        Map<String, String> sent = server.last("app/index/repair_release").fields;
        assertEquals("天河维修|5|广东|广州市|天河区|天河路2号|13900000000|上门维修|up/a.jpg|三一|二十年老店",
                String.join("|", sent.get("name"), sent.get("category_id"), sent.get("province"),
                        sent.get("city"), sent.get("area"), sent.get("dateils"), sent.get("phone"),
                        sent.get("service"), sent.get("image"), sent.get("brand"), sent.get("introduce")));
        assertEquals("入驻成功", toast());
        assertEquals("", ((TextView) form.getView().findViewById(R.id.ed_shop_name)).getText().toString());

        // the demand form, on the same publish tab
        answer("app/index/demand_release", "{\"result\":1,\"msg\":\"需求已发布\"}");
        // After a success the fragment at index 4 is shown, so the home button brings back the
        // publish tab.
        click(main.findViewById(R.id.rb_home));
        Fragment demand = openPage(2);
        expect(demand, "请输入标题");
        type(demand, R.id.ed_title, "求租吊车");
        expect(demand, "请选择分类");
        pick(demand, R.id.rl_type);
        expect(demand, "请选择地区");
        pick(demand, R.id.rl_area);
        expect(demand, "请输入详细地址");
        type(demand, R.id.ed_area, "白云路3号");
        expect(demand, "请输入公司或姓名");
        type(demand, R.id.ed_company, "李工");
        expect(demand, "请输入电话");
        // Letters are refused as a phone number too.
        type(demand, R.id.ed_mobile, "abc");
        expect(demand, "请输入正确的电话");
        type(demand, R.id.ed_mobile, "13700000000");
        expect(demand, "请输入描述");
        type(demand, R.id.ed_miaoshu, "三天");
        // The demand form asks for no picture, so it can be submitted after the description alone.
        assertFalse(meShown());
        click(demand.getView().findViewById(R.id.btn));
        waitFor(this::meShown);
        sent = server.last("app/index/demand_release").fields;
        // The demand sends its contact as people, with no price and no picture.
        assertEquals("求租吊车|5|广东|广州市|天河区|白云路3号|13700000000|李工|三天",
                String.join("|", sent.get("name"), sent.get("category_id"), sent.get("province"),
                        sent.get("city"), sent.get("area"), sent.get("dateils"), sent.get("phone"),
                        sent.get("people"), sent.get("describe")));
        assertEquals("需求已发布", toast());
        // The emptied title shows that the demand form was reset too.
        assertEquals("", ((TextView) demand.getView().findViewById(R.id.ed_title)).getText().toString());
    }
}
