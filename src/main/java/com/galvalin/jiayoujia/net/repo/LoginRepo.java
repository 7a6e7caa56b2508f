/*
 * Performs login through the service and returns LiveData of a Resource holding a LoginResponse.
 * One shared instance is built lazily in newInstance.
 */
package com.galvalin.jiayoujia.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.jiayoujia.common.Resource;
import com.galvalin.jiayoujia.net.ApiServiceFac;
import com.galvalin.jiayoujia.net.response.LoginResponse;
import com.galvalin.jiayoujia.utils.calladapter.ResourceConvertUtils;

public class LoginRepo {
    private static LoginRepo INSTANCE;

    /**
     * Stores a new instance only when none exists yet, then returns the stored one.
     */
    public static LoginRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new LoginRepo();
        return INSTANCE;
    }

    /**
     * All five values, including password and referrer code, are forwarded in this order; nothing
     * is kept here.
     */
    public LiveData<Resource<LoginResponse>> login(int channelId, String phone, String password, String referrerCode, String deviceId) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().login(channelId, phone, password, referrerCode, deviceId));
    }
}
