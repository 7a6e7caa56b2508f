/*
 * Gets oil info for a goods id as LiveData of a Resource holding one GetOilInfoResponse. Callers
 * share one lazily created instance.
 */
package com.galvalin.jiayoujia.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.jiayoujia.common.Resource;
import com.galvalin.jiayoujia.net.ApiServiceFac;
import com.galvalin.jiayoujia.net.response.GetOilInfoResponse;
import com.galvalin.jiayoujia.utils.calladapter.ResourceConvertUtils;

public class OilInfoRepo {
    private static OilInfoRepo INSTANCE;

    /**
     * The first call builds the instance; each later call returns it.
     */
    public static OilInfoRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new OilInfoRepo();
        return INSTANCE;
    }

    /**
     * The goods id passes through as given, and no result is kept here.
     */
    public LiveData<Resource<GetOilInfoResponse>> getOilInfo(String goodsId) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getOilInfo(goodsId));
    }
}
