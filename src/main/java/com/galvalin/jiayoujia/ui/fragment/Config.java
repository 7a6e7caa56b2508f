package com.galvalin.jiayoujia.ui.fragment;

/**
 * Indexes of the main screen's tabs.
 */
public class Config {
    /**
     * The index 1, not named here, is the shop tab.
     */
    public static final int home = 0;
    public static final int news = 2;
}
