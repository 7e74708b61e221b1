/*
 * Declares the Retrofit contract the app uses to reach its HTTP backend. Each abstract method maps
 * to one relative endpoint, and Retrofit builds a proxy that turns the method's arguments into a
 * request and the response body into the named bean. Nearly every call is a form-encoded POST, and
 * the server sees only the @Field keys, never the Java parameter names. Many calls carry a field
 * named token. Results come back as RxJava 2 Observables, so no request goes out until something
 * subscribes, and each new subscription sends the request again. A few calls use instead a GET
 * query string, a URL path placeholder, a field map, a multipart part or a raw body.
 */
package solnono.bdy.guangzhou.base.request;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import solnono.bdy.guangzhou.bean.AfterSaleListBean;
import solnono.bdy.guangzhou.bean.AllCommendBean;
import solnono.bdy.guangzhou.bean.AllEvalauatBean;
import solnono.bdy.guangzhou.bean.ApplySaleAfterBean;
import solnono.bdy.guangzhou.bean.AttentionLiveBean;
import solnono.bdy.guangzhou.bean.BankBean;
import solnono.bdy.guangzhou.bean.BankListBean;
import solnono.bdy.guangzhou.bean.BannerBean;
import solnono.bdy.guangzhou.bean.CityFiltterBean;
import solnono.bdy.guangzhou.bean.CityListeBean;
import solnono.bdy.guangzhou.bean.CollentShopBean;
import solnono.bdy.guangzhou.bean.CommunityAttentionBean;
import solnono.bdy.guangzhou.bean.CommunityAttionBean;
import solnono.bdy.guangzhou.bean.CommunityBannerBean;
import solnono.bdy.guangzhou.bean.CommunityBean;
import solnono.bdy.guangzhou.bean.CommunityCateBean;
import solnono.bdy.guangzhou.bean.CommunityCollectionBean;
import solnono.bdy.guangzhou.bean.CommunityDeliteBean;
import solnono.bdy.guangzhou.bean.CommunityHomePageBean;
import solnono.bdy.guangzhou.bean.CommunityMessageBean;
import solnono.bdy.guangzhou.bean.CommunityRecommmedBean;
import solnono.bdy.guangzhou.bean.CouponBean;
import solnono.bdy.guangzhou.bean.CustomListBean;
import solnono.bdy.guangzhou.bean.CustomTitleBean;
import solnono.bdy.guangzhou.bean.DianPuCollentBean;
import solnono.bdy.guangzhou.bean.DianPuTypeBean;
import solnono.bdy.guangzhou.bean.FenLei1Bean;
import solnono.bdy.guangzhou.bean.FenXingBean;
import solnono.bdy.guangzhou.bean.FilterBean;
import solnono.bdy.guangzhou.bean.FinanceBean;
import solnono.bdy.guangzhou.bean.GenjinBean;
import solnono.bdy.guangzhou.bean.GetPhone;
import solnono.bdy.guangzhou.bean.GroupBuyBannerBean;
import solnono.bdy.guangzhou.bean.GroupBuyListBean;
import solnono.bdy.guangzhou.bean.GuiGeBean;
import solnono.bdy.guangzhou.bean.GuidBean;
import solnono.bdy.guangzhou.bean.HomeBean;
import solnono.bdy.guangzhou.bean.HomeRecentOrderBean;
import solnono.bdy.guangzhou.bean.IntegralBean;
import solnono.bdy.guangzhou.bean.JiHuiDeliteBean;
import solnono.bdy.guangzhou.bean.JiXiePeiJIanBean;
import solnono.bdy.guangzhou.bean.JiXiePeiJIanBean2;
import solnono.bdy.guangzhou.bean.LianXiBean;
import solnono.bdy.guangzhou.bean.LiveBannerBean;
import solnono.bdy.guangzhou.bean.LiveDeliteBean;
import solnono.bdy.guangzhou.bean.LiveListBean;
import solnono.bdy.guangzhou.bean.LocationBean;
import solnono.bdy.guangzhou.bean.LoginBean;
import solnono.bdy.guangzhou.bean.MessageRewardBean;
import solnono.bdy.guangzhou.bean.MyCiShuBean;
import solnono.bdy.guangzhou.bean.MyXuQiuOrderBean;
import solnono.bdy.guangzhou.bean.MyZuJiBean;
import solnono.bdy.guangzhou.bean.MyZuLinBean;
import solnono.bdy.guangzhou.bean.NearbyWeiXiuBean;
import solnono.bdy.guangzhou.bean.NearbyWeiXiuDeliteBean;
import solnono.bdy.guangzhou.bean.NowAddressBean;
import solnono.bdy.guangzhou.bean.OrderDataBean;
import solnono.bdy.guangzhou.bean.OrderDeliteBean;
import solnono.bdy.guangzhou.bean.OrderListBean;
import solnono.bdy.guangzhou.bean.OrderNoBean;
import solnono.bdy.guangzhou.bean.OrderPayResultBean;
import solnono.bdy.guangzhou.bean.OrderPaymentBean;
import solnono.bdy.guangzhou.bean.PeiJianShopBean;
import solnono.bdy.guangzhou.bean.ProtocolBean;
import solnono.bdy.guangzhou.bean.ProvinceBean;
import solnono.bdy.guangzhou.bean.RecommendLiveBean;
import solnono.bdy.guangzhou.bean.RedeemBean;
import solnono.bdy.guangzhou.bean.RefundBean;
import solnono.bdy.guangzhou.bean.RefundDeliteBean;
import solnono.bdy.guangzhou.bean.SaleDeliteBean;
import solnono.bdy.guangzhou.bean.SaleListBean;
import solnono.bdy.guangzhou.bean.SaleOrderDeliteBean;
import solnono.bdy.guangzhou.bean.SearchBean;
import solnono.bdy.guangzhou.bean.SearchShopBean;
import solnono.bdy.guangzhou.bean.ShopCarBean;
import solnono.bdy.guangzhou.bean.ShopCateBean;
import solnono.bdy.guangzhou.bean.ShopDeliteBean;
import solnono.bdy.guangzhou.bean.ShopEvaluateBean;
import solnono.bdy.guangzhou.bean.ShopISBean;
import solnono.bdy.guangzhou.bean.ShopKeFuBean;
import solnono.bdy.guangzhou.bean.ShopLikeTypeBean;
import solnono.bdy.guangzhou.bean.SignPhotoBean;
import solnono.bdy.guangzhou.bean.SpikeListBean;
import solnono.bdy.guangzhou.bean.TenderDelite;
import solnono.bdy.guangzhou.bean.Tendering;
import solnono.bdy.guangzhou.bean.ThemeShopBean;
import solnono.bdy.guangzhou.bean.ThemeTitleBean;
import solnono.bdy.guangzhou.bean.TiXIanBean;
import solnono.bdy.guangzhou.bean.ToDayHotSaleBean;
import solnono.bdy.guangzhou.bean.ToDayOfferBean;
import solnono.bdy.guangzhou.bean.TouTiaoBean;
import solnono.bdy.guangzhou.bean.UnitBean;
import solnono.bdy.guangzhou.bean.UpDuoTuBean;
import solnono.bdy.guangzhou.bean.UpImagesBean;
import solnono.bdy.guangzhou.bean.UpSignBean;
import solnono.bdy.guangzhou.bean.UseCouPonBean;
import solnono.bdy.guangzhou.bean.UserInfoBean;
import solnono.bdy.guangzhou.bean.UserStatuBean;
import solnono.bdy.guangzhou.bean.VersionBean;
import solnono.bdy.guangzhou.bean.VipCenter;
import solnono.bdy.guangzhou.bean.WXPayBean;
import solnono.bdy.guangzhou.bean.WeiXiuDeliteBean;
import solnono.bdy.guangzhou.bean.WoDeBean;
import solnono.bdy.guangzhou.bean.YongJInDeliteBean;
import solnono.bdy.guangzhou.bean.YongJinBean;
import solnono.bdy.guangzhou.bean.ZuLinDeliteBean;
import solnono.bdy.guangzhou.bean.ZuLinOrderDeliteBean;
import solnono.bdy.guangzhou.bean.ZuLinSaleBean;

