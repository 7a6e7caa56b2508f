/*
 * A titled page only; initData stays the empty inherited one.
 */
package com.galvalin.jiayoujia.ui.fragment;

import com.galvalin.jiayoujia.ui.PageActivity;

public class ReceiveOilDistributorActivity extends PageActivity {
    public ReceiveOilDistributorActivity() {
        super("领取油卡");
    }
}
