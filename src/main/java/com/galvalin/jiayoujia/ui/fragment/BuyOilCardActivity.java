/*
 * A titled page only; it keeps PageActivity's empty initData.
 */
package com.galvalin.jiayoujia.ui.fragment;

import com.galvalin.jiayoujia.ui.PageActivity;

public class BuyOilCardActivity extends PageActivity {
    public BuyOilCardActivity() {
        super("油卡套餐");
    }
}
