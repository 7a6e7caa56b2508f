/*
 * Loads an order list as LiveData of a Resource of GetOrderInfoResponse items, choosing the
 * request path from type. Callers share one lazily created instance.
 */
package com.galvalin.jiayoujia.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.jiayoujia.common.Resource;
import com.galvalin.jiayoujia.net.ApiServiceFac;
import com.galvalin.jiayoujia.net.response.GetOrderInfoResponse;
import com.galvalin.jiayoujia.utils.calladapter.ResourceConvertUtils;

import java.util.List;

public class OrderInfoRepo {
    private static OrderInfoRepo INSTANCE;

    public static OrderInfoRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new OrderInfoRepo();
        return INSTANCE;
    }

    /**
     * Type 1 calls getOrderInfoOld with "api/order/account/oilcard/order"; every other value, for
     * example 0 or 3, uses "api/order/account/cost/order". Only the path differs, and the token is
     * passed unchanged.
     */
    public LiveData<Resource<List<GetOrderInfoResponse>>> getOrderInfo(int type, String token) {
        return type == 1 ? ResourceConvertUtils.convertResource(ApiServiceFac.get()
                .getOrderInfoOld("api/order/account/oilcard/order", token))
                : ResourceConvertUtils.convertResource(ApiServiceFac.get()
                .getOrderInfoOld("api/order/account/cost/order", token));
    }

}
