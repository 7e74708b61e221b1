/*
 * Wraps the endpoints of the Retrofit interface CommonApiService in methods that take their
 * arguments, build one call and report the outcome to a caller-supplied BaseView under an int
 * request code. Most methods pass their arguments straight to the matching service method and hand
 * the resulting Observable to sub. sub runs the call on the RxJava io scheduler and delivers it on
 * the Android main thread to a MyObserver built from the view and code. A few methods compose
 * calls. edphoto runs an upload and then a second request. shop_toDay, groupbuy and liveandbanner
 * zip two responses into one bean. Those composed chains route failures through errorTo, so errors
 * reach a MyObserver too. Callers normally get the object from getInstance, and every method on it
 * shares the one service proxy held in a field.
 */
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
 * Each public method returns void and starts its work as a side effect, so callers learn of
 * success or failure only through the BaseView they pass in. The four MultipartBody.Part fields
 * near the end are the only state besides the service and the static instance.
 */
public class CommonApi {

    /**
     * Built once for each CommonApi object from the Retrofit setup HttpUtils returns for the
     * OkHttp client it supplies. Retrofit's create yields an implementation of the interface whose
     * methods each return an Observable for one endpoint. Nothing is sent until that Observable is
     * subscribed.
     */
    private CommonApiService service = HttpUtils.getRetrofit(HttpUtils.getOkhttp()).create(CommonApiService.class);

    /**
     * Lazily creates the instance by checking for null, locking on the class and checking again.
     * Two threads that both see null the first time therefore end up with one object. Because
     * instance is a public field, other code can also read or assign it directly. getInstance only
     * builds a new object when it finds null.
     */
    public static CommonApi getInstance() {
        if (instance == null) {
            // The second null test inside the lock matters. A thread that waited here while
            // another thread built the instance finds it already set and does not build a second
            // one.
            synchronized (CommonApi.class) {
                if (instance == null) {
                    instance = new CommonApi();
                }
            }
        }
        return instance;
    }

    /**
     * Null until the first getInstance call, or until other code assigns it, since it is public.
     */
    public static CommonApi instance;

    /**
     * Shared path for all single-request methods. The raw Observable type lets this one helper
     * accept whatever response type a service method declares. Every result or error ends up in a
     * new MyObserver built from baseView and requestCode. A view that starts several requests
     * through the same observer type can therefore tell them apart by the code it passed.
     */
    private void sub(Observable observable, BaseView baseView, int requestCode) {
        // subscribeOn sets the thread on which the subscription, and so the network call, begins:
        // an io scheduler thread, never the caller's. observeOn moves each emission and the error
        // signal onto the Android main thread before MyObserver receives it.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver(baseView, requestCode));

    }

