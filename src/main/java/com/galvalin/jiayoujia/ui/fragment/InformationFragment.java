/*
 * The news tab requests news page 1 with 10 rows and hands the rows to the adapter once they
 * arrive; a failure shows the error code in a toast.
 */
package com.galvalin.jiayoujia.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvalin.jiayoujia.R;
import com.galvalin.jiayoujia.common.Status;
import com.galvalin.jiayoujia.net.repo.HomeNewsRepo;
import com.galvalin.jiayoujia.ui.BaseFragment;
import com.galvalin.jiayoujia.ui.adapter.InformationAdapter;
import com.galvalin.jiayoujia.utils.ToastUtils;

/**
 * The news tab: the first page of news.
 */
public class InformationFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must itself be a RecyclerView, or this cast throws ClassCastException.
        RecyclerView view = (RecyclerView) inflater.inflate(R.layout.fragment_information, container, false);
        InformationAdapter adapter = new InformationAdapter(getActivity());
        view.setAdapter(adapter);
        // The observer is tied to the fragment's lifecycle, so it gets updates only while the
        // fragment is started and is removed when the fragment is destroyed.
        HomeNewsRepo.newInstance().getNews(1, 10).observe(this, resource -> {
            // Only SUCCESS and ERROR are acted on; LOADING leaves the list as it is.
            if (resource.status == Status.SUCCESS) {
                adapter.upDate(resource.data.rows);
            } else if (resource.status == Status.ERROR) {
                ToastUtils.errMake(getActivity(), resource.errorCode);
            }
        });
        return view;
    }
}
