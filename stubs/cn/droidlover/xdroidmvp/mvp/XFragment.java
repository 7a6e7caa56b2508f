// Stand-in for XDroidMvp, a library no registry here serves.
package cn.droidlover.xdroidmvp.mvp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A fragment showing getLayoutId() that calls initData once its view exists. */
public abstract class XFragment<P extends IPresent> extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initData(savedInstanceState);
    }

    /** The view made in onCreateView; the support Fragment 28.0.0 has no requireView(). */
    public final View requireView() {
        return getView();
    }

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public abstract IPresent newP();
}
