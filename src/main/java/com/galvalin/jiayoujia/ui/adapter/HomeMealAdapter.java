/*
 * RecyclerView adapter for meal plans. Each GetHomeMealNewResponse fills a data-bound card with
 * months, monthly price, savings and discounted price, and tapping a card opens PayOilActivity for
 * that plan. The list is set through upDate and is empty until then.
 */
package com.galvalin.jiayoujia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galvalin.jiayoujia.R;
import com.galvalin.jiayoujia.databinding.AdapterHomePayNewBinding;
import com.galvalin.jiayoujia.net.response.GetHomeMealNewResponse;
import com.galvalin.jiayoujia.ui.fragment.PayOilActivity;

import java.util.List;

public class HomeMealAdapter extends RecyclerView.Adapter<DataBoundViewHolder<AdapterHomePayNewBinding>> {
    private Context context;
    private List<GetHomeMealNewResponse> rows;

    public HomeMealAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list reference and redraws every row; passing null shows no rows.
     */
    public void upDate(List<GetHomeMealNewResponse> rows) {
        this.rows = rows;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public DataBoundViewHolder<AdapterHomePayNewBinding> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        AdapterHomePayNewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_home_pay_new, viewGroup, false);
        return new DataBoundViewHolder<AdapterHomePayNewBinding>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder<AdapterHomePayNewBinding> dataBoundViewHolder, int i) {
        dataBoundViewHolder.binding.homeMonth.setText(rows.get(i).months);
        dataBoundViewHolder.binding.homeMonthPrice.setText(rows.get(i).monthly);
        dataBoundViewHolder.binding.title.setText("立省:" + rows.get(i).economyMoney);
        // Strips the label 扣后价 from the discount text, so a value such as 扣后价199 shows as 199.
        dataBoundViewHolder.binding.homeSavePrice.setText(rows.get(i).discount.replace("扣后价", ""));
        dataBoundViewHolder.itemView.setOnClickListener(v -> {
            // Sends the plan id as mealId and its monthSspread value under the key price.
            context.startActivity(new Intent(context, PayOilActivity.class).
                    putExtra("mealId", rows.get(i).id).
                    putExtra("price", rows.get(i).monthSspread));
        });
    }

    @Override
    public int getItemCount() {
        return rows == null ? 0 : rows.size();
    }

}
