/*
 * Loads the shopping sell list with no parameters and returns it as LiveData of a Resource holding
 * GetSellResponse items, through a single lazily created instance.
 */
package com.galvalin.jiayoujia.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.jiayoujia.common.Resource;
import com.galvalin.jiayoujia.net.ApiServiceFac;
import com.galvalin.jiayoujia.net.response.GetSellResponse;
import com.galvalin.jiayoujia.utils.calladapter.ResourceConvertUtils;

import java.util.List;

public class GetSellRepo {
    private static GetSellRepo INSTANCE;

    /**
     * Creates the instance once, while the static field is null, and then reuses it.
     */
    public static GetSellRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new GetSellRepo();
        return INSTANCE;
    }

    /**
     * Takes no input, so the request carries nothing from the caller and no result is kept here.
     */
    public LiveData<Resource<List<GetSellResponse>>> getShoppingSell() {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getShoppingSell());
    }
}
