/*
 * Sends an order number and token to the service's orderConfrim call and returns LiveData of a
 * Resource of Object, through one lazy shared instance.
 */
package com.galvalin.jiayoujia.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.jiayoujia.common.Resource;
import com.galvalin.jiayoujia.net.ApiServiceFac;
import com.galvalin.jiayoujia.utils.calladapter.ResourceConvertUtils;

public class OrderConfrimRepo {
    private static OrderConfrimRepo INSTANCE;

    /**
     * Creates the instance on first use and reuses it afterwards.
     */
    public static OrderConfrimRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new OrderConfrimRepo();
        return INSTANCE;
    }

    /**
     * The order number comes before the token, matching the service method's parameter order.
     */
    public LiveData<Resource<Object>> orderConfrim(String orderNo, String token) {
        return ResourceConvertUtils.convertResource(ApiServiceFac.get().orderConfrim(orderNo, token));
    }
}
