/*
 * A titled page with no content of its own to fill.
 */
package com.galvalin.jiayoujia.ui.fragment;

import com.galvalin.jiayoujia.ui.PageActivity;

public class OilCardActivity extends PageActivity {
    public OilCardActivity() {
        super("油卡直充");
    }
}
