/*
 * Fetches one page of news as LiveData of a Resource holding a HomeNewsResponse. Callers share one
 * lazily created instance.
 */
package com.galvalin.jiayoujia.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.jiayoujia.common.Resource;
import com.galvalin.jiayoujia.net.ApiServiceFac;
import com.galvalin.jiayoujia.net.response.HomeNewsResponse;
import com.galvalin.jiayoujia.utils.calladapter.ResourceConvertUtils;

public class HomeNewsRepo {
    private static HomeNewsRepo INSTANCE;

    /**
     * The first call creates the instance; later calls return it unchanged.
     */
    public static HomeNewsRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new HomeNewsRepo();
        return INSTANCE;
    }

    /**
     * Page and page size go to the service as given; no range check happens here, so callers must
     * pass valid values.
     */
    public LiveData<Resource<HomeNewsResponse>> getNews(int page, int pageSize) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getNews(page, pageSize));
    }
}
