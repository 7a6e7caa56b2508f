/*
 * A titled page whose initData stays empty.
 */
package com.galvalin.jiayoujia.ui.shopping;

import com.galvalin.jiayoujia.ui.PageActivity;

public class ShoppingPayActivity extends PageActivity {
    public ShoppingPayActivity() {
        super("商品");
    }
}
