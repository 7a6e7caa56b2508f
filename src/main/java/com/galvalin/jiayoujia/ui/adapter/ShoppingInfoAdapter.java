/*
 * Inner list adapter for one shopping column. Each GetSellResponse.Row shows a title and cover
 * image, and a tap opens ShoppingPayActivity with the row's id. ShoppingTitleAdapter creates one
 * per column row and feeds it through upDate.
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
import com.galvalin.jiayoujia.net.response.GetSellResponse;
import com.galvalin.jiayoujia.ui.shopping.ShoppingPayActivity;

import java.util.List;

public class ShoppingInfoAdapter extends RecyclerView.Adapter<DataBoundViewHolder<AdapterHomeShoppingBinding>> {
    private List<GetSellResponse.Row> sellColumnLinks;
    private Context context;

    public ShoppingInfoAdapter(Context context) {
        this.context = context;
    }

    /**
     * This method is package-private, so only classes in this package, such as
     * ShoppingTitleAdapter, can set the data. It replaces the list and redraws all rows.
     */
    void upDate(List<GetSellResponse.Row> sellColumnLinks) {
        this.sellColumnLinks = sellColumnLinks;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DataBoundViewHolder<AdapterHomeShoppingBinding> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Reuses the adapter_home_shopping layout, but onBindViewHolder fills only the title and
        // image views.
        AdapterHomeShoppingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_home_shopping, viewGroup, false);

        return new DataBoundViewHolder<AdapterHomeShoppingBinding>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder<AdapterHomeShoppingBinding> dataBoundViewHolder, int i) {
        dataBoundViewHolder.binding.homeContent.setText(sellColumnLinks.get(i).title);
        ILFactory.INSTANCE.getLoader().loadNet(dataBoundViewHolder.binding.homeIv, sellColumnLinks.get(i).cover);
        // Passes the row id under the key id, the same key HomeShoppingAdapter uses for
        // ShoppingPayActivity.
        dataBoundViewHolder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, ShoppingPayActivity.class).putExtra("id", sellColumnLinks.get(i).id)));
    }

    @Override
    public int getItemCount() {
        return sellColumnLinks == null ? 0 : sellColumnLinks.size();
    }
}
