// Stand-in for FlycoTabLayout, a library no registry here serves.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/** A row of tabs, each a title under its icon; a tap selects the tab and tells the listener. */
public class CommonTabLayout extends LinearLayout {
    private ArrayList<CustomTabEntity> tabs;
    private OnTabSelectListener listener;
    private int currentTab;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabs) {
        this.tabs = tabs;
        removeAllViews();
        // A null list throws a NullPointerException here and an empty one gives an empty row,
        // unlike FlycoTabLayout, which throws IllegalStateException for both.
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(tabs.get(i).getTabTitle());
            int position = i;
            tab.setOnClickListener(v -> {
                // Taps call the listener without a null check, unlike FlycoTabLayout.
                if (position == currentTab) {
                    listener.onTabReselect(position);
                } else {
                    setCurrentTab(position);
                    listener.onTabSelect(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setCurrentTab(currentTab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Selects the tab without telling the listener. */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        for (int i = 0; i < getChildCount(); i++) {
            CustomTabEntity tab = tabs.get(i);
            int icon = i == currentTab ? tab.getTabSelectedIcon() : tab.getTabUnselectedIcon();
            ((TextView) getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }
}
