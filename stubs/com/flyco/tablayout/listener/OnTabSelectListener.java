// Stand-in for FlycoTabLayout, a library no registry here serves.
package com.flyco.tablayout.listener;

/** Told when a tap selects a tab, or taps the tab already selected. */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
