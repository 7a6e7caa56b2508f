/*
 * Base fragment that keeps the Activity passed to onAttach in mActivity for subclasses to use.
 */
package com.galvalin.jiayoujia.ui;

import android.app.Activity;
import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment {

    protected Activity mActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

}
