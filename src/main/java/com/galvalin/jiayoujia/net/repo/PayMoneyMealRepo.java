/*
 * Submits an order payment through the service's payMoneyMeal call and returns LiveData of a
 * Resource of Object, through one lazily created shared instance.
 */
package com.galvalin.jiayoujia.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.jiayoujia.common.Resource;
import com.galvalin.jiayoujia.net.ApiServiceFac;
import com.galvalin.jiayoujia.utils.calladapter.ResourceConvertUtils;

public class PayMoneyMealRepo {
    private static PayMoneyMealRepo INSTANCE;

    /**
     * Creates the instance on the first call and returns it afterwards.
     */
    public static PayMoneyMealRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new PayMoneyMealRepo();
        return INSTANCE;
    }

    /**
     * All six values are forwarded in the same order, including the card password and a price held
     * as a string; nothing is checked here.
     */
    public LiveData<Resource<Object>> payMoneyMeal(String orderNo, String token, int donkeyProductId,
                                                   String cardPsw, String price, String oilCardId) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().payMoneyMeal(orderNo, token, donkeyProductId, cardPsw, price, oilCardId));
    }
}
