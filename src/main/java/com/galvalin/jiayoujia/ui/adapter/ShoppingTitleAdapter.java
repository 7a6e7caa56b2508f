/*
 * Outer list of shopping columns: each GetSellResponse row shows its columnTitle above a nested
 * RecyclerView driven by a ShoppingInfoAdapter. The inner adapter is created once per view holder
 * and then refilled with that column's sellColumnLinks on every bind, so a recycled row shows the
 * new column's goods.
 */
package com.galvalin.jiayoujia.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvalin.jiayoujia.R;
import com.galvalin.jiayoujia.net.response.GetSellResponse;

import java.util.List;

public class ShoppingTitleAdapter extends RecyclerView.Adapter<ShoppingTitleAdapter.MyViewHolder> {
    private Context context;
    private List<GetSellResponse> data;
    /**
     * Holds only the inner adapter of the most recently bound row.
     */
    private ShoppingInfoAdapter infoAdapter;

    public ShoppingTitleAdapter(Context context) {
        this.context = context;
    }

    public void upDate(List<GetSellResponse> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_shopping_title, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        holder.title.setText(data.get(i).columnTitle);
        // A new holder has no adapter yet; a recycled one keeps its own, which is read back on the
        // next line.
        if (holder.infoRecycler.getAdapter() == null) {
            infoAdapter = new ShoppingInfoAdapter(context);
            holder.infoRecycler.setAdapter(infoAdapter);
        }
        infoAdapter = (ShoppingInfoAdapter) holder.infoRecycler.getAdapter();
        infoAdapter.upDate(data.get(i).sellColumnLinks);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public RecyclerView infoRecycler;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.shoppingTitle);
            infoRecycler = itemView.findViewById(R.id.titleRecycler);
            // Auto-measure lets the inner list size itself to its content inside the outer row.
            LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext());
            manager.setAutoMeasureEnabled(true);
            infoRecycler.setLayoutManager(manager);
        }
    }
}