    /**
     * Error callback for the composed chains. Those chains subscribe with a plain Consumer instead
     * of MyObserver, so a failure would otherwise never reach the view. The returned consumer
     * captures the view and code and turns each throwable into a fresh MyObserver subscription. It
     * runs on whatever thread the chain signals errors on, which is the main thread in every chain
     * here because each applies observeOn first.
     */
    private Consumer<Throwable> errorTo(final BaseView baseView, final int requestCode) {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Observable.error emits only onError, and does so at subscribe time. The new
                // MyObserver therefore receives the throwable at once on the current thread,
                // exactly as if the failure had come through sub.
                Observable.error(throwable).subscribe(new MyObserver(baseView, requestCode));
            }
        };
    }

    /**
     * 获取验证码
     */
    public void get_code(String phone, BaseView baseView, int requestCode) {
        // get_code sends only the phone. The code method below sends the phone together with a
        // fixed second value.
        sub(service.get_code(phone), baseView, requestCode);
    }

    /**
     * 文本
     */
    public void code(String phone, BaseView baseView, int requestCode) {
        // The second argument is always the constant 1, so callers of this method cannot choose
        // it.
        sub(service.code(phone, 1), baseView, requestCode);
    }

    /**
     * 验证验证码
     */
    public void bool_sms(String phone, String smscode, BaseView baseView, int requestCode) {
        // Sends the phone and the SMS code the user typed, in that order, for the server to match.
        sub(service.bool_sms(phone, smscode), baseView, requestCode);
    }

    /**
     * 注册
     */
    public void registered(String phone, String pass, String smscode, BaseView baseView, int requestCode) {
        // Argument order phone, pass, smscode matches the parameters one for one.
        sub(service.registered(phone, pass, smscode), baseView, requestCode);
    }

    /**
     * 个人中心
     */
    public void number_view(BaseView baseView, int requestCode) {
        // Takes no token or other argument, so any user context must come from the HTTP client
        // setup rather than from this call.
        sub(service.number_view(), baseView, requestCode);
    }

    /**
     * 我的号码
     */
    public void my_number(String token, int p, int p_size, BaseView baseView, int requestCode) {
        // p and p_size pass through in the same order as the parameters.
        sub(service.my_number(token, p, p_size), baseView, requestCode);
    }

    /**
     * 余额支付
     */
    public void number_pay(String token, String id, String type, String paypass, BaseView baseView, int requestCode) {
        // All four values go to the service unchanged. The pay password is passed as the caller
        // gives it, with nothing done to it in this method.
        sub(service.number_pay(token, id, type, paypass), baseView, requestCode);
    }

    /**
     * 获取登录返回值
     */
    public void login_code(String phone, String code, BaseView baseView, int requestCode) {
        // Logs in by phone and code. The login method below uses phone and password instead.
        sub(service.login_code(phone, code), baseView, requestCode);
    }

    /**
     * 绑定手机号
     */
    public void geng_phone(String token, String phone, String smscode, BaseView baseView, int requestCode) {
        // Sends token, new phone and SMS code in parameter order.
        sub(service.geng_phone(token, phone, smscode), baseView, requestCode);
    }

    /**
     * 绑定
     */
    public void app_phone(String unionid, String app_openid, String image, String name, String phone,
                          String smscode, String sex, String pass, BaseView baseView, int requestCode) {
        // The service takes phone second, ahead of app_openid, so the argument order here differs from
        // this method's own parameter order on purpose. Keep the two in step if either signature
        // changes.
        sub(service.app_phone(unionid, phone, app_openid, image, name, smscode, sex, pass), baseView, requestCode);
    }

    /**
     * 登录
     */
    public void login(String phone, String pass, BaseView baseView, int requestCode) {
        // Password login. Both values go through untouched, in the order phone, pass.
        sub(service.login(phone, pass), baseView, requestCode);
    }

    /**
     * Sends only the unionid, with no phone, password or token.
     */
    public void wx_login(String unionid, BaseView baseView, int requestCode) {
        sub(service.wx_login(unionid), baseView, requestCode);
    }

    /**
     * 退出登录
     */
    public void out_login(String token, BaseView baseView, int requestCode) {
        // The token is the only argument, so the call affects whatever session that token names.
        sub(service.out_login(token), baseView, requestCode);
    }

    /**
     * 协议
     */
    public void content(int type, BaseView baseView, int requestCode) {
        // This int overload is picked when the first argument is an int. A three-String overload
        // of the same name further down posts token, center and image instead.
        sub(service.content(type), baseView, requestCode);
    }

    /**
     * 精选
     */
    public void index(String token, String city, String end, String keyword, BaseView baseView, int requestCode) {
        // This index overload takes city, end and keyword as Strings. The overload further down
        // takes a type plus int paging. Java picks between them by the parameter types.
        sub(service.index(token, city, end, keyword), baseView, requestCode);
    }

    /**
     * 首页精选分类
     */
    public void get_category(int type, BaseView baseView, int requestCode) {
        // The type value selects which category set the service returns, and it is passed
        // unchanged.
        sub(service.get_category(type), baseView, requestCode);
    }

    /**
     * 发布客房出租
     */
    public void lease_release(String token, String name, String category_id, String people, String price, String province, String city,
                              String area, String dateils, String phone, String describe, String image, String longitude, String latitude,
                              String company_id, int type, String factory_time, String use_time, BaseView baseView, int requestCode) {
        // Eighteen values pass in parameter order. type is the only int, and every other value is
        // a String. Swapping two String arguments here or in the service therefore still compiles,
        // so any change to either signature must keep the two in step.
        sub(service.lease_release(token, name, category_id, people, price, province, city, area,
                dateils, phone, describe, image, longitude, latitude, company_id, type, factory_time, use_time), baseView, requestCode);
    }

    /**
     * 找房发布
     */
    public void repair_release(String token, String name, String category_id, String province, String city, String area, String dateils,
                               String phone, String max_price, String image, String longitude, String latitude, String brand, String introduce,
                               BaseView baseView, int requestCode) {
        // Fourteen String values in parameter order, with no int among them. A misplaced argument
        // would only show up as wrong data on the server side.
        sub(service.repair_release(token, name, category_id, province, city, area, dateils, phone, max_price, image,
                longitude, latitude, brand, introduce), baseView, requestCode);
    }

    /**
     * 饭店出租发布
     */
    public void demand_release(String token, String name, String category_id, String province, String city, String area, String dateils,
                               String phone, String image, String people, String describe, BaseView baseView, int requestCode) {
        // Eleven String values in the order the parameters list them. people and describe come
        // after image.
        sub(service.demand_release(token, name, category_id, province, city, area, dateils,
                phone, image, people, describe), baseView, requestCode);
    }

    /**
     * 保级多图上传
     */
    public void uplod_img(String base64,int type, BaseView baseView, int requestCode) {
        // The image is sent as a base64 string field, not as a multipart file part, so its whole
        // encoded size travels inside the request body. type is passed alongside it.
        sub(service.uplod_img(base64,type), baseView, requestCode);
    }
    /**
     * Same base64 route as uplod_img, but without the type argument.
     */
    public void duo_uplod_img(String base64, BaseView baseView, int requestCode) {
        sub(service.duo_uplod_img(base64), baseView, requestCode);
    }

    /**
     * 客房拍卖详情
     * <p>
     * 移动酒店详情
     * 办公拍卖详情
     */
    public void lease_business_dateils(String token, String id, String longitude, String latitude, String city, BaseView baseView, int requestCode) {
        // Unlike lease_dateils just below, this variant also sends the city after the coordinates.
        sub(service.lease_business_dateils(token, id, longitude, latitude, city), baseView, requestCode);
    }

    /**
     * 其他拍卖详情
     */
    public void lease_dateils(String token, String id, String longitude, String latitude, BaseView baseView, int requestCode) {
        // Sends longitude and latitude as Strings, so any number formatting is left to the caller.
        sub(service.lease_dateils(token, id, longitude, latitude), baseView, requestCode);
    }

    /**
     * 保修详情
     */
    public void repair_dateils(String token, String id, BaseView baseView, int requestCode) {
        // Fetches by id with the token first.
        sub(service.repair_dateils(token, id), baseView, requestCode);
    }

    /**
     * 个人认证审核状态
     */
    public void user_grade(String token, BaseView baseView, int requestCode) {
        // Token-only request. The response type is whatever the service declares for user_grade.
        sub(service.user_grade(token), baseView, requestCode);
    }

    /**
     * 交流
     */
    public void community(String token, String val, int p, int p_size, String longitude, String latitude, BaseView baseView, int requestCode) {
        // val is passed before the paging values, and longitude and latitude come last.
        sub(service.community(token, val, p, p_size, longitude, latitude), baseView, requestCode);
    }

    /**
     * 我要加盟
     */
    public void jia_share(String id, BaseView baseView, int requestCode) {
        // Sends only the id, with no token.
        sub(service.jia_share(id), baseView, requestCode);
    }

    /**
     * 创建
     */
    public void other_list(String token, String type, String id, int p, int p_size, String longitude, String latitude, BaseView baseView, int requestCode) {
        // type and id are both Strings and sit next to each other in the call. Their order must
        // match the service declaration.
        sub(service.other_list(token, type, id, p, p_size, longitude, latitude), baseView, requestCode);
    }

    /**
     * Three-value overload: token, id and an int type.
     */
    public void get_phone(String token, String id, int type, BaseView baseView, int requestCode) {
        sub(service.get_phone(token, id, type), baseView, requestCode);
    }

    /**
     * Four-value overload that puts an int phone_id between id and type. Java chooses between the
     * two by argument count before the view.
     */
    public void get_phone(String token, String id, int phone_id, int type, BaseView baseView, int requestCode) {
        sub(service.get_phone(token, id, phone_id, type), baseView, requestCode);
    }

    /**
     * 创建
     */
    public void repair_list(String token, int p, int p_size, String longitude, String latitude, String city, BaseView baseView, int requestCode) {
        // Paging values come before the location and the city.
        sub(service.repair_list(token, p, p_size, longitude, latitude, city), baseView, requestCode);
    }

    /**
     * 收藏多个
     */
    public void shoucang(String token, String id, int type, BaseView baseView, int requestCode) {
        // type is an int that goes after the id, and it is passed unchanged.
        sub(service.shoucang(token, id, type), baseView, requestCode);
    }

    /**
     * 选择公司
     */
    public void get_company(BaseView baseView, int requestCode) {
        // No arguments besides the view and code.
        sub(service.get_company(), baseView, requestCode);
    }

    /**
     * 二手交易
     */
    public void type(BaseView baseView, int requestCode) {
        // Argument-free lookup, named type, that goes through sub like the others.
        sub(service.type(), baseView, requestCode);
    }

    /**
     * 查询附近
     */
    public void theme(String theme_id, BaseView baseView, int requestCode) {
        // theme_id is the only value sent.
        sub(service.theme(theme_id), baseView, requestCode);
    }

    public void theme_goods(String theme_id, String class_id, String row, int page, BaseView baseView, int requestCode) {
        // row is a String while page is an int, both passed in parameter order after the two ids.
        sub(service.theme_goods(theme_id, class_id, row, page), baseView, requestCode);
    }

    public void search(String token, int row, BaseView baseView, int requestCode) {
        // Sends the token and an int row.
        sub(service.search(token, row), baseView, requestCode);
    }

    /**
     * Positional overload that sends thirteen values in parameter order, including type, paging
     * and location. The map-based overload below sends neither type nor location.
     */
    public void goods_list(String type, String token, String category_id, String val, String purchase,
                           String price, String price_low, String price_high, String city, int p,int p_size,String longitude ,String latitude ,BaseView baseView, int requestCode) {
        // p and p_size sit between city and longitude here, matching this method's own parameter
        // order.
        sub(service.goods_list(type, token, category_id, val, purchase, price, price_low, price_high, city, p, p_size, longitude , latitude), baseView, requestCode);
    }

    /**
     * Builds named parameters instead of a positional call, so the order of the put calls does not
     * matter. Each key must match the field name the service expects. HashMap accepts null values,
     * so a null argument is stored under its key as null.
     */
    public void goods_list(String token,String category_id,String val, String purchase, String price,String price_low,String price_high,String city,int pageIndex,int pageSize, BaseView baseView, int requestCode) {
        HashMap<String, String> map = new HashMap();
        map.put("token",token);
        map.put("val",val);
        map.put("city",city);
        // The two ints become Strings by concatenation with an empty string, because the map holds
        // only Strings. For example, pageIndex 2 becomes the string 2 under key p, and pageSize 10
        // becomes 10 under p_size.
        map.put("p",""+pageIndex);
        map.put("p_size",""+pageSize);
        map.put("category_id",category_id);
        map.put("purchase",purchase);
        map.put("price",price);
        map.put("price_low",price_low);
        map.put("price_high",price_high);
        // The service overload is chosen here by its single HashMap argument, not by the
        // positional goods_list above.
        sub(service.goods_list(map),baseView,requestCode);
    }

    public void goodslist(String cate1,String cate3, String val, String purchase, String price, String price_low, String price_high, String brand_id, String shop_id, int p, int p_size, BaseView baseView, int requestCode) {
        // Eleven values. cate1 and cate3, then the price filters, then brand_id and shop_id, and
        // the int paging last.
        sub(service.goodslist(cate1,cate3, val, purchase, price, price_low,price_high,brand_id,shop_id,p,p_size), baseView, requestCode);
    }

    /**
     * 论坛筛选
     */
    public void xuan_cku(String id, String code, BaseView baseView, int requestCode) {
        // id and code both pass unchanged.
        sub(service.xuan_cku(id, code), baseView, requestCode);
    }

    public void goods_filter(String class_id, BaseView baseView, int requestCode) {
        // Filter options are requested by class_id alone.
        sub(service.goods_filter(class_id), baseView, requestCode);
    }

    public void address(String token, int page, int row, BaseView baseView, int requestCode) {
        // page comes before row, in the same order as the parameters.
        sub(service.address(token, page, row), baseView, requestCode);
    }

    public void qh_city(String token, BaseView baseView, int requestCode) {
        // Token-only request. update_city below changes the stored city.
        sub(service.qh_city(token), baseView, requestCode);
    }

    public void update_city(String token, String city, BaseView baseView, int requestCode) {
        // Sends the token and the new city string.
        sub(service.update_city(token, city), baseView, requestCode);
    }


    public void peijianshop(String token, BaseView baseView, int requestCode) {
        // Token-only request that goes through sub.
        sub(service.peijianshop(token), baseView, requestCode);
    }

    /**
     * 帖子详情
     */
    public void tout_dateils(String id, BaseView baseView, int requestCode) {
        // Only the id is sent, with no token.
        sub(service.tout_dateils(id), baseView, requestCode);
    }

    /**
     * 论告类型
     */
    public void gengduo_cate(String token, BaseView baseView, int requestCode) {
        // Token-only lookup.
        sub(service.gengduo_cate(token), baseView, requestCode);
    }

    /**
     * 医论类型
     */
    public void machine(String cate2, String cate3, int p, int p_size, BaseView baseView, int requestCode) {
        // cate2 and cate3 come first, then the int paging.
        sub(service.machine(cate2, cate3, p, p_size), baseView, requestCode);
    }

    /**
     * 添加地址
     */
    public void address_add(String token, String people, String phone, String province, String city, String area, String detailed, BaseView baseView, int requestCode) {
        // Seven Strings: token, then the contact, then the address fields in parameter order.
        sub(service.address_add(token, people, phone, province, city, area, detailed), baseView, requestCode);
    }

    /**
     * 修改地址
     */
    public void address_edit(String token, String id, String people, String phone, String province, String city, String area, String detailed, BaseView baseView, int requestCode) {
        // Same fields as address_add, with the record id placed right after the token.
        sub(service.address_edit(token, id, people, phone, province, city, area, detailed), baseView, requestCode);
    }

    /**
     * 删除地址
     */
    public void address_delete(String token, int address_id, BaseView baseView, int requestCode) {
        // The address id is an int here, unlike most ids in this class, which are Strings.
        sub(service.address_delete(token, address_id), baseView, requestCode);
    }

    /**
     * 修改密码
     */
    public void pay_password(String token, String paypass, BaseView baseView, int requestCode) {
        // Sends only the token and the new pay password. set_pay_pass below also sends a phone and
        // an SMS code.
        sub(service.pay_password(token, paypass), baseView, requestCode);
    }

    /**
     * 验证码
     */
    public void set_pay_pass(String token, String paypass, String phone, String smscode, BaseView baseView, int requestCode) {
        // Order token, paypass, phone, smscode, matching the parameters.
        sub(service.set_pay_pass(token, paypass, phone, smscode), baseView, requestCode);
    }

    /**
     * 修改密码
     */
    public void password(String pass, String smscode, String phone, BaseView baseView, int requestCode) {
        // The service expects the phone first, then the pass, then the smscode. This is not
        // the order this method takes them in.
        sub(service.password(phone,pass, smscode), baseView, requestCode);
    }

    /**
     * 协议
     */
    public void about_us(BaseView baseView, int requestCode) {
        // Takes no arguments.
        sub(service.about_us(), baseView, requestCode);
    }

    public void popular_search(BaseView baseView, int requestCode) {
        // Takes no arguments.
        sub(service.popular_search(), baseView, requestCode);
    }

    public void member(String token, BaseView baseView, int requestCode) {
        // Token-only request.
        sub(service.member(token), baseView, requestCode);
    }

    /**
     * 会员中心优惠券
     */
    public void info(String token, BaseView baseView, int requestCode) {
        // Token-only request.
        sub(service.info(token), baseView, requestCode);
    }

    /**
     * 基本信息
     */
    public void update_date(String token, int type, String val, BaseView baseView, int requestCode) {
        // The field to change is picked by an int type, and val carries the new value.
        sub(service.update_date(token, type, val), baseView, requestCode);
    }

    /**
     * 编辑基本信息
     */
    public void update(String token, String key, String value, BaseView baseView, int requestCode) {
        // Names the field by a String key instead of an int type.
        sub(service.update(token, key, value), baseView, requestCode);
    }

    /**
     * 上传图片
     */
    public void upload(File file, BaseView baseView, int requestCode) {
        // A null file makes this method do nothing. No request is built, sub is never called, and
        // the view never hears back for this requestCode.
        if (file != null) {
            // The file goes out as a form part named file with type multipart/form-data. Its file
            // name is taken from the File object.
            RequestBody mFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), mFile);
            sub(service.upload(part),baseView, requestCode);
        }


    }

    /**
     * Uploads a file, saves the address from the upload response under the key logo, and then
     * calls service.logo with the returned upload id and the token. Only the logo response, or the
     * first error, reaches the view. The subscribe result is not kept, which is why the
     * CheckResult lint warning is suppressed. file must not be null, because getName is called on
     * it right away.
     */
    @SuppressLint("CheckResult")
    public void edphoto(File file, String token, BaseView baseView, int requestCode) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // flatMap waits for the upload response and only then starts the logo request, so the two
        // calls run one after the other. A failure in either ends the whole chain in errorTo.
        service.upload(part)
                .flatMap(new Function<SignPhotoBean, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<Base> apply(SignPhotoBean signPhotoBean) throws Exception {
                        // The stored address is the domain and the path joined directly, with no
                        // separator added. This write happens inside flatMap on the io thread,
                        // before the logo call, so it is already saved if the logo call later
                        // fails.
                        SPUtils.getInstance().put("logo",signPhotoBean.getDataX().getUpload().getDomain_image()+signPhotoBean.getDataX().getUpload().getPath());
                        // The logo request uses the id from the upload response, while token is
                        // the method parameter captured by the anonymous class.
                        return service.logo(signPhotoBean.getDataX().getUpload().getId(), token);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(final Object o) throws Exception {
                        // The value is re-emitted through a one-item Observable so that MyObserver
                        // handles it as it does everywhere else. The cast to Base succeeds only if
                        // the logo call emitted a Base.
                        Observable.create(new ObservableOnSubscribe<Base>() {
                            @Override
                            public void subscribe(ObservableEmitter<Base> emitter) throws Exception {
                                emitter.onNext((Base) o);
                            }
                        }).subscribe(new MyObserver(baseView,requestCode));
                    }
                }, errorTo(baseView, requestCode));

    }


    /**
     * Builds one multipart form with a part named file[] for each path. Each path first goes
     * through FilesUtil.getSmallBitmap with the App instance, and the File it returns is what gets
     * sent.
     */
    public void uploads(List<String> list, BaseView baseView, int requestCode){
        MultipartBody.Builder mbody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < list.size(); i++) {
            // This runs on the caller's thread, before any scheduler switch. The call for every
            // path finishes before the request is handed to sub.
            File file = FilesUtil.getSmallBitmap(App.getInstance(), list.get(i));
            mbody.addFormDataPart("file[]", file.getName(), RequestBody.create(MediaType.parse("image/*"),file));
        }
        // OkHttp's build throws IllegalStateException when no part was added. An empty list
        // therefore fails here on the caller's thread, and no request is made.
        MultipartBody body =  mbody.build();
        sub(service.uploads(body), baseView, requestCode);
    }



    public void receive_news_offer(String token, BaseView baseView, int requestCode) {
        // Token-only request.
        sub(service.receive_news_offer(token), baseView, requestCode);
    }

    /**
     * 兴趣标签
     */
    public void interest_label(BaseView baseView, int requestCode) {
        // Takes no arguments.
        sub(service.interest_label(), baseView, requestCode);
    }

    /**
     * 消息中心
     */
    public void message_reward(String token, int page, int row, BaseView baseView, int requestCode) {
        // page then row, as in the parameters.
        sub(service.message_reward(token, page, row), baseView, requestCode);
    }

    /**
     * 系统
     */
    public void system_reward(String token, int page, int row, BaseView baseView, int requestCode) {
        // Same paging shape as message_reward, going to a different endpoint.
        sub(service.system_reward(token, page, row), baseView, requestCode);
    }

    /**
     * 系统
     */
    public void select(String token, String type, String goods_id, BaseView baseView, int requestCode) {
        // This three-String overload of select goes to service.select. Other overloads below use
        // different argument types.
        sub(service.select(token, type, goods_id), baseView, requestCode);
    }

    /**
     * 商品列表
     */
    public void goods_product(String color, String size, String type, String goods_id, BaseView baseView, int requestCode) {
        // color and size come before type and goods_id.
        sub(service.goods_product(color, size, type, goods_id), baseView, requestCode);
    }

    public void collection_shop(String token, String shop_id, BaseView baseView, int requestCode) {
        // Sends the token and the shop id.
        sub(service.collection_shop(token, shop_id), baseView, requestCode);
    }

    /**
     * 收藏中心
     */
    public void cang_list(String token, int type, int p_size, int p, BaseView baseView, int requestCode) {
        // p_size is passed before p here, both in the parameters and in the service call.
        sub(service.cang_list(token, type, p_size, p), baseView, requestCode);
    }

    /**
     * 删除收藏
     */
    public void del_collect(String token, String id, BaseView baseView, int requestCode) {
        // Removes by id with the token first.
        sub(service.del_collect(token, id), baseView, requestCode);
    }

    public void collection_goods_del(String token, String collection_id, BaseView baseView, int requestCode) {
        // Takes the collection id, not the goods id.
        sub(service.collection_goods_del(token, collection_id), baseView, requestCode);
    }

    public void collection_goods(String token, String goods_id, BaseView baseView, int requestCode) {
        // Takes the goods id, whereas collection_goods_del above takes a collection id.
        sub(service.collection_goods(token, goods_id), baseView, requestCode);
    }

    /**
     * 店铺收藏列表
     */
    public void collection_shop_list(String token, int row, int page, BaseView baseView, int requestCode) {
        // row comes before page.
        sub(service.collection_shop_list(token, row, page), baseView, requestCode);
    }

    /**
     * 取消收藏
     */
    public void collection_shop_del(String token, String collection_id, BaseView baseView, int requestCode) {
        // Takes the collection id returned for a saved shop.
        sub(service.collection_shop_del(token, collection_id), baseView, requestCode);
    }

    /**
     * 足迹列表
     */
    public void wo_footprint(String token, int p_size, int p, BaseView baseView, int requestCode) {
        // p_size before p, as in cang_list.
        sub(service.wo_footprint(token, p_size, p), baseView, requestCode);
    }

    /**
     * 删除足迹
     */
    public void wo_footprint_del(String token, String id, BaseView baseView, int requestCode) {
        // Deletes by a String id.
        sub(service.wo_footprint_del(token, id), baseView, requestCode);
    }



    /**
     * 规则
     */
    public void integra(BaseView baseView, int requestCode) {
        // Takes no arguments.
        sub(service.integra(), baseView, requestCode);
    }

    /**
     * 优惠卷规则
     */
    public void coupon(BaseView baseView, int requestCode) {
        // The no-argument coupon overload. A paged overload with token and state appears further
        // down.
        sub(service.coupon(), baseView, requestCode);
    }


    /**
     * 搜索店铺
     */
    public void search_shop(String keywords, int page, int row, BaseView baseView, int requestCode) {
        // Sends keywords, then page, then row.
        sub(service.search_shop(keywords, page, row), baseView, requestCode);
    }

    /**
     * 店铺首页
     */
    public void shop_home(String id, String token, BaseView baseView, int requestCode) {
        // Note the order: shop id first, then token.
        sub(service.shop_home(id, token), baseView, requestCode);
    }


    /**
     * 分类下的菜单
     */
    public void get_shop_cate(String id, String token, BaseView baseView, int requestCode) {
        // Same shape as shop_home: id first, then token.
        sub(service.get_shop_cate(id, token), baseView, requestCode);
    }

    /**
     * 今日
     */
    public void shop_toDay(String shop_id, int offer_row, int row,int page, BaseView baseView, final int requestCode) {
        // zip subscribes to both requests and pairs their first responses, so the view gets a
        // single ShopToDayBean only after both have replied. If either request fails, zip fails
        // and errorTo reports the error. offer_row limits the offer request, while row and page go
        // to the hot-sale request.
        Observable.zip(service.today_offer(shop_id, offer_row), service.goods_sellingr(shop_id, row,page), new BiFunction<ToDayOfferBean, ToDayHotSaleBean, Object>() {
            @Override
            public ShopToDayBean apply(ToDayOfferBean toDayOfferBean, ToDayHotSaleBean toDayOfferBean2) throws Exception {
                ShopToDayBean shopToDayBean = new ShopToDayBean();
                shopToDayBean.setHotSaleBean(toDayOfferBean2);
                shopToDayBean.setOfferBean(toDayOfferBean);
                // The combined bean gets result 1 set here. No result value from either response
                // is copied into it.
                shopToDayBean.setResult(1);
                return shopToDayBean;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(final Object o) throws Exception {
                        // The zipped bean is pushed through a one-item Observable so that
                        // MyObserver receives it the same way it receives single responses from
                        // sub.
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
    public void goods_sellingr(String shop_id, int row, int page, BaseView baseView, int requestCode) {
        // Fetches the hot-sale list on its own, without the offer request that shop_toDay pairs it
        // with.
        sub(service.goods_sellingr(shop_id, row, page), baseView, requestCode);
    }


    /**
     * 账号信息
     */
    public void wo_info(String token, BaseView baseView, int requestCode) {
        // Token-only request.
        sub(service.wo_info(token), baseView, requestCode);
    }

    public void get_all_area(String type, BaseView baseView, int requestCode) {
        // type is a String and is passed unchanged.
        sub(service.get_all_area(type), baseView, requestCode);
    }


    public void content(String token, String center, String image, BaseView baseView, int requestCode) {
        // Three-String overload of content, chosen over the int overload by argument types. It
        // sends the token, center and image.
        sub(service.content(token, center, image), baseView, requestCode);
    }

    /**
     * 添加买机
     */
    public void join(String token, String name, String phone, String province,
                     String city, String area, String detailed, String license_image,String cart_z, String cart_f, BaseView baseView, int requestCode) {
        // Ten Strings. The two card images come last, after license_image.
        sub(service.join(token, name, phone, province, city, area, detailed, license_image,cart_z,cart_f), baseView, requestCode);
    }

    /**
     * 创建
     */
    public void recommend(String token,BaseView baseView, int requestCode) {
        // Token-only request.
        sub(service.recommend(token), baseView, requestCode);
    }


    /**
     * 我的积分
     */
    public void integral(String token, int p_size, int p, BaseView baseView, int requestCode) {
        // p_size before p.
        sub(service.integral(token, p_size, p), baseView, requestCode);
    }

    /**
     * 优惠卷使用
     */
    public void coupon(String token, int p_size, int p,int state, BaseView baseView, int requestCode) {
        // The paged coupon overload. state is an int filter that goes last.
        sub(service.coupon(token, p_size, p,state), baseView, requestCode);
    }

    /**
     * 优惠卷兑换
     */
    public void coupon_add(String token, String code, BaseView baseView, int requestCode) {
        // Sends the token and the code the user typed.
        sub(service.coupon_add(token, code), baseView, requestCode);
    }

    public void finance(String token, int p_size, int p, BaseView baseView, int requestCode) {
        // p_size before p.
        sub(service.finance(token, p_size, p), baseView, requestCode);
    }

    /**
     * 提现记录
     */
    public void withdraw(String token, int p_size, int p, BaseView baseView, int requestCode) {
        // Same paging order as finance.
        sub(service.withdraw(token, p_size, p), baseView, requestCode);
    }

    /**
     * 银行卡列表
     */
    public void bank_list(String token, BaseView baseView, int requestCode) {
        // Lists the user's own cards with the token.
        sub(service.bank_list(token), baseView, requestCode);
    }

    /**
     * Shares its name with the overload above, but calls a different endpoint, xuan_bank, and
     * sends no token.
     */
    public void bank_list(BaseView baseView, int requestCode) {
        sub(service.xuan_bank(), baseView, requestCode);
    }

    public void bank_del(String token, String id, BaseView baseView, int requestCode) {
        // Deletes a card by id.
        sub(service.bank_del(token, id), baseView, requestCode);
    }

    public void withdraw_add(String token, String money, String cart_id, BaseView baseView, int requestCode) {
        // The service receives cart_id before money, which is the reverse of this method's
        // parameter order. Keep this swap if either signature changes.
        sub(service.withdraw_add(token, cart_id, money), baseView, requestCode);
    }

    public void cart_list(String token, BaseView baseView, int requestCode) {
        // Token-only request.
        sub(service.cart_list(token), baseView, requestCode);
    }

    public void goods_cart_add(String token, String num, String skuid, String id, BaseView baseView, int requestCode) {
        // num comes before skuid, and the item id goes last.
        sub(service.goods_cart_add(token, num, skuid, id), baseView, requestCode);
    }

    public void cart_del(String token, String id, BaseView baseView, int requestCode) {
        // Deletes a cart line by id.
        sub(service.cart_del(token, id), baseView, requestCode);
    }

    public void cart_update(String token, String id, String type, BaseView baseView, int requestCode) {
        // type is a String passed after the id.
        sub(service.cart_update(token, id, type), baseView, requestCode);
    }


    /**
     * 添加银行卡
     */
    public void bank_add(String token, String people, String card, String bank_id, String branch, String smscode, String sfz_cart, BaseView baseView, int requestCode) {
        // Seven Strings in parameter order. smscode sits between branch and sfz_cart.
        sub(service.bank_add(token, people, card, bank_id, branch, smscode, sfz_cart), baseView, requestCode);
    }

    public void bank_edit(String token, String bank_edit, String name, String bank_number, String bank, String account_type, String type, String license_number, String code, BaseView baseView, int requestCode) {
        // Nine Strings. The second parameter is itself named bank_edit, and it is passed
        // unchanged.
        sub(service.bank_edit(token, bank_edit, name, bank_number, bank, account_type, type, license_number, code), baseView, requestCode);
    }


    /**
     * 工程装修首页
     */
    public void custom_navigation(BaseView baseView, int requestCode) {
        // Takes no arguments.
        sub(service.custom_navigation(), baseView, requestCode);
    }

    /**
     * 工程装修商品列表
     */
    public void goods_custom(String class_id, int page, int row, BaseView baseView, int requestCode) {
        // page before row.
        sub(service.goods_custom(class_id, page, row), baseView, requestCode);
    }


    /**
     * 所有案例公共分页
     */
    public void goods_custom_select(String goods_id, String token, BaseView baseView, int requestCode) {
        // goods_id comes before token.
        sub(service.goods_custom_select(goods_id, token), baseView, requestCode);
    }

    /**
     * 工程订单
     */
    public void custom_group_order(String company, String people, String number, String contact, String phone, String address, String goods_id, String token, BaseView baseView, int requestCode) {
        // goods_id and token are the last two of the eight Strings, after the contact and address
        // details.
        sub(service.custom_group_order(company, people, number, contact, phone, address, goods_id, token), baseView, requestCode);
    }
    /**
     * 签到领积分
     */
    public void bannerAndRedeem(String token, int p_size, int p, BaseView baseView, int requestCode) {
        // The service receives p before p_size, which is the reverse of this method's
        // parameter order.
        sub(service.integrate(token, p, p_size), baseView, requestCode);
    }


    /**
     * 兑换列表
     */
    public void goods_exchange_select(String goods_id, String token, BaseView baseView, int requestCode) {
        // goods_id before token.
        sub(service.goods_exchange_select(goods_id, token), baseView, requestCode);
    }



    /**
     * 秒杀列表
     */
    public void spike_goods_list(int p, int p_size, BaseView baseView, int requestCode) {
        // Paging only, with no token.
        sub(service.spike_goods_list(p, p_size), baseView, requestCode);
    }


    /**
     * 秒杀详情
     */
    public void spike_goods_select(String id, String token, BaseView baseView, int requestCode) {
        // id before token.
        sub(service.spike_goods_select(id, token), baseView, requestCode);
    }

    /**
     * 领取优惠卷
     */
    public void ling_coupon(String id, String token, BaseView baseView, int requestCode) {
        // id before token.
        sub(service.ling_coupon(id, token), baseView, requestCode);
    }

    /**
     * 首页
     */
    public void groupbuy(int row, int page, BaseView baseView, final int requestCode) {
        // The service takes page before row while this method takes row first, so the call
        // reorders them. Both requests must succeed for the zipped bean to be delivered, and a
        // failure in either goes to errorTo.
        Observable.zip(service.group_advertising(), service.group_goods_list(page, row), new BiFunction<GroupBuyBannerBean, GroupBuyListBean, Object>() {
            @Override
            public GroupAndBannerBean apply(GroupBuyBannerBean groupBuyBannerBean, GroupBuyListBean groupBuyListBean) throws Exception {
                GroupAndBannerBean map = new GroupAndBannerBean();
                map.setBannerBean(groupBuyBannerBean);
                map.setListBean(groupBuyListBean);
                // Result 1 is set on the combined bean by hand, as in shop_toDay.
                map.setResult(1);
                return map;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(final Object o) throws Exception {
                        // Re-emits the zipped bean so that MyObserver handles it like any single
                        // response.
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
    public void group_goods_list(int page, int row, BaseView baseView, final int requestCode) {
        // Parameters are page then row, the same order the service uses, unlike groupbuy.
        sub(service.group_goods_list(page, row), baseView, requestCode);
    }

    /**
     * Banner轮播
     */
    public void group_advertising(BaseView baseView, final int requestCode) {
        // The banner request on its own, the same call groupbuy zips with the list.
        sub(service.group_advertising(), baseView, requestCode);
    }
    /**
     * 团购详情
     */
    public void group_goods_select(String goods_id, String token, BaseView baseView, int requestCode) {
        // goods_id before token.
        sub(service.group_goods_select(goods_id, token), baseView, requestCode);
    }


    /**
     * 最新评论
     */
    public void goods_comment(String id, int p, int p_size, BaseView baseView, final int requestCode) {
        // id first, then p and p_size.
        sub(service.goods_comment(id, p, p_size), baseView, requestCode);

    }


    /**
     * 全部评论
     */
    public void all_appraise(String id, int p, int p_size, BaseView baseView, final int requestCode) {
        // Same paging shape as goods_comment.
        sub(service.all_appraise(id, p, p_size), baseView, requestCode);
    }


    /**
     * 全部补单
     */
    public void all_evaluate(String token, int p, int p_size, int state, BaseView baseView, int requestCode) {
        // state is an int that goes last, after the paging.
        sub(service.all_evaluate(token, p, p_size, state), baseView, requestCode);
    }


    /**
     * 补单详情
     */
    public void evaluate_view_(String token, String id, BaseView baseView, int requestCode) {
        // The service receives id before token, the reverse of this method's parameter order.
        sub(service.evaluate_view_(id, token), baseView, requestCode);
    }

    /**
     * 评论
     */
    public void evaluate_kou(String token, String id, String image, String xing, String center, BaseView baseView, int requestCode) {
        // xing and center go after image, in parameter order.
        sub(service.evaluate_kou(token, id, image, xing, center), baseView, requestCode);
    }

    /**
     * 团购订单
     */
    public void group_order(String goods_id, String token, String count, String color, String size, BaseView baseView, int requestCode) {
        // Five Strings. count, color and size come after the goods id and token.
        sub(service.group_order(goods_id, token, count, color, size), baseView, requestCode);
    }

    /**
     * 团购订单
     */
    public void exchange_order(String goods_id, String token, String count, String color, String size, BaseView baseView, int requestCode) {
        // Same argument shape as group_order, sent to the exchange endpoint.
        sub(service.exchange_order(goods_id, token, count, color, size), baseView, requestCode);
    }

    /**
     * 团购订单
     */
    public void special_goods(String goods_id, String token, String count, String stype, String height, String weights, String special_title, String size, BaseView baseView, int requestCode) {
        // Eight Strings. special_title comes before size.
        sub(service.special_goods(goods_id, token, count, stype, height, weights, special_title, size), baseView, requestCode);
    }

    /**
     * 秒杀订单
     */
    public void spike_order(String id, String token, String num, String skuid, int type, BaseView baseView, int requestCode) {
        // type is an int that goes last.
        sub(service.spike_order(id, token, num, skuid, type), baseView, requestCode);
    }

    public void order_form(String goods_id, String token, String count, String color, String size, String type, BaseView baseView, int requestCode) {
        // Like group_order, with an extra String type at the end.
        sub(service.order_form(goods_id, token, count, color, size, type), baseView, requestCode);
    }

    /**
     * 兑换
     */
    public void exchange(String token, String order, String remarks, BaseView baseView, int requestCode) {
        // Sends token, order and remarks.
        sub(service.exchange(token, order, remarks), baseView, requestCode);
    }


    /**
     * 立即补单积分
     */
    public void order_form_data(String order, String token, String coupon_id, BaseView baseView, int requestCode) {
        // order comes first and coupon_id last.
        sub(service.order_form_data(order, token, coupon_id), baseView, requestCode);

    }


    /**
     * 立即补单积分
     */
    public void order_coupon(String shop_id, String token, String goods_id, BaseView baseView, int requestCode) {
        // shop_id comes first, then token, then goods_id.
        sub(service.order_coupon(shop_id, token, goods_id), baseView, requestCode);
    }

    /**
     * 选择地址
     */
    public void xuan_address(String order, String token, String id, BaseView baseView, int requestCode) {
        // order, token and address id, in that order.
        sub(service.xuan_address(order, token, id), baseView, requestCode);
    }

    /**
     * 补单下单
     */
    public void submit_order(String payment, String token, String address_id, String voucher_id, String remarks, BaseView baseView, int requestCode) {
        // payment comes first, ahead of the token.
        sub(service.submit_order(payment, token, address_id, voucher_id, remarks), baseView, requestCode);
    }


    /**
     * 支付
     */
    public void payment(String token, String order_on, String pay_password, BaseView baseView, int requestCode) {
        // The pay password goes to the service unchanged.
        sub(service.payment(token, order_on, pay_password), baseView, requestCode);
    }

    /**
     * 订单详情
     */
    public void order_select(String token, String id, BaseView baseView, int requestCode) {
        // token before id.
        sub(service.order_select(token, id), baseView, requestCode);
    }


    /**
     * 取消
     */
    public void cancel(String token, String id, BaseView baseView, int requestCode) {
        // Cancels by id with the token.
        sub(service.cancel(token, id), baseView, requestCode);
    }

    /**
     * 删除
     */
    public void del_order(String token, String id, BaseView baseView, int requestCode) {
        // Deletes by id with the token.
        sub(service.del_order(token, id), baseView, requestCode);
    }

    /**
     * 待收货详情
     */
    public void service_val(String token, String id, BaseView baseView, int requestCode) {
        // token before id.
        sub(service.service_val(token, id), baseView, requestCode);
    }


    public void logistics(String token, String id, BaseView baseView, int requestCode) {
        // Looks up logistics by order id.
        sub(service.logistics(token, id), baseView, requestCode);
    }

    /**
     * 待收货
     */
    public void confirm(String token, String id, BaseView baseView, int requestCode) {
        // Confirms receipt by id.
        sub(service.confirm(token, id), baseView, requestCode);
    }


    /**
     * 帖子详情
     */
    public void index(String token, String type, int p_size, int p, BaseView baseView, int requestCode) {
        // This index overload uses a String type and int paging with p_size before p. The String
        // overload near the top sends city, end and keyword instead.
        sub(service.index(token, type, p_size, p), baseView, requestCode);
    }

    /**
     * 添加评论
     */
    public void comment(String token, String order_on, String data, BaseView baseView, int requestCode) {
        // data is a single String, so any structure it carries must be prepared by the caller.
        sub(service.comment(token, order_on, data), baseView, requestCode);
    }


    /**
     * 立即退货
     */
    public void refund_reason_add(String token, String id, String apply_id, String center, String image, String state_id, BaseView baseView, int requestCode) {
        // Six Strings. state_id goes last.
        sub(service.refund_reason_add(token, id, apply_id, center, image, state_id), baseView, requestCode);
    }

    /**
     * 退货原因
     */
    public void refund_reason(BaseView baseView, int requestCode) {
        // Takes no arguments.
        sub(service.refund_reason(), baseView, requestCode);
    }

    /**
     * 立即退货
     */
    public void refund_reason_select(String token, String id, BaseView baseView, int requestCode) {
        // token before id.
        sub(service.refund_reason_select(token, id), baseView, requestCode);
    }

    /**
     * 立即退货
     */
    public void service_wuliu(String token, String id, BaseView baseView, int requestCode) {
        // token before id.
        sub(service.service_wuliu(token, id), baseView, requestCode);
    }

    public void express(BaseView baseView, int requestCode) {
        // Takes no arguments.
        sub(service.express(), baseView, requestCode);
    }

    /**
     * 极虎运费
     */
    public void jh_yunfei(String token, String id, String jh_express, String jh_express_code, String jh_yunfei, String jh_liuyan, BaseView baseView, int requestCode) {
        // Goes to service_jh, not a service method named jh_yunfei. Values pass in parameter
        // order.
        sub(service.service_jh(token, id, jh_express, jh_express_code, jh_yunfei, jh_liuyan), baseView, requestCode);
    }

    /**
     * 去充值
     */
    public void recharge(String token, String money, int type, BaseView baseView, int requestCode) {
        // money is a String and type an int.
        sub(service.recharge(token, money, type), baseView, requestCode);
    }

    /**
     * 微信充值
     */
    public void wxrecharge_app(String token, String recharge_on, BaseView baseView, int requestCode) {
        // Takes the recharge order number from an earlier recharge call.
        sub(service.wxrecharge_app(token, recharge_on), baseView, requestCode);
    }

    public void airecharge_app(String token, String recharge_on, BaseView baseView, int requestCode) {
        // Same shape as wxrecharge_app, sent to a different endpoint.
        sub(service.airecharge_app(token, recharge_on), baseView, requestCode);
    }

    /**
     * 微信支付
     */
    public void wx_pay(String token, String order_on, BaseView baseView, int requestCode) {
        // token, then order_on.
        sub(service.wx_pay(token, order_on), baseView, requestCode);
    }

    /**
     * 阿里支付
     */
    public void ali_pay(String token, String order_on, BaseView baseView, int requestCode) {
        // Same shape as wx_pay.
        sub(service.ali_pay(token, order_on), baseView, requestCode);
    }

    /**
     * 电子发票
     */
    public void apply_electronic(String token, String order_on, String taxpayer_code, String billing_up, String taxpayer_mailbox, BaseView baseView, int requestCode) {
        // The mailbox goes last. apply_paper below has the same fields without it.
        sub(service.apply_electronic(token, order_on, taxpayer_code, billing_up, taxpayer_mailbox), baseView, requestCode);
    }

    /**
     * 纸质发票
     */
    public void apply_paper(String token, String order_on, String taxpayer_code, String billing_up, BaseView baseView, int requestCode) {
        // Like apply_electronic, but with no mailbox.
        sub(service.apply_paper(token, order_on, taxpayer_code, billing_up), baseView, requestCode);
    }

    /**
     * 再次购买
     */
    public void buy_again(String token, String id, String type, BaseView baseView, int requestCode) {
        // type is a String passed after the id.
        sub(service.buy_again(token, id, type), baseView, requestCode);
    }

    /**
     * 查询评论
     */
    public void evaluate_view(String token, String id, BaseView baseView, int requestCode) {
        // Here token precedes id, unlike evaluate_view_, where the service takes id first.
        sub(service.evaluate_view(token, id), baseView, requestCode);
    }

    /**
     * 发布评论
     */
    public void evaluate(String token, String date, BaseView baseView, int requestCode) {
        // date is one String sent after the token.
        sub(service.evaluate(token, date), baseView, requestCode);
    }

    /**
     * 退货详情
     */
    public void refund_reason_index(String token, int p_size, int p, BaseView baseView, int requestCode) {
        // p_size before p.
        sub(service.refund_reason_index(token, p_size, p), baseView, requestCode);
    }

    public void quxiao_shouh(String token, String id, BaseView baseView, int requestCode) {
        // token before id.
        sub(service.quxiao_shouh(token, id), baseView, requestCode);
    }

    /**
     * 分销
     */
    public void distribution(String token, String type, int p_size, int p, String id, BaseView baseView, int requestCode) {
        // p_size before p, and id goes last.
        sub(service.distribution(token, type, p_size, p, id), baseView, requestCode);
    }

    /**
     * 分销首页
     */
    public void select(String token, String type, int id, int p, int p_size, BaseView baseView, int requestCode) {
        // This five-value overload of select goes to service.selects. Its id is an int, and p
        // comes before p_size.
        sub(service.selects(token, type, id, p, p_size), baseView, requestCode);
    }

    /**
     * 模式下单
     */
    public void cart_order(String token, String id, BaseView baseView, int requestCode) {
        // token before id.
        sub(service.cart_order(token, id), baseView, requestCode);
    }

    /**
     * 立即下单
     */
    public void order_cart(String token, String payment, BaseView baseView, int requestCode) {
        // token before payment.
        sub(service.order_cart(token, payment), baseView, requestCode);
    }

    /**
     * 去支付
     */
    public void submit_cart_order(String token, String order, String date, BaseView baseView, int requestCode) {
        // token, order and date, in that order.
        sub(service.submit_cart_order(token, order, date), baseView, requestCode);
    }

    /**
     * 新商品删除
     */
    public void order_delete(String token, String id, BaseView baseView, int requestCode) {
        // token before id.
        sub(service.order_delete(token, id), baseView, requestCode);
    }

    public void pay_money(String token, String id, String type, String isorder, String paypass, BaseView baseView, int requestCode) {
        // isorder sits between type and paypass.
        sub(service.pay_money(token, id, type, isorder, paypass), baseView, requestCode);
    }

    public void demand_list(String token, int p, int p_size, int state, BaseView baseView, int requestCode) {
        // state is an int that goes last, after p and p_size.
        sub(service.demand_list(token, p, p_size, state), baseView, requestCode);
    }

    public void lease_list(String token, int p, int p_size, int state, BaseView baseView, int requestCode) {
        // Same shape as demand_list.
        sub(service.lease_list(token, p, p_size, state), baseView, requestCode);
    }


    public void quxiao(String token, String id, int type, BaseView baseView, int requestCode) {
        // type is an int that goes after the id.
        sub(service.quxiao(token, id, type), baseView, requestCode);
    }

    public void delete(String token, String id, int type, BaseView baseView, int requestCode) {
        // Same shape as quxiao.
        sub(service.delete(token, id, type), baseView, requestCode);
    }

    /**
     * 删除评论
     */
    public void squ_evaluate_delete(String token, String id, BaseView baseView, int requestCode) {
        // token before id.
        sub(service.squ_evaluate_delete(token, id), baseView, requestCode);
    }

    /**
     * 客房出租详情
     * <p>
     * 移动酒店详情
     * 办公出租详情
     * 饭店出租详情
     */
    public void lease_dateil(String token, String id, String longitude, String latitude, BaseView baseView, int requestCode) {
        // Unlike lease_business_dateils, sends no city.
        sub(service.lease_dateil(token, id, longitude, latitude), baseView, requestCode);
    }

    public void gong_list(String token, int p, int p_size, int state, BaseView baseView, int requestCode) {
        // Same paging and state shape as demand_list.
        sub(service.gong_list(token, p, p_size, state), baseView, requestCode);
    }

    public void gong_dateils(String token, String id, BaseView baseView, int requestCode) {
        // token before id.
        sub(service.gong_dateils(token, id), baseView, requestCode);
    }

    public void shoum_list(String token, int p, int p_size, int state, BaseView baseView, int requestCode) {
        // Same shape as gong_list.
        sub(service.shoum_list(token, p, p_size, state), baseView, requestCode);
    }

    public void shoum_dateils(String token, String id, BaseView baseView, int requestCode) {
        // token before id.
        sub(service.shoum_dateils(token, id), baseView, requestCode);
    }

    /**
     * 社区首页轮播
     */
    public void communityindex(String keyword, int row, int page, BaseView baseView, int requestCode) {
        // keyword first, then row and page.
        sub(service.communityindex(keyword, row, page), baseView, requestCode);
    }

    /**
     * 交流首页
     */
    public void communityselect(String token, String id, String longitude, String latitude, String news_id, BaseView baseView, int requestCode) {
        // news_id goes after the coordinates.
        sub(service.communityselect(token, id, longitude, latitude, news_id), baseView, requestCode);
    }

    /**
     * 评论列表
     */
    public void lists(String token, int row, int page, BaseView baseView, int requestCode) {
        // row before page.
        sub(service.lists(token, row, page), baseView, requestCode);
    }

    /**
     * 时讯
     */
    public void fenxing(String id, int type, BaseView baseView, int requestCode) {
        // Two-value overload of fenxing: id and type, with no token.
        sub(service.fenxing(id, type), baseView, requestCode);
    }

    /**
     * 分享
     */
    public void fenxing(String token, String id, int type, BaseView baseView, int requestCode) {
        // Three-value overload that adds the token first.
        sub(service.fenxing(token, id, type), baseView, requestCode);
    }

    /**
     * 举报
     */
    public void repot(String token, String id, BaseView baseView, int requestCode) {
        // token before id.
        sub(service.repot(token, id), baseView, requestCode);
    }

    /**
     * 关注
     */
    public void attention(String token, String id, BaseView baseView, int requestCode) {
        // token before id.
        sub(service.attention(token, id), baseView, requestCode);
    }

    public void collection(String token, String community_id, BaseView baseView, int requestCode) {
        // Takes a community id.
        sub(service.collection(token, community_id), baseView, requestCode);
    }


    /**
     * 点赞
     */
    public void like(String token, String id, int type, BaseView baseView, int requestCode) {
        // type is an int that goes last.
        sub(service.like(token, id, type), baseView, requestCode);

    }


    public void comment_add(String token, String id, String center, String type, BaseView baseView, int requestCode) {
        // type is a String here, placed after center.
        sub(service.comment_add(token, id, center, type), baseView, requestCode);

    }

    public void my_home(String token, int p_size, int p, String news_id, BaseView baseView, int requestCode) {
        // This overload ends with news_id, after p_size and p.
        sub(service.my_home(token, p_size, p, news_id), baseView, requestCode);
    }

    public void my_home(String id, String token, int p_size, int p, BaseView baseView, int requestCode) {
        // This overload starts with id, before token. Java separates it from the one above by
        // argument types.
        sub(service.my_home(id, token, p_size, p), baseView, requestCode);
    }


    /**
     * Builds the same file[] form as uploads, sends it, and on reply gathers the returned upload
     * ids into a comma-joined string. As in uploads, the list must not be empty or build throws on
     * the caller's thread. The subscribe result is not kept, hence the lint suppression.
     */
    @SuppressLint("CheckResult")
    public void send(List<String> list, String token, String image_id, String content, BaseView baseView, int requestCode) {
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
                        // Each id gets a trailing comma, so ids 7 and 9 give the string 7,9, with
                        // a comma at the end. If the response, its data or its upload list is
                        // null, the chain of null checks leaves ids empty.
                        String ids ="";
                        if (upDuoTuBean!=null&&upDuoTuBean.getDataX()!=null&&upDuoTuBean.getDataX().getUpload()!=null){
                            for (int i = 0; i < upDuoTuBean.getDataX().getUpload().size(); i++) {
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
        // Takes no arguments.
        sub(service.forumcate(), baseView, requestCode);
    }

    public void add(String token, String name, String center, String image, String cate_id, int is_contact, String longitude, String latitude, String phone, String wx, BaseView baseView, int requestCode) {
        // is_contact is the only int among these ten values. phone and wx come last.
        sub(service.add(token, name, center, image, cate_id, is_contact, longitude, latitude, phone, wx), baseView, requestCode);
    }

    public void attention_list(String id, String token, int p_size, int p, String type, BaseView baseView, int requestCode) {
        // Five-value overload: id, token, p_size before p, then type.
        sub(service.attention_list(id, token, p_size, p, type), baseView, requestCode);
    }

    public void my_fans(String id, String token, int p_size, int p, String type, BaseView baseView, int requestCode) {
        // Same shape as the five-value attention_list.
        sub(service.my_fans(id, token, p_size, p, type), baseView, requestCode);
    }

    public void collection_list(String token, int row, int page, BaseView baseView, int requestCode) {
        // row before page.
        sub(service.collection_list(token, row, page), baseView, requestCode);
    }

    public void community_info(String token, int p_size, int p, BaseView baseView, int requestCode) {
        // p_size before p.
        sub(service.community_info(token, p_size, p), baseView, requestCode);
    }

    public void comment_list(String token, String id, int p_size, int p, BaseView baseView, int requestCode) {
        // p_size before p.
        sub(service.comment_list(token, id, p_size, p), baseView, requestCode);
    }

    public void comment_like(String token, String community_id, String comment_id, BaseView baseView, int requestCode) {
        // community_id before comment_id.
        sub(service.comment_like(token, community_id, comment_id), baseView, requestCode);
    }

    public void recommendlist(String token, int row, int page, BaseView baseView, final int requestCode) {
        // row before page. liveandbanner below zips this same service call with the banner.
        sub(service.recommendlist(token, row, page), baseView, requestCode);
    }

    public void attention_list(String token, int row, int page, BaseView baseView, int requestCode) {
        // Three-value overload of attention_list with row and page, chosen by argument count and
        // types.
        sub(service.attention_list(token, row, page), baseView, requestCode);
    }




    public void goods(String shop_id, BaseView baseView, int requestCode) {
        // Only the shop id is sent.
        sub(service.goods(shop_id), baseView, requestCode);
    }

    public void liveandbanner(String token, int row, int page, BaseView baseView, final int requestCode) {
        // Zips the banner request with recommendlist. Both must succeed before one
        // LiveandBannerBean reaches the view, with result set to 1 below.
        Observable.zip(service.banner(), service.recommendlist(token, row, page), new BiFunction<LiveBannerBean, LiveListBean, Object>() {
            @Override
            public LiveandBannerBean apply(LiveBannerBean liveBannerBean, LiveListBean liveListBean) throws Exception {
                LiveandBannerBean bean = new LiveandBannerBean();
                bean.setBannerBean(liveBannerBean);
                bean.setListBean(liveListBean);
                bean.setResult(1);
                return bean;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(final Object o) throws Exception {
                        // Re-emits the combined bean through a one-item Observable so that
                        // MyObserver handles it.
                        Observable.create(new ObservableOnSubscribe<LiveandBannerBean>() {
                            @Override
                            public void subscribe(ObservableEmitter<LiveandBannerBean> emitter) throws Exception {
                                emitter.onNext((LiveandBannerBean) o);
                            }
                        }).subscribe(new MyObserver(baseView, requestCode));
                    }
                }, errorTo(baseView, requestCode));
    }

    public void select(String token, String stream_name, BaseView baseView, int requestCode) {
        // This two-String overload of select sends a stream name.
        sub(service.select(token, stream_name), baseView, requestCode);
    }

    public void like_live(String token, String live_id, BaseView baseView, int requestCode) {
        // token before live_id.
        sub(service.like_live(token, live_id), baseView, requestCode);
    }

    public void attention_live(String token, String live_id, BaseView baseView, int requestCode) {
        // Same shape as like_live.
        sub(service.attention_live(token, live_id), baseView, requestCode);
    }

    public void kefu(String shop_id, BaseView baseView, int requestCode) {
        // Only the shop id is sent.
        sub(service.kefu(shop_id), baseView, requestCode);
    }


    /**
     * This field and the three below hold the last parts operator built. They live on the shared
     * instance, so a later call with a null file leaves the earlier part in place.
     */
    MultipartBody.Part positive_;
    MultipartBody.Part opposite_;
    MultipartBody.Part aphoto_;
    MultipartBody.Part gphoto_;

    /**
     * The String parameter named requestCode is a data value. The int code goes in requestCode1.
     * Each non-null photo becomes an image/jpeg part under its own form name and is stored in the
     * matching field. A null file skips only that part.
     */
    public void operator(String token, String category_id, String requestCode, String mobile, String images_card, String address, String cartype, String cartype_id,
                         String brand_id, String ll, String longitude, String latitude, String project, File positive, File opposite, File aphoto,
                         File gphoto, BaseView myObserver, int requestCode1) {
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

    public void zhao_list(String token, int type, int whtime, String val, String province, String city, int p, int p_size, BaseView baseView, int requestCode) {
        // type and whtime are ints, and the paging goes last.
        sub(service.zhao_list(token, type, whtime, val, province, city, p, p_size), baseView, requestCode);
    }

    public void get_city(int type, String province, BaseView baseView, int requestCode) {
        // type is an int sent ahead of the province.
        sub(service.get_city(type, province), baseView, requestCode);
    }

    public void zhaobiao_dateils(String type, int id, String token, BaseView baseView, int requestCode) {
        // type comes first as a String and the id is an int.
        sub(service.zhaobiao_dateils(type, id, token), baseView, requestCode);
    }

    public void cang_biao(int type, int id, String token, BaseView baseView, int requestCode) {
        // Ints first, then the token.
        sub(service.cang_biao(type, id, token), baseView, requestCode);
    }

    public void gengjin(int p, int p_size, String token, BaseView baseView, int requestCode) {
        // p before p_size, with the token last.
        sub(service.gengjin(p, p_size, token), baseView, requestCode);
    }

    public void gengjin_delete(int id, String token, BaseView baseView, int requestCode) {
        // The id is an int, and the token goes last.
        sub(service.gengjin_delete(id, token), baseView, requestCode);
    }

    public void vipcenter(String token, BaseView baseView, int requestCode) {
        // Token-only request.
        sub(service.vipcenter(token), baseView, requestCode);
    }

    public void cang_biao_liat(int p, int p_size, String token, BaseView baseView, int requestCode) {
        // Same paging shape as gengjin.
        sub(service.cang_biao_liat(p, p_size, token), baseView, requestCode);
    }

    public void cang_biao_delete(int id, String token, BaseView baseView, int requestCode) {
        // int id, then the token.
        sub(service.cang_biao_delete(id, token), baseView, requestCode);
    }

    public void biao_zuji(int p, int p_size, String token, BaseView baseView, int requestCode) {
        // p before p_size, with the token last.
        sub(service.biao_zuji(p, p_size, token), baseView, requestCode);
    }

    public void biao_zuji_delete(int id, String token, BaseView baseView, int requestCode) {
        // int id, then the token.
        sub(service.biao_zuji_delete(id, token), baseView, requestCode);
    }

    public void kai_member(int id, String token, int type, String paypass, BaseView baseView, int requestCode) {
        // The id and type are ints, and the pay password goes last.
        sub(service.kai_member(id, token, type, paypass), baseView, requestCode);
    }

    public void lun(String token, BaseView baseView, int requestCode) {
        // Token-only request.
        sub(service.lun(token), baseView, requestCode);
    }

    public void guide(BaseView baseView, int requestCode) {
        // Takes no arguments.
        sub(service.guide(), baseView, requestCode);
    }
}
