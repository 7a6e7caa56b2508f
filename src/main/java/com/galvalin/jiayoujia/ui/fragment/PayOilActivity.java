package com.galvalin.jiayoujia.ui.fragment;

import com.galvalin.jiayoujia.ui.PageActivity;

/**
 * Shows the extra "price" of the chosen meal package; the home icon opens it without one.
 */
public class PayOilActivity extends PageActivity {
    public PayOilActivity() {
        super("支付");
    }

    @Override
    public void initData() {
        // Without a "price" extra this is null, which shows as empty text.
        text.setText(getIntent().getStringExtra("price"));
    }
}