public interface CommonApiService {

    /**
     * Sends phone and the int type to app/common/get_sms; the int goes into the body as decimal
     * text, so 1 becomes type=1. The reply is parsed as LoginBean, the same bean used by the
     * registration, password and login calls below.
     */
    @FormUrlEncoded
    @POST("app/common/get_sms")
    Observable<LoginBean> code(@Field("phone") String phone, @Field("type") int type);

    @FormUrlEncoded
    @POST("app/Login/register")
    Observable<LoginBean> registered(@Field("phone") String phone, @Field("pass") String pass, @Field("smscode") String smscode);

    /**
     * Sends exactly the same three keys as registered; only the path differs. Calling one in place
     * of the other still compiles and sends a well-formed request, just to a different action.
     */
    @FormUrlEncoded
    @POST("app/Login/uptate_pass")
    Observable<LoginBean> password(@Field("phone") String phone, @Field("pass") String pass, @Field("smscode") String smscode);

    @FormUrlEncoded
    @POST("app/Login/dengtlu")
    Observable<LoginBean> login(@Field("phone") String phone, @Field("pass") String pass);

    /**
     * Sends only unionid. app_phone posts the same unionid key, together with profile and SMS
     * fields, to app/Login/wx_login_register.
     */
    @FormUrlEncoded
    @POST("app/Login/wx_login")
    Observable<LoginBean> wx_login(@Field("unionid") String unionid);

    /**
     * Uses the api/ prefix rather than app/ and parses the reply as Base, unlike the other login
     * calls, which parse LoginBean.
     */
    @FormUrlEncoded
    @POST("api/login/login_code")
    Observable<Base> login_code(@Field("phone") String phone, @Field("code") String code);

    @FormUrlEncoded
    @POST("app/Cons/lian_women")
    Observable<LianXiBean> member(@Field("token") String token);

    /**
     * Overloaded with the index method that posts to app/Door/order. Java picks the overload from
     * the argument types. Four Strings resolve here to app/index/index and a HomeBean; String,
     * String, int, int resolve to the order list.
     */
    @FormUrlEncoded
    @POST("app/index/index")
    Observable<HomeBean> index(@Field("token") String token, @Field("latitude") String latitude, @Field("longitude") String longitude, @Field("city") String city);

    @FormUrlEncoded
    @POST("app/Cons/index")
    Observable<WoDeBean> wo_info(@Field("token") String token);

    /**
     * Pages with p and p_size; the parameter named size goes out under p_size. shoum_list,
     * lease_list and all_evaluate share this shape, return type and paging keys, differing only in
     * path.
     */
    @FormUrlEncoded
    @POST("app/Cons/gong_list")
    Observable<MyZuLinBean> gong_list(@Field("token") String token, @Field("p") int p, @Field("p_size") int size, @Field("state") int state);

    /**
     * delete posts the identical field set (token, id, int type) to app/Cons/delete and parses the
     * same bean, so the path is the only thing telling the two apart.
     */
    @FormUrlEncoded
    @POST("app/Cons/quxiao")
    Observable<ZuLinOrderDeliteBean> quxiao(@Field("token") String token, @Field("id") String id, @Field("type") int type);

