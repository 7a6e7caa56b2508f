/*
 * A titled page that shows nothing beyond its name.
 */
package com.galvalin.jiayoujia.ui.home;

import com.galvalin.jiayoujia.ui.PageActivity;

public class BannerShareActivity extends PageActivity {
    public BannerShareActivity() {
        super("分享");
    }
}
