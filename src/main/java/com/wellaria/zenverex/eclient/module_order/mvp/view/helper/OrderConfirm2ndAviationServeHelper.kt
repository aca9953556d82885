/*
 * Builds the aviation service list: vehicle, goods, carry and remark rows in one inflated layout.
 * Row clicks go to static handlers in the companion object, each given the helper explicitly.
 * State is held in the presenter (`vehicleItems`, `selectedVehicle`, `orderForm`, `pageState`,
 * `orderStatus`), which these handlers read and write. A price calculation is requested through
 * `checkCalculate` only once both the vehicle and the goods rows have content. `setCargoInfoDesc`
 * and `onVehicleChange` call it after their changes.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.wellaria.zenverex.common.entity.VehicleItem
import com.wellaria.zenverex.common.ui.helper.ViewHelper
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter
import com.wellaria.zenverex.eclient.module_order.mvvm.view.pop.LightPoteragePop
import order.databinding.ServiceListBinding
import app.resources.LayoutRes2

class OrderConfirm2ndAviationServeHelper(
    context: Context?,
    val mPresenter: OrderConfirm2ndPresenter
) : ViewHelper(context) {
    /**
     * Assigned in `initView`; no method may be called before that.
     */
    lateinit var mBind: ServiceListBinding

    override fun initView() {
        super.initView()
        mRootView = LayoutInflater.from(mContext).inflate(
            LayoutRes2.view_order_aviation_serve,
            null
        )

        mBind = ServiceListBinding.bind(mRootView)
        initListener()
    }

    /**
     * Both rows must be non-empty. For example, goods filled but no vehicle means no request is
     * sent.
     */
    fun checkCalculate() {
        //判断条件
        if (EStringUtil.isEmpty(mBind.aviationVehicleView.content) ||
            EStringUtil.isEmpty(mBind.goodsView.content)
        ) {
            return
        }
        mPresenter.calculatePrice("航空计价")
    }

    /**
     * If the shown vehicle name matches no item in the presenter's list, the row falls back to the
     * choose-vehicle hint. A null or empty list also counts as no match. Empty content is left
     * untouched.
     */
    fun initAviationVehicle() {
        val vehicleStr: String? = mBind.aviationVehicleView.content
        if(!EStringUtil.isEmpty(vehicleStr)) {
            var flag = false
            val vehicleItems: List<VehicleItem>? = mPresenter.vehicleItems
            if (vehicleItems != null && vehicleItems.isNotEmpty()) {
                for (item in vehicleItems) {
                    if (item.name == vehicleStr) {
                        flag = true
                        break
                    }
                }
            }
            if(!flag) mBind.aviationVehicleView.setHint("请选择车型")
        }
    }

    fun onVehicleChange() {
        checkCalculate()
    }

    /**
     * Setting goods can start pricing immediately if a vehicle is already shown.
     */
    fun setCargoInfoDesc(cargoInfoDesc: String) {
        mBind.goodsView.setContent(cargoInfoDesc)
        checkCalculate()
    }

    fun setRemarkContent(content: String) {
        mBind.remarkView.setContent(content)
    }

    fun setRemarkHint(hint: String) {
        mBind.remarkView.setHint(hint)
    }

    fun setVehicle(vehicle: String) {
        // When carpool is off or the vehicle string is empty, only the hint is shown.
        if (!mPresenter.carpoolEnabled || EStringUtil.isEmpty(vehicle)) {
            mBind.aviationVehicleView.setHint("请选择车型")
            return
        }
        // The displayed name comes from the presenter's `selectedVehicle`, not from the `vehicle`
        // argument.
        mBind.aviationVehicleView.setContent(mPresenter.selectedVehicle.name)
        mBind.aviationVehicleView.setVehicle(vehicle)
    }

    private fun initListener() {
        mBind.aviationVehicleView.setOnClickListener(View.OnClickListener { onVehicleClick(this@OrderConfirm2ndAviationServeHelper, it) })
        mBind.goodsView.setOnClickListener { view ->
            onGoodsClick(
                this@OrderConfirm2ndAviationServeHelper,
                view
            ) }
        mBind.carryView.setOnClickListener(View.OnClickListener { onCarryClick(this@OrderConfirm2ndAviationServeHelper, it) })
        mBind.remarkView.setOnClickListener(View.OnClickListener { onRemarkClick(this@OrderConfirm2ndAviationServeHelper, it) })
    }

    companion object {
        @JvmStatic
        private fun onVehicleClick(helper: OrderConfirm2ndAviationServeHelper, view: View) {
            val vehicleItems: List<VehicleItem>? = helper.mPresenter.vehicleItems
            // With no vehicles loaded, it requests city prices (passing true) instead of opening
            // the picker.
            if (vehicleItems == null || vehicleItems.size == 0) {
                helper.mPresenter.requestCityPrice(true)
                return
            }
            if (EStringUtil.isEmpty(
                    helper.mBind.aviationVehicleView.content
                )
            ) {
                // An empty vehicle row clears the presenter's current selection before the picker
                // opens.
                helper.mPresenter.selectedVehicle.setSelected(false)
            }
            helper.mPresenter.showVehicleSelect()
        }

        @JvmStatic
        private fun onGoodsClick(helper: OrderConfirm2ndAviationServeHelper, view: View?) {
            helper.mPresenter.openCargoInfoPage("", "")
        }

        @JvmStatic
        private fun onCarryClick(helper: OrderConfirm2ndAviationServeHelper, view: View) {
            val lightPoteragePop = LightPoteragePop(
                helper.mContext,
                helper.mPresenter,
                false,
                false,
                true
            )
            lightPoteragePop.showPopupWindow()
            // The selection map must hold Int values under both keys, since they are cast
            // directly.
            lightPoteragePop.setOnPorterageSelectListener { map: Map<String?, Any?> ->
                helper.mPresenter.pageState = map["porterage_type"] as Int
                helper.mPresenter.orderStatus = map["porterage_flag"] as Int
                // Porterage type 2 shows the carry-needed text; any other value shows the hint.
                // Either way, the type is copied into `orderForm`.
                if (helper.mPresenter.pageState == 2) {
                    helper.mBind.carryView.setContent("需要搬运，和司机线下商议")
                } else {
                    helper.mBind.carryView.setHint("请选择搬运服务")
                }
                helper.mPresenter.orderForm.porterage_type = helper.mPresenter.pageState
            }
        }

        @JvmStatic
        private fun onRemarkClick(helper: OrderConfirm2ndAviationServeHelper, view: View) {
            var orderVehicleId: Int = helper.mPresenter.orderForm.order_vehicle_id
            // A non-positive vehicle id falls back to the first loaded vehicle's id, or 0 if there
            // is none.
            if (orderVehicleId <= 0) {
                orderVehicleId = 0
                val vehicleItems: List<VehicleItem>? = helper.mPresenter.vehicleItems
                if (vehicleItems != null) {
                    orderVehicleId = vehicleItems.firstOrNull()?.order_vehicle_id ?: 0
                }
            }
            // The city id is looked up from the presenter's city name before loading remark
            // labels.
            helper.mPresenter.loadRemarkLabels(
                ESharedUtil.findCityIdByStr(
                    helper.mPresenter.cityName
                ), orderVehicleId, "订单备注"
            )
        }
    }
}
