/*
 * Fetches details for one goods id as LiveData of a Resource with a single
 * GetShoppingDetailsResponse. GetShoppingInfoRepo, by contrast, returns a list for the same kind
 * of id.
 */
package com.galvalin.jiayoujia.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.jiayoujia.common.Resource;
import com.galvalin.jiayoujia.net.ApiServiceFac;
import com.galvalin.jiayoujia.net.response.GetShoppingDetailsResponse;
import com.galvalin.jiayoujia.utils.calladapter.ResourceConvertUtils;

public class GetShoppingDetailsRepo {
    private static GetShoppingDetailsRepo INSTANCE;

    /**
     * Builds the shared instance on first use and returns it on every call.
     */
    public static GetShoppingDetailsRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new GetShoppingDetailsRepo();
        return INSTANCE;
    }

    /**
     * The goods id is forwarded as given; nothing is cached here.
     */
    public LiveData<Resource<GetShoppingDetailsResponse>> getShoppingDetails(String  goodsId) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getShoppingDetails(goodsId));
    }
}
