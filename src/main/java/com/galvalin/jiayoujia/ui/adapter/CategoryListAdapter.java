/*
 * Lists categories by showing each GetTypeResponse title in the tv_name view of the
 * adapter_shopping_more_screen row.
 */
package com.galvalin.jiayoujia.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvalin.jiayoujia.R;
import com.galvalin.jiayoujia.net.response.GetTypeResponse;

public class CategoryListAdapter extends BaseQuickAdapter<GetTypeResponse, BaseViewHolder> {
    public CategoryListAdapter() {
        // This row layout is the same one ShoopSortListAdapter uses.
        super(R.layout.adapter_shopping_more_screen);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetTypeResponse item) {
        helper.setText(R.id.tv_name, item.title);
    }
}
