/*
 * Declares each server endpoint for Retrofit, and ApiServiceFac builds the implementation from
 * these declarations. A method only returns an unstarted Call, and nothing is sent until it is
 * enqueued or executed, as ResourceConvertUtils does. Form-encoded POSTs put their fields in the
 * request body, while GET parameters are appended as a query string in parameter order. Gson
 * parses each answer into its response class; a Call<Object> answer stays untyped, as maps, lists,
 * strings, numbers or booleans.
 */
package com.galvalin.jiayoujia.net;

import com.galvalin.jiayoujia.net.response.CouponAvailableResponse;
import com.galvalin.jiayoujia.net.response.GetCouponNumResponse;
import com.galvalin.jiayoujia.net.response.GetHomeMealNewResponse;
import com.galvalin.jiayoujia.net.response.GetHomeMealResponse;
import com.galvalin.jiayoujia.net.response.GetLimitSellResponse;
import com.galvalin.jiayoujia.net.response.GetOilInfoResponse;
import com.galvalin.jiayoujia.net.response.GetOrderInfoResponse;
import com.galvalin.jiayoujia.net.response.GetProcessInfoResponse;
import com.galvalin.jiayoujia.net.response.GetSellResponse;
import com.galvalin.jiayoujia.net.response.GetShoppingDetailsResponse;
import com.galvalin.jiayoujia.net.response.GetShoppingInfoResponse;
import com.galvalin.jiayoujia.net.response.GetSlideResponse;
import com.galvalin.jiayoujia.net.response.GetTypeResponse;
import com.galvalin.jiayoujia.net.response.HomeNewsResponse;
import com.galvalin.jiayoujia.net.response.IndexResponse;
import com.galvalin.jiayoujia.net.response.LoginResponse;
import com.galvalin.jiayoujia.net.response.NoticeResponse;
import com.galvalin.jiayoujia.net.response.OrderDetailResponse;
import com.galvalin.jiayoujia.net.response.OrderListResponse;
import com.galvalin.jiayoujia.net.response.PayMealResponse;
import com.galvalin.jiayoujia.net.response.QuestionResponse;
import com.galvalin.jiayoujia.net.response.SlideNoticeResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The app's server calls; paths are relative to the base address that ApiServiceFac reads.
 */
public interface ApiService {
    // account
    @FormUrlEncoded
    @POST("api/account/login")
    Call<LoginResponse> login(@Field("channelId") int channelId, @Field("phone") String phone,
                              @Field("password") String password, @Field("referrerCode") String referrerCode,
                              @Field("deviceId") String deviceId);

    /**
     * The answer is not typed, so a caller can only check whether the call succeeded or look at
     * the raw JSON.
     */
    @FormUrlEncoded
    @POST("api/account/nickname")
    Call<Object> mobileName(@Field("nickName") String nickName);

    /**
     * Both numbers go in the same form body, old first, then new.
     */
    @FormUrlEncoded
    @POST("api/account/phone")
    Call<Object> modifyPhone(@Field("oldMobile") String oldMobile, @Field("newMobile") String newMobile);

    /**
     * Both passwords travel in the form body, not in the URL.
     */
    @FormUrlEncoded
    @POST("api/account/password")
    Call<Object> mobilePwd(@Field("oldPwd") String oldPwd, @Field("newPwd") String newPwd);

    @FormUrlEncoded
    @POST("api/account/invite")
    Call<Object> invitePeople(@Field("phone") String phone, @Field("referrer") String referrer);

    // orders; the @Url ones take the repositories' relative order URLs
    @GET("api/order/account/goods/order")
    Call<List<OrderListResponse>> getShoppingOrders(@Query("orderType") String orderType, @Query("token") String token);

    @GET
    Call<List<OrderListResponse>> getOrderInfo(@Url String url, @Query("token") String token);

    /**
     * This takes the same kind of URL as getOrderInfo but parses the answer into the older answer
     * class.
     */
    @GET
    Call<List<GetOrderInfoResponse>> getOrderInfoOld(@Url String url, @Query("token") String token);

