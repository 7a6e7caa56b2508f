package com.galvalin.jiayoujia.ui.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * A row that keeps the binding of its layout.
 */
public class DataBoundViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final T binding;

    public DataBoundViewHolder(T binding) {
        // The row's view is the binding's root, so the binding's fields point at this row's views.
        super(binding.getRoot());
        this.binding = binding;
    }
}
