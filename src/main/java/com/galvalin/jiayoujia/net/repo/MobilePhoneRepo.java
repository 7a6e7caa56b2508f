/*
 * Sends old and new mobile numbers to the service's modifyPhone call and returns LiveData of a
 * Resource of Object, through a shared lazy instance.
 */
package com.galvalin.jiayoujia.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.jiayoujia.common.Resource;
import com.galvalin.jiayoujia.net.ApiServiceFac;
import com.galvalin.jiayoujia.utils.calladapter.ResourceConvertUtils;

public class MobilePhoneRepo {
    private static MobilePhoneRepo INSTANCE;

    /**
     * Creates the one instance when the field is null, then returns it.
     */
    public static MobilePhoneRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new MobilePhoneRepo();
        return INSTANCE;
    }

    /**
     * Argument order matters: the old number comes first and the new number second, exactly as
     * passed on.
     */
    public LiveData<Resource<Object>> modifyPhone(String oldMobile, String newMobile) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().modifyPhone(oldMobile, newMobile));
    }
}