    @FormUrlEncoded
    @POST("app/Cons/gong_dateils")
    Observable<WeiXiuDeliteBean> gong_dateils(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("app/Cons/shoum_list")
    Observable<MyZuLinBean> shoum_list(@Field("token") String token, @Field("p") int p, @Field("p_size") int size, @Field("state") int state);

    @FormUrlEncoded
    @POST("app/Cons/delete")
    Observable<ZuLinOrderDeliteBean> delete(@Field("token") String token, @Field("id") String id, @Field("type") int type);

    @FormUrlEncoded
    @POST("app/Cons/shoum_dateils")
    Observable<SaleOrderDeliteBean> shoum_dateils(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("app/Cons/lease_list")
    Observable<MyZuLinBean> lease_list(@Field("token") String token, @Field("p") int p, @Field("p_size") int size, @Field("state") int state);

    /**
     * Targets app/Cons/lease_dateils and is easy to confuse with lease_dateils, which targets
     * app/index/lease_dateils. Here longitude comes before latitude, the reverse of the home index
     * call. Both are Strings, so a swapped pair compiles.
     */
    @FormUrlEncoded
    @POST("app/Cons/lease_dateils")
    Observable<ZuLinOrderDeliteBean> lease_dateil(@Field("token") String token, @Field("id") String id, @Field("longitude") String longitude, @Field("latitude") String latitude);

    @FormUrlEncoded
    @POST("app/Cons/squ_evaluate_delete")
    Observable<Base> squ_evaluate_delete(@Field("token") String token, @Field("id") String id);

    /**
     * The parameter named code is sent under the smscode key, alongside paypass and phone.
     */
    @FormUrlEncoded
    @POST("app/Cons/set_pay_pass")
    Observable<Base> set_pay_pass(@Field("token") String token, @Field("paypass") String paypass, @Field("phone") String phone, @Field("smscode") String code);

    @FormUrlEncoded
    @POST("app/Cons/demand_list")
    Observable<MyXuQiuOrderBean> demand_list(@Field("token") String token, @Field("p") int p, @Field("p_size") int size, @Field("state") int state);

    @FormUrlEncoded
    @POST("app/Cons/all_evaluate")
    Observable<MyZuLinBean> all_evaluate(@Field("token") String token, @Field("p") int p, @Field("p_size") int size, @Field("state") int state);

    /**
     * Takes id before token, while evaluate_view takes token before id. Both are Strings, so
     * swapped arguments compile silently.
     */
    @FormUrlEncoded
    @POST("app/Cons/evaluate_view")
    Observable<ZuLinSaleBean> evaluate_view_(@Field("id") String id, @Field("token") String token);

    //返回租赁信息列表
    @FormUrlEncoded
    @POST("app/index/lease_list")
    Observable<SaleListBean> goods_list(@FieldMap Map<String, String> params);

    /**
     * The type argument fills the {type} segment, so "lease_list" yields app/index/lease_list, the
     * same endpoint the field-map overload targets. Retrofit percent-encodes path values, so a
     * slash becomes %2F, and a null type throws IllegalArgumentException. The field-map overload
     * instead sends every map entry as a field and throws if a key or value is null. Nine of these
     * thirteen parameters are positional Strings, so argument order must match exactly.
     */
    @FormUrlEncoded
    @POST("app/index/{type}")
    Observable<SaleListBean> goods_list(@Path("type") String type, @Field("token") String token, @Field("category_id") String category_id, @Field("val") String val, @Field("purchase") String purchase, @Field("price") String price, @Field("price_low") String price_low, @Field("price_high") String price_high, @Field("city") String city, @Field("p") int p, @Field("p_size") int p_size, @Field("longitude") String longitude, @Field("latitude") String latitude);

    //租赁信息详情
    @FormUrlEncoded
    @POST("app/index/lease_dateils")
    Observable<ZuLinDeliteBean> lease_dateils(@Field("token") String token, @Field("id") String id, @Field("longitude") String longitude, @Field("latitude") String latitude);

    /**
     * Same endpoint as the two-argument overload below. That overload omits the token key
     * entirely. Passing a null token here sends the same body, because null fields are skipped.
     */
    @FormUrlEncoded
    @POST("app/index/fenxing")
    Observable<FenXingBean> fenxing(@Field("token") String token, @Field("id") String id, @Field("type") int type);

    @FormUrlEncoded
    @POST("app/index/fenxing")
    Observable<FenXingBean> fenxing(@Field("id") String id, @Field("type") int type);

    //出售订单-出售信息详情
    @FormUrlEncoded
    @POST("app/index/lease_business_dateils")
    Observable<SaleDeliteBean> lease_business_dateils(@Field("token") String token, @Field("id") String id, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("city") String city);

    @POST("app/index/guide")
    Observable<GuidBean> guide();

    /**
     * Pages with page and row instead of the p and p_size keys most app/Cons calls use.
     */
    @FormUrlEncoded
    @POST("app/Cons/address")
    Observable<LocationBean> address(@Field("token") String token, @Field("page") int page, @Field("row") int row);

    /**
     * The int addressId is written as decimal text under address_id, while address_edit identifies
     * the record with a String under id.
     */
    @FormUrlEncoded
    @POST("app/Cons/delete_address")
    Observable<Base> address_delete(@Field("token") String token, @Field("address_id") int addressId);

    @FormUrlEncoded
    @POST("app/Cons/xiu_address")
    Observable<FilterBean> address_edit(@Field("token") String token, @Field("id") String id, @Field("people") String people, @Field("phone") String phone, @Field("province") String provice, @Field("city") String city, @Field("area") String area, @Field("detailed") String detailed);

    /**
     * A GET, so all seven values travel in the URL query string, percent-encoded, and any null
     * value is left out. Editing and deleting an address use form POSTs instead.
     */
    @GET("app/Cons/jia_address")
    Observable<Base> address_add(@Query("token") String token, @Query("people") String people, @Query("phone") String phone, @Query("province") String provice, @Query("city") String city, @Query("area") String area, @Query("detailed") String detailed);

    /**
     * The base64 text travels as a form field. Form encoding turns each +, / and = into a
     * three-character escape, so the body is larger than the base64 string.
     */
    @FormUrlEncoded
    @POST("app/Common/uplod_img")
    Observable<UpSignBean> uplod_img(@Field("base64") String content, @Field("type") int type);

    /**
     * Takes a single base64 field and returns UpImagesBean; unlike uplod_img it has no type field.
     */
    @FormUrlEncoded
    @POST("app/Common/duo_uplod_img")
    Observable<UpImagesBean> duo_uplod_img(@Field("base64") String base64);

    //添加租赁信息提交
    @FormUrlEncoded
    @POST("app/index/lease_release")
    Observable<Base> lease_release(@Field("token") String token,
                                   @Field("name") String name,
                                   @Field("category_id") String category_id,
                                   @Field("people") String people,
                                   @Field("price") String price,
                                   @Field("province") String provice,
                                   @Field("city") String city,
                                   @Field("area") String area,
                                   @Field("dateils") String dateils,
                                   @Field("phone") String phone,
                                   @Field("describe") String content,
                                   @Field("image") String imgs,
                                   @Field("longitude") String longitude,
                                   @Field("latitude") String latitude,
                                   @Field("company_id") String companyId,
                                   @Field("type") int type,
                                   @Field("factory_time") String factoryTime,
                                   @Field("use_time") String useTime);

    //想租信息发布提交
    @FormUrlEncoded
    @POST("app/index/demand_release")
    Observable<Base> demand_release(@Field("token") String token,
                                    @Field("name") String name,
                                    @Field("category_id") String category_id,
                                    @Field("province") String province,
                                    @Field("city") String city,
                                    @Field("area") String area,
                                    @Field("dateils") String dateils,
                                    @Field("phone") String phone,
                                    @Field("image") String imags,
                                    @Field("people") String people,
                                    @Field("describe") String content);

    /**
     * Fourteen String fields in fixed positional order. The parameter imags is sent under image,
     * matching the key used by the other release calls.
     */
    @FormUrlEncoded
    @POST("app/index/repair_release")
    Observable<Base> repair_release(@Field("token") String token,
                                    @Field("name") String name,
                                    @Field("category_id") String category_id,
                                    @Field("province") String province,
                                    @Field("city") String city,
                                    @Field("area") String area,
                                    @Field("dateils") String dateils,
                                    @Field("phone") String phone,
                                    @Field("service") String service,
                                    @Field("image") String imags,
                                    @Field("longitude") String longitude,
                                    @Field("latitude") String latitude,
                                    @Field("brand") String brand,
                                    @Field("introduce") String introduce);

    /**
     * Pages with p and p_size and also sends a val string and a coordinate pair; size goes out as
     * p_size.
     */
    @FormUrlEncoded
    @POST("app/tribune/index")
    Observable<CommunityBean> community(@Field("token") String token, @Field("val") String val, @Field("p") int p, @Field("p_size") int size, @Field("longitude") String longitude, @Field("latitude") String latitude);

    @FormUrlEncoded
    @POST("app/index/repair_list")
    Observable<NearbyWeiXiuBean> repair_list(@Field("token") String token, @Field("p") int p, @Field("p_size") int p_size, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("city") String city);

    /**
     * A bodyless POST parsed as RefundBean. refund_reason, number_view and popular_search parse
     * the same bean.
     */
    @POST("app/Door/express")
    Observable<RefundBean> express();

    /**
     * The parameter code is sent under smscode.
     */
    @FormUrlEncoded
    @POST("app/common/bool_sms")
    Observable<Base> bool_sms(@Field("phone") String phone, @Field("smscode") String code);

    @FormUrlEncoded
    @POST("app/index/repair_dateils")
    Observable<NearbyWeiXiuDeliteBean> repair_dateils(@Field("token") String token, @Field("id") String id);

    @GET("app/Door/apply")
    Observable<RefundBean> refund_reason();

    /**
     * The parameter text is sent as center and imagess as image. The reply parses as
     * OrderPaymentBean.
     */
    @FormUrlEncoded
    @POST("app/Door/service")
    Observable<OrderPaymentBean> refund_reason_add(@Field("token") String token, @Field("id") String id, @Field("apply_id") String apply_id, @Field("center") String text, @Field("image") String imagess, @Field("state_id") String state_id);


    @FormUrlEncoded
    @POST("app/tribune/fans")
    Observable<Base> attention(@Field("token") String token, @Field("id") String id);

    /**
     * Here type is a String field, while like and attention pass type as an int. Both end up as
     * text in the body.
     */
    @FormUrlEncoded
    @POST("app/tribune/discuss")
    Observable<Base> comment_add(@Field("token") String token, @Field("id") String id, @Field("center") String content, @Field("type") String type);

    @FormUrlEncoded
    @POST("app/tribune/fabulous")
    Observable<Base> like(@Field("token") String token, @Field("id") String id, @Field("type") int type);

    @FormUrlEncoded
    @POST("app/tribune/forum_dateils")
    Observable<CommunityDeliteBean> communityselect(@Field("token") String token, @Field("id") String id, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("news_id") String news_id);

    /**
     * p_size comes before p. Both are ints, so passing (1, 10) when (10, 1) was meant compiles and
     * asks for page 10 of size 1.
     */
    @FormUrlEncoded
    @POST("app/tribune/all_discuss")
    Observable<AllCommendBean> comment_list(@Field("token") String token, @Field("id") String id, @Field("p_size") int p_size, @Field("p") int p);


    @FormUrlEncoded
    @POST("app/Door/qu_order")
    Observable<Base> cancel(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("app/Door/receiving")
    Observable<Base> confirm(@Field("token") String token, @Field("id") String id);

    /**
     * The parameter content is sent under the key date.
     */
    @FormUrlEncoded
    @POST("app/Door/evaluate")
    Observable<Base> evaluate(@Field("token") String token, @Field("date") String content);

    @FormUrlEncoded
    @POST("app/Door/order")
    Observable<OrderListBean> index(@Field("token") String token, @Field("type") String type, @Field("p_size") int p_size, @Field("p") int p);

    /**
     * Posts to app/Door/order_delete with token and id, the same request order_delete builds.
     */
    @FormUrlEncoded
    @POST("app/Door/order_delete")
    Observable<Base> del_order(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("app/Door/{type}")
    Observable<OrderPaymentBean> buy_again(@Field("token") String token, @Field("id") String id, @Path("type") String type);

    /**
     * Sends goods_id first and token second; count, color, size and type are all Strings, so
     * argument order is unchecked.
     */
    @FormUrlEncoded
    @POST("api/place/order_form")
    Observable<OrderPaymentBean> order_form(@Field("goods_id") String goods_id, @Field("token") String token, @Field("count") String count, @Field("color") String color, @Field("size") String size, @Field("type") String type);


    @FormUrlEncoded
    @POST("app/Door/evaluate_view")
    Observable<ShopEvaluateBean> evaluate_view(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("app/Cons/evaluate_kou")
    Observable<Base> evaluate_kou(@Field("token") String token, @Field("id") String id, @Field("image") String image, @Field("xing") String xing, @Field("center") String content);

    /**
     * goods_comment sends the same id, p and p_size keys and parses the same bean, but posts to
     * app/Wares/all_evaluate.
     */
    @FormUrlEncoded
    @POST("app/index/all_appraise")
    Observable<AllEvalauatBean> all_appraise(@Field("id") String id, @Field("p") int p, @Field("p_size") int p_size);

    @FormUrlEncoded
    @POST("app/Wares/all_evaluate")
    Observable<AllEvalauatBean> goods_comment(@Field("id") String id, @Field("p") int p, @Field("p_size") int p_size);

    /**
     * get_company also returns UnitBean, from a bodyless POST to app/index/get_company.
     */
    @FormUrlEncoded
    @POST("app/index/get_category")
    Observable<UnitBean> get_category(@Field("type") int type);

    @FormUrlEncoded
    @POST("app/biao/get_city")
    Observable<ProvinceBean> get_city(@Field("type") int type, @Field("province") String province);

    @FormUrlEncoded
    @POST("app/index/get_all_area")
    Observable<CityFiltterBean> get_all_area(@Field("type") String type);

    /**
     * Posts to app/Wares/cart. bank_list, not this method, is the one that posts to
     * app/Cons/cart_list.
     */
    @FormUrlEncoded
    @POST("app/Wares/cart")
    Observable<ShopCarBean> cart_list(@Field("token") String token);

    @FormUrlEncoded
    @POST("app/Wares/num_cart")
    Observable<Base> cart_update(@Field("token") String token, @Field("id") String id, @Field("type") String type);

    @FormUrlEncoded
    @POST("app/Wares/cart_delete")
    Observable<Base> cart_del(@Field("token") String token, @Field("id") String id);

    //关注用户列表
    @FormUrlEncoded
    @POST("app/tribune/my_gz")
    Observable<CommunityAttentionBean> attention_list(@Field("id") String id, @Field("token") String token, @Field("p_size") int size, @Field("p") int page, @Field("type") String type);

    /**
     * num and skuid travel as Strings, so any numeric formatting is the caller's job.
     */
    @FormUrlEncoded
    @POST("app/Wares/add_cart")
    Observable<Base> goods_cart_add(@Field("token") String token, @Field("num") String num, @Field("skuid") String skuid, @Field("id") String id);

    //我的粉丝
    @FormUrlEncoded
    @POST("app/tribune/my_fans")
    Observable<CommunityAttentionBean> my_fans(@Field("id") String id, @Field("token") String token, @Field("p_size") int size, @Field("p") int page, @Field("type") String type);

    @FormUrlEncoded
    @POST("app/Wares/index")
    Observable<PeiJianShopBean> peijianshop(@Field("token") String token);

    //电商机械配件
    @FormUrlEncoded
    @POST("app/Wares/goodslist")
    Observable<JiXiePeiJIanBean> goodslist(@Field("cate1") String cate1, @Field("cate3") String cate3, @Field("val") String val, @Field("purchase") String purchase, @Field("price") String price, @Field("price_low") String price_low, @Field("price_high") String price_high, @Field("brand_id") String brand_id, @Field("shop_id") String shop_id, @Field("p") int p, @Field("p_size") int p_size);

    @FormUrlEncoded
    @POST("app/Wares/machine")
    Observable<JiXiePeiJIanBean2> machine(@Field("cate2") String cate2, @Field("cate3") String cate3, @Field("p") int p, @Field("p_size") int p_size);

    /**
     * Overloaded with content(int), which posts to app/index/all_treaty. Three Strings resolve
     * here to app/Cons/opinion; one int resolves to the treaty call.
     */
    @FormUrlEncoded
    @POST("app/Cons/opinion")
    Observable<Base> content(@Field("token") String token, @Field("center") String content, @Field("image") String images);

    /**
     * The parameter order is sent under id.
     */
    @FormUrlEncoded
    @POST("app/Door/wuliu")
    Observable<NowAddressBean> logistics(@Field("token") String token, @Field("id") String order);

    @FormUrlEncoded
    @POST("app/Door/order_dateils")
    Observable<OrderDeliteBean> order_select(@Field("token") String token, @Field("id") String id);

    //点赞收藏点取消
    @FormUrlEncoded
    @POST("app/index/shoucang")
    Observable<Base> shoucang(@Field("token") String token, @Field("id") String id, @Field("type") int type);

    /**
     * type() also parses FenLei1Bean, from a bodyless POST to app/index/category.
     */
    @FormUrlEncoded
    @POST("app/Wares/gengduo_cate")
    Observable<FenLei1Bean> gengduo_cate(@Field("token") String token);

    /**
     * Takes id before token, the reverse of most calls in this interface.
     */
    @FormUrlEncoded
    @POST("app/Wares/goods_dateils")
    Observable<ShopDeliteBean> spike_goods_select(@Field("id") String id, @Field("token") String token);

    @FormUrlEncoded
    @POST("app/Wares/place_order")
    Observable<OrderPaymentBean> spike_order(@Field("id") String id, @Field("token") String token, @Field("num") String num, @Field("skuid") String skuid, @Field("type") int type);

    @FormUrlEncoded
    @POST("app/Wares/limitedtime")
    Observable<SpikeListBean> spike_goods_list(@Field("p") int p, @Field("p_size") int p_size);

    @FormUrlEncoded
    @POST("app/Wares/all_coupon")
    Observable<UseCouPonBean> order_coupon(@Field("shop_id") String shop_id, @Field("token") String token, @Field("goods_id") String goods_id);

    @FormUrlEncoded
    @POST("app/Wares/define_view")
    Observable<OrderDataBean> order_form_data(@Field("order") String order, @Field("token") String token, @Field("coupon_id") String coupon_id);

    /**
     * The parameter card_id is sent under id.
     */
    @FormUrlEncoded
    @POST("app/Wares/place_cart")
    Observable<OrderPaymentBean> cart_order(@Field("token") String token, @Field("id") String card_id);

    @FormUrlEncoded
    @POST("app/Wares/get_shop_cate")
    Observable<ShopCateBean> get_shop_cate(@Field("id") String id, @Field("token") String token);

    /**
     * The parameter address_id is sent under id, next to order and token.
     */
    @FormUrlEncoded
    @POST("app/Wares/xuan_address")
    Observable<Base> xuan_address(@Field("order") String order, @Field("token") String token, @Field("id") String address_id);

    /**
     * Sends id and code only, with no token field.
     */
    @FormUrlEncoded
    @POST("app/Wares/xuan_cku")
    Observable<GuiGeBean> xuan_cku(@Field("id") String id, @Field("code") String code);

    //搜索条件过滤
    @FormUrlEncoded
    @POST("api/index/goods_filter")
    Observable<FilterBean> goods_filter(@Field("class_id") String class_id);

    @FormUrlEncoded
    @POST("api/shop/today_offer")
    Observable<ToDayOfferBean> today_offer(@Field("shop_id") String shop_id, @Field("row") int row);

    @FormUrlEncoded
    @POST("app/Door/service_wuliu")
    Observable<JiHuiDeliteBean> service_wuliu(@Field("token") String token, @Field("id") String id);

    //余额充值
    @FormUrlEncoded
    @POST("app/Door/recharge")
    Observable<OrderPayResultBean> recharge(@Field("token") String token, @Field("money") String money, @Field("type") int type);

    //余额支付
    @FormUrlEncoded
    @POST("app/Door/number_pay")
    Observable<OrderPayResultBean> number_pay(@Field("token") String token, @Field("id") String id, @Field("type") String type, @Field("paypass") String paypass);

    //余额说明
    @POST("app/Cons/number_view")
    Observable<RefundBean> number_view();

    //最近单子
    @FormUrlEncoded
    @POST("app/index/lun")
    Observable<HomeRecentOrderBean> lun(@Field("token") String token);

    /**
     * Pages with p then p_size. integral and coupon take p_size first, so argument order differs
     * between neighbouring calls.
     */
    @FormUrlEncoded
    @POST("app/Cons/my_number")
    Observable<MyCiShuBean> my_number(@Field("token") String token, @Field("p") int p, @Field("p_size") int p_size);

    @POST("app/index/popular_search")
    Observable<RefundBean> popular_search();

    @FormUrlEncoded
    @POST("api/goods/goods_product")
    Observable<ShopISBean> goods_product(@Field("color") String color, @Field("size") String size, @Field("type") String type, @Field("goods_id") String goods_id);

    @FormUrlEncoded
    @POST("api/goods/goods_custom")
    Observable<CustomListBean> goods_custom(@Field("class_id") String class_id, @Field("page") int page, @Field("row") int row);

    @FormUrlEncoded
    @POST("app/Wares/exchange")
    Observable<OrderPaymentBean> exchange(@Field("token") String token, @Field("order") String order, @Field("remarks") String remarks);

    //拼团订单 提交订单
    @FormUrlEncoded
    @POST("api/place/group_order")
    Observable<OrderPaymentBean> group_order(@Field("goods_id") String goods_id, @Field("token") String token, @Field("count") String count, @Field("color") String color, @Field("size") String size);

    /**
     * Posts to api/index/get_code with phone only, a different endpoint from code, which also
     * sends a type.
     */
    @FormUrlEncoded
    @POST("api/index/get_code")
    Observable<Base> get_code(@Field("phone") String phone);

    ///我的积分
    @FormUrlEncoded
    @POST("app/Cons/integral")
    Observable<IntegralBean> integral(@Field("token") String token, @Field("p_size") int p_size, @Field("p") int p);

    /**
     * Takes p before p_size, the opposite order to integral.
     */
    @FormUrlEncoded
    @POST("app/Wares/integrate")
    Observable<RedeemBean> integrate(@Field("token") String token, @Field("p") int p, @Field("p_size") int p_size);

    ///积分兑换
    @FormUrlEncoded
    @POST("app/Cons/exchange_coupon")
    Observable<IntegralBean> coupon_add(@Field("token") String token, @Field("code") String code);

    ///我的个人信息
    @FormUrlEncoded
    @POST("app/Cons/my_data")
    Observable<UserInfoBean> info(@Field("token") String token);

    /**
     * A generic key and value pair. Which profile attribute changes depends entirely on the key
     * string the caller passes.
     */
    @FormUrlEncoded
    @POST("api/member/update")
    Observable<Base> update(@Field("token") String token, @Field("key") String key, @Field("value") String value);

    @FormUrlEncoded
    @POST("api/member/logo")
    Observable<Base> logo(@Field("upload_id") String upload_id, @Field("token") String token);

    ///更换手机号码
    @FormUrlEncoded
    @POST("app/Cons/geng_phone")
    Observable<Base> geng_phone(@Field("token") String token, @Field("phone") String phone, @Field("smscode") String smscode);

    ///积分说明
    @GET("api/login/integral")
    Observable<ProtocolBean> integra();

    ///优惠券列表
    @FormUrlEncoded
    @POST("app/Cons/coupon_list")
    Observable<CouponBean> coupon(@Field("token") String token, @Field("p_size") int p_size, @Field("p") int p, @Field("state") int state);

    ///优惠券说明
    @GET("api/login/coupon")
    Observable<ProtocolBean> coupon();

    ///退出登录
    @FormUrlEncoded
    @POST("app/login/out_login")
    Observable<Base> out_login(@Field("token") String token);

    ///余额提现列表
    @FormUrlEncoded
    @POST("app/Cons/tx_record")
    Observable<TiXIanBean> withdraw(@Field("token") String token, @Field("p_size") int p_size, @Field("p") int p);

    ///协议
    @FormUrlEncoded
    @POST("app/index/all_treaty")
    Observable<ProtocolBean> content(@Field("type") int type);

    ///关于我们
    @GET("api/member/about_us")
    Observable<ProtocolBean> about_us();

    ///余额提现说明
    @GET("api/login/withdraw")
    Observable<ProtocolBean> withdraw();

    @GET("api/member/interest_label")
    Observable<ShopLikeTypeBean> interest_label();

    @GET("api/index/menu")
    Observable<VersionBean> menu();

    ///订单支付密码
    @FormUrlEncoded
    @POST("app/Cons/order_paypass")
    Observable<Base> pay_password(@Field("token") String token, @Field("paypass") String paypass);

    @FormUrlEncoded
    @POST("api/shop/index")
    Observable<ShopKeFuBean> kefu(@Field("shop_id") String shop_id);

    ///返回所有城市
    @FormUrlEncoded
    @POST("app/index/qh_city")
    Observable<CityListeBean> qh_city(@Field("token") String token);

    /**
     * Parses the reply as LoginBean even though the path is app/Cons/tuijina.
     */
    @FormUrlEncoded
    @POST("app/Cons/tuijina")
    Observable<LoginBean> recommend(@Field("token") String token);

    /**
     * The bank card is identified by the cart_id key; money is sent as a String.
     */
    @FormUrlEncoded
    @POST("app/Cons/tx")
    Observable<Base> withdraw_add(@Field("token") String token, @Field("cart_id") String cart_id, @Field("money") String money);

    /**
     * The parameter shop_id is sent under id.
     */
    @FormUrlEncoded
    @POST("app/Wares/shop_dateils")
    Observable<DianPuTypeBean> shop_home(@Field("id") String shop_id, @Field("token") String token);

    @FormUrlEncoded
    @POST("app/Wares/tout_dateils")
    Observable<TouTiaoBean> tout_dateils(@Field("id") String id);

    ///领取优惠券
    @FormUrlEncoded
    @POST("app/Wares/ling_coupon")
    Observable<Base> ling_coupon(@Field("id") String id, @Field("token") String token);

    /**
     * The path segment is lowercase cons, while most profile calls use Cons.
     */
    @FormUrlEncoded
    @POST("app/cons/member")
    Observable<VipCenter> vipcenter(@Field("token") String token);

    @FormUrlEncoded
    @POST("app/Door/service_list")
    Observable<AfterSaleListBean> refund_reason_index(@Field("token") String token, @Field("p_size") int p_size, @Field("p") int p);

    @FormUrlEncoded
    @POST("app/Door/service_val")
    Observable<ApplySaleAfterBean> service_val(@Field("token") String token,@Field("id") String id);

    @FormUrlEncoded
    @POST("app/Cons/budget")
    Observable<FinanceBean> finance(@Field("token") String token,@Field("p_size") int p_size,@Field("p") int p);

    @FormUrlEncoded
    @POST("app/Door/quxiao_shouh")
    Observable<Base> quxiao_shouh(@Field("token") String token,@Field("id") String id);

    ///服务单列表记录
    @FormUrlEncoded
    @POST("app/Door/service_dateils")
    Observable<RefundDeliteBean> refund_reason_select(@Field("token") String token,@Field("id") String id);

    /**
     * The date field carries the caller's String as given. The reply parses as OrderNoBean.
     */
    @FormUrlEncoded
    @POST("app/Wares/xia_order")
    Observable<OrderNoBean> submit_cart_order(@Field("token") String token, @Field("order") String order,@Field("date") String date );


    /**
     * Builds the same request as del_order: same path, same token and id keys.
     */
    @FormUrlEncoded
    @POST("app/Door/order_delete")
    Observable<Base> order_delete(@Field("token") String token,@Field("id") String order);


    /**
     * type, isorder and paypass are all Strings, so swapping any two compiles.
     */
    @FormUrlEncoded
    @POST("app/Wares/pay_money")
    Observable<OrderPayResultBean> pay_money(@Field("token") String token,@Field("id") String id,@Field("type") String type,@Field("isorder") String isorder,@Field("paypass") String paypass);

    @FormUrlEncoded
    @POST("app/Door/service_jh")
    Observable<Base> service_jh(@Field("token") String token, @Field("id") String id, @Field("jh_express") String jh_express, @Field("jh_express_code") String jh_express_code,  @Field("jh_yunfei") String jh_yunfei,  @Field("jh_liuyan") String jh_liuyan);

    /**
     * The int id is sent as text. The parameter kaipay_type goes out under type.
     */
    @FormUrlEncoded
    @POST("app/cons/kai_member")
    Observable<OrderPayResultBean> kai_member(@Field("id") int id, @Field("token") String token, @Field("type") int kaipay_type, @Field("paypass") String paypass);

    @FormUrlEncoded
    @POST("app/Cons/brokerage")
    Observable<YongJinBean> distribution(@Field("token") String token, @Field("type") String type, @Field("p_size") int p_size, @Field("p") int p,@Field("id") String id);

    /**
     * The parameter order_no is sent as order_on. airecharge_app and wxrecharge_app send it as
     * recharge_on instead.
     */
    @FormUrlEncoded
    @POST("api/ali/app")
    Observable<OrderPaymentBean> ali_pay(@Field("token") String token, @Field("order_on") String order_no);

    @FormUrlEncoded
    @POST("api/ali/recharge_app")
    Observable<OrderPaymentBean> airecharge_app(@Field("token") String token, @Field("recharge_on") String order_no);

    /**
     * Uses the same order_on key as ali_pay but parses WXPayBean.
     */
    @FormUrlEncoded
    @POST("api/wx_pay/pay")
    Observable<WXPayBean> wx_pay(@Field("token") String token, @Field("order_on") String order_no);

    @FormUrlEncoded
    @POST("api/index/receive_news_offer")
    Observable<Base> receive_news_offer(@Field("token") String token);

    ///获取wx钱包充值
    @FormUrlEncoded
    @POST("api/wx_pay/recharge_app")
    Observable<WXPayBean> wxrecharge_app(@Field("token") String token, @Field("recharge_on") String order_no);

    /**
     * id is an int here, while distribution sends id as a String. p comes before p_size.
     */
    @FormUrlEncoded
    @POST("app/Cons/brokerage_dateils")
    Observable<YongJInDeliteBean> selects(@Field("token") String token, @Field("type") String type, @Field("id") int id, @Field("p") int p, @Field("p_size") int p_size);

    /**
     * Nine String fields, bank_edit among them. Every argument is a String, so their positions
     * must match the declared order.
     */
    @FormUrlEncoded
    @POST("api/member/bank_edit")
    Observable<Base> bank_edit(@Field("token") String token, @Field("bank_edit") String bank_edit, @Field("name") String name, @Field("bank_number") String bank_number, @Field("bank") String bank,@Field("account_type") String account_type,@Field("type") String type,@Field("license_number") String license_number,@Field("code") String code);

    @POST("app/tribune/forumcate")
    Observable<CommunityCateBean> forumcate();

    /**
     * Sends unionid with phone, app_openid, image, name, smscode, sex and pass. The reply parses
     * as OrderPaymentBean, not LoginBean.
     */
    @FormUrlEncoded
    @POST("app/Login/wx_login_register")
    Observable<OrderPaymentBean> app_phone(@Field("unionid") String unionid, @Field("phone") String phone, @Field("app_openid") String app_openid, @Field("image") String image, @Field("name") String name, @Field("smscode") String smscode, @Field("sex") String sex, @Field("pass") String pass);

    /**
     * is_contact is an int. The parameter wechat is sent under wx.
     */
    @FormUrlEncoded
    @POST("app/tribune/fabu_forum")
    Observable<Base> add(@Field("token") String token, @Field("name") String name, @Field("center") String center, @Field("image") String image, @Field("cate_id") String cate_id, @Field("is_contact") int is_contact, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("phone") String phone, @Field("wx") String wechat);

    /**
     * Sends only id, with no token.
     */
    @FormUrlEncoded
    @POST("app/tribune/jia_share")
    Observable<Base> jia_share(@Field("id") String id);

    @FormUrlEncoded
    @POST("app/index/update_city")
    Observable<Base> update_city(@Field("token") String token, @Field("city") String city);

    ///我的足迹列表
    @FormUrlEncoded
    @POST("app/Cons/zuji_list")
    Observable<MyZuJiBean> wo_footprint(@Field("token") String token, @Field("p_size") int p_size, @Field("p") int p);

    ///我的足迹删除
    @FormUrlEncoded
    @POST("app/Cons/zuji_delete")
    Observable<Base> wo_footprint_del(@Field("token") String token, @Field("id") String id);

    /**
     * Posts to app/Cons/cart_list, although the Java method named cart_list posts elsewhere.
     */
    @FormUrlEncoded
    @POST("app/Cons/cart_list")
    Observable<BankBean> bank_list(@Field("token") String token);

    @FormUrlEncoded
    @POST("app/Cons/add_bankcart")
    Observable<Base> bank_add(@Field("token") String token, @Field("people") String people, @Field("card") String card, @Field("bank_id") String bank_id, @Field("branch") String branch, @Field("smscode") String smscode, @Field("sfz_cart") String sfz_cart);

    @FormUrlEncoded
    @POST("app/Cons/cart_detele")
    Observable<Base> bank_del(@Field("token") String token, @Field("id") String id);

    @POST("app/index/get_company")
    Observable<UnitBean> get_company();

    /**
     * Overloaded with a four-argument version that adds the int phone_id field. (token, id, 2)
     * resolves here; (token, id, 5, 2) resolves to the other and sends phone_id=5, type=2.
     */
    @FormUrlEncoded
    @POST("app/index/get_phone")
    Observable<GetPhone> get_phone(@Field("token") String token, @Field("id") String id, @Field("type") int type);

    @FormUrlEncoded
    @POST("app/index/get_phone")
    Observable<GetPhone> get_phone(@Field("token") String token, @Field("id") String id,@Field("phone_id") int phone_id, @Field("type") int type);

    @FormUrlEncoded
    @POST("app/Tribune/news_list")
    Observable<CommunityMessageBean> community_info(@Field("token") String token,@Field("p_size") int p_size,@Field("p") int p);

    @FormUrlEncoded
    @POST("app/Tribune/report")
    Observable<Base> repot(@Field("token") String token, @Field("id") String id);

    @POST("app/Cons/xuan_bank")
    Observable<BankListBean> xuan_bank();

    /**
     * Ten String fields in fixed order, including license_image, cart_z and cart_f.
     */
    @FormUrlEncoded
    @POST("app/door/league")
    Observable<Base> join(@Field("token") String token, @Field("name") String name, @Field("phone") String phone, @Field("province") String province, @Field("city") String city, @Field("area") String area, @Field("detailed") String detailed, @Field("license_image") String license_image, @Field("cart_z") String cart_z, @Field("cart_f") String cart_f);

    @FormUrlEncoded
    @POST("app/tribune/other_list")
    Observable<CommunityAttionBean> other_list(@Field("token") String token,@Field("type") String type,@Field("id") String id,@Field("p") int p,@Field("p_size") int p_size,@Field("longitude") String longitude,@Field("latitude") String latitude);

    @FormUrlEncoded
    @POST("api/community/lists")
    Observable<CommunityAttionBean> lists(@Field("token") String token,@Field("row") int row,@Field("page") int page);

    @FormUrlEncoded
    @POST("api/community/collection")
    Observable<Base> collection(@Field("token") String token,@Field("community_id") String community_id);

    @FormUrlEncoded
    @POST("api/community/collection_list")
    Observable<CommunityCollectionBean> collection_list(@Field("token") String token,@Field("row") int row,@Field("page") int page);

    /**
     * Posts to the same app/index/shoucang path as shoucang, but sends shop_id instead of id and
     * type, and parses DianPuCollentBean.
     */
    @FormUrlEncoded
    @POST("app/index/shoucang")
    Observable<DianPuCollentBean> collection_shop(@Field("token") String token,@Field("shop_id") String shop_id);

    @FormUrlEncoded
    @POST("api/goods/collection_shop_list")
    Observable<DianPuCollentBean> collection_shop_list(@Field("token") String token,@Field("row") int row,@Field("page") int page);

    @FormUrlEncoded
    @POST("api/goods/collection_goods")
    Observable<Base> collection_goods(@Field("token") String token,@Field("goods_id") String goods_id);

    /**
     * The parameter goods_id is sent under collection_id. collection_shop_del does the same with
     * shop_id.
     */
    @FormUrlEncoded
    @POST("api/goods/collection_goods_del")
    Observable<Base> collection_goods_del(@Field("token") String token,@Field("collection_id") String goods_id);

    @FormUrlEncoded
    @POST("api/goods/collection_shop_del")
    Observable<Base> collection_shop_del(@Field("token") String token,@Field("collection_id") String shop_id);

    @FormUrlEncoded
    @POST("app/Cons/cang_list")
    Observable<CollentShopBean> cang_list(@Field("token") String token, @Field("type") int type, @Field("p_size") int p_size, @Field("p") int p);

    ///轮播
    @GET("api/live/banner")
    Observable<LiveBannerBean> banner();

    @FormUrlEncoded
    @POST("api/community/banner")
    Observable<CommunityBannerBean> communitybgbanner(@Field("token") String token);

    /**
     * Overloaded with a GET to the same path. (keyword, row, page) sends a form POST; (row, page)
     * sends them as query parameters with no keyword.
     */
    @FormUrlEncoded
    @POST("api/community/index")
    Observable<CommunityRecommmedBean> communityindex(@Field("keyword") String keyword,@Field("row") int row,@Field("page") int page);

    @GET("api/community/index")
    Observable<CommunityRecommmedBean> communityindex(@Query("row") int row,@Query("page") int page);

    ///推荐
    @FormUrlEncoded
    @POST("api/live/index")
    Observable<LiveListBean> recommendlist(@Field("token") String token,@Field("row") int row,@Field("page") int page);

    ///关注
    @FormUrlEncoded
    @POST("api/live/attention_list")
    Observable<AttentionLiveBean> attention_list(@Field("token") String token,@Field("row") int row,@Field("page") int page);

    ///点赞
    @FormUrlEncoded
    @POST("api/live/like")
    Observable<Base> like_live(@Field("token") String token,@Field("live_id") String live_id);

    @FormUrlEncoded
    @POST("api/live/attention")
    Observable<Base> attention_live(@Field("token") String token,@Field("live_id") String live_id);

    @FormUrlEncoded
    @POST("api/live/goods")
    Observable<RecommendLiveBean> goods(@Field("shop_id") String shop_id);

    /**
     * Overloaded with a three-String select that posts to api/goods/select. Two Strings resolve
     * here to api/live/select; three resolve to the goods detail call.
     */
    @FormUrlEncoded
    @POST("api/live/select")
    Observable<LiveDeliteBean> select(@Field("token") String token,@Field("stream_name") String stream_name);

    @GET("api/goods/group_advertising")
    Observable<GroupBuyBannerBean> group_advertising();

    /**
     * Parses the reply as AllCommendBean rather than Base.
     */
    @FormUrlEncoded
    @POST("api/community/comment_like")
    Observable<AllCommendBean> comment_like(@Field("token") String token, @Field("community_id") String community_id, @Field("comment_id") String comment_id);

    @FormUrlEncoded
    @POST("api/goods/select")
    Observable<ShopDeliteBean> select(@Field("token") String token, @Field("type") String type,@Field("goods_id") String goods_id);

    @FormUrlEncoded
    @POST("api/index/theme")
    Observable<ThemeTitleBean> theme(@Field("theme_id") String theme_id);

    @GET("api/goods/custom_navigation")
    Observable<CustomTitleBean> custom_navigation();

    /**
     * row is a String here but page is an int. Both end up as text in the body.
     */
    @FormUrlEncoded
    @POST("api/index/theme_goods")
    Observable<ThemeShopBean> theme_goods(@Field("theme_id") String theme_id,@Field("class_id") String class_id,@Field("row") String row,@Field("page") int page);

    @FormUrlEncoded
    @POST("api/shop/goods_selling")
    Observable<ToDayHotSaleBean> goods_sellingr(@Field("shop_id") String shop_id,@Field("row") int row,@Field("page") int page);

    @FormUrlEncoded
    @POST("api/goods/goods_exchange_select")
    Observable<ShopDeliteBean> goods_exchange_select(@Field("goods_id") String goods_id,@Field("token") String token);

    /**
     * Eight String fields, so any mistake in positional order goes unnoticed by the compiler. The
     * reply parses as ShopDeliteBean.
     */
    @FormUrlEncoded
    @POST("api/goods/custom_group_order")
    Observable<ShopDeliteBean> custom_group_order(@Field("company") String company, @Field("people") String people,@Field("number") String number,@Field("contact") String contact,@Field("phone") String phone,@Field("address") String address, @Field("goods_id") String goods_id,@Field("token") String token);

    @FormUrlEncoded
    @POST("api/goods/group_goods_select")
    Observable<ShopDeliteBean> group_goods_select(@Field("goods_id") String goods_id, @Field("token") String token);

    /**
     * page comes before row, unlike search_shop and the reward lists, which take page then row
     * after keywords or token.
     */
    @FormUrlEncoded
    @POST("api/goods/group_goods_list")
    Observable<GroupBuyListBean> group_goods_list(@Field("page") int page, @Field("row") int row);

    @FormUrlEncoded
    @POST("api/place/exchange_order")
    Observable<OrderPaymentBean> exchange_order(@Field("goods_id") String goods_id, @Field("token") String token, @Field("count") String count, @Field("color") String color, @Field("size") String size);

    /**
     * The parameter password is sent under pay_password, while other pay calls use the paypass
     * key.
     */
    @FormUrlEncoded
    @POST("api/order/payment")
    Observable<Base> payment(@Field("token") String token, @Field("order_on") String order_on,@Field("pay_password") String password);

    @FormUrlEncoded
    @POST("api/order/comment")
    Observable<Base> comment(@Field("token") String token, @Field("order_on") String order_on, @Field("data") String data);

    @FormUrlEncoded
    @POST("api/order/apply_electronic")
    Observable<Base> apply_electronic(@Field("token") String token, @Field("order_on") String order_on, @Field("taxpayer_code") String taxpayer_code, @Field("billing_up") String billing_up, @Field("taxpayer_mailbox") String taxpayer_mailbox);

    /**
     * Same as apply_electronic minus the taxpayer_mailbox field.
     */
    @FormUrlEncoded
    @POST("api/order/apply_paper")
    Observable<Base> apply_paper(@Field("token") String token, @Field("order_on") String order_on, @Field("taxpayer_code") String taxpayer_code, @Field("billing_up") String billing_up);

    @FormUrlEncoded
    @POST("api/place/order_cart")
    Observable<OrderDataBean> order_cart(@Field("token") String token, @Field("payment") String payment);

    /**
     * The parameter payment comes first and token second; voucher_id and remarks follow
     * address_id.
     */
    @FormUrlEncoded
    @POST("api/booking_sheet/submit_order")
    Observable<OrderPaymentBean> submit_order(@Field("payment") String payment, @Field("token") String token, @Field("address_id") String address_id,@Field("voucher_id") String voucher_id,@Field("remarks") String remarks);

    @GET("api/goods/points_mall")
    Observable<BannerBean> points_mall();

    /**
     * Overloaded with a my_home that posts to app/tribune/thers_core. (token, 10, 1, newsId)
     * resolves here; (id, token, 10, 1) resolves there.
     */
    @FormUrlEncoded
    @POST("app/tribune/personal")
    Observable<CommunityHomePageBean> my_home(@Field("token") String token,@Field("p_size")int size,@Field("p") int page,@Field("news_id") String news_id);


    @FormUrlEncoded
    @POST("app/tribune/thers_core")
    Observable<CommunityHomePageBean> my_home(@Field("id") String id,@Field("token") String token,@Field("p_size")int size,@Field("p") int page);

    @FormUrlEncoded
    @POST("api/shop/search_shop")
    Observable<SearchShopBean> search_shop(@Field("keywords") String keywords, @Field("page") int page, @Field("row") int row);

    @FormUrlEncoded
    @POST("api/member/message_reward")
    Observable<MessageRewardBean> message_reward(@Field("token") String token, @Field("page") int page, @Field("row") int row);

    @FormUrlEncoded
    @POST("api/member/system_reward")
    Observable<MessageRewardBean> system_reward(@Field("token") String token, @Field("page") int page, @Field("row") int row);

    /**
     * Sends only token and row, with no page or keyword.
     */
    @FormUrlEncoded
    @POST("api/index/search")
    Observable<SearchBean> search(@Field("token") String token, @Field("row") int row);

    @FormUrlEncoded
    @POST("api/goods/goods_custom_select")
    Observable<ShopDeliteBean> goods_custom_select(@Field("goods_id") String goods_id,@Field("token") String token);

    /**
     * Eight String fields in fixed order, among them stype, height and weights.
     */
    @FormUrlEncoded
    @POST("api/goods/special_goods")
    Observable<OrderPaymentBean> special_goods(@Field("goods_id") String goods_id, @Field("token") String token, @Field("count") String count, @Field("stype") String stype, @Field("height") String height, @Field("weights") String weights, @Field("special_title") String special_title, @Field("size") String size);

    @Multipart
    @POST("api/upload/upload")
    Observable<SignPhotoBean> upload(@Part MultipartBody.Part file);

    /**
     * Sends the caller's RequestBody unchanged, and its media type becomes the Content-Type. The
     * caller must assemble the whole body, for example a MultipartBody holding several files.
     */
    @POST("api/upload/uploads")
    Observable<UpDuoTuBean> uploads(@Body RequestBody file);

    /**
     * Sends an int type selector together with a String val.
     */
    @FormUrlEncoded
    @POST("app/Cons/update_date")
    Observable<Base> update_date(@Field("token") String token, @Field("type") int type, @Field("val") String val);

    @POST("app/index/category")
    Observable<FenLei1Bean> type();

    @FormUrlEncoded
    @POST("app/index/user_grade")
    Observable<UserStatuBean> user_grade(@Field("token") String token);

    @FormUrlEncoded
    @POST("app/Cons/cang_delete")
    Observable<Base> del_collect(@Field("token") String token, @Field("id") String id);

    /**
     * type and whtime are ints, province and city Strings; paging uses p then p_size.
     */
    @FormUrlEncoded
    @POST("app/biao/zhao_list")
    Observable<Tendering> zhao_list(@Field("token") String token, @Field("type") int type, @Field("whtime") int whtime, @Field("val") String val, @Field("province") String province, @Field("city") String city, @Field("p") int p, @Field("p_size") int p_size);

    /**
     * The first argument fills {type} under app/biao/. An id of 7 is sent as id=7. A null type
     * throws before any request is sent.
     */
    @FormUrlEncoded
    @POST("app/biao/{type}")
    Observable<TenderDelite> zhaobiao_dateils(@Path("type") String type, @Field("id") int id, @Field("token") String token);

    /**
     * cang_biao_delete drops the type field and sends only id and token.
     */
    @FormUrlEncoded
    @POST("app/biao/cang_biao")
    Observable<Base> cang_biao(@Field("type") int type, @Field("id") int id, @Field("token") String token);

    @FormUrlEncoded
    @POST("app/biao/cang_biao_delete")
    Observable<Base> cang_biao_delete(@Field("id") int id, @Field("token") String token);

    /**
     * biao_zuji takes the same p, p_size, token shape and bean, differing only in path.
     */
    @FormUrlEncoded
    @POST("app/biao/cang_biao_liat")
    Observable<Tendering> cang_biao_liat(@Field("p") int p, @Field("p_size") int p_size, @Field("token") String token);

    @FormUrlEncoded
    @POST("app/biao/biao_zuji")
    Observable<Tendering> biao_zuji(@Field("p") int p, @Field("p_size") int p_size, @Field("token") String token);

    @FormUrlEncoded
    @POST("app/biao/biao_zuji_delete")
    Observable<Base> biao_zuji_delete(@Field("id") int id, @Field("token") String token);

    /**
     * Parses GenjinBean. gengjin_delete removes an entry by int id.
     */
    @FormUrlEncoded
    @POST("app/biao/gengjin")
    Observable<GenjinBean> gengjin(@Field("p") int p, @Field("p_size") int p_size, @Field("token") String token);

    @FormUrlEncoded
    @POST("app/biao/gengjin_delete")
    Observable<Base> gengjin_delete(@Field("id") int id, @Field("token") String token);
}
