package solnono.bdy.guangzhou.base.request;

import android.annotation.SuppressLint;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import solnono.bdy.guangzhou.App;
import solnono.bdy.guangzhou.base.data.BaseView;
import solnono.bdy.guangzhou.base.data.MyObserver;
import solnono.bdy.guangzhou.bean.GroupAndBannerBean;
import solnono.bdy.guangzhou.bean.GroupBuyBannerBean;
import solnono.bdy.guangzhou.bean.GroupBuyListBean;
import solnono.bdy.guangzhou.bean.LiveBannerBean;
import solnono.bdy.guangzhou.bean.LiveListBean;
import solnono.bdy.guangzhou.bean.LiveandBannerBean;
import solnono.bdy.guangzhou.bean.ShopToDayBean;
import solnono.bdy.guangzhou.bean.SignPhotoBean;
import solnono.bdy.guangzhou.bean.ToDayHotSaleBean;
import solnono.bdy.guangzhou.bean.ToDayOfferBean;
import solnono.bdy.guangzhou.bean.UpDuoTuBean;
import solnono.bdy.guangzhou.utils.util.FilesUtil;
import solnono.bdy.guangzhou.utils.util.SPUtils;

/**
 * Single entry point for the app's HTTP calls. Each public method starts one request and hands its
 * result to a MyObserver built from the given BaseView and requestCode, so one view can tell
 * several replies apart by that code.
 */
public class CommonApi {

    /**
     * Built once per instance from the shared OkHttp client and Retrofit setup. Every method below
     * goes through this one proxy.
     */
    private CommonApiService service = HttpUtils.getRetrofit(HttpUtils.getOkhttp()).create(CommonApiService.class);

    /**
     * Creates the shared instance on first use and returns the same object after that. The second
     * null check inside the lock stops two threads that both saw null from each building their own
     * instance.
     */
    public static CommonApi getInstance() {
        if (instance == null) {
            synchronized (CommonApi.class) {
                if (instance == null) {
                    instance = new CommonApi();
                }
            }
        }
        return instance;
    }

    /**
     * Holds the object that getInstance hands out. It stays null until the first getInstance call.
     */
    public static CommonApi instance;

