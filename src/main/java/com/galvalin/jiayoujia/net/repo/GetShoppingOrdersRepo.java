/*
 * Loads an order list as LiveData of a Resource of OrderListResponse items, choosing between two
 * service calls by the type argument. One shared instance is built lazily.
 */
package com.galvalin.jiayoujia.net.repo;

import android.arch.lifecycle.LiveData;

import com.galvalin.jiayoujia.common.Resource;
import com.galvalin.jiayoujia.net.ApiServiceFac;
import com.galvalin.jiayoujia.net.response.OrderListResponse;
import com.galvalin.jiayoujia.utils.calladapter.ResourceConvertUtils;

import java.util.List;

public class GetShoppingOrdersRepo {
    private static GetShoppingOrdersRepo INSTANCE;

    public static GetShoppingOrdersRepo newInstance() {
        if (INSTANCE == null) INSTANCE = new GetShoppingOrdersRepo();
        return INSTANCE;
    }

    /**
     * Only type 1 calls getShoppingOrders with orderType and token. Any other value, such as 0 or
     * 2, calls getOrderInfo with the fixed path "api/order/account/cost/order", and orderType is
     * then ignored.
     */
    public LiveData<Resource<List<OrderListResponse>>> getShoppingOrders(int type, String  orderType, String token) {
        return type == 1 ? ResourceConvertUtils.convertResource(ApiServiceFac.get()
                .getShoppingOrders(orderType, token))
                : ResourceConvertUtils.convertResource(ApiServiceFac.get()
                .getOrderInfo("api/order/account/cost/order", token));
    }
}
