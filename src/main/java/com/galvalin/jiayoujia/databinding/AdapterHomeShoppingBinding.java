/*
 * Binding for the home shopping row: its three text views and one image view are found by id in
 * the row's root once, at construction. A row can then be filled by reading these fields, without
 * searching the view tree on each bind.
 */
package com.galvalin.jiayoujia.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvalin.jiayoujia.R;

public class AdapterHomeShoppingBinding extends NoVariableBinding {
    public final TextView homeContent;
    public final TextView homeNum;
    public final TextView homePrice;
    public final ImageView homeIv;

    public AdapterHomeShoppingBinding(DataBindingComponent component, View root) {
        super(component, root);
        homeContent = root.findViewById(R.id.homeContent);
        homeNum = root.findViewById(R.id.homeNum);
        homePrice = root.findViewById(R.id.homePrice);
        homeIv = root.findViewById(R.id.homeIv);
    }
}
