/*
 * Hosts the three tab fragments and keeps the tab bar and the visible fragment in step.
 * BaseActivity calls initView first, which adds every fragment and shows the home one. initData
 * then hooks tab taps and registers with SwitchTabbar, so code elsewhere can call switchTab until
 * onDestroy unregisters. The fragments array, the tab entries and the Config indexes must stay in
 * the same order.
 */
package com.galvalin.jiayoujia.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.galvalin.jiayoujia.R;
import com.galvalin.jiayoujia.ui.fragment.Config;
import com.galvalin.jiayoujia.ui.fragment.HomeFragment;
import com.galvalin.jiayoujia.ui.fragment.InformationFragment;
import com.galvalin.jiayoujia.ui.fragment.ShoppingFragment;
import com.galvalin.jiayoujia.ui.fragment.SwitchTabbar;
import com.galvalin.jiayoujia.utils.NavigatorTab;

import java.util.ArrayList;

/**
 * The tab bar over the home, shop and news tabs; each tab's fragment is added once and only
 * shown or hidden, so it keeps its state.
 */
public class MainActivity extends BaseActivity {
    /**
     * Index i is tab i: Config.news is 2, the third entry and the news fragment.
     */
    private final Fragment[] fragments = {new HomeFragment(), new ShoppingFragment(), new InformationFragment()};
    private CommonTabLayout tabLayout;

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initView() {
        tabLayout = findViewById(R.id.mainTab);
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new NavigatorTab(R.drawable.tab_home, R.drawable.tab_home_selected, "首页"));
        tabs.add(new NavigatorTab(R.drawable.tab_shop, R.drawable.tab_shop_selected, "商城"));
        tabs.add(new NavigatorTab(R.drawable.tab_news, R.drawable.tab_news_selected, "资讯"));
        tabLayout.setTabData(tabs);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Commits run in the order they were queued, so this add runs before showFragment's hide
        // and show, and the fragments are already in the manager by then.
        for (Fragment fragment : fragments) transaction.add(R.id.mainContent, fragment);
        transaction.commit();
        showFragment(Config.home);
    }

    @Override
    public void initData() {
        // A tap passes its position, which is also the fragments index, straight to showFragment;
        // tapping the shown tab again does nothing.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showFragment(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Registers only after tabLayout is assigned, because SwitchTabbar.switchTab reaches
        // setCurrentTab through it.
        SwitchTabbar.register(this);
    }

    /**
     * Turns the tab bar and the shown fragment to the tab at index.
     */
    public void switchTab(int index) {
        // Called from SwitchTabbar, where no tap moved the bar, so the bar is set here before the
        // fragment.
        tabLayout.setCurrentTab(index);
        showFragment(index);
    }

    /**
     * Hides all three fragments and shows one in a single transaction, so exactly one stays
     * visible; an index outside 0 to 2 throws before anything is committed.
     */
    private void showFragment(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) transaction.hide(fragment);
        transaction.show(fragments[index]).commit();
    }

    @Override
    protected void onDestroy() {
        // unregister compares identity, so if a newer MainActivity has already registered, it
        // keeps its place.
        SwitchTabbar.unregister(this);
        super.onDestroy();
    }
}
