/*
 * Passes old and new passwords to the service's mobilePwd call and returns LiveData of a Resource
 * of Object, through one lazily built instance.
 */
package com.galvalin.jiayoujia.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.jiayoujia.common.Resource;
import com.galvalin.jiayoujia.net.ApiServiceFac;
import com.galvalin.jiayoujia.utils.calladapter.ResourceConvertUtils;

public class MobilePwdRepo {
    private static MobilePwdRepo INSTANCE;

    /**
     * Creates the instance once, on the first call.
     */
    public static MobilePwdRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new MobilePwdRepo();
        return INSTANCE;
    }

    /**
     * The old password comes first and the new one second; both are forwarded untouched.
     */
    public LiveData<Resource<Object>> mobilePwd(String oldPwd, String newPwd) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().mobilePwd(oldPwd, newPwd));
    }
}
