/*
 * Binding for the welcome layout: it holds the layout's single text view, found once by its id in
 * the root, so callers need not search the view tree again.
 */
package com.galvalin.jiayoujia.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.galvalin.jiayoujia.R;

public class ActivityWelcomeBinding extends NoVariableBinding {
    public final TextView timeWe;

    public ActivityWelcomeBinding(DataBindingComponent component, View root) {
        super(component, root);
        timeWe = root.findViewById(R.id.time_we);
    }
}