    /**
     * Example: url "api/order/detail" with orderNo "A1" and token "t" requests
     * api/order/detail?orderNo=A1&token=t under the base address.
     */
    @GET
    Call<OrderDetailResponse> getOrderInfoDetail(@Url String url, @Query("orderNo") String orderNo,
                                                 @Query("token") String token);

    /**
     * Unlike the GET order calls, the token goes in the form body here.
     */
    @FormUrlEncoded
    @POST("api/order/account/confirm")
    Call<Object> orderConfrim(@Field("orderNo") String orderNo, @Field("token") String token);

    /**
     * The only order call here that sends no token.
     */
    @GET("api/order/process")
    Call<List<GetProcessInfoResponse>> getProcessInfo(@Query("orderId") String orderId);

    // payment
    @FormUrlEncoded
    @POST("api/pay/meal")
    Call<PayMealResponse> payMeal(@Field("mealId") int mealId, @Field("payType") int payType);

    /**
     * Takes the same two fields as payMeal but posts them to a different path.
     */
    @FormUrlEncoded
    @POST("api/pay/phone/meal")
    Call<PayMealResponse> getPhoneMeal(@Field("mealId") int mealId, @Field("payType") int payType);

    /**
     * Six form fields; price and cardPsw are sent exactly as the caller gives them, with no
     * formatting.
     */
    @FormUrlEncoded
    @POST("api/pay/money/meal")
    Call<Object> payMoneyMeal(@Field("orderNo") String orderNo, @Field("token") String token,
                              @Field("donkeyProductId") int donkeyProductId, @Field("cardPsw") String cardPsw,
                              @Field("price") String price, @Field("oilCardId") String oilCardId);

    // coupons
    @GET("api/coupon/available")
    Call<List<CouponAvailableResponse>> getPhoneAvailable(@Query("phone") String phone, @Query("token") String token);

    /**
     * Sends only the phone, without the token that getPhoneAvailable sends.
     */
    @GET("api/coupon/num")
    Call<List<GetCouponNumResponse>> getPhoneCouponNum(@Query("phone") String phone);

    // goods
    @GET("api/goods/sell")
    Call<List<GetSellResponse>> getShoppingSell();

    @GET("api/goods/limit/sell")
    Call<List<GetLimitSellResponse>> getShoppingLimitSell();

    @GET("api/goods/type")
    Call<List<GetTypeResponse>> getShoppingType();

    /**
     * The goods id goes in the query string as a string, so no number formatting is applied.
     */
    @GET("api/goods/details")
    Call<GetShoppingDetailsResponse> getShoppingDetails(@Query("goodsId") String goodsId);

    @GET("api/goods/info")
    Call<List<GetShoppingInfoResponse>> getShoppingInfo(@Query("goodsId") String goodsId);

    @GET("api/goods/oil/info")
    Call<GetOilInfoResponse> getOilInfo(@Query("goodsId") String goodsId);

    // content
    @GET("api/content/index")
    Call<IndexResponse> index(@Query("channelId") int channelId, @Query("count") int count);

    @GET("api/content/slide")
    Call<List<GetSlideResponse>> getSlide();

    @GET("api/content/slide/notice")
    Call<List<SlideNoticeResponse>> slideshow();

    @GET("api/content/notice")
    Call<List<NoticeResponse>> notice();

    /**
     * Example: page 1 and pageSize 10 request api/content/news?page=1&pageSize=10.
     */
    @GET("api/content/news")
    Call<HomeNewsResponse> getNews(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Here the page size is named rows, not pageSize as in getNews.
     */
    @GET("api/content/question")
    Call<QuestionResponse> question(@Query("page") int page, @Query("rows") int rows);

    @GET("api/content/meal")
    Call<GetHomeMealResponse> getHomeMeal();

    @GET("api/content/meal/new")
    Call<List<GetHomeMealNewResponse>> getHomeMealNew();
}
