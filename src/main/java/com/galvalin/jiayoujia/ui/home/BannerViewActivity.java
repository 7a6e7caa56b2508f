package com.galvalin.jiayoujia.ui.home;

import com.galvalin.jiayoujia.ui.PageActivity;

/**
 * Shows the drawable whose id is the extra "imageId".
 */
public class BannerViewActivity extends PageActivity {
    public BannerViewActivity() {
        super("安全保障");
    }

    @Override
    public void initData() {
        // Without the extra the id is 0, and setImageResource sets no image for it.
        image.setImageResource(getIntent().getIntExtra("imageId", 0));
    }
}
