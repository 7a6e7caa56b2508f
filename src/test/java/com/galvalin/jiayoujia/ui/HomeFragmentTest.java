/*
 * Opens the main screen against the file-based server from AppStart.serve and waits until the home
 * lists are filled. It then checks what the home tab shows and which screen each tap starts. A tap
 * is judged by the next intent Robolectric recorded for the activity, so a tap that starts nothing
 * reads as null. The last test starts a second server that fails every request after a delay, to
 * catch the progress view and the error toast.
 */
package com.galvalin.jiayoujia.ui;

import static com.galvalin.jiayoujia.AppStart.await;
import static com.galvalin.jiayoujia.AppStart.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvalin.jiayoujia.AppStart;
import com.galvalin.jiayoujia.R;
import com.galvalin.jiayoujia.ui.fragment.BuyOilCardActivity;
import com.galvalin.jiayoujia.ui.fragment.InformationFragment;
import com.galvalin.jiayoujia.ui.fragment.OilCardActivity;
import com.galvalin.jiayoujia.ui.fragment.PayOilActivity;
import com.galvalin.jiayoujia.ui.fragment.ReceiveOilDistributorActivity;
import com.galvalin.jiayoujia.ui.home.BannerShareActivity;
import com.galvalin.jiayoujia.ui.home.BannerViewActivity;
import com.galvalin.jiayoujia.ui.home.QuestionMoreActivity;
import com.galvalin.jiayoujia.ui.home.WebNewsActivity;
import com.galvalin.jiayoujia.ui.shopping.ShoppingPayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The home tab, filled from the answers in stubs/api. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * A fresh main screen for each test, built with a null intent and already holding the home,
     * shop and news answers.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppStart.serve();
        // AppStart.main waits at most 5 s for the lists and never fails itself; if answers are
        // late, the tests below see empty lists.
        main = AppStart.main(null);
    }

    /** Taps the view and returns the screen it opened, or null. */
    private Intent tap(View view) {
        view.performClick();
        // getNextStartedActivity removes the intent it returns, so each tap sees only what it
        // started itself, and null means it opened no activity.
        return shadowOf(main).getNextStartedActivity();
    }

    private View row(int list, int position) {
        return AppStart.row(main, list, position);
    }

    private void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void bannerShowsCoversAndRoutesTapsByLink() {
        // The banner's first child is taken to be its ViewPager.
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        Intent[] opened = new Intent[3];
        for (int slide = 0; slide < 3; slide++) {
            // Jumps without animation; the idle below then lays the pages out.
            pager.setCurrentItem(slide, false);
            shadowOf(main.getMainLooper()).idle();
            for (int i = 0; i < pager.getChildCount(); i++) {
                // A ViewPager also keeps neighbouring pages as children, so the page on screen is
                // found as the child whose left edge equals the pager's scroll position.
                if (pager.getChildAt(i).getLeft() == pager.getScrollX()) opened[slide] = tap(pager.getChildAt(i));
            }
        }
        assertOpens(BannerShareActivity.class, opened[0]);
        assertOpens(BannerViewActivity.class, opened[1]);
        // Slide 1 hands the drawable resource id as an int extra; the default 0 would mean the
        // extra is missing.
        assertEquals(R.drawable.banner_long, opened[1].getIntExtra("imageId", 0));
        assertOpens(WebNewsActivity.class, opened[2]);
        assertEquals("http://127.0.0.1/web/event.html", opened[2].getStringExtra("url"));
        assertEquals("详情", opened[2].getStringExtra("title"));
    }

    @Test
    public void shortcutsOpenTheirScreensByPosition() {
        assertEquals("油卡套餐", text(row(R.id.homeRecycler, 0), R.id.homeName));
        assertOpens(BuyOilCardActivity.class, tap(row(R.id.homeRecycler, 0)));
        assertOpens(OilCardActivity.class, tap(row(R.id.homeRecycler, 1)));
        assertOpens(ReceiveOilDistributorActivity.class, tap(row(R.id.homeRecycler, 3)));
        // Shortcut 2 starts no activity; instead the main screen switches to the news tab, which
        // is checked next.
        assertNull(tap(row(R.id.homeRecycler, 2)));
        assertEquals(InformationFragment.class, AppStart.shown(main).getClass());
    }

    @Test
    public void limitSellRowsShowGoodsAndOpenTheirPayScreen() {
        View row = row(R.id.homeShoppingRecycler, 1);
        assertEquals("中石油加油卡1000元", text(row, R.id.homeContent));
        assertEquals("已售56", text(row, R.id.homeNum));
        assertEquals("￥975", text(row, R.id.homePrice));
        Intent intent = tap(row);
        assertOpens(ShoppingPayActivity.class, intent);
        // The goods id is handed over as the string "102", not as an int.
        assertEquals("102", intent.getStringExtra("id"));
    }

    @Test
    public void mealRowsShowInBothListsAndOpenPayOil() {
        // Both meal lists are filled from the same answers, so the same row checks must hold for
        // each.
        for (int list : new int[] {R.id.homeMealRec, R.id.homeMealRecycler}) {
            View row = row(list, 0);
            assertEquals("12个月", text(row, R.id.homeMonth));
            assertEquals("300", text(row, R.id.homeMonthPrice));
            assertEquals("立省:720", text(row, R.id.title));
            assertEquals("2880", text(row, R.id.homeSavePrice));
            Intent intent = tap(row(list, 1));
            assertOpens(PayOilActivity.class, intent);
            // The meal id travels as an int and the price as a string; 0 would mean the mealId
            // extra is absent.
            assertEquals(2, intent.getIntExtra("mealId", 0));
            assertEquals("2700", intent.getStringExtra("price"));
        }
    }

    @Test
    public void marqueeRunsTheNotices() {
        ViewGroup marquee = main.findViewById(R.id.homeMarquee);
        // The marquee holds one child per notice, and child 1 is the second notice.
        assertEquals(2, marquee.getChildCount());
        assertEquals("用户139****1234领取了新人油卡", ((TextView) marquee.getChildAt(1)).getText().toString());
    }

    @Test
    public void iconsOpenTheirScreens() {
        assertOpens(BannerShareActivity.class, tap(main.findViewById(R.id.imageView)));
        Intent coupon = tap(main.findViewById(R.id.ivCoupon));
        assertOpens(WebNewsActivity.class, coupon);
        assertEquals("http://wap.fuelapp.example/#/newUserReward", coupon.getStringExtra("url"));
        assertEquals("新人专享", coupon.getStringExtra("title"));
        assertOpens(PayOilActivity.class, tap(main.findViewById(R.id.homeMealPackage)));
        assertOpens(QuestionMoreActivity.class, tap(main.findViewById(R.id.homeQuestion)));
        // The service icon starts no activity.
        assertNull(tap(main.findViewById(R.id.homeService)));
    }

    @Test
    public void progressShowsWhileLoadingAndAFailureToasts() throws Exception {
        // Moves api.base to a new server, which the MainActivity created below uses; main from
        // setUp keeps the answers it already has.
        MockWebServer server = AppStart.serve();
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                // Every request gets a 500, held back 300 ms so that requests are still pending
                // when progress is checked right after setup.
                return new MockResponse().setResponseCode(500).setHeadersDelay(300, TimeUnit.MILLISECONDS);
            }
        });
        MainActivity failing = Robolectric.setupActivity(MainActivity.class);
        View progress = failing.findViewById(R.id.progress);
        // Checked before any await, while the delayed answers are still outstanding.
        assertEquals(View.VISIBLE, progress.getVisibility());
        await(() -> ShadowToast.getLatestToast() != null);
        // The toast puts the status code after a fixed prefix.
        assertEquals("请求失败:500", ShadowToast.getTextOfLatestToast());
        // Progress is hidden only once the failures come back; await runs the looper until it is
        // GONE or 5 s have passed.
        await(() -> progress.getVisibility() == View.GONE);
        assertEquals(View.GONE, progress.getVisibility());
    }
}
