/*
 * Builds the shop tab's three lists and starts two independent requests, one for categories and
 * one for sell columns. Each request fills its own adapter on SUCCESS or toasts its error code on
 * ERROR. The sort list gets no server data here.
 */
package com.galvalin.jiayoujia.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvalin.jiayoujia.R;
import com.galvalin.jiayoujia.common.Status;
import com.galvalin.jiayoujia.net.repo.GetSellRepo;
import com.galvalin.jiayoujia.net.repo.GetTypeRepo;
import com.galvalin.jiayoujia.ui.BaseFragment;
import com.galvalin.jiayoujia.ui.adapter.CategoryListAdapter;
import com.galvalin.jiayoujia.ui.adapter.ShoopSortListAdapter;
import com.galvalin.jiayoujia.ui.adapter.ShoppingTitleAdapter;
import com.galvalin.jiayoujia.utils.ToastUtils;

/**
 * The shop tab: the sort choices, the categories and the sell columns.
 */
public class ShoppingFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must hold sortRecycler, categoryRecycler and sellRecycler as RecyclerViews; a
        // missing id gives null and a NullPointerException on setAdapter.
        View view = inflater.inflate(R.layout.fragment_shopping, container, false);
        ((RecyclerView) view.findViewById(R.id.sortRecycler)).setAdapter(new ShoopSortListAdapter());
        // The adapters are kept in locals so the observers below can fill them when data comes.
        CategoryListAdapter categoryAdapter = new CategoryListAdapter();
        ((RecyclerView) view.findViewById(R.id.categoryRecycler)).setAdapter(categoryAdapter);
        ShoppingTitleAdapter titleAdapter = new ShoppingTitleAdapter(getActivity());
        ((RecyclerView) view.findViewById(R.id.sellRecycler)).setAdapter(titleAdapter);
        // The two requests do not wait on each other: either list may fill first, and if both
        // fail, two toasts show.
        GetTypeRepo.newInstance().getShoppingType().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                categoryAdapter.setNewData(resource.data);
            } else if (resource.status == Status.ERROR) {
                ToastUtils.errMake(getActivity(), resource.errorCode);
            }
        });
        GetSellRepo.newInstance().getShoppingSell().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                titleAdapter.upDate(resource.data);
            } else if (resource.status == Status.ERROR) {
                ToastUtils.errMake(getActivity(), resource.errorCode);
            }
        });
        return view;
    }
}
