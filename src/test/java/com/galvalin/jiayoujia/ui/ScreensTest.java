/*
 * Drives the splash countdown, the main screen's tab bar, and the news and shop tabs. It also
 * builds each target screen directly from an intent to see what it shows. Waiting goes through
 * AppStart.await, which runs the main looper in 10 ms steps for at most 5 s, so every countdown or
 * answer under test must arrive within that window. Only tests that need server answers call
 * AppStart.serve before opening the main screen.
 */
package com.galvalin.jiayoujia.ui;

import static com.galvalin.jiayoujia.AppStart.await;
import static com.galvalin.jiayoujia.AppStart.row;
import static com.galvalin.jiayoujia.AppStart.shown;
import static com.galvalin.jiayoujia.AppStart.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galvalin.jiayoujia.AppStart;
import com.galvalin.jiayoujia.R;
import com.galvalin.jiayoujia.ui.fragment.BuyOilCardActivity;
import com.galvalin.jiayoujia.ui.fragment.Config;
import com.galvalin.jiayoujia.ui.fragment.HomeFragment;
import com.galvalin.jiayoujia.ui.fragment.InformationFragment;
import com.galvalin.jiayoujia.ui.fragment.OilCardActivity;
import com.galvalin.jiayoujia.ui.fragment.PayOilActivity;
import com.galvalin.jiayoujia.ui.fragment.ReceiveOilDistributorActivity;
import com.galvalin.jiayoujia.ui.fragment.ShoppingFragment;
import com.galvalin.jiayoujia.ui.fragment.SwitchTabbar;
import com.galvalin.jiayoujia.ui.home.BannerShareActivity;
import com.galvalin.jiayoujia.ui.home.BannerViewActivity;
import com.galvalin.jiayoujia.ui.home.QuestionMoreActivity;
import com.galvalin.jiayoujia.ui.home.WebNewsActivity;
import com.galvalin.jiayoujia.ui.shopping.ShoppingPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splash, the main screen's tabs and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Test
    public void splashCountsDownThenOpensMain() throws Exception {
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        // Waits until the label reads "2s", a point mid-countdown at which the splash must not
        // have finished yet.
        await(() -> "2s".equals(text(welcome, R.id.time_we)));
        assertFalse(welcome.isFinishing());
        await(welcome::isFinishing);
        // When the countdown ends, the label must read "0s" and the splash must have started
        // MainActivity before finishing.
        assertEquals("0s", text(welcome, R.id.time_we));
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tappingTheCountdownSkipsTheWait() {
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        // A tap on the countdown label finishes the splash and starts the main screen at once,
        // without the looper running.
        welcome.findViewById(R.id.time_we).performClick();
        assertTrue(welcome.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingTheSplashStopsTheCountdown() throws Exception {
        // The splash is taken through pause, stop and destroy before its countdown can end.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().pause().stop().destroy().get();
        // The condition is never true, so the looper runs for the whole 5 s. No MainActivity may
        // start in that time, which shows the countdown does not go on after destroy.
        await(() -> false);
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void tabBarSwitchesTabs() throws Exception {
        AppStart.serve();
        MainActivity main = AppStart.main(null);
        // The home tab is the one shown first.
        assertEquals(HomeFragment.class, shown(main).getClass());
        ((ViewGroup) main.findViewById(R.id.mainTab)).getChildAt(1).performClick();
        // Child 1 of the tab bar is the shop tab.
        assertEquals(ShoppingFragment.class, shown(main).getClass());
        // switchTab is static and is given no activity, yet it must switch the tab of this main
        // screen. shown idles the looper so the change is applied before the check.
        SwitchTabbar.switchTab(Config.news);
        assertEquals(InformationFragment.class, shown(main).getClass());
    }

    @Test
    public void newsTabListsNewsAndOpensThem() throws Exception {
        AppStart.serve();
        MainActivity main = AppStart.main(null);
        SwitchTabbar.switchTab(Config.news);
        // Called for its looper idle, so the news tab's list is laid out before row reads it.
        shown(main);
        View row = row(main, R.id.infoRecycler, 1);
        assertEquals("加油卡充值优惠", text(row, R.id.infoTitle));
        assertEquals("本月充值满1000元立减20元", text(row, R.id.infoContent));
        row.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WebNewsActivity.class.getName(), intent.getComponent().getClassName());
        // The news row passes its link, plus a fixed title, to the web screen.
        assertEquals("http://127.0.0.1/news/2.html", intent.getStringExtra("url"));
        assertEquals("新闻详情", intent.getStringExtra("title"));
    }

    @Test
    public void shopTabShowsSortsCategoriesAndColumns() throws Exception {
        AppStart.serve();
        MainActivity main = AppStart.main(null);
        ((ViewGroup) main.findViewById(R.id.mainTab)).getChildAt(1).performClick();
        // Called for its looper idle, so the shop tab's lists exist before they are read.
        shown(main);
        assertEquals("价格从低到高", text(row(main, R.id.sortRecycler, 1), R.id.tv_name));
        // There are three sort options in all, and row 1 is the low-to-high price sort.
        assertEquals(3, AppStart.count(main, R.id.sortRecycler));
        assertEquals("生活日用", text(row(main, R.id.categoryRecycler, 2), R.id.tv_name));
        View column = row(main, R.id.sellRecycler, 0);
        assertEquals("热卖油卡", text(column, R.id.shoppingTitle));
        // Each sell column holds its own nested list of goods. Item 1 of the first column is the
        // same goods as home row 1, with id "102".
        View item = ((RecyclerView) column.findViewById(R.id.titleRecycler)).getChildAt(1);
        assertEquals("中石油加油卡1000元", text(item, R.id.homeContent));
        item.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ShoppingPayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("102", intent.getStringExtra("id"));
    }

    @Test
    public void targetScreensShowWhatTheyAreHanded() {
        Intent web = new Intent().putExtra("title", "详情").putExtra("url", "http://127.0.0.1/a.html");
        Activity news = Robolectric.buildActivity(WebNewsActivity.class, web).setup().get();
        assertEquals("详情", text(news, R.id.pageTitle));
        // The web screen must load the url it was handed into its WebView, which is read back
        // through the Robolectric shadow.
        assertEquals("http://127.0.0.1/a.html", shadowOf((android.webkit.WebView) news.findViewById(R.id.pageWeb)).getLastLoadedUrl());
        Activity image = Robolectric.buildActivity(BannerViewActivity.class,
                new Intent().putExtra("imageId", R.drawable.banner_long)).setup().get();
        // The image is checked by the resource id its drawable was created from.
        assertEquals(R.drawable.banner_long,
                shadowOf(((ImageView) image.findViewById(R.id.pageImage)).getDrawable()).getCreatedFromResId());
        Activity pay = Robolectric.buildActivity(PayOilActivity.class, new Intent().putExtra("price", "2700")).setup().get();
        assertEquals("2700", text(pay, R.id.pageText));
        // These screens are started without extras and must each show the fixed title at the same
        // index in titles.
        Class<?>[] pages = {ShoppingPayActivity.class, BannerShareActivity.class, QuestionMoreActivity.class,
                BuyOilCardActivity.class, OilCardActivity.class, ReceiveOilDistributorActivity.class};
        String[] titles = {"商品", "分享", "常见问题", "油卡套餐", "油卡直充", "领取油卡"};
        for (int i = 0; i < pages.length; i++) {
            Activity page = Robolectric.setupActivity(pages[i].asSubclass(Activity.class));
            assertEquals(titles[i], text(page, R.id.pageTitle));
        }
    }
}
