/*
 * Binding for the home meal-package row: the four text views are looked up by id in the row's root
 * once, when DataBinderMapper builds the binding. A view holder then keeps them and reuses them on
 * each bind instead of searching again.
 */
package com.galvalin.jiayoujia.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.galvalin.jiayoujia.R;

public class AdapterHomePayNewBinding extends NoVariableBinding {
    public final TextView homeMonth;
    public final TextView homeMonthPrice;
    public final TextView title;
    public final TextView homeSavePrice;

    public AdapterHomePayNewBinding(DataBindingComponent component, View root) {
        super(component, root);
        homeMonth = root.findViewById(R.id.homeMonth);
        homeMonthPrice = root.findViewById(R.id.homeMonthPrice);
        title = root.findViewById(R.id.title);
        homeSavePrice = root.findViewById(R.id.homeSavePrice);
    }
}
