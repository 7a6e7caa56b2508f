/*
 * Turns the service's getPhoneCouponNum call into LiveData of a Resource listing
 * GetCouponNumResponse items, keyed only by phone number. All callers share one lazily created
 * instance.
 */
package com.galvalin.jiayoujia.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.jiayoujia.common.Resource;
import com.galvalin.jiayoujia.net.ApiServiceFac;
import com.galvalin.jiayoujia.net.response.GetCouponNumResponse;
import com.galvalin.jiayoujia.utils.calladapter.ResourceConvertUtils;

import java.util.List;

public class GetPhoneCouponNumRepo {
    private static GetPhoneCouponNumRepo INSTANCE;

    /**
     * Creates the instance the first time it is asked for and returns the same one after that.
     */
    public static GetPhoneCouponNumRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new GetPhoneCouponNumRepo();
        return INSTANCE;
    }

    /**
     * The phone string is passed through as given; nothing is cached between calls.
     */
    public LiveData<Resource<List<GetCouponNumResponse>>> getPhoneCouponNum(String  phone) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getPhoneCouponNum(phone));
    }
}
