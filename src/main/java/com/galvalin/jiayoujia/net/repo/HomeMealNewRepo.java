/*
 * Loads home meal data as a list: LiveData of a Resource of GetHomeMealNewResponse items.
 * HomeMealRepo, by contrast, yields a single GetHomeMealResponse.
 */
package com.galvalin.jiayoujia.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.jiayoujia.common.Resource;
import com.galvalin.jiayoujia.net.ApiServiceFac;
import com.galvalin.jiayoujia.net.response.GetHomeMealNewResponse;
import com.galvalin.jiayoujia.utils.calladapter.ResourceConvertUtils;

import java.util.List;

public class HomeMealNewRepo {
    private static HomeMealNewRepo INSTANCE;

    /**
     * Lazily builds the shared instance and reuses it on later calls.
     */
    public static HomeMealNewRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new HomeMealNewRepo();
        return INSTANCE;
    }

    /**
     * No arguments are sent, and the result is not kept here.
     */
    public LiveData<Resource<List<GetHomeMealNewResponse>>> getHomeMealNew() {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getHomeMealNew());
    }
}
