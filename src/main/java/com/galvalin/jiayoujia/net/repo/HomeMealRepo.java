/*
 * Loads home meal data as LiveData of a Resource holding one GetHomeMealResponse, through a single
 * instance created on the first newInstance call.
 */
package com.galvalin.jiayoujia.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.jiayoujia.common.Resource;
import com.galvalin.jiayoujia.net.ApiServiceFac;
import com.galvalin.jiayoujia.net.response.GetHomeMealResponse;
import com.galvalin.jiayoujia.utils.calladapter.ResourceConvertUtils;

public class HomeMealRepo {
    private static HomeMealRepo INSTANCE;

    /**
     * Returns the stored instance, creating it only if the field is still null.
     */
    public static HomeMealRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new HomeMealRepo();
        return INSTANCE;
    }

    /**
     * Takes no input and keeps no result between calls.
     */
    public LiveData<Resource<GetHomeMealResponse>> getHomeMeal() {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getHomeMeal());
    }
}
