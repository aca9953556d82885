/*
 * Two static helpers drive the order-confirm screen from an OrderConfirm2ndPresenter's state.
 * showNegotiatePopWindow copies commodity price data into a NegotiateData and picks a flag and a
 * title from the product code. It then shows a NegotiatePopWindow wired to the caller's callback
 * and reports an exposure event that uses the same price bounds. viewOrderPromotionInfo configures
 * a ViewOrderPromotionInfo from presenter fields and asks the presenter to recalculate the price
 * when the view's timer ends.
 */
package com.wellaria.zenverex.eclient.module_order.utils

import android.content.Context
import com.wellaria.zenverex.common.api.data.OrderExtendServiceConfig
import com.wellaria.zenverex.common.api.data.ViewOrderPromotionInfo
import com.wellaria.zenverex.common.entity.HistoricalDealBean
import com.wellaria.zenverex.common.utils.EKUtil
import com.wellaria.zenverex.eclient.module_order.bean.NegotiateData
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.NegotiatePopWindow

class OrderConfirmViewUtil {

    companion object{
        @JvmStatic
        fun showNegotiatePopWindow(
            mContext: Context?,
            mPresenter: OrderConfirm2ndPresenter?, historicalDealBean: HistoricalDealBean?, listener : NegotiatePopWindow.NegotiateCallback?
        ) : NegotiatePopWindow ?{
            // Returns null without showing anything when the context, the presenter or its
            // commodityData is missing, so callers must handle a null window.
            if (mContext == null || mPresenter == null) return null
            val commodityData = mPresenter.commodityData ?: return null
            val negotiateData = NegotiateData()
            negotiateData.negotiatePriceFen =
                commodityData.commodityPriceDetail?.original_price ?: 0L
            // Missing quotation bounds fall back to 0 and 99999, and the sensor call below repeats
            // the same fallbacks, so change both together.
            negotiateData.maximal =
                commodityData.userQuotationPriceExt?.max ?: 99999L
            negotiateData.minimun =
                commodityData.userQuotationPriceExt?.min ?: 0L
            negotiateData.negotiateOccupyCarriageList  = commodityData.cargoInfoOption
            // The flag is true only for the three listed codes, and only when the presenter value
            // tied to that code is positive. For example, a carpool product with
            // appointmentPriceFen 0 gives false, and any other code gives false.
            val isPickupTime = when (commodityData.commodityInfo.productCode) {
                "ATTV_PRD_CATE_CARGO_PRICING" -> mPresenter.carpoolStartTime > 0L
                "ATTV_PRD_CATE_BARGAIN" -> mPresenter.lockedBargainPrice > 0L
                "ATTV_PRD_CATE_CARPOOL" -> mPresenter.appointmentPriceFen > 0L
                else -> false
            }
            val popWindow = NegotiatePopWindow(
                mContext, negotiateData,
                isPickupTime, mPresenter.couponCode2, historicalDealBean
            )
            // Any other product code keeps the window's default title.
            when (commodityData.commodityInfo.productCode) {
                "ATTV_PRD_CATE_CARGO_PRICING" -> popWindow.setTitle("用户出价")
                "ATTV_PRD_CATE_BARGAIN" -> popWindow.setTitle("用户出价")
                "ATTV_PRD_CATE_CARPOOL" -> popWindow.setTitle("拼车")
            }
            popWindow.setCallback(listener)
            popWindow.setKeyboardAdaptive(true).setOutSideDismiss(false).setAutoShowKeyboard(false).showPopupWindow()

            // Runs after the window is shown. The last argument is 1 when the deal history has any
            // orders, otherwise 0.
            OrderConfirmSensorsUtil.sensorPricePopupExpo(mPresenter,
                commodityData.userQuotationPriceExt?.max ?: 99999L,
                commodityData.userQuotationPriceExt?.min ?: 0L,
                commodityData.commodityInfo.serviceCategoryName,
                if (EKUtil.listNotEmpty(historicalDealBean?.orderList)) 1 else 0
            )
            return popWindow
        }

        @JvmStatic
        fun viewOrderPromotionInfo(
            info: ViewOrderPromotionInfo?,
            orderExtendServiceConfig: OrderExtendServiceConfig?,
            mPresenter: OrderConfirm2ndPresenter?
        ) {
            // Does nothing when info is null. Missing presenter values map to false for the
            // new-guest flag and to -1 for the vehicle id and type.
            if (info == null) return
            info.setUiType(1)
            info.setNewGuestPrice((mPresenter?.priceEntity?.newCrowdOneprice ?: 0) == 1)
            info.setVehicleId(mPresenter?.orderForm?.order_vehicle_id ?: -1)
            info.setVehicleType(mPresenter?.selectedVehicle?.vehicle_type ?: -1)
            info.initOrderExtendService(orderExtendServiceConfig)
            info.setOnTimerEnd(object : ViewOrderPromotionInfo.OnTimerEnd {
                override fun uiChange() {}
                override fun end() {
                    mPresenter?.calculatePrice("新客专享价倒计时结束")
                }
            })
        }
    }
}
