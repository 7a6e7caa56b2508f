/*
 * Sends a phone number and referrer to the service's invitePeople call. The payload is untyped, so
 * callers receive LiveData of a Resource of Object.
 */
package com.galvalin.jiayoujia.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.jiayoujia.common.Resource;
import com.galvalin.jiayoujia.net.ApiServiceFac;
import com.galvalin.jiayoujia.utils.calladapter.ResourceConvertUtils;

public class InvitePeopleRepo {
    private static InvitePeopleRepo INSTANCE;

    /**
     * Creates the shared instance once and returns it on every call.
     */
    public static InvitePeopleRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new InvitePeopleRepo();
        return INSTANCE;
    }

    /**
     * Both strings pass through unchanged, phone first.
     */
    public LiveData<Resource<Object>> invitePeople(String phone, String referrer) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().invitePeople(phone, referrer));
    }
}
