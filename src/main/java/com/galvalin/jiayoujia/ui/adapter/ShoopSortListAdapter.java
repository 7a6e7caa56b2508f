/*
 * Fixed list of three sort options, filled in the constructor, with each row showing the option's
 * name.
 */
package com.galvalin.jiayoujia.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvalin.jiayoujia.R;
import com.galvalin.jiayoujia.enums.ShoopSortEnums;

public class ShoopSortListAdapter extends BaseQuickAdapter<ShoopSortEnums, BaseViewHolder> {
    public ShoopSortListAdapter() {
        super(R.layout.adapter_shopping_more_screen);
        // The order of these calls is the display order: sales volume first, then price up, then
        // price down.
        addData(ShoopSortEnums.SALES_VOLUME);
        addData(ShoopSortEnums.PRICE_UP);
        addData(ShoopSortEnums.PRICE_DOWN);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoopSortEnums item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
