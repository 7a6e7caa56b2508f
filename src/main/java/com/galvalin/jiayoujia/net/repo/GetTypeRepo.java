/*
 * Gets the shopping type list as LiveData of a Resource of GetTypeResponse items. Callers reach it
 * through one lazily created shared instance.
 */
package com.galvalin.jiayoujia.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.jiayoujia.common.Resource;
import com.galvalin.jiayoujia.net.ApiServiceFac;
import com.galvalin.jiayoujia.net.response.GetTypeResponse;
import com.galvalin.jiayoujia.utils.calladapter.ResourceConvertUtils;

import java.util.List;

public class GetTypeRepo {
    private static GetTypeRepo INSTANCE;

    /**
     * Creates the single instance on the first call and returns it from then on.
     */
    public static GetTypeRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new GetTypeRepo();
        return INSTANCE;
    }

    /**
     * Sends no parameters and stores nothing, so each call goes back to the service.
     */
    public LiveData<Resource<List<GetTypeResponse>>> getShoppingType() {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getShoppingType());
    }
}
