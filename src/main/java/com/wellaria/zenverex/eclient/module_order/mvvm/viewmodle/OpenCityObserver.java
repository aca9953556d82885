/*
 * Handles the open-city list response. On ret 0 it parses the "city_item" array into OpenCityItem
 * objects, saves the list and updates the order-flow copy. Only then does it ask the view model to
 * check the order city by the code and name given at construction. Other ret values just report a
 * code, one for 10010 and one for the rest, and thrown errors get only the superclass handling.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.viewmodle;

import app.client.core.common.report.OrderPageManager;
import com.wellaria.zenverex.common.utils.EGsonUtil;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.OpenCityItem;
import com.wellaria.zenverex.common.utils.EOrderFlowUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

import org.jetbrains.annotations.NotNull;

class OpenCityObserver extends OrderHomeActivityViewModel.ErrorHandlingObserver<HttpResult<JsonObject>> {
    private final OrderHomeActivityViewModel viewModel;
    /**
     * Held only to be passed to checkOrderCityInfo after the list is stored.
     */
    private final String cityCode;
    private final String cityName;

    OpenCityObserver(OrderHomeActivityViewModel viewModel, String cityCode, String cityName) {
        viewModel.super();
        this.viewModel = viewModel;
        this.cityCode = cityCode;
        this.cityName = cityName;
    }

    @Override
    public void onNext(@NotNull HttpResult<JsonObject> result) {
        AppMethodBeat.i(4848963);
        super.onNext(result);
        if (result.getRet() == 0) {

            // A missing "city_item" key gives a null array, which Gson turns into a null list that
            // is then passed to both stores.
            List<OpenCityItem> cityItem = EGsonUtil.getGson().fromJson(result.getData().getAsJsonArray("city_item"),
                    new TypeToken<List<OpenCityItem>>() {
                    }.getType());

            ESharedUtil.saveOpenCityList(viewModel.mApplication, cityItem);
            EOrderFlowUtil.updateOpenCityList(viewModel.mApplication, cityItem);
            viewModel.checkOrderCityInfo(cityCode, cityName);

        } else if (result.getRet() == 10010) {
            //数据契约化上报
            OrderPageManager.getInstance().report(90218);
        } else {
            //数据契约化上报
            OrderPageManager.getInstance().report(90214);
        }
        AppMethodBeat.o(4848963);
    }
}