    /**
     * Common path for nearly every request. The network call runs on the io scheduler, and the
     * reply is delivered on the Android main thread, so MyObserver can touch views. The raw
     * Observable type lets any reply bean pass through here.
     */
    private void sub(Observable observable, BaseView baseView, int requestCode) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver(baseView, requestCode));

    }

    private Consumer<Throwable> errorTo(final BaseView baseView, final int requestCode) {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Observable.error(throwable).subscribe(new MyObserver(baseView, requestCode));
            }
        };
    }

    /**
     * 获取验证码
     */
    public void get_code(String phone, BaseView baseView, int requestCode) {
        sub(service.get_code(phone), baseView, requestCode);
    }

    /**
     * 文本
     */
    public void code(String req, BaseView baseView, int requestCode) {
        sub(service.code(req, 1), baseView, requestCode);
    }

    /**
     * 验证验证码
     */
    public void bool_sms(String mobile, String code, BaseView baseView, int requestCode) {
        sub(service.bool_sms(mobile, code), baseView, requestCode);
    }

    /**
     * 注册
     */
    public void registered(String name, String pass, String code, BaseView baseView, int requestCode) {
        sub(service.registered(name, pass, code), baseView, requestCode);
    }

    /**
     * 个人中心
     */
    public void number_view(BaseView baseView, int requestCode) {
        sub(service.number_view(), baseView, requestCode);
    }

    /**
     * 我的号码
     */
    public void my_number(String token, int p, int pSize, BaseView baseView, int requestCode) {
        sub(service.my_number(token, p, pSize), baseView, requestCode);
    }

    /**
     * 余额支付
     */
    public void number_pay(String type, String order_id, String order_type, String token, BaseView baseView, int requestCode) {
        sub(service.number_pay(type, order_id, order_type, token), baseView, requestCode);
    }

    /**
     * 获取登录返回值
     */
    public void login_code(String req, String phone, BaseView baseView, int requestCode) {
        sub(service.login_code(req, phone), baseView, requestCode);
    }

    /**
     * 绑定手机号
     */
    public void geng_phone(String token, String mobile, String code, BaseView baseView, int requestCode) {
        sub(service.geng_phone(token, mobile, code), baseView, requestCode);
    }

    /**
     * 绑定
     */
    public void app_phone(String token, String req, String openId, String phone, String oauth,
                          String province, String city, String oauth_avater, BaseView baseView, int requestCode) {
        // The service takes oauth second, ahead of req, so the argument order here differs from
        // this method's own parameter order on purpose. Keep the two in step if either signature
        // changes.
        sub(service.app_phone(token, oauth, req, openId, phone, province, city, oauth_avater), baseView, requestCode);
    }

    /**
     * 登录
     */
    public void login(String phone, String pass, BaseView baseView, int requestCode) {
        sub(service.login(phone, pass), baseView, requestCode);
    }

    public void wx_login(String oauthToken, BaseView baseView, int requestCode) {
        sub(service.wx_login(oauthToken), baseView, requestCode);
    }

    /**
     * 退出登录
     */
    public void out_login(String token, BaseView baseView, int requestCode) {
        sub(service.out_login(token), baseView, requestCode);
    }

    /**
     * 协议
     */
    public void content(int id, BaseView baseView, int requestCode) {
        sub(service.content(id), baseView, requestCode);
    }

    /**
     * 精选
     */
    public void index(String token, String city, String end, String keyword, BaseView baseView, int requestCode) {
        sub(service.index(token, city, end, keyword), baseView, requestCode);
    }

    /**
     * 首页精选分类
     */
    public void get_category(int req, BaseView baseView, int requestCode) {
        sub(service.get_category(req), baseView, requestCode);
    }

    /**
     * 发布客房出租
     */
    public void lease_release(String token, String title, String price, String platform, String type, String man_num, String address,
                              String toilet, String bath, String bed, String parking, String desc, String tel, String images,
                              String images_env, int category_id, String longitude, String latitude, BaseView baseView, int requestCode) {
        sub(service.lease_release(token, title, price, platform, type, man_num, address, toilet,
                bath, bed, parking, desc, tel, images, images_env, category_id, longitude, latitude), baseView, requestCode);
    }

    /**
     * 找房发布
     */
    public void repair_release(String token, String name, String type, String longitude, String latitude, String material, String availability_date,
                               String min_price, String max_price, String man_num, String remark, String demand, String tel, String address,
                               BaseView baseView, int requestCode) {
        sub(service.repair_release(token, name, type, longitude, latitude, material, availability_date, min_price, max_price, man_num,
                remark, demand, tel, address), baseView, requestCode);
    }

    /**
     * 饭店出租发布
     */
    public void demand_release(String token, String name, String type, String longitude, String latitude, String availability_date, String hold_num,
                               String price, String trail, String poster_time, String additional, BaseView baseView, int requestCode) {
        sub(service.demand_release(token, name, type, longitude, latitude, availability_date, hold_num,
                price, trail, poster_time, additional), baseView, requestCode);
    }

    /**
     * 保级多图上传
     */
    public void uplod_img(String token,int type, BaseView baseView, int requestCode) {
        sub(service.uplod_img(token,type), baseView, requestCode);
    }
    public void duo_uplod_img(String token, BaseView baseView, int requestCode) {
        sub(service.duo_uplod_img(token), baseView, requestCode);
    }

    /**
     * 客房拍卖详情
     * <p>
     * 移动酒店详情
     * 办公拍卖详情
     */
    public void lease_business_dateils(String token, String id, String category_id, String longitude, String latitude, BaseView baseView, int requestCode) {
        sub(service.lease_business_dateils(token, id, category_id, longitude, latitude), baseView, requestCode);
    }

    /**
     * 其他拍卖详情
     */
    public void lease_dateils(String token, String id, String longitude, String latitude, BaseView baseView, int requestCode) {
        sub(service.lease_dateils(token, id, longitude, latitude), baseView, requestCode);
    }

    /**
     * 保修详情
     */
    public void repair_dateils(String token, String id, BaseView baseView, int requestCode) {
        sub(service.repair_dateils(token, id), baseView, requestCode);
    }

    /**
     * 个人认证审核状态
     */
    public void user_grade(String token, BaseView baseView, int requestCode) {
        sub(service.user_grade(token), baseView, requestCode);
    }

    /**
     * 交流
     */
    public void community(String token, String oauth_avater, int category_id, int keyword, String longitude, String latitude, BaseView baseView, int requestCode) {
        sub(service.community(token, oauth_avater, category_id, keyword, longitude, latitude), baseView, requestCode);
    }

    /**
     * 我要加盟
     */
    public void jia_share(String token, BaseView baseView, int requestCode) {
        sub(service.jia_share(token), baseView, requestCode);
    }

    /**
     * 创建
     */
    public void other_list(String token, String oauth_code, String oauth_avater, int category_id, int keyword, String longitude, String latitude, BaseView baseView, int requestCode) {
        sub(service.other_list(token, oauth_code, oauth_avater, category_id, keyword, longitude, latitude), baseView, requestCode);
    }

    public void get_phone(String token, String name, int category_id, BaseView baseView, int requestCode) {
        sub(service.get_phone(token, name, category_id), baseView, requestCode);
    }

    public void get_phone(String token, String name, int category_id, int status, BaseView baseView, int requestCode) {
        sub(service.get_phone(token, name, category_id, status), baseView, requestCode);
    }

    /**
     * 创建
     */
    public void repair_list(String token, int category_id, int keyword, String longitude, String latitude, String product_id, BaseView baseView, int requestCode) {
        sub(service.repair_list(token, category_id, keyword, longitude, latitude, product_id), baseView, requestCode);
    }

    /**
     * 收藏多个
     */
    public void shoucang(String token, String category_id, int lng, BaseView baseView, int requestCode) {
        sub(service.shoucang(token, category_id, lng), baseView, requestCode);
    }

    /**
     * 选择公司
     */
    public void get_company(BaseView baseView, int requestCode) {
        sub(service.get_company(), baseView, requestCode);
    }

    /**
     * 二手交易
     */
    public void type(BaseView baseView, int requestCode) {
        sub(service.type(), baseView, requestCode);
    }

    /**
     * 查询附近
     */
    public void theme(String token, BaseView baseView, int requestCode) {
        sub(service.theme(token), baseView, requestCode);
    }

    public void theme_goods(String token, String category_id, String longitude, int longitude1, BaseView baseView, int requestCode) {
        sub(service.theme_goods(token, category_id, longitude, longitude1), baseView, requestCode);
    }

    public void search(String token, int longitude, BaseView baseView, int requestCode) {
        sub(service.search(token, longitude), baseView, requestCode);
    }

    public void goods_list(String token, String typeId, String key, String price, String min_price,
                           String max_price, String palace, String city, String sort, int page,int page_size,String token_appkey ,String timestamp ,BaseView baseView, int requestCode) {
        sub(service.goods_list(token, typeId, key, price, min_price, max_price, palace, city, sort, page, page_size, token_appkey , timestamp), baseView, requestCode);
    }

    /**
     * Map-based variant of goods_list. Every key is always sent, so arguments left null still
     * appear as keys with null values in the map.
     */
    public void goods_list(String token,String category_id,String val, String purchase, String price,String price_low,String price_high,String city,int pageIndex,int pageSize, BaseView baseView, int requestCode) {
        HashMap<String, String> map = new HashMap();
        map.put("token",token);
        map.put("val",val);
        map.put("city",city);
        // Page numbers are turned into strings by concatenation. For example, pageIndex 2 and
        // pageSize 10 become "2" and "10".
        map.put("p",""+pageIndex);
        map.put("p_size",""+pageSize);
        map.put("category_id",category_id);
        map.put("purchase",purchase);
        map.put("price",price);
        map.put("price_low",price_low);
        map.put("price_high",price_high);
        sub(service.goods_list(map),baseView,requestCode);
    }

    public void goodslist(String token,String typeId, String key, String price, String min_price, String max_price, String palace, String city, String sort, int page, int page_size, BaseView baseView, int requestCode) {
        sub(service.goodslist(token,typeId, key, price, min_price, max_price,palace,city,sort,page,page_size), baseView, requestCode);
    }

    /**
     * 论坛筛选
     */
    public void xuan_cku(String token, String category_id, BaseView baseView, int requestCode) {
        sub(service.xuan_cku(token, category_id), baseView, requestCode);
    }

    public void goods_filter(String token, BaseView baseView, int requestCode) {
        sub(service.goods_filter(token), baseView, requestCode);
    }

    public void address(String token, int page, int pageSize, BaseView baseView, int requestCode) {
        sub(service.address(token, page, pageSize), baseView, requestCode);
    }

    public void qh_city(String token, BaseView baseView, int requestCode) {
        sub(service.qh_city(token), baseView, requestCode);
    }

    public void update_city(String token, String name, BaseView baseView, int requestCode) {
        sub(service.update_city(token, name), baseView, requestCode);
    }


    public void peijianshop(String token, BaseView baseView, int requestCode) {
        sub(service.peijianshop(token), baseView, requestCode);
    }

    /**
     * 帖子详情
     */
    public void tout_dateils(String token, BaseView baseView, int requestCode) {
        sub(service.tout_dateils(token), baseView, requestCode);
    }

    /**
     * 论告类型
     */
    public void gengduo_cate(String token, BaseView baseView, int requestCode) {
        sub(service.gengduo_cate(token), baseView, requestCode);
    }

    /**
     * 医论类型
     */
    public void machine(String token, String keyword, int category_id, int lng, BaseView baseView, int requestCode) {
        sub(service.machine(token, keyword, category_id, lng), baseView, requestCode);
    }

    /**
     * 添加地址
     */
    public void address_add(String token, String contact_name, String contact_mobile, String province_id, String city_id, String area_id, String address, BaseView baseView, int requestCode) {
        sub(service.address_add(token, contact_name, contact_mobile, province_id, city_id, area_id, address), baseView, requestCode);
    }

    /**
     * 修改地址
     */
    public void address_edit(String token, String id, String contact_name, String contact_mobile, String province_id, String city_id, String area_id, String address, BaseView baseView, int requestCode) {
        sub(service.address_edit(token, id, contact_name, contact_mobile, province_id, city_id, area_id, address), baseView, requestCode);
    }

    /**
     * 删除地址
     */
    public void address_delete(String token, int lng, BaseView baseView, int requestCode) {
        sub(service.address_delete(token, lng), baseView, requestCode);
    }

    /**
     * 修改密码
     */
    public void pay_password(String token, String pay_pwd, BaseView baseView, int requestCode) {
        sub(service.pay_password(token, pay_pwd), baseView, requestCode);
    }

    /**
     * 验证码
     */
    public void set_pay_pass(String token, String pay_pwd, String requestCode, String mobile, BaseView baseView, int code) {
        // The String named requestCode is a form value sent to the server. The int named code is
        // the value MyObserver reports back to the view.
        sub(service.set_pay_pass(token, pay_pwd, requestCode, mobile), baseView, code);
    }

    /**
     * 修改密码
     */
    public void password(String token, String oldPassword, String password, BaseView baseView, int requestCode) {
        // The service expects the new password first, then the token, then the old password. This
        // is not the order this method takes them in.
        sub(service.password(password,token, oldPassword), baseView, requestCode);
    }

    /**
     * 协议
     */
    public void about_us(BaseView baseView, int requestCode) {
        sub(service.about_us(), baseView, requestCode);
    }

    public void popular_search(BaseView baseView, int requestCode) {
        sub(service.popular_search(), baseView, requestCode);
    }

    public void member(String token, BaseView baseView, int requestCode) {
        sub(service.member(token), baseView, requestCode);
    }

    /**
     * 会员中心优惠券
     */
    public void info(String token, BaseView baseView, int requestCode) {
        sub(service.info(token), baseView, requestCode);
    }

    /**
     * 基本信息
     */
    public void update_date(String token, int status, String birthday, BaseView baseView, int requestCode) {
        sub(service.update_date(token, status, birthday), baseView, requestCode);
    }

    /**
     * 编辑基本信息
     */
    public void update(String name, String age, String token, BaseView baseView, int requestCode) {
        sub(service.update(name, age, token), baseView, requestCode);
    }

    /**
     * 上传图片
     */
    public void upload(File file, BaseView baseView, int requestCode) {
        // A null file sends nothing, and the view gets no callback for this requestCode.
        if (file != null) {
            // The whole file goes in one multipart part named "file", using the file's own name.
            RequestBody mFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), mFile);
            sub(service.upload(part),baseView, requestCode);
        }


    }

    /**
     * The subscription result is not kept, so the lint warning about an ignored Disposable is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    public void edphoto(File file, String token, BaseView baseView, int requestCode) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // Two calls run in sequence. The upload goes first, and its returned id is then passed to
        // service.logo. The logo call only starts after the upload has answered.
        service.upload(part)
                .flatMap(new Function<SignPhotoBean, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<Base> apply(SignPhotoBean signPhotoBean) throws Exception {
                        // The image URL, domain plus path, is saved under "logo" as soon as the
                        // upload returns. This happens before the logo request finishes.
                        SPUtils.getInstance().put("logo",signPhotoBean.getDataX().getUpload().getDomain_image()+signPhotoBean.getDataX().getUpload().getPath());
                        return service.logo(signPhotoBean.getDataX().getUpload().getId(), token);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    // The chained result reaches this Consumer on the main thread. It is wrapped
                    // in a new Observable so it can reach the view through MyObserver, the same
                    // way as the plain sub path.
                    @Override
                    public void accept(final Object o) throws Exception {
                        Observable.create(new ObservableOnSubscribe<Base>() {
                            @Override
                            public void subscribe(ObservableEmitter<Base> emitter) throws Exception {
                                // The emitter calls onNext only and never completes, so MyObserver
                                // gets exactly one item for this request.
                                emitter.onNext((Base) o);
                            }
                        }).subscribe(new MyObserver(baseView,requestCode));
                    }
                }, errorTo(baseView, requestCode));

    }


    /**
     * Each path is first turned into a file by FilesUtil.getSmallBitmap. All files then go into
     * one form request, each as a repeated "file[]" part. For example, three paths give three
     * parts under the same field name.
     */
    public void uploads(List<String> list, BaseView baseView, int requestCode){
        MultipartBody.Builder mbody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // An empty list still sends a request, with a form body that has no file parts.
        for (int i = 0; i < list.size(); i++) {
            File file = FilesUtil.getSmallBitmap(App.getInstance(), list.get(i));
            mbody.addFormDataPart("file[]", file.getName(), RequestBody.create(MediaType.parse("image/*"),file));
        }
        MultipartBody body =  mbody.build();
        sub(service.uploads(body), baseView, requestCode);
    }



    public void receive_news_offer(String s, BaseView baseView, int requestCode) {
        sub(service.receive_news_offer(s), baseView, requestCode);
    }

    /**
     * 兴趣标签
     */
    public void interest_label(BaseView baseView, int requestCode) {
        sub(service.interest_label(), baseView, requestCode);
    }

    /**
     * 消息中心
     */
    public void message_reward(String token, int p, int pSize, BaseView baseView, int requestCode) {
        sub(service.message_reward(token, p, pSize), baseView, requestCode);
    }

    /**
     * 系统
     */
    public void system_reward(String token, int p, int pSize, BaseView baseView, int requestCode) {
        sub(service.system_reward(token, p, pSize), baseView, requestCode);
    }

    /**
     * 系统
     */
    public void select(String token, String p, String pSize, BaseView baseView, int requestCode) {
        sub(service.select(token, p, pSize), baseView, requestCode);
    }

    /**
     * 商品列表
     */
    public void goods_product(String token, String p, String category_id, String keyword, BaseView baseView, int requestCode) {
        sub(service.goods_product(token, p, category_id, keyword), baseView, requestCode);
    }

    public void collection_shop(String token, String p, BaseView baseView, int requestCode) {
        sub(service.collection_shop(token, p), baseView, requestCode);
    }

    /**
     * 收藏中心
     */
    public void cang_list(String token, int category_id, int lng, int keyword, BaseView baseView, int requestCode) {
        sub(service.cang_list(token, category_id, lng, keyword), baseView, requestCode);
    }

    /**
     * 删除收藏
     */
    public void del_collect(String token, String category_id, BaseView baseView, int requestCode) {
        sub(service.del_collect(token, category_id), baseView, requestCode);
    }

    public void collection_goods_del(String token, String category_id, BaseView baseView, int requestCode) {
        sub(service.collection_goods_del(token, category_id), baseView, requestCode);
    }

    public void collection_goods(String token, String longitude, BaseView baseView, int requestCode) {
        sub(service.collection_goods(token, longitude), baseView, requestCode);
    }

    /**
     * 店铺收藏列表
     */
    public void collection_shop_list(String token, int category_id, int lng, BaseView baseView, int requestCode) {
        sub(service.collection_shop_list(token, category_id, lng), baseView, requestCode);
    }

    /**
     * 取消收藏
     */
    public void collection_shop_del(String token, String longitude, BaseView baseView, int requestCode) {
        sub(service.collection_shop_del(token, longitude), baseView, requestCode);
    }

    /**
     * 足迹列表
     */
    public void wo_footprint(String token, int category_id, int lng, BaseView baseView, int requestCode) {
        sub(service.wo_footprint(token, category_id, lng), baseView, requestCode);
    }

    /**
     * 删除足迹
     */
    public void wo_footprint_del(String token, String category_id, BaseView baseView, int requestCode) {
        sub(service.wo_footprint_del(token, category_id), baseView, requestCode);
    }



    /**
     * 规则
     */
    public void integra(BaseView baseView, int requestCode) {
        sub(service.integra(), baseView, requestCode);
    }

    /**
     * 优惠卷规则
     */
    public void coupon(BaseView baseView, int requestCode) {
        sub(service.coupon(), baseView, requestCode);
    }


    /**
     * 搜索店铺
     */
    public void search_shop(String token, int p, int lng, BaseView baseView, int requestCode) {
        sub(service.search_shop(token, p, lng), baseView, requestCode);
    }

    /**
     * 店铺首页
     */
    public void shop_home(String token, String category_id, BaseView baseView, int requestCode) {
        sub(service.shop_home(token, category_id), baseView, requestCode);
    }


    /**
     * 分类下的菜单
     */
    public void get_shop_cate(String token, String category_id, BaseView baseView, int requestCode) {
        sub(service.get_shop_cate(token, category_id), baseView, requestCode);
    }

    /**
     * 今日
     */
    public void shop_toDay(String token, int category_id, int lng,int pageSize, BaseView baseView, final int requestCode) {
        // The two requests run together. zip emits one ShopToDayBean only after both have
        // returned. If either one fails, no combined bean is produced.
        Observable.zip(service.today_offer(token, category_id), service.goods_sellingr(token, lng,pageSize), new BiFunction<ToDayOfferBean, ToDayHotSaleBean, Object>() {
            @Override
            public ShopToDayBean apply(ToDayOfferBean toDayOfferBean, ToDayHotSaleBean toDayOfferBean2) throws Exception {
                ShopToDayBean shopToDayBean = new ShopToDayBean();
                shopToDayBean.setHotSaleBean(toDayOfferBean2);
                shopToDayBean.setOfferBean(toDayOfferBean);
                // The combined bean has no server status of its own, so result is set to 1 here.
                shopToDayBean.setResult(1);
                return shopToDayBean;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    // The combined bean is passed on inside a one-item Observable, so the view
                    // receives it through MyObserver on the main thread.
                    @Override
                    public void accept(final Object o) throws Exception {
                        Observable.create(new ObservableOnSubscribe<ShopToDayBean>() {
                            @Override
                            public void subscribe(ObservableEmitter<ShopToDayBean> emitter) throws Exception {
                                emitter.onNext((ShopToDayBean) o);
                            }
                        }).subscribe(new MyObserver(baseView, requestCode));
                    }
                }, errorTo(baseView, requestCode));
    }

    /**
     * 热卖商品
     */
    public void goods_sellingr(String token, int page, int page_size, BaseView baseView, int requestCode) {
        sub(service.goods_sellingr(token, page, page_size), baseView, requestCode);
    }


    /**
     * 账号信息
     */
    public void wo_info(String token, BaseView baseView, int requestCode) {
        sub(service.wo_info(token), baseView, requestCode);
    }

    public void get_all_area(String category_id, BaseView baseView, int requestCode) {
        sub(service.get_all_area(category_id), baseView, requestCode);
    }


    public void content(String token, String type, String longitude, BaseView baseView, int requestCode) {
        sub(service.content(token, type, longitude), baseView, requestCode);
    }

    /**
     * 添加买机
     */
    public void join(String token, String title, String price, String content,
                     String mobile, String address, String detail, String images_card,String longitude, String category_id, BaseView baseView, int requestCode) {
        sub(service.join(token, title, price, content, mobile, address, detail, images_card,longitude,category_id), baseView, requestCode);
    }

    /**
     * 创建
     */
    public void recommend(String j,BaseView baseView, int requestCode) {
        sub(service.recommend(j), baseView, requestCode);
    }


    /**
     * 我的积分
     */
    public void integral(String token, int category_id, int lng, BaseView baseView, int requestCode) {
        sub(service.integral(token, category_id, lng), baseView, requestCode);
    }

    /**
     * 优惠卷使用
     */
    public void coupon(String token, int category_id, int lng,int del, BaseView baseView, int requestCode) {
        sub(service.coupon(token, category_id, lng,del), baseView, requestCode);
    }

    /**
     * 优惠卷兑换
     */
    public void coupon_add(String token, String category_id, BaseView baseView, int requestCode) {
        sub(service.coupon_add(token, category_id), baseView, requestCode);
    }

    public void finance(String token, int category_id, int lng, BaseView baseView, int requestCode) {
        sub(service.finance(token, category_id, lng), baseView, requestCode);
    }

    /**
     * 提现记录
     */
    public void withdraw(String token, int category_id, int lng, BaseView baseView, int requestCode) {
        sub(service.withdraw(token, category_id, lng), baseView, requestCode);
    }

    /**
     * 银行卡列表
     */
    public void bank_list(String token, BaseView baseView, int requestCode) {
        sub(service.bank_list(token), baseView, requestCode);
    }

    /**
     * This overload takes no token and calls xuan_bank, not bank_list. Which endpoint is hit
     * depends only on which overload the caller uses.
     */
    public void bank_list(BaseView baseView, int requestCode) {
        sub(service.xuan_bank(), baseView, requestCode);
    }

    public void bank_del(String token, String category_id, BaseView baseView, int requestCode) {
        sub(service.bank_del(token, category_id), baseView, requestCode);
    }

    public void withdraw_add(String token, String amount, String bank_card_id, BaseView baseView, int requestCode) {
        sub(service.withdraw_add(token, bank_card_id, amount), baseView, requestCode);
    }

    public void cart_list(String token, BaseView baseView, int requestCode) {
        sub(service.cart_list(token), baseView, requestCode);
    }

    public void goods_cart_add(String token, String namber, String price, String category_id, BaseView baseView, int requestCode) {
        sub(service.goods_cart_add(token, namber, price, category_id), baseView, requestCode);
    }

    public void cart_del(String token, String id, BaseView baseView, int requestCode) {
        sub(service.cart_del(token, id), baseView, requestCode);
    }

    public void cart_update(String token, String category_id, String quantity, BaseView baseView, int requestCode) {
        sub(service.cart_update(token, category_id, quantity), baseView, requestCode);
    }


    /**
     * 添加银行卡
     */
    public void bank_add(String token, String card_number, String card_name, String holder, String mobile, String company_branch, String company, BaseView baseView, int requestCode) {
        sub(service.bank_add(token, card_number, card_name, holder, mobile, company_branch, company), baseView, requestCode);
    }

    public void bank_edit(String token, String category_id, String card_number, String card_name, String holder, String mobile, String company_branch, String company, String bank_id, BaseView baseView, int requestCode) {
        sub(service.bank_edit(token, category_id, card_number, card_name, holder, mobile, company_branch, company, bank_id), baseView, requestCode);
    }


    /**
     * 工程装修首页
     */
    public void custom_navigation(BaseView baseView, int requestCode) {
        sub(service.custom_navigation(), baseView, requestCode);
    }

    /**
     * 工程装修商品列表
     */
    public void goods_custom(String token, int category_id, int lng, BaseView baseView, int requestCode) {
        sub(service.goods_custom(token, category_id, lng), baseView, requestCode);
    }


    /**
     * 所有案例公共分页
     */
    public void goods_custom_select(String token, String category_id, BaseView baseView, int requestCode) {
        sub(service.goods_custom_select(token, category_id), baseView, requestCode);
    }

    /**
     * 工程订单
     */
    public void custom_group_order(String user_id, String num, String name, String mobile, String goods_id, String goods_name, String goods_num, String goods_id_category_id, BaseView baseView, int requestCode) {
        sub(service.custom_group_order(user_id, num, name, mobile, goods_id, goods_name, goods_num, goods_id_category_id), baseView, requestCode);
    }
    /**
     * 签到领积分
     */
    public void bannerAndRedeem(String token, int category_id, int lng, BaseView baseView, int requestCode) {
        // The service receives lng before category_id, which is the reverse of this method's
        // parameter order.
        sub(service.integrate(token, lng, category_id), baseView, requestCode);
    }


    /**
     * 兑换列表
     */
    public void goods_exchange_select(String token, String category_id, BaseView baseView, int requestCode) {
        sub(service.goods_exchange_select(token, category_id), baseView, requestCode);
    }



    /**
     * 秒杀列表
     */
    public void spike_goods_list(int page, int page_size, BaseView baseView, int requestCode) {
        sub(service.spike_goods_list(page, page_size), baseView, requestCode);
    }


    /**
     * 秒杀详情
     */
    public void spike_goods_select(String token, String category_id, BaseView baseView, int requestCode) {
        sub(service.spike_goods_select(token, category_id), baseView, requestCode);
    }

    /**
     * 领取优惠卷
     */
    public void ling_coupon(String token, String category_id, BaseView baseView, int requestCode) {
        sub(service.ling_coupon(token, category_id), baseView, requestCode);
    }

    /**
     * 首页
     */
    public void groupbuy(int category_id, int lng, BaseView baseView, final int requestCode) {
        // The banner request and the list request run together and are combined into one
        // GroupAndBannerBean. It is emitted only when both have answered.
        Observable.zip(service.group_advertising(), service.group_goods_list(lng, category_id), new BiFunction<GroupBuyBannerBean, GroupBuyListBean, Object>() {
            @Override
            public GroupAndBannerBean apply(GroupBuyBannerBean groupBuyBannerBean, GroupBuyListBean groupBuyListBean) throws Exception {
                GroupAndBannerBean map = new GroupAndBannerBean();
                map.setBannerBean(groupBuyBannerBean);
                map.setListBean(groupBuyListBean);
                // The merged bean carries result 1 because no single server reply supplies it.
                map.setResult(1);
                return map;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    // The merged bean is sent to the view through MyObserver, the same as single
                    // requests, on the main thread.
                    @Override
                    public void accept(final Object o) throws Exception {
                        Observable.create(new ObservableOnSubscribe<GroupAndBannerBean>() {
                            @Override
                            public void subscribe(ObservableEmitter<GroupAndBannerBean> emitter) throws Exception {
                                emitter.onNext((GroupAndBannerBean) o);
                            }
                        }).subscribe(new MyObserver(baseView, requestCode));
                    }
                }, errorTo(baseView, requestCode));

    }




    /**
     * 首页列表
     */
    public void group_goods_list(int category_id, int lng, BaseView baseView, final int requestCode) {
        sub(service.group_goods_list(category_id, lng), baseView, requestCode);
    }

    /**
     * Banner轮播
     */
    public void group_advertising(BaseView baseView, final int requestCode) {
        sub(service.group_advertising(), baseView, requestCode);
    }
    /**
     * 团购详情
     */
    public void group_goods_select(String token, String category_id, BaseView baseView, int requestCode) {
        sub(service.group_goods_select(token, category_id), baseView, requestCode);
    }


    /**
     * 最新评论
     */
    public void goods_comment(String category_id, int lng, int pageSize, BaseView baseView, final int requestCode) {
        sub(service.goods_comment(category_id, lng, pageSize), baseView, requestCode);

    }


    /**
     * 全部评论
     */
    public void all_appraise(String category_id, int lng, int pageSize, BaseView baseView, final int requestCode) {
        sub(service.all_appraise(category_id, lng, pageSize), baseView, requestCode);
    }


    /**
     * 全部补单
     */
    public void all_evaluate(String token, int category_id, int lng, int state, BaseView baseView, int requestCode) {
        sub(service.all_evaluate(token, category_id, lng, state), baseView, requestCode);
    }


    /**
     * 补单详情
     */
    public void evaluate_view_(String token, String category_id, BaseView baseView, int requestCode) {
        sub(service.evaluate_view_(category_id, token), baseView, requestCode);
    }

    /**
     * 评论
     */
    public void evaluate_kou(String token, String category_id, String goods_score, String goods_content, String category_id_goods_images, BaseView baseView, int requestCode) {
        sub(service.evaluate_kou(token, category_id, goods_score, goods_content, category_id_goods_images), baseView, requestCode);
    }

    /**
     * 团购订单
     */
    public void group_order(String user_id, String category_id, String name, String mobile, String group_buy_user_id, BaseView baseView, int requestCode) {
        sub(service.group_order(user_id, category_id, name, mobile, group_buy_user_id), baseView, requestCode);
    }

    /**
     * 团购订单
     */
    public void exchange_order(String user_id, String category_id, String name, String mobile, String apuh, BaseView baseView, int requestCode) {
        sub(service.exchange_order(user_id, category_id, name, mobile, apuh), baseView, requestCode);
    }

    /**
     * 团购订单
     */
    public void special_goods(String user_id, String category_id, String name, String mobile, String address, String apuh, String token, String time, BaseView baseView, int requestCode) {
        sub(service.special_goods(user_id, category_id, name, mobile, address, apuh, token, time), baseView, requestCode);
    }

    /**
     * 秒杀订单
     */
    public void spike_order(String user_id, String category_id, String name, String mobile, int lng, BaseView baseView, int requestCode) {
        sub(service.spike_order(user_id, category_id, name, mobile, lng), baseView, requestCode);
    }

    public void order_form(String token, String category_id, String products_list, String time, String intention, String token_, BaseView baseView, int requestCode) {
        sub(service.order_form(token, category_id, products_list, time, intention, token_), baseView, requestCode);
    }

    /**
     * 兑换
     */
    public void exchange(String token, String name, String pwd, BaseView baseView, int requestCode) {
        sub(service.exchange(token, name, pwd), baseView, requestCode);
    }


    /**
     * 立即补单积分
     */
    public void order_form_data(String token, String category_id, String quantity, BaseView baseView, int requestCode) {
        sub(service.order_form_data(token, category_id, quantity), baseView, requestCode);

    }


    /**
     * 立即补单积分
     */
    public void order_coupon(String token, String category_id, String mobile, BaseView baseView, int requestCode) {
        sub(service.order_coupon(token, category_id, mobile), baseView, requestCode);
    }

    /**
     * 选择地址
     */
    public void xuan_address(String token, String category_id, String name, BaseView baseView, int requestCode) {
        sub(service.xuan_address(token, category_id, name), baseView, requestCode);
    }

    /**
     * 补单下单
     */
    public void submit_order(String token, String category_id, String name, String mobile, String shop_yh, BaseView baseView, int requestCode) {
        sub(service.submit_order(token, category_id, name, mobile, shop_yh), baseView, requestCode);
    }


    /**
     * 支付
     */
    public void payment(String token, String category_id, String account_money, BaseView baseView, int requestCode) {
        sub(service.payment(token, category_id, account_money), baseView, requestCode);
    }

    /**
     * 订单详情
     */
    public void order_select(String token, String category_id, BaseView baseView, int requestCode) {
        sub(service.order_select(token, category_id), baseView, requestCode);
    }


    /**
     * 取消
     */
    public void cancel(String token, String category_id, BaseView baseView, int requestCode) {
        sub(service.cancel(token, category_id), baseView, requestCode);
    }

    /**
     * 删除
     */
    public void del_order(String token, String category_id, BaseView baseView, int requestCode) {
        sub(service.del_order(token, category_id), baseView, requestCode);
    }

    /**
     * 待收货详情
     */
    public void service_val(String token, String category_id, BaseView baseView, int requestCode) {
        sub(service.service_val(token, category_id), baseView, requestCode);
    }


    public void logistics(String token, String category_id, BaseView baseView, int requestCode) {
        sub(service.logistics(token, category_id), baseView, requestCode);
    }

    /**
     * 待收货
     */
    public void confirm(String token, String category_id, BaseView baseView, int requestCode) {
        sub(service.confirm(token, category_id), baseView, requestCode);
    }


    /**
     * 帖子详情
     */
    public void index(String token, String category_id, int lng, int pageSize, BaseView baseView, int requestCode) {
        sub(service.index(token, category_id, lng, pageSize), baseView, requestCode);
    }

    /**
     * 添加评论
     */
    public void comment(String token, String category_id, String content, BaseView baseView, int requestCode) {
        sub(service.comment(token, category_id, content), baseView, requestCode);
    }


    /**
     * 立即退货
     */
    public void refund_reason_add(String token, String id, String reasons, String name, String address, String intention, BaseView baseView, int requestCode) {
        sub(service.refund_reason_add(token, id, reasons, name, address, intention), baseView, requestCode);
    }

    /**
     * 退货原因
     */
    public void refund_reason(BaseView baseView, int requestCode) {
        sub(service.refund_reason(), baseView, requestCode);
    }

    /**
     * 立即退货
     */
    public void refund_reason_select(String token, String id, BaseView baseView, int requestCode) {
        sub(service.refund_reason_select(token, id), baseView, requestCode);
    }

    /**
     * 立即退货
     */
    public void service_wuliu(String token, String id, BaseView baseView, int requestCode) {
        sub(service.service_wuliu(token, id), baseView, requestCode);
    }

    public void express(BaseView baseView, int requestCode) {
        sub(service.express(), baseView, requestCode);
    }

    /**
     * 极虎运费
     */
    public void jh_yunfei(String token, String id, String out, String code, String mobile, String address, BaseView baseView, int requestCode) {
        sub(service.service_jh(token, id, out, code, mobile, address), baseView, requestCode);
    }

    /**
     * 去充值
     */
    public void recharge(String token, String name, int pwd, BaseView baseView, int requestCode) {
        sub(service.recharge(token, name, pwd), baseView, requestCode);
    }

    /**
     * 微信充值
     */
    public void wxrecharge_app(String token, String category_id, BaseView baseView, int requestCode) {
        sub(service.wxrecharge_app(token, category_id), baseView, requestCode);
    }

    public void airecharge_app(String token, String category_id, BaseView baseView, int requestCode) {
        sub(service.airecharge_app(token, category_id), baseView, requestCode);
    }

    /**
     * 微信支付
     */
    public void wx_pay(String token, String category_id, BaseView baseView, int requestCode) {
        sub(service.wx_pay(token, category_id), baseView, requestCode);
    }

    /**
     * 阿里支付
     */
    public void ali_pay(String token, String category_id, BaseView baseView, int requestCode) {
        sub(service.ali_pay(token, category_id), baseView, requestCode);
    }

    /**
     * 电子发票
     */
    public void apply_electronic(String token, String category_id, String name, String taxpayer_id, String email, BaseView baseView, int requestCode) {
        sub(service.apply_electronic(token, category_id, name, taxpayer_id, email), baseView, requestCode);
    }

    /**
     * 纸质发票
     */
    public void apply_paper(String token, String category_id, String name, String taxpayer_id, BaseView baseView, int requestCode) {
        sub(service.apply_paper(token, category_id, name, taxpayer_id), baseView, requestCode);
    }

    /**
     * 再次购买
     */
    public void buy_again(String token, String category_id, String taxpayer_id, BaseView baseView, int requestCode) {
        sub(service.buy_again(token, category_id, taxpayer_id), baseView, requestCode);
    }

    /**
     * 查询评论
     */
    public void evaluate_view(String token, String category_id, BaseView baseView, int requestCode) {
        sub(service.evaluate_view(token, category_id), baseView, requestCode);
    }

    /**
     * 发布评论
     */
    public void evaluate(String token, String category_id, BaseView baseView, int requestCode) {
        sub(service.evaluate(token, category_id), baseView, requestCode);
    }

    /**
     * 退货详情
     */
    public void refund_reason_index(String token, int category_id, int lng, BaseView baseView, int requestCode) {
        sub(service.refund_reason_index(token, category_id, lng), baseView, requestCode);
    }

    public void quxiao_shouh(String token, String category_id, BaseView baseView, int requestCode) {
        sub(service.quxiao_shouh(token, category_id), baseView, requestCode);
    }

    /**
     * 分销
     */
    public void distribution(String token, String category_id, int category_category_id, int lng, String level, BaseView baseView, int requestCode) {
        sub(service.distribution(token, category_id, category_category_id, lng, level), baseView, requestCode);
    }

    /**
     * 分销首页
     */
    public void select(String token, String category_id, int category_category_id, int lng, int window, BaseView baseView, int requestCode) {
        sub(service.selects(token, category_id, category_category_id, lng, window), baseView, requestCode);
    }

    /**
     * 模式下单
     */
    public void cart_order(String token, String category_id, BaseView baseView, int requestCode) {
        sub(service.cart_order(token, category_id), baseView, requestCode);
    }

    /**
     * 立即下单
     */
    public void order_cart(String token, String category_id, BaseView baseView, int requestCode) {
        sub(service.order_cart(token, category_id), baseView, requestCode);
    }

    /**
     * 去支付
     */
    public void submit_cart_order(String token, String category_id, String shop_yh, BaseView baseView, int requestCode) {
        sub(service.submit_cart_order(token, category_id, shop_yh), baseView, requestCode);
    }

    /**
     * 新商品删除
     */
    public void order_delete(String token, String category_id, BaseView baseView, int requestCode) {
        sub(service.order_delete(token, category_id), baseView, requestCode);
    }

    public void pay_money(String token, String category_id, String num, String address, String mobile, BaseView baseView, int requestCode) {
        sub(service.pay_money(token, category_id, num, address, mobile), baseView, requestCode);
    }

    public void demand_list(String token, int category_id, int lng, int threshold, BaseView baseView, int requestCode) {
        sub(service.demand_list(token, category_id, lng, threshold), baseView, requestCode);
    }

    public void lease_list(String token, int category_id, int lng, int cate_lng, BaseView baseView, int requestCode) {
        sub(service.lease_list(token, category_id, lng, cate_lng), baseView, requestCode);
    }


    public void quxiao(String token, String category_id, int cate_lng, BaseView baseView, int requestCode) {
        sub(service.quxiao(token, category_id, cate_lng), baseView, requestCode);
    }

    public void delete(String token, String category_id, int cate_lng, BaseView baseView, int requestCode) {
        sub(service.delete(token, category_id, cate_lng), baseView, requestCode);
    }

    /**
     * 删除评论
     */
    public void squ_evaluate_delete(String token, String category_id, BaseView baseView, int requestCode) {
        sub(service.squ_evaluate_delete(token, category_id), baseView, requestCode);
    }

    /**
     * 客房出租详情
     * <p>
     * 移动酒店详情
     * 办公出租详情
     * 饭店出租详情
     */
    public void lease_dateil(String token, String category_id, String longitude, String latitude, BaseView baseView, int requestCode) {
        sub(service.lease_dateil(token, category_id, longitude, latitude), baseView, requestCode);
    }

    public void gong_list(String token, int category_id, int lng, int cate_lng, BaseView baseView, int requestCode) {
        sub(service.gong_list(token, category_id, lng, cate_lng), baseView, requestCode);
    }

    public void gong_dateils(String token, String category_id, BaseView baseView, int requestCode) {
        sub(service.gong_dateils(token, category_id), baseView, requestCode);
    }

    public void shoum_list(String token, int category_id, int lng, int cate_lng, BaseView baseView, int requestCode) {
        sub(service.shoum_list(token, category_id, lng, cate_lng), baseView, requestCode);
    }

    public void shoum_dateils(String token, String category_id, BaseView baseView, int requestCode) {
        sub(service.shoum_dateils(token, category_id), baseView, requestCode);
    }

    /**
     * 社区首页轮播
     */
    public void communityindex(String token, int category_id, int lng, BaseView baseView, int requestCode) {
        sub(service.communityindex(token, category_id, lng), baseView, requestCode);
    }

    /**
     * 交流首页
     */
    public void communityselect(String token, String category_id, String longitude, String latitude, String mobile, BaseView baseView, int requestCode) {
        sub(service.communityselect(token, category_id, longitude, latitude, mobile), baseView, requestCode);
    }

    /**
     * 评论列表
     */
    public void lists(String token, int category_id, int lng, BaseView baseView, int requestCode) {
        sub(service.lists(token, category_id, lng), baseView, requestCode);
    }

    /**
     * 时讯
     */
    public void fenxing(String token, int category_id, BaseView baseView, int requestCode) {
        sub(service.fenxing(token, category_id), baseView, requestCode);
    }

    /**
     * 分享
     */
    public void fenxing(String token, String category_id, int category_category_id, BaseView baseView, int requestCode) {
        sub(service.fenxing(token, category_id, category_category_id), baseView, requestCode);
    }

    /**
     * 举报
     */
    public void repot(String token, String category_id, BaseView baseView, int requestCode) {
        sub(service.repot(token, category_id), baseView, requestCode);
    }

    /**
     * 关注
     */
    public void attention(String token, String category_id, BaseView baseView, int requestCode) {
        sub(service.attention(token, category_id), baseView, requestCode);
    }

    public void collection(String token, String category_id, BaseView baseView, int requestCode) {
        sub(service.collection(token, category_id), baseView, requestCode);
    }


    /**
     * 点赞
     */
    public void like(String token, String category_id, int category_category_id, BaseView baseView, int requestCode) {
        sub(service.like(token, category_id, category_category_id), baseView, requestCode);

    }


    public void comment_add(String token, String category_id, String content, String token_, BaseView baseView, int requestCode) {
        sub(service.comment_add(token, category_id, content, token_), baseView, requestCode);

    }

    public void my_home(String token, int category_id, int lng, String category_category_id, BaseView baseView, int requestCode) {
        sub(service.my_home(token, category_id, lng, category_category_id), baseView, requestCode);
    }

    public void my_home(String token, String category_id, int category_category_id, int lng, BaseView baseView, int requestCode) {
        sub(service.my_home(token, category_id, category_category_id, lng), baseView, requestCode);
    }


    /**
     * The Disposable from subscribe is not kept, so the lint check for unused results is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    public void send(List<String> list, String token, String image_id, String content, BaseView baseView, int requestCode) {
        // The images are shrunk with FilesUtil.getSmallBitmap and sent as repeated "file[]" parts
        // in one form body, as in uploads.
        MultipartBody.Builder mbody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < list.size(); i++) {
            File file = FilesUtil.getSmallBitmap(App.getInstance(), list.get(i));
            mbody.addFormDataPart("file[]", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        MultipartBody body = mbody.build();
        service.uploads(body)
                .flatMap(new Function<UpDuoTuBean, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<Base> apply(UpDuoTuBean upDuoTuBean) throws Exception {
                        String ids ="";
                        // Each level of the reply is checked before it is read. A missing data or
                        // upload list leaves ids empty and skips the loop.
                        if (upDuoTuBean!=null&&upDuoTuBean.getDataX()!=null&&upDuoTuBean.getDataX().getUpload()!=null){
                            for (int i = 0; i < upDuoTuBean.getDataX().getUpload().size(); i++) {
                                // The ids are joined with a trailing comma. For example, ids 4 and
                                // 9 give "4,9,".
                                ids +=upDuoTuBean.getDataX().getUpload().get(i).getId()+",";
                            }
                        }
                        if (ids.length()>0){
                            ids.substring(0,ids.length()-1);
                        }
                        return null;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(final Object o) throws Exception {
                        Observable.create(new ObservableOnSubscribe<Base>() {
                            @Override
                            public void subscribe(ObservableEmitter<Base> emitter) throws Exception {
                                emitter.onNext((Base) o);
                            }
                        }).subscribe(new MyObserver(baseView,requestCode));
                    }
                }, errorTo(baseView, requestCode));
    }

    public void forumcate(BaseView baseView, int requestCode) {
        sub(service.forumcate(), baseView, requestCode);
    }

    public void add(String token, String token_, String category_id, String images, String avatar, int category_category_id, String nickname, String content, String token__, String token___, BaseView baseView, int requestCode) {
        sub(service.add(token, token_, category_id, images, avatar, category_category_id, nickname, content, token__, token___), baseView, requestCode);
    }

    public void attention_list(String token, String id, int category_category_id, int lng, String category_id, BaseView baseView, int requestCode) {
        sub(service.attention_list(token, id, category_category_id, lng, category_id), baseView, requestCode);
    }

    public void my_fans(String token, String id, int category_category_id, int lng, String id_category_id_category_id, BaseView baseView, int requestCode) {
        sub(service.my_fans(token, id, category_category_id, lng, id_category_id_category_id), baseView, requestCode);
    }

    public void collection_list(String token, int category_category_id, int lng, BaseView baseView, int requestCode) {
        sub(service.collection_list(token, category_category_id, lng), baseView, requestCode);
    }

    public void community_info(String token, int category_id, int category_category_id, BaseView baseView, int requestCode) {
        sub(service.community_info(token, category_id, category_category_id), baseView, requestCode);
    }

    public void comment_list(String token, String id, int category_category_id, int lng, BaseView baseView, int requestCode) {
        sub(service.comment_list(token, id, category_category_id, lng), baseView, requestCode);
    }

    public void comment_like(String token, String id, String id_category_id, BaseView baseView, int requestCode) {
        sub(service.comment_like(token, id, id_category_id), baseView, requestCode);
    }

    public void recommendlist(String token, int category_id, int lng, BaseView baseView, final int requestCode) {
        sub(service.recommendlist(token, category_id, lng), baseView, requestCode);
    }

    public void attention_list(String token, int category_id, int lng, BaseView baseView, int requestCode) {
        sub(service.attention_list(token, category_id, lng), baseView, requestCode);
    }




    public void goods(String token, BaseView baseView, int requestCode) {
        sub(service.goods(token), baseView, requestCode);
    }

    public void liveandbanner(String token, int category_category_id, int lng, BaseView baseView, final int requestCode) {
        // The banner and recommend-list requests are zipped. One LiveandBannerBean is emitted only
        // after both have answered.
        Observable.zip(service.banner(), service.recommendlist(token, category_category_id, lng), new BiFunction<LiveBannerBean, LiveListBean, Object>() {
            @Override
            public LiveandBannerBean apply(LiveBannerBean liveBannerBean, LiveListBean liveListBean) throws Exception {
                LiveandBannerBean bean = new LiveandBannerBean();
                bean.setBannerBean(liveBannerBean);
                bean.setListBean(liveListBean);
                // result is set to 1 on the merged bean, as with the other combined home-page
                // beans.
                bean.setResult(1);
                return bean;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    // The merged bean is delivered through MyObserver on the main thread, like the
                    // other zipped requests.
                    @Override
                    public void accept(final Object o) throws Exception {
                        Observable.create(new ObservableOnSubscribe<LiveandBannerBean>() {
                            @Override
                            public void subscribe(ObservableEmitter<LiveandBannerBean> emitter) throws Exception {
                                emitter.onNext((LiveandBannerBean) o);
                            }
                        }).subscribe(new MyObserver(baseView, requestCode));
                    }
                }, errorTo(baseView, requestCode));
    }

    public void select(String token, String id, BaseView baseView, int requestCode) {
        sub(service.select(token, id), baseView, requestCode);
    }

    public void like_live(String token, String id, BaseView baseView, int requestCode) {
        sub(service.like_live(token, id), baseView, requestCode);
    }

    public void attention_live(String token, String id, BaseView baseView, int requestCode) {
        sub(service.attention_live(token, id), baseView, requestCode);
    }

    public void kefu(String json, BaseView baseView, int requestCode) {
        sub(service.kefu(json), baseView, requestCode);
    }


    /**
     * These parts are stored in fields, not locals. They are shared by every call on the single
     * instance, and each one keeps its last value until a later non-null file replaces it.
     */
    MultipartBody.Part positive_;
    MultipartBody.Part opposite_;
    MultipartBody.Part aphoto_;
    MultipartBody.Part gphoto_;

    public void operator(String token, String category_id, String requestCode, String mobile, String images_card, String address, String cartype, String cartype_id,
                         String brand_id, String ll, String longitude, String latitude, String project, File positive, File opposite, File aphoto,
                         File gphoto, BaseView myObserver, int requestCode1) {
        // Each photo becomes a "image/jpeg" part only when its file is given. A null file leaves
        // the matching field unchanged.
        if (positive != null) {
            RequestBody image = RequestBody.create(MediaType.parse("image/jpeg"), positive);
            positive_ = MultipartBody.Part.createFormData("positive", positive.getName(), image);
        }
        if (opposite != null) {
            RequestBody image = RequestBody.create(MediaType.parse("image/jpeg"), opposite);
            opposite_ = MultipartBody.Part.createFormData("opposite", opposite.getName(), image);
        }
        if (aphoto != null) {
            RequestBody image = RequestBody.create(MediaType.parse("image/jpeg"), aphoto);
            aphoto_ = MultipartBody.Part.createFormData("aphoto", aphoto.getName(), image);
        }
        if (gphoto != null) {
            RequestBody image = RequestBody.create(MediaType.parse("image/jpeg"), gphoto);
            gphoto_ = MultipartBody.Part.createFormData("gphoto", gphoto.getName(), image);
        }
        RequestBody.create(null, token);
        RequestBody.create(null, category_id);
        RequestBody.create(null, requestCode);
        RequestBody.create(null, mobile);
        RequestBody.create(null, images_card);
        RequestBody.create(null, address);
        RequestBody.create(null, cartype);
        RequestBody.create(null, cartype_id);
        RequestBody.create(null, brand_id);
        RequestBody.create(null, ll);
        RequestBody.create(null, longitude);
        RequestBody.create(null, latitude);
        RequestBody.create(null, "android");
        RequestBody.create(null, project);
    }

    public void zhao_list(String token, int page, int pageSize, String category_category_id, String category_id, String sort, int desc, int category_id1, BaseView baseView, int requestCode) {
        sub(service.zhao_list(token, page, pageSize, category_category_id, category_id, sort, desc, category_id1), baseView, requestCode);
    }

    public void get_city(int parentId, String token, BaseView baseView, int requestCode) {
        sub(service.get_city(parentId, token), baseView, requestCode);
    }

    public void zhaobiao_dateils(String token, int id, String ll, BaseView baseView, int requestCode) {
        sub(service.zhaobiao_dateils(token, id, ll), baseView, requestCode);
    }

    public void cang_biao(int page, int pageSize, String token, BaseView baseView, int requestCode) {
        sub(service.cang_biao(page, pageSize, token), baseView, requestCode);
    }

    public void gengjin(int page, int pageSize, String token, BaseView baseView, int requestCode) {
        sub(service.gengjin(page, pageSize, token), baseView, requestCode);
    }

    public void gengjin_delete(int id, String token, BaseView baseView, int requestCode) {
        sub(service.gengjin_delete(id, token), baseView, requestCode);
    }

    public void vipcenter(String token, BaseView baseView, int requestCode) {
        sub(service.vipcenter(token), baseView, requestCode);
    }

    public void cang_biao_liat(int page, int pageSize, String token, BaseView baseView, int requestCode) {
        sub(service.cang_biao_liat(page, pageSize, token), baseView, requestCode);
    }

    public void cang_biao_delete(int id, String token, BaseView baseView, int requestCode) {
        sub(service.cang_biao_delete(id, token), baseView, requestCode);
    }

    public void biao_zuji(int page, int pageSize, String token, BaseView baseView, int requestCode) {
        sub(service.biao_zuji(page, pageSize, token), baseView, requestCode);
    }

    public void biao_zuji_delete(int id, String token, BaseView baseView, int requestCode) {
        sub(service.biao_zuji_delete(id, token), baseView, requestCode);
    }

    public void kai_member(int type, String token, int months, String token_, BaseView baseView, int requestCode) {
        sub(service.kai_member(type, token, months, token_), baseView, requestCode);
    }

    public void lun(String token, BaseView baseView, int requestCode) {
        sub(service.lun(token), baseView, requestCode);
    }

    public void guide(BaseView baseView, int requestCode) {
        sub(service.guide(), baseView, requestCode);
    }
}
