package com.wellaria.zenverex.eclient.module_order.mvp.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.common.utils.EGNetUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import order.api.OrderApi;
import order.contract.AddExtraCostModelContract;

/**
 * Model of the add-extra-cost page: the estimate of an extra fee that the user adds to an order
 * (its tax, and whether it needs an approval), asked of the user bill calculation for one bill item
 * of type 8, the type that the page submits.
 */
public class AddExtraCostModel implements AddExtraCostModelContract {
    private IRepositoryManager repositoryManager;

    @Inject
    public AddExtraCostModel(IRepositoryManager repositoryManager) {
        this.repositoryManager = repositoryManager;
    }

    @Override
    public Observable<HttpResult<JsonObject>> requestPayData(String orderUuid, int cityId, int vehicleId, int amountFen) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_uuid", orderUuid);
        params.put("city_id", cityId);
        params.put("order_vehicle_id", vehicleId);
        JsonObject bill = new JsonObject();
        bill.addProperty("type", 8);
        bill.addProperty("amount_fen", amountFen);
        JsonArray billItems = new JsonArray();
        billItems.add(bill);
        params.put("bill_items", billItems);
        return EGNetUtil.bornGNetOrOKHttpObservableForPost(params, OrderApi.class, (api, body) -> api.queryPaymentList(body));
    }

    @Override
    public void onDestroy() {
        repositoryManager = null;
    }
}
