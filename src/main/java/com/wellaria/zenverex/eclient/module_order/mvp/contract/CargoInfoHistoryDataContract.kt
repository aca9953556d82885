package com.wellaria.zenverex.eclient.module_order.mvp.contract

import com.wellaria.zenverex.eclient.module_order.bean.CargoInfoSearchItem

/** Written for the build from its implementation (CargoInfoHistoryDataLayout): the history part of the cargo-type search. */
interface CargoInfoHistoryDataContract {

    interface View {
        fun getHistoryDataView(): android.view.View?

        fun onClickHistoryViewItem(item: CargoInfoSearchItem)

        fun onDeleteAllHistoryData()

        fun updateHistoryDataView(data: List<CargoInfoSearchItem>?)
    }
}
