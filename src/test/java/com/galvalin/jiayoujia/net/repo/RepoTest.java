/*
 * Checks each repository call against a MockWebServer that answers from a queue. The call is made,
 * its LiveData must hold LOADING at once, then the queued body is served and the test waits on the
 * main looper for SUCCESS or ERROR. Each recorded request is then taken from the server and
 * compared with the expected text: method, path with query, then body. Calls and checks must
 * therefore stay in the same order. The last test covers an HTTP error status and a server that
 * has been shut down.
 */
package com.galvalin.jiayoujia.net.repo;

import static org.junit.Assert.assertEquals;

import android.arch.lifecycle.LiveData;

import com.galvalin.jiayoujia.AppStart;
import com.galvalin.jiayoujia.common.Resource;
import com.galvalin.jiayoujia.common.Status;
import com.galvalin.jiayoujia.net.response.GetSellResponse;
import com.galvalin.jiayoujia.net.response.HomeNewsResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.RecordedRequest;

/** Each server call sends its arguments and delivers LOADING, then SUCCESS or ERROR. */
@RunWith(RobolectricTestRunner.class)
public class RepoTest {
    /**
     * Started for each test by setUp, which also points the api.base property at it.
     */
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.serve();
        // The QueueDispatcher replaces the file-based dispatcher from serve, so each request gets
        // the next enqueued response in order instead of a stubs/api file. A request that arrives
        // before its response is queued waits for it.
        server.setDispatcher(new QueueDispatcher());
    }

    /** Answers the call (made before the answer is queued) with body; checks LOADING, then SUCCESS, and what was sent. */
    private <T> T call(String body, String sent, LiveData<Resource<T>> live) throws Exception {
        // Enqueued only after live was created, so the request may already be waiting here; e.g.
        // the body "[{}]" becomes a list of one element.
        server.enqueue(new MockResponse().setBody(body));
        return delivered(Status.SUCCESS, sent, live).data;
    }

    private <T> Resource<T> delivered(Status status, String sent, LiveData<Resource<T>> live) throws Exception {
        // The repository must set LOADING before it returns its LiveData; a value that is still
        // null throws here.
        assertEquals(Status.LOADING, live.getValue().status);
        // Runs the main looper for up to 5 s; if no answer has been posted by then, the status is
        // still LOADING and the next assertion fails.
        AppStart.await(() -> live.getValue().status != Status.LOADING);
        assertEquals(status, live.getValue().status);
        // Passing null skips the request check. This matters after shutdown, when no request is
        // recorded and takeRequest would wait for one.
        if (sent != null) {
            RecordedRequest request = server.takeRequest();
            // A GET has an empty body, which is why every expected GET text ends in a space, e.g.
            // "GET /api/goods/sell ".
            assertEquals(sent, request.getMethod() + " " + request.getPath() + " " + request.getBody().readUtf8());
        }
        return live.getValue();
    }

    @Test
    public void account() throws Exception {
        // Form fields must come in this order, since the whole body is compared as one string.
        call("{}", "POST /api/account/login channelId=1&phone=138&password=pw&referrerCode=r&deviceId=d",
                LoginRepo.newInstance().login(1, "138", "pw", "r", "d"));
        call("{}", "POST /api/account/nickname nickName=n", MobileNickNameRepo.newInstance().mobileName("n"));
        call("{}", "POST /api/account/phone oldMobile=1&newMobile=2", MobilePhoneRepo.newInstance().modifyPhone("1", "2"));
        call("{}", "POST /api/account/password oldPwd=a&newPwd=b", MobilePwdRepo.newInstance().mobilePwd("a", "b"));
        call("{}", "POST /api/account/invite phone=1&referrer=2", InvitePeopleRepo.newInstance().invitePeople("1", "2"));
    }

    @Test
    public void ordersByType() throws Exception {
        // The first argument picks the path: 1 gives goods/order with orderType, while 2 on the
        // next line gives cost/order and leaves orderType "o" out of the query.
        call("[]", "GET /api/order/account/goods/order?orderType=o&token=t ",
                GetShoppingOrdersRepo.newInstance().getShoppingOrders(1, "o", "t"));
        call("[]", "GET /api/order/account/cost/order?token=t ", GetShoppingOrdersRepo.newInstance().getShoppingOrders(2, "o", "t"));
        // For order lists, 1 selects oilcard and 2 selects cost; for details below, 1 and 3 select
        // the same two paths.
        call("[]", "GET /api/order/account/oilcard/order?token=t ", OrderInfoRepo.newInstance().getOrderInfo(1, "t"));
        call("[]", "GET /api/order/account/cost/order?token=t ", OrderInfoRepo.newInstance().getOrderInfo(2, "t"));
        call("{}", "GET /api/order/account/oilcard/order/details?orderNo=n&token=t ",
                OrderDetailRepo.newInstance().getOrderInfoDetail(1, "n", "t"));
        call("{}", "GET /api/order/account/cost/order/details?orderNo=n&token=t ",
                OrderDetailRepo.newInstance().getOrderInfoDetail(3, "n", "t"));
        call("{}", "POST /api/order/account/confirm orderNo=n&token=t", OrderConfrimRepo.newInstance().orderConfrim("n", "t"));
        call("[]", "GET /api/order/process?orderId=9 ", GetProcessInfoRepo.newInstance().getProcessInfo("9"));
    }

    @Test
    public void payment() throws Exception {
        call("{}", "POST /api/pay/meal mealId=2&payType=1", PayMealRepo.newInstance().payMeal(2, 1));
        call("{}", "POST /api/pay/phone/meal mealId=2&payType=1", GetPhoneMealRepo.newInstance().getPhoneMeal(2, 1));
        // The product id goes in as the int 5 and the price as the string "2700"; both appear
        // unchanged in the form body.
        call("{}", "POST /api/pay/money/meal orderNo=n&token=t&donkeyProductId=5&cardPsw=p&price=2700&oilCardId=c",
                PayMoneyMealRepo.newInstance().payMoneyMeal("n", "t", 5, "p", "2700", "c"));
    }

    @Test
    public void coupons() throws Exception {
        call("[{}]", "GET /api/coupon/available?phone=1&token=t ", GetPhoneAvailableRepo.newInstance().getPhoneAvailable("1", "t"));
        // The one-element JSON array must come back as a list of size 1, whatever its fields hold.
        assertEquals(1, call("[{}]", "GET /api/coupon/num?phone=1 ", GetPhoneCouponNumRepo.newInstance().getPhoneCouponNum("1")).size());
    }

    @Test
    public void goods() throws Exception {
        List<GetSellResponse> sell = call("[{\"columnTitle\":\"热卖\",\"sellColumnLinks\":[{\"id\":\"7\"}]}]",
                "GET /api/goods/sell ", GetSellRepo.newInstance().getShoppingSell());
        // The JSON keys columnTitle, sellColumnLinks and id must fill the GetSellResponse fields
        // of the same names, and id stays a string.
        assertEquals("7", sell.get(0).sellColumnLinks.get(0).id);
        call("[]", "GET /api/goods/type ", GetTypeRepo.newInstance().getShoppingType());
        call("{}", "GET /api/goods/details?goodsId=7 ", GetShoppingDetailsRepo.newInstance().getShoppingDetails("7"));
        call("[]", "GET /api/goods/info?goodsId=7 ", GetShoppingInfoRepo.newInstance().getShoppingInfo("7"));
        call("{}", "GET /api/goods/oil/info?goodsId=7 ", OilInfoRepo.newInstance().getOilInfo("7"));
    }

    @Test
    public void content() throws Exception {
        call("{}", "GET /api/content/index?channelId=1&count=5 ", IndexRepo.newInstance().index(1, 5));
        call("[]", "GET /api/content/slide ", GetSlideRepo.newInstance().getSlide());
        call("[]", "GET /api/content/notice ", NoticeRepo.newInstance().notice());
        HomeNewsResponse news = call("{\"rows\":[{\"title\":\"油价\"}]}", "GET /api/content/news?page=2&pageSize=3 ",
                HomeNewsRepo.newInstance().getNews(2, 3));
        assertEquals("油价", news.rows.get(0).title);
        call("{}", "GET /api/content/meal ", HomeMealRepo.newInstance().getHomeMeal());
        call("[]", "GET /api/content/meal/new ", HomeMealNewRepo.newInstance().getHomeMealNew());
    }

    @Test
    public void serverAndNetworkFailuresDeliverAnErrorCode() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(503));
        // An HTTP 503 answer gives ERROR with errorCode 503, the response status.
        assertEquals(503, delivered(Status.ERROR, null, NoticeRepo.newInstance().notice()).errorCode);
        server.shutdown();
        // With the server shut down the connection fails, and the repository must then report
        // errorCode -1, since there is no HTTP status.
        assertEquals(-1, delivered(Status.ERROR, null, NoticeRepo.newInstance().notice()).errorCode);
    }
}
