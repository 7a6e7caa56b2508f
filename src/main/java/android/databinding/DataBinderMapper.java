package android.databinding;

import android.view.View;

import com.galvalin.jiayoujia.R;
import com.galvalin.jiayoujia.databinding.ActivityWelcomeBinding;
import com.galvalin.jiayoujia.databinding.AdapterHomePayNewBinding;
import com.galvalin.jiayoujia.databinding.AdapterHomeShoppingBinding;
import com.galvalin.jiayoujia.databinding.AdapterInformationBinding;

/**
 * Written by hand in place of the data binding compiler's output: DataBindingUtil asks it for the
 * binding class of each bound layout. The layouts have one root view, no binding tags and no
 * variables, so the other lookups find nothing.
 */
class DataBinderMapper {
    /** Read by ViewDataBinding. */
    static final int TARGET_MIN_SDK = 19;

    /**
     * The switch is the only lookup that finds anything. Any other layout id gets null, so a bound
     * layout added without a case here has no binding class.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_welcome:
                return new ActivityWelcomeBinding(component, view);
            case R.layout.adapter_home_pay_new:
                return new AdapterHomePayNewBinding(component, view);
            case R.layout.adapter_home_shopping:
                return new AdapterHomeShoppingBinding(component, view);
            case R.layout.adapter_information:
                return new AdapterInformationBinding(component, view);
        }
        return null;
    }

    /**
     * No layout here has more than one root, so the array form always returns null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * The layouts carry no binding tags, so every tag maps to layout id 0.
     */
    public int getLayoutId(String tag) {
        return 0;
    }

    /**
     * No layout declares a variable, so no BR id has a name here.
     */
    public String convertBrIdToString(int id) {
        return null;
    }
}
