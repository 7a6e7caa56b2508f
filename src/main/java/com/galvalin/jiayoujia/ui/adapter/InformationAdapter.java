/*
 * RecyclerView adapter for news rows. Each HomeNewsResponse.Rows entry shows its title,
 * description and a network-loaded image, and a tap opens WebNewsActivity on the row's url. The
 * list is supplied via upDate and counts as empty while null.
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
import com.galvalin.jiayoujia.databinding.AdapterInformationBinding;
import com.galvalin.jiayoujia.net.response.HomeNewsResponse;
import com.galvalin.jiayoujia.ui.home.WebNewsActivity;

import java.util.List;

public class InformationAdapter extends RecyclerView.Adapter<DataBoundViewHolder<AdapterInformationBinding>> {
    private Context context;
    private List<HomeNewsResponse.Rows> rows;

    public InformationAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list reference and redraws all rows.
     */
    public void upDate(List<HomeNewsResponse.Rows> rows) {
        this.rows = rows;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DataBoundViewHolder<AdapterInformationBinding> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot stays false because RecyclerView adds the view to the parent itself.
        AdapterInformationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_information, viewGroup, false);
        return new DataBoundViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder<AdapterInformationBinding> dataBoundViewHolder, int i) {

        dataBoundViewHolder.binding.infoContent.setText(rows.get(i).describe);
        dataBoundViewHolder.binding.infoTitle.setText(rows.get(i).title);
        // Loads cover from the network into infoImage through the image loader from ILFactory.
        ILFactory.INSTANCE.getLoader().loadNet(dataBoundViewHolder.binding.infoImage, rows.get(i).cover);
        dataBoundViewHolder.itemView.setOnClickListener(v -> {
            // The detail screen receives the fixed title 新闻详情 plus the row's url, under the keys
            // title and url.
            Intent intent = new Intent(context, WebNewsActivity.class);
            intent.putExtra("title", "新闻详情");
            intent.putExtra("url", rows.get(i).url);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return rows == null ? 0 : rows.size();
    }
}
