package com.wellaria.zenverex.eclient.module_order.mvp.contract

import com.wellaria.zenverex.eclient.module_order.bean.CargoInfoSearchItem

/** Written for the build from its implementation (CargoInfoSearchResultLayout): the result list of the cargo-type search. */
interface CargoInfoSearchResultContract {

    interface View {
        fun getSearchResultView(): android.view.View

        fun onClickSearchViewItem(item: CargoInfoSearchItem)

        fun onUpdateSearchResultView(keyword: String, data: List<CargoInfoSearchItem>?, isKeyWordContraband: Boolean? = null)
    }
}
