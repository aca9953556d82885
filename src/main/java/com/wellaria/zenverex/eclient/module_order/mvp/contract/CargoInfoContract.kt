/*
 * Declares the three layers of the cargo-type search. The View shows history and search results
 * and reports item clicks. The Presenter turns clicks and keywords into Model calls and View
 * updates. The Model returns server replies as RxJava Observables of HttpResult wrapping raw Gson
 * JSON, while the View receives lists of CargoInfoSearchItem, so the JSON is turned into items
 * between the two.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.contract

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.wellaria.zenverex.common.entity.HttpResult
import com.wellaria.zenverex.common.mvp.IModel
import com.wellaria.zenverex.common.mvp.IPresenter
import com.wellaria.zenverex.common.mvp.IView
import com.wellaria.zenverex.eclient.module_order.bean.CargoInfoSearchItem
import io.reactivex.Observable

/**
 * Written for the build from its implementations and callers: the cargo-type search of an order
 * (CargoInfoDialog, its presenter CargoInfoPresenter and model CargoInfoModel): a keyword search of
 * cargo types and the user's history of chosen ones.
 */
interface CargoInfoContract {

    interface View : IView {
        /**
         * Nullable, unlike the search-result view, so a View may have no history area.
         */
        fun getHistoryDataView(): android.view.View?

        fun getSearchResultView(): android.view.View

        fun updateHistoryDataView(data: List<CargoInfoSearchItem>?)

        fun onDeleteAllHistoryData()

        fun onDeleteAllHistoryShow(isShowing: Boolean)

        /**
         * isKeyWordContraband is a nullable Boolean, so null is a third state beside true and
         * false. The keyword is passed back with its results.
         */
        fun onUpdateSearchResultView(keyword: String, data: List<CargoInfoSearchItem>?, isKeyWordContraband: Boolean?)

        fun onClickSearchViewItem(item: CargoInfoSearchItem)

        fun onClickHistoryViewItem(item: CargoInfoSearchItem)
    }

    interface Presenter : IPresenter {
        fun clickDeleteAllDataBtn()

        fun clickHistoryViewItem(item: CargoInfoSearchItem)

        fun clickSearchViewItem(item: CargoInfoSearchItem)

        fun deleteHistoryData()

        fun getHistoryDataView(isFirst: Boolean): android.view.View?

        fun getSearchResultView(): android.view.View

        fun queryCargoType(keyword: String)

        fun queryHistoryData()
    }

    interface Model : IModel {
        /**
         * The search replies with a JSON object, while the history list below comes back as a JSON
         * array.
         */
        fun queryCargoType(keyword: String): Observable<HttpResult<JsonObject>>

        fun queryCargoTypeHistoryList(): Observable<HttpResult<JsonArray>>

        fun addCargoTypeHistoryData(item: CargoInfoSearchItem): Observable<HttpResult<JsonObject>>

        /**
         * Takes no item, unlike addCargoTypeHistoryData, so the call cannot pick a single history
         * entry to remove.
         */
        fun deleteCargoTypeHistoryData(): Observable<HttpResult<JsonObject>>
    }
}
