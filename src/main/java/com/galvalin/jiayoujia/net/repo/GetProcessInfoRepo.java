/*
 * Requests process info for an order id and returns LiveData of a Resource listing
 * GetProcessInfoResponse entries. All callers share one instance, built lazily in newInstance.
 */
package com.galvalin.jiayoujia.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.jiayoujia.common.Resource;
import com.galvalin.jiayoujia.net.ApiServiceFac;
import com.galvalin.jiayoujia.net.response.GetProcessInfoResponse;
import com.galvalin.jiayoujia.utils.calladapter.ResourceConvertUtils;

import java.util.List;

public class GetProcessInfoRepo {
    private static GetProcessInfoRepo INSTANCE;

    /**
     * The first call stores a new instance in the static field; every later call returns it.
     */
    public static GetProcessInfoRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new GetProcessInfoRepo();
        return INSTANCE;
    }

    /**
     * The order id is sent as given, and each call asks ApiServiceFac.get() for the service again.
     */
    public LiveData<Resource<List<GetProcessInfoResponse>>> getProcessInfo(String  orderId) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getProcessInfo(orderId));
    }
}
