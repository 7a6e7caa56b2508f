/*
 * Exposes the service's getPhoneMeal call as LiveData of a Resource holding a single
 * PayMealResponse, reached through one lazily created shared instance.
 */
package com.galvalin.jiayoujia.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.jiayoujia.common.Resource;
import com.galvalin.jiayoujia.net.ApiServiceFac;
import com.galvalin.jiayoujia.net.response.PayMealResponse;
import com.galvalin.jiayoujia.utils.calladapter.ResourceConvertUtils;

public class GetPhoneMealRepo {
    private static GetPhoneMealRepo INSTANCE;

    /**
     * Returns the one instance, building it only when the field is still null.
     */
    public static GetPhoneMealRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new GetPhoneMealRepo();
        return INSTANCE;
    }

    /**
     * Meal id and pay type are forwarded unchanged; the response type matches the one PayMealRepo
     * returns.
     */
    public LiveData<Resource<PayMealResponse>> getPhoneMeal(int mealId, int payType) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().getPhoneMeal(mealId, payType));
    }
}
