/*
 * Fetches one order's details as LiveData of a Resource of OrderDetailResponse, picking the
 * request path from the type argument. One shared instance is built lazily.
 */
package com.galvalin.jiayoujia.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.jiayoujia.common.Resource;
import com.galvalin.jiayoujia.net.ApiServiceFac;
import com.galvalin.jiayoujia.net.response.OrderDetailResponse;
import com.galvalin.jiayoujia.utils.calladapter.ResourceConvertUtils;

public class OrderDetailRepo {
    private static OrderDetailRepo INSTANCE;

    public static OrderDetailRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new OrderDetailRepo();
        return INSTANCE;
    }

    /**
     * Type 1 uses "api/order/account/oilcard/order/details"; any other value, such as 0 or 2, uses
     * "api/order/account/cost/order/details". Either way, the order number and token go unchanged
     * to getOrderInfoDetail.
     */
    public LiveData<Resource<OrderDetailResponse>> getOrderInfoDetail(int type, String orderNo
            , String token) {
        return type == 1 ? ResourceConvertUtils.convertResource(ApiServiceFac.get()
                .getOrderInfoDetail("api/order/account/oilcard/order/details", orderNo, token))
                : ResourceConvertUtils.convertResource(ApiServiceFac.get()
                .getOrderInfoDetail("api/order/account/cost/order/details", orderNo, token));
    }
}
