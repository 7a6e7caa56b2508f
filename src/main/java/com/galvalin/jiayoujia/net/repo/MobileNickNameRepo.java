/*
 * Submits a nickname through the service's mobileName call and returns LiveData of a Resource of
 * Object, through one lazily created instance.
 */
package com.galvalin.jiayoujia.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.jiayoujia.common.Resource;
import com.galvalin.jiayoujia.net.ApiServiceFac;
import com.galvalin.jiayoujia.utils.calladapter.ResourceConvertUtils;

public class MobileNickNameRepo {
    private static MobileNickNameRepo INSTANCE;

    /**
     * Builds the instance on the first call; later calls reuse it.
     */
    public static MobileNickNameRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new MobileNickNameRepo();
        return INSTANCE;
    }

    /**
     * The nickname is sent as given; the untyped result leaves its reading to the caller.
     */
    public LiveData<Resource<Object>> mobileName(String nickName) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().mobileName(nickName));
    }
}
