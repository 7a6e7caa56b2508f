/*
 * Requests index data for a channel id and count, returning LiveData of a Resource with one
 * IndexResponse, through one lazily created shared instance.
 */
package com.galvalin.jiayoujia.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.jiayoujia.common.Resource;
import com.galvalin.jiayoujia.net.ApiServiceFac;
import com.galvalin.jiayoujia.net.response.IndexResponse;
import com.galvalin.jiayoujia.utils.calladapter.ResourceConvertUtils;

public class IndexRepo {
    private static IndexRepo INSTANCE;

    /**
     * The unbraced if guards only the assignment; the return runs on every call.
     */
    public static IndexRepo newInstance() {
        if (INSTANCE == null)
            INSTANCE = new IndexRepo();
        return INSTANCE;
    }

    /**
     * Channel id and count are forwarded unchanged to the service's index call.
     */
    public LiveData<Resource<IndexResponse>> index(int channelId, int count) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().index(channelId, count));
    }
}
