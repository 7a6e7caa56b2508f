/*
 * Fetches shopping info for a goods id and returns LiveData of a Resource holding a list of
 * GetShoppingInfoResponse. One lazily created shared instance serves all callers.
 */
package com.galvalin.jiayoujia.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.jiayoujia.common.Resource;
import com.galvalin.jiayoujia.net.ApiServiceFac;
import com.galvalin.jiayoujia.net.response.GetShoppingInfoResponse;
import com.galvalin.jiayoujia.utils.calladapter.ResourceConvertUtils;

import java.util.List;

public class GetShoppingInfoRepo {
    private static GetShoppingInfoRepo INSTANCE;

    /**
     * Creates the instance only while the static field is null, then keeps returning it.
     */
    public static GetShoppingInfoRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new GetShoppingInfoRepo();
        return INSTANCE;
    }

    /**
     * The goods id passes through unchanged; each call reaches the service again via
     * ApiServiceFac.get().
     */
    public LiveData<Resource<List<GetShoppingInfoResponse>>> getShoppingInfo(String  goodsId) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getShoppingInfo(goodsId));
    }
}
