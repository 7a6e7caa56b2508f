/*
 * Fetches the notice list as LiveData of a Resource of NoticeResponse items, through a single
 * instance created lazily in newInstance.
 */
package com.galvalin.jiayoujia.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.jiayoujia.common.Resource;
import com.galvalin.jiayoujia.net.ApiServiceFac;
import com.galvalin.jiayoujia.net.response.NoticeResponse;
import com.galvalin.jiayoujia.utils.calladapter.ResourceConvertUtils;

import java.util.List;

public class NoticeRepo {
    private static NoticeRepo INSTANCE;

    /**
     * Returns the stored instance, creating it only while the field is null.
     */
    public static NoticeRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new NoticeRepo();
        return INSTANCE;
    }

    /**
     * No parameters are sent and nothing is cached, so each call reaches the service again.
     */
    public LiveData<Resource<List<NoticeResponse>>> notice() {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().notice());
    }
}
