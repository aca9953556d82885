/*
 * Runs the order-confirm card where the user picks between a mature-car driver and platform
 * dispatch, keeping two radio buttons exclusive and pushing the choice to the presenter through
 * setMatureCarDesignate. initView must run first because it inflates the layout and fills the
 * lateinit binding that every other method touches. initData then applies the stored feature
 * flags, and onVehicleChange and setMatureCardVisible re-check them later. State is shared through
 * the presenter's selected vehicle and order form and through the default KV store's flags.
 * Unsupported vehicle types are always forced back to platform dispatch, followed by a price
 * recalculation.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.helper

import app.resources.LayoutRes2
import order.confirm.tracking.OrderTracker
import order.databinding.MatureCarBinding

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton

import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeMap
import com.wellaria.zenverex.common.constant.SensorsDataAction
import com.wellaria.zenverex.common.constant.isSupportMature
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.react.manager.RNNavigatorManager
import com.wellaria.zenverex.common.ui.helper.ViewHelper
import com.wellaria.zenverex.common.ui.popup.PopButtonWindow
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.ESensorsDataUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.common.utils.ETextUtil
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter

class OrderConfirm2ndMatureCarHelper(
    context: Context?,
    val mPresenter: OrderConfirm2ndPresenter
) :
    ViewHelper(context) {

    /**
     * Set only in initView, so reading it before initView throws.
     */
    lateinit var mBind: MatureCarBinding
    /**
     * Mirrors the platform button's checked state, written by its change listener, so the click
     * handler can tell whether the click left platform selected.
     */
    var ishPlatformCheck = true
    /**
     * True only while platform is being checked in code, which suppresses the scheduling report
     * that a user selection would send.
     */
    private var isSettingPlatform = false

    override fun initView() {
        super.initView()

        mRootView =
            LayoutInflater.from(mContext).inflate(LayoutRes2.view_order_mature_car, null)
        mBind = MatureCarBinding.bind(mRootView)
        // Indices 5 to 6 of the label cover the trailing asterisk, the span passed for colouring.
        mBind.tvMatureCarDriver.text = ETextUtil.setTextColorIndex(
            "熟车司机 *",
            Color.parseColor("#F23041"),
            5,
            6
        )
        initListener()

    }

    private fun initListener() {
        // Checked before the listener is attached, so this starting state fires no callback and no
        // report.
        mBind.hRBMatureCar.isChecked = true
        mBind.hRBMatureCar.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                // Selecting mature car for an unsupported vehicle type unchecks it again and shows
                // a toast, leaving platform selected.
                if (isSupportMature(mPresenter.selectedVehicle.vehicle_type)) {
                    mBind.hRBPlatform.isChecked = false
                    mBind.groupMatureCar.visibility = View.VISIBLE
                    matureDriverUi()
                    OrderTracker.reportScheduling(1, 1)
                } else {
                    mBind.hRBMatureCar.isChecked = false
                    HllToast.showAlertToast("熟车下单暂不支持该车型")
                }
            } else {
                // Unchecking one button while the other is also unchecked re-checks it, so one of
                // the two always stays selected.
                if (!mBind.hRBPlatform.isChecked) {
                    mBind.hRBMatureCar.isChecked = true
                }
            }
        }

        mBind.hRBPlatform.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            ishPlatformCheck = isChecked
            if (isChecked) {
                mBind.hRBMatureCar.isChecked = false
                mBind.groupMatureCar.visibility = View.GONE
                // Leaving mature-car dispatch always clears the presenter's designation flag.
                mPresenter.setMatureCarDesignate(false)
                if (!isSettingPlatform) OrderTracker.reportScheduling(1, 0)
            } else {
                if (!mBind.hRBMatureCar.isChecked) {
                    mBind.hRBPlatform.isChecked = true
                }
            }
        }
        mBind.hRBPlatform.setOnClickListener {
            if (ishPlatformCheck) {
                // Recalculates the price only when the click leaves platform selected.
                mPresenter.calculatePrice("调度方式")
            }
        }

        mBind.tvMatureCarDriverName.setOnClickListener {
            // Only a stored "verify" value of 3 opens the driver list. A missing value reads as 0,
            // and any value other than 3 shows the verification popup instead.
            if ((KVManager.getDefaultKV()["verify", 0] as Number).toInt() != 3) {
                unverifiedPop()
            } else {
                toMatureDriver()
            }
        }

        // Sends one setup report per listener setup, with the second argument following the
        // designation flag, which defaults to true when it is absent.
        val mature_car_open_project =
            KVManager.getDefaultKV()["mature_car_open_project", false]
        if (mature_car_open_project) {
            val mature_car_designate =
                KVManager.getDefaultKV()["mature_car_designate", true]
            if (mature_car_designate) {
                OrderTracker.reportScheduling(0, 1)
            } else {
                OrderTracker.reportScheduling(0, 0)
            }
        }
    }

    private fun matureDriverUi() {
        // Sets the designation flag only when the feature is on and the vehicle supports it.
        // Otherwise handleVehicleSupportMature has already switched to platform.
        if (handleVehicleSupportMature()) {
            mPresenter.setMatureCarDesignate(true)
            matureDriverText()
        }
    }


    private fun matureDriverText() {
        // Cleared first so an earlier driver's text never remains when there is no driver or no
        // name. With name "A" and plate "B" the label becomes "A B".
        mBind.tvMatureCarDriverName.text = ""
        val driverInfo = mPresenter.orderForm.matureCarDriver
        if (driverInfo != null) {
            if (driverInfo.name != null) {
                val driverNameAndPlate =
                    driverInfo.name + " " + driverInfo.licensePlate
                mBind.tvMatureCarDriverName.text = driverNameAndPlate
            }
        }
    }

    /**
     * 跳转列表选择熟车
     */
    fun toMatureDriver() {
        val driverInfo = mPresenter.orderForm.matureCarDriver
        // driverFid may be null when no driver is chosen yet, and it is still put into the map
        // under its key.
        val driverFid: String? = driverInfo?.driverFid
        val cityOrderVehicleId: Int = mPresenter.selectedVehicle.order_vehicle_id
        val writableMap: WritableMap = WritableNativeMap()
        writableMap.putString("driverFid", driverFid)
        writableMap.putInt("cityOrderVehicleId", cityOrderVehicleId)
        RNNavigatorManager.jumpToRNActivity(
            mContext,
            "SelectMatureDriverListPage",
            writableMap
        )
    }

    /**
     * 显示未认证弹窗
     */
    fun unverifiedPop() {
        val isRole = ESharedUtil.getRole()
        // The role flag picks both the message and the buttons. Without the role the negative
        // button text is empty and the positive one only dismisses.
        val msg = if (isRole) {
            "企业认证通过后才可添加熟车司机和下单，请先进行认证"
        } else {
            "企业认证通过后才可添加熟车司机和下单，请联系超管进行认证"
        }
        // The same map serves the exposure report and the click reports, and each click adds
        // button_name to it before reporting.
        val trackSceneMap = HashMap<String, String?>()
        //当前用户角色
        val userRole = ESharedUtil.getUserRole()
        trackSceneMap["user_role"] = userRole
        trackSceneMap["pop_up_scene"] = "下单-添加司机"
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_CERTIFICATE_POPUP_EXPO, trackSceneMap)
        val builder = PopButtonWindow.Builder(mContext)
            .tipsContent(msg)
            .tipsGravity(Gravity.LEFT)
            .location(Gravity.CENTER)
            .positiveContent(if (isRole) "去认证" else "我知道了")
            .negativeContent(if (isRole) "取消" else "")
            .setCancelOnClickListener { popupWindow: BasePopupWindow?, _: View? ->
                popupWindow!!.dismiss()
                trackSceneMap["button_name"] = "取消"
                ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_CERTIFICATE_POPUP_CLICK, trackSceneMap)
            }.setSureOnClickListener { popupWindow: BasePopupWindow?, _: View? ->
                if (isRole) {
                    // The verify button opens the verification page without dismissing the popup.
                    ESkipUtil.navigation(
                        mContext,
                        1,
                        ENeedAbandonedUtil.H5UrlReplaceBaseParams(
                            mContext,
                            ESharedUtil.getMeta().h5_list.verify_detail
                        )
                    )
                } else {
                    popupWindow!!.dismiss()
                }
                trackSceneMap["button_name"] = if (isRole) "去认证" else "我知道了"
                ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_CERTIFICATE_POPUP_CLICK, trackSceneMap)
            }
            .build()
            .showPopupWindow()
    }

    private fun hideMatureCarLayout(){
        mBind.flContent.visibility = View.GONE
        //设置隐藏 熟车调度开关
        mPresenter.setMatureCarDesignate(false)
    }

    fun initData() {
        // When the price detail should be shown, the whole card is hidden and mature-car
        // designation turned off, whatever the feature flags say.
        if (mPresenter.shouldShowPriceDetail()) {
            hideMatureCarLayout()
            return
        }
        val mature_car_open_project =
            KVManager.getDefaultKV()["mature_car_open_project", false]
        if (mature_car_open_project) {
            mBind.flContent.visibility = View.VISIBLE
            val mature_car_designate =
                KVManager.getDefaultKV()["mature_car_designate", true]
            if (mature_car_designate) {
                mBind.hRBMatureCar.isChecked = true
                mBind.groupMatureCar.visibility = View.VISIBLE
                matureDriverUi()
            } else {
                // Checked inside the flag so the programmatic selection sends no platform report.
                isSettingPlatform = true
                mBind.hRBPlatform.isChecked = true
                isSettingPlatform = false
                mBind.groupMatureCar.visibility = View.GONE
            }
        } else {
            mBind.flContent.visibility = View.GONE
            //设置隐藏 熟车调度开关
            mPresenter.setMatureCarDesignate(false)
        }
    }

    /**
     * 根据车型判断是否支持熟车下单，不支持时切回平台调度
     *
     * @return 熟车功能开启且当前车型支持熟车下单时为 true
     */
    private fun handleVehicleSupportMature(): Boolean {
        // Returns false both when the feature is off, without touching the UI, and when the
        // vehicle is unsupported.
        val kvSupportMatureCar = KVManager.getDefaultKV()["mature_car_open_project", false]
        if (kvSupportMatureCar) {
            if (!isSupportMature(mPresenter.selectedVehicle.vehicle_type)) {
                // Here the designation flag defaults to false, so with no stored value no toast is
                // shown.
                val designate = KVManager.getDefaultKV()["mature_car_designate", false]
                if (designate) HllToast.showAlertToast("熟车下单暂不支持该车型")
                isSettingPlatform = true
                mBind.hRBPlatform.isChecked = true
                isSettingPlatform = false
                // Mature is unchecked after platform is checked, so the exclusivity listeners
                // never find both unchecked.
                mBind.hRBMatureCar.isChecked = false
                mBind.groupMatureCar.visibility = View.GONE
                // Posted to the view's queue, so the price is recalculated after the current
                // changes have been applied.
                mBind.hRBPlatform.post {
                    mPresenter.calculatePrice("熟车下单暂不支持该车型")
                }
            } else {
                return true
            }
        }
        return false
    }

    fun onVehicleChange() {
        if (mPresenter.shouldShowPriceDetail()) {
            hideMatureCarLayout()
            return
        }
        if (handleVehicleSupportMature()) {
            // Only the driver label is refreshed here. The designation flag is left as it was.
            matureDriverText()
        }
    }

    fun setMatureCardVisible() {
        if (mPresenter.shouldShowPriceDetail()) {
            hideMatureCarLayout()
            return
        }
        val mature_car_open_project =
            KVManager.getDefaultKV()["mature_car_open_project", false]
        // Only ever shows the card. With the feature off it leaves the current visibility as it
        // is.
        if (mature_car_open_project) {
            mBind.flContent.visibility = View.VISIBLE
        }
    }
}
