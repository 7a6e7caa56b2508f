/*
 * Binding for the information row layout: its title, content and image views are found by id in
 * the row's root once, when the binding is built. They are then reused each time the row is
 * filled.
 */
package com.galvalin.jiayoujia.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvalin.jiayoujia.R;

public class AdapterInformationBinding extends NoVariableBinding {
    public final TextView infoContent;
    public final TextView infoTitle;
    public final ImageView infoImage;

    public AdapterInformationBinding(DataBindingComponent component, View root) {
        super(component, root);
        infoContent = root.findViewById(R.id.infoContent);
        infoTitle = root.findViewById(R.id.infoTitle);
        infoImage = root.findViewById(R.id.infoImage);
    }
}
