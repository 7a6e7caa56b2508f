// Stand-in for FlycoTabLayout, a library no registry here serves.
package com.flyco.tablayout.listener;

/** One tab: its title and its icons when selected and not. */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
