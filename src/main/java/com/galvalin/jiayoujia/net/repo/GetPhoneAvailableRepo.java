/*
 * Wraps the service's getPhoneAvailable call so callers get LiveData holding a Resource with a
 * list of CouponAvailableResponse. Callers share one instance, which newInstance builds lazily.
 */
package com.galvalin.jiayoujia.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.jiayoujia.common.Resource;
import com.galvalin.jiayoujia.net.ApiServiceFac;
import com.galvalin.jiayoujia.net.response.CouponAvailableResponse;
import com.galvalin.jiayoujia.utils.calladapter.ResourceConvertUtils;

import java.util.List;

public class GetPhoneAvailableRepo {
    private static GetPhoneAvailableRepo INSTANCE;

    /**
     * Builds the instance on the first call only; later calls return that same object.
     */
    public static GetPhoneAvailableRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new GetPhoneAvailableRepo();
        return INSTANCE;
    }

    /**
     * Phone and token are forwarded unchanged, and no result is kept here, so each call goes back
     * to ApiServiceFac.get().
     */
    public LiveData<Resource<List<CouponAvailableResponse>>> getPhoneAvailable(String  phone, String token) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getPhoneAvailable(phone, token));
    }
}
