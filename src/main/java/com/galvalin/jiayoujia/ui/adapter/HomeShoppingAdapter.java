/*
 * RecyclerView adapter for GetLimitSellResponse items. Each row shows title, sold count, price and
 * a network-loaded cover, and a tap opens ShoppingPayActivity with that item's id. Data arrives
 * through upDate, and the list is empty until then.
 */
package com.galvalin.jiayoujia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.galvalin.jiayoujia.R;
import com.galvalin.jiayoujia.databinding.AdapterHomeShoppingBinding;
import com.galvalin.jiayoujia.net.response.GetLimitSellResponse;
import com.galvalin.jiayoujia.ui.shopping.ShoppingPayActivity;

import java.util.List;

public class HomeShoppingAdapter extends RecyclerView.Adapter<DataBoundViewHolder<AdapterHomeShoppingBinding>> {
    private Context context;
    List<GetLimitSellResponse> data;

    public HomeShoppingAdapter(Context context) {
        this.context = context;
    }

    /**
     * Swaps the list reference and refreshes all rows; null yields zero items.
     */
    public void upDate(List<GetLimitSellResponse> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DataBoundViewHolder<AdapterHomeShoppingBinding> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates from the parent's context rather than the stored one.
        AdapterHomeShoppingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.adapter_home_shopping, viewGroup, false);
        return new DataBoundViewHolder<AdapterHomeShoppingBinding>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder<AdapterHomeShoppingBinding> dataBoundViewHolder, int i) {
        dataBoundViewHolder.binding.homeContent.setText(data.get(i).title);
        // Sales and price are formatted as strings, so a sales value of 12 and a price of 9.9
        // display as 已售12 and ￥9.9.
        dataBoundViewHolder.binding.homeNum.setText(String.format("已售%s", data.get(i).sales));
        dataBoundViewHolder.binding.homePrice.setText(String.format("￥%s", data.get(i).price));
        // The shared image loader fetches the cover from its URL into homeIv.
        ILFactory.INSTANCE.getLoader().loadNet(dataBoundViewHolder.binding.homeIv, data.get(i).cover);
        dataBoundViewHolder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, ShoppingPayActivity.class).putExtra("id", data.get(i).id)));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
