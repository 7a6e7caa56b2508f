/*
 * Submits a meal payment by meal id and pay type and returns LiveData of a Resource with a
 * PayMealResponse. One instance is created lazily and shared.
 */
package com.galvalin.jiayoujia.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.jiayoujia.common.Resource;
import com.galvalin.jiayoujia.net.ApiServiceFac;
import com.galvalin.jiayoujia.net.response.PayMealResponse;
import com.galvalin.jiayoujia.utils.calladapter.ResourceConvertUtils;

public class PayMealRepo {
    private static PayMealRepo INSTANCE;

    /**
     * Builds the instance only when the field is still null.
     */
    public static PayMealRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new PayMealRepo();
        return INSTANCE;
    }

    /**
     * Both ints go to the service's payMeal unchanged. GetPhoneMealRepo takes the same arguments
     * and returns the same response type but calls a different service method.
     */
    public LiveData<Resource<PayMealResponse>> payMeal(int mealId, int payType) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().payMeal(mealId, payType));
    }
}
