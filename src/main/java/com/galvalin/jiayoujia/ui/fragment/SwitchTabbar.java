package com.galvalin.jiayoujia.ui.fragment;

import com.galvalin.jiayoujia.ui.MainActivity;

/**
 * Lets the tabs' content turn the main screen to another tab.
 */
public class SwitchTabbar {
    /**
     * This static field holds the activity until unregister clears it.
     */
    private static MainActivity main;

    public static void register(MainActivity activity) {
        main = activity;
    }

    /**
     * Forgets the screen only if it is still the registered one.
     */
    public static void unregister(MainActivity activity) {
        if (main == activity) main = null;
    }

    /**
     * This needs a registered main screen. With none, main is null and this throws.
     */
    public static void switchTab(int index) {
        main.switchTab(index);
    }
}
