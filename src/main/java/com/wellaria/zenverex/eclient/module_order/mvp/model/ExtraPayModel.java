/*
 * Builds the two extra-cost requests through the OrderApi service from the injected repository
 * manager. Both put their fields in a map, and args() wraps that map into a one-entry body.
 * onDestroy clears the manager, so requests are only valid before it.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.model;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.ExtraItem;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import order.api.OrderApi;
import order.contract.ExtraPayModelContract;

/**
 * The requests of the extra-cost page: the tax on an extra amount (oneprice_tax_calculate) and the
 * payment of the extra cost (order_rear_pay). Each sends its fields as one JSON string in "args".
 */
public class ExtraPayModel implements ExtraPayModelContract {
    /**
     * Set to null in onDestroy, so a request made after that call throws a NullPointerException.
     */
    private IRepositoryManager repositoryManager;

    @Inject
    public ExtraPayModel(IRepositoryManager repositoryManager) {
        this.repositoryManager = repositoryManager;
    }

    @Override
    public Observable<HttpResult<ExtraItem>> requestExtraItem(int extraFen) {
        Map<String, Object> data = new HashMap<>();
        // An amount in fen, for example 500 for five yuan, sent as the only field.
        data.put("total_extra_fen", extraFen);
        return repositoryManager.obtainRetrofitServiceCompatGNet(OrderApi.class).onepriceTaxCalculate(args(data));
    }

    @Override
    public Observable<HttpResult<JsonObject>> requestExtraCost(String orderUuid, int payType, int extraFen, int payFeeFen,
                                                               int taxFen, double walletFen, int cityId) {
        Map<String, Object> data = new HashMap<>();
        data.put("order_uuid", orderUuid);
        data.put("pay_type", payType);
        data.put("total_extra_fen", extraFen);
        data.put("pay_fee_fen", payFeeFen);
        data.put("total_extra_tax_fen", taxFen);
        // The double is cast to long, which drops the fraction toward zero, so 12.9 is sent as 12.
        data.put("personal_wallet_fen", (long) walletFen);
        data.put("city_id", cityId);
        return repositoryManager.obtainRetrofitServiceCompatGNet(OrderApi.class).orderRearPay(args(data));
    }

    /**
     * Serializes the map with EGsonUtil.getEmptyGson into a string and puts it under "args". For
     * example, {total_extra_fen=500} is sent as "args" holding the string {"total_extra_fen":500}.
     * Keys follow the HashMap iteration order.
     */
    private static Map<String, Object> args(Map<String, Object> data) {
        Map<String, Object> args = new HashMap<>();
        args.put("args", EGsonUtil.getEmptyGson().toJson(data));
        return args;
    }

    @Override
    public void onDestroy() {
        repositoryManager = null;
    }
}
