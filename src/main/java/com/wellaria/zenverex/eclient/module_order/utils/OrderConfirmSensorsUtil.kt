/*
 * Builds analytics property maps for the order confirmation screens and sends each one through
 * ESensorsDataUtil.reportSensorsData under a fixed event name, keeping no state of its own.
 * Besides caller arguments, the values come from the OrderConfirm2ndPresenter passed in, from
 * flags and the user id in KVManager's default store, from ESharedUtil, or from the presenter held
 * by OrderTracker.presenterRef. Private helpers supply the shared screen properties, pick the
 * selected commodity, detect bargain-priced commodities and add one 0/1 entry per commodity option
 * code, and several public methods combine these helpers. Some methods return early on a null
 * presenter or price entity. The ones wrapped in try blocks print any exception and drop the
 * event.
 */
package com.wellaria.zenverex.eclient.module_order.utils

import app.resources.StringResourceIds
import com.wellaria.zenverex.common.constant.SensorsDataAction
import com.wellaria.zenverex.common.entity.OrderForm
import com.wellaria.zenverex.common.entity.PriceCalculateEntity
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.tinker.HllApplicationContext
import com.wellaria.zenverex.common.utils.EConverterUtil
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.ESensorsDataUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.common.utils.ZenverexUtils
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderConfirm2ndActivity
import order.confirm.tracking.OrderTracker

/**
 * The class holds no instance state, and every reporting entry point lives in its companion
 * object.
 */
class OrderConfirmSensorsUtil {
    companion object {
        // 首页一级页面通用参数
        @JvmStatic
        private fun getHomePageCommonParams(sensorsMap:HashMap<String,Any?>,mPresenter: OrderConfirm2ndPresenter):HashMap<String,Any?>{
            // Writes the shared screen properties into the caller's map and returns that same map,
            // so callers ignore the result. The vehicle name and price calculation id fall back to
            // an empty string, and some callers later overwrite car_type with their own value.
            sensorsMap["vehicle_select_id"] = mPresenter.orderVehicleId
            sensorsMap["vehicle_select_name"] = mPresenter.vehicleName ?:""
            // The standard vehicle id is looked up by OrderParamUtil.findVehicleItem from the
            // presenter's order form, using the application from HllApplicationContext.
            sensorsMap["national_standard_id"] =
                OrderParamUtil.findVehicleItem(
                    HllApplicationContext.application,
                    mPresenter.orderForm
                ).standard_order_vehicle_id
            sensorsMap["frame_city"] = ESharedUtil.getOrderCity()
            sensorsMap["price_calculate_id"] = mPresenter.priceEntity?.priceCalculateId ?:""
            sensorsMap["car_type"] = getCarType(mPresenter)
            return sensorsMap
        }

        // 商品相关选项区域点击
        @JvmStatic
        fun categoryDependentRegionClick(mPresenter: OrderConfirm2ndPresenter?, optionCode: String?, switchOn: Boolean) {
            try {
                // The checks run in order, and each one ends the call silently: a null or empty
                // option code, no presenter or price entity, no selected commodity, or a selected
                // commodity with no related option for this code. An event is built only after all
                // of them pass.
                val code = optionCode?.takeIf { it.isNotEmpty() } ?: return
                if (mPresenter == null || mPresenter.priceEntity == null) return
                val commodity = selectedCommodityDataForSensor(mPresenter) ?: return
                if (commodity.getCommodityRelatedOption(code) == null) return
                // Example: for an option code C with switchOn true, the map gets the common screen
                // properties plus C = 1; with switchOn false it gets C = 0. Any exception while
                // building or sending is printed and the event is dropped.
                val sensorsData = HashMap<String, Any?>()
                getHomePageCommonParams(sensorsData, mPresenter)
                sensorsData[code] = if (switchOn) 1 else 0
                ESensorsDataUtil.reportSensorsData(SensorsDataAction.CATEGORY_DEPENDENT_REGION_CLICK, sensorsData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 商品相关选项区域曝光
        @JvmStatic
        fun categoryDependentRegionExpo(mPresenter: OrderConfirm2ndPresenter?) {
            try {
                // Sends the exposure event only when a selected commodity exists and has related
                // options. The map then carries the common screen properties plus one 0/1 entry
                // for each coded option.
                if (mPresenter == null || mPresenter.priceEntity == null) return
                val commodity = selectedCommodityDataForSensor(mPresenter) ?: return
                if (!commodity.hasCommodityRelatedOptions()) return
                val sensorsData = HashMap<String, Any?>()
                getHomePageCommonParams(sensorsData, mPresenter)
                putCommodityRelatedOptionSwitchParamsForSensor(sensorsData, mPresenter)
                ESensorsDataUtil.reportSensorsData(SensorsDataAction.CATEGORY_DEPENDENT_REGION_EXPO, sensorsData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 埋点 高速费类型
        @JvmStatic
        fun sensorConfirmPageForHighSpeed(mPresenter: OrderConfirm2ndPresenter?) {
           // The safe-call chain ends the call when the presenter, its price entity or the freeway
           // type is null. There is no try block here, so a failure while reporting reaches the
           // caller.
           val freewayType = mPresenter?.priceEntity?.freeway_type ?: return
            val map = HashMap<String, Any>()
            map["freeway_type"] = freewayType
            ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_CONFIRM_FREEWAYTYPE, map)

        }

        // 埋点 确认页 物品保价半页 （拦截）
        @JvmStatic
        fun insuranceHalfpageIntercept(message:String?,amount:String?){
            try {
                // user_id is read from the default KV store under "USER_ID" with an empty-string
                // default. message and amount are passed through as given, including null.
                val sensorsData = HashMap<String, Any?>()
                sensorsData["page_name"] = "物品保价半页"
                sensorsData["text_message"] = message
                sensorsData["how_much"] = amount
                sensorsData["user_id"] = KVManager.getDefaultKV().get("USER_ID", "")
                ESensorsDataUtil.reportSensorsData(SensorsDataAction.INSURANCE_HALFPAGE_INTERCEPT, sensorsData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 埋点 物品保价半页 是否填写保价金额
        @JvmStatic
        fun insuranceHalfpageExpo(finalGoodsPrice: Long?){
            try {
                val sensorsData = HashMap<String, Any>()
                sensorsData["page_name"] = "物品保价半页"
                // A null price counts as 0, so is_null is 1 only for a strictly positive price:
                // null or 0 gives 0, and 1500 gives 1.
                sensorsData["is_null"] = if ((finalGoodsPrice?:0L) > 0) 1 else 0
                ESensorsDataUtil.reportSensorsData(SensorsDataAction.INSURANCE_HALFPAGE_EXPO, sensorsData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun epConfirmOrderClick(categoryName:String){
            // This function is declared without @JvmStatic, so Java callers reach it through
            // Companion. The category name is sent unchanged as cargopage_click.
            try {
                val sensorsData = HashMap<String, Any>()
                sensorsData["cargopage_click"] = categoryName
                ESensorsDataUtil.reportSensorsData(SensorsDataAction.EPCONFIRM_ORDER_CLICK, sensorsData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 零担拼车页曝光埋点
        fun epNewEpConfirmOrderExpo(){
            try{
                // This function also lacks @JvmStatic and sends a single fixed cargopage_expo
                // value.
                val jsonObj = java.util.HashMap<String, Any>()
                jsonObj["cargopage_expo"] = "零担拼车"
                ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_NEW_EPCONFIRM_ORDER_EXPO, jsonObj)

            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        //确认页返回埋点
        @JvmStatic
        fun sensorOrderConfirmBackClick(mPresenter: OrderConfirm2ndPresenter?) {
            // A null presenter sends nothing.
            if(mPresenter == null)
                return
            val sensorsData = HashMap<String, Any>()
            sensorsData["vehicle_select_name"] = mPresenter.vehicleName ?:""
            // 评估金额
            val price: Long = if (mPresenter.hasPendingSubmit && mPresenter.priceEntity != null && mPresenter.priceEntity.priceInfo != null) {
                OrderConfirmPresenterUtil.getNegotiateLongParams(
                    mPresenter,
                    OrderConfirm2ndPresenter.finalPriceKey,
                    "backSensors"
                )
            } else {
                0
            }
            sensorsData["evaluate_amount"] = EConverterUtil.fen2Yuan(price)
            // stay_time is the number of milliseconds elapsed since the presenter's createTime,
            // handed to millisecondToSecond. For example, a screen created 12.5 seconds ago gives
            // 12500.
            sensorsData["stay_time"] =
                EConverterUtil.millisecondToSecond(ENeedAbandonedUtil.getCurrentTimeStamp() - mPresenter.createTime)
            // process_type here is a fixed string, unlike in sensorEpAppConfirmOrder01, which uses
            // getProcessType.
            sensorsData["euid"] = KVManager.getDefaultKV().get("USER_ID", "")
            sensorsData["user_role"] = getUserRole()
            sensorsData["process_type"] = "新流程"
            ESensorsDataUtil.reportSensorsData("ep_orderconfirm_back_click", sensorsData)
        }

        // 确认页提交订单埋点
        @JvmStatic
        fun sensorEpAppConfirmOrder01(mPresenter: OrderConfirm2ndPresenter?,freewayType:Boolean) {
            // process_type starts as a fixed string and is replaced by getProcessType only when a
            // presenter is given. With a null presenter, the event holds that default and, at
            // most, scheduling_method.
            val sensorsData = HashMap<String, Any?>()
            sensorsData["process_type"] = "新流程"
            if (mPresenter != null) {
                sensorsData["process_type"] = getProcessType()
                sensorsData["vehicle_select_name"] = mPresenter.vehicleName ?: ""
                // ep_business_type and button_name are two-way choices: isTruck equal to 1 selects
                // the first label, and so does hasDraft being true.
                sensorsData["ep_business_type"] =
                    if (mPresenter.isTruck == 1) "大车" else "小车"
                sensorsData["button_name"] = if (mPresenter.hasDraft) "发起审批" else "提交订单"
                sensorsData["car_type"] = getCarType(mPresenter)
                sensorsData["channel"] =
                    if (mPresenter.isFirstLoad) "多式联运" else "非计划"
                //有高速时
                if(mPresenter.priceEntity != null && mPresenter.priceEntity.getFreeway_type() == 2){
                    sensorsData["freeway_type"] = freewayType
                }
                // Without an order form, neither order_type nor national_standard_id is sent. An
                // is_subscribe value of 1 selects the first label.
                if (mPresenter.orderForm != null) {
                    // 是否立刻下单
                    sensorsData["order_type"] =
                        if (mPresenter.orderForm.is_subscribe == 1) "预约用车" else "现在用车"
                    sensorsData["national_standard_id"] =
                        OrderParamUtil.findVehicleItem(
                            HllApplicationContext.application,
                            mPresenter.orderForm
                        ).standard_order_vehicle_id
                }
                sensorsData["car_type"] = getCarType(mPresenter)
                // is_recommended_price is sent only for a selected commodity that passes
                // isEpUserBargainPricingForSensor. It compares that commodity's final price, with
                // a missing price detail counting as 0, against
                // bargainRecommendedPriceFenForSensor: 8800 against 8800 gives "1", and 8800
                // against 9000 gives "0".
                val selectCommodityData = selectedCommodityDataForSensor(mPresenter)
                if (selectCommodityData != null && isEpUserBargainPricingForSensor(selectCommodityData)) {
                    val finalDet =
                        selectCommodityData.commodityPriceDetail
                    val showPrice =
                        finalDet?.finalPrice ?: 0L
                    val recommended = bargainRecommendedPriceFenForSensor(
                        mPresenter, mPresenter.priceEntity
                    )
                    sensorsData["is_recommended_price"] = if (showPrice == recommended) "1" else "0"
                }
            }
            // scheduling_method appears only when the "mature_car_open_project" flag is true, and
            // "mature_car_designate" picks its label; both flags default to false.
            if (KVManager.getDefaultKV().get("mature_car_open_project", false)) {
                sensorsData["scheduling_method"] =
                    if (KVManager.getDefaultKV().get("mature_car_designate", false)) "熟车下单" else "平台调车"
            }
            // The per-option switch states are added last, after all the other keys.
            if (mPresenter != null) {
                putCommodityRelatedOptionSwitchParamsForSensor(sensorsData, mPresenter)
            }
            ESensorsDataUtil.reportSensorsData("epappconfirm_order_01", sensorsData)
        }

        // 埋点 优惠券已被使用弹窗曝光
        @JvmStatic
        fun sensorCouponInvalidPopup(){
            // A fixed single-property exposure event that needs no presenter.
            val sensors = HashMap<String, Any>()
            // 页面名称
            sensors["page_name"] = "优惠券已被使用"
            ESensorsDataUtil.reportSensorsData("ep_coupon_invalid_popup", sensors)
        }
        // 埋点 【】优惠券已被使用弹窗
        @JvmStatic
        fun sensorCouponInvalidPopupClick(buttonName:String) {
            // Sends the caller's button label together with a fixed popup name.
            val sensors = HashMap<String, Any>()
            // 页面名称
            sensors["popup_name"] = "优惠券已被使用"

            sensors["button_name"] = buttonName //按钮名称
            ESensorsDataUtil.reportSensorsData(
                "ep_coupon_invalid_popup_click",
                sensors
            )
        }
         // 埋点【跳转详情页购买】 埋点
        @JvmStatic
        fun sensorCouponPackageHalfpageClick(
            mPresenter: OrderConfirm2ndPresenter?,
            couponId:Long) {
            // A null presenter sends nothing; otherwise the event carries fixed labels plus
            // couponId as given.
            if(mPresenter == null)
                return
            val sensors = HashMap<String, Any>()
            // 页面名称
            sensors["halfpage_name"] = "券包规则半页"


            sensors["coupon_package_id"] = couponId

            sensors["button_name"] = "详情页购买按钮" //按钮名称

            ESensorsDataUtil.reportSensorsData(
                "coupon_package_halfpage_click",
                sensors
            )
        }
        @JvmStatic
        fun sensorEpConfirmOrderCouponClick(mPresenter: OrderConfirm2ndPresenter?, selectCouponId: String?) {
            if(mPresenter == null)
                return
            val sensors = HashMap<String, Any>()
            // The before value falls back to the string "0" when the presenter has no coupon id.
            // The after value is omitted when selectCouponId is null.
            sensors["coupon_id_modify_before"] =
                if (mPresenter.couponId != null) mPresenter.couponId else "0"

            // 修改后ID
            if(selectCouponId != null)
                sensors["coupon_id_modify_after"] = selectCouponId

            ESensorsDataUtil.reportSensorsData("ep_confirm_order_coupon_click", sensors)
        }
        // 限制弹窗点击埋点
        @JvmStatic
        fun sensorEpLimitPopupClick(buttonName:String) {
            // Sends a fixed page name plus the caller's button label.
            val sensors = HashMap<String, Any>()
            // 页面名称
            sensors["page_name"] = "确认订单页"
            sensors["button_name"] = buttonName //按钮名称

            ESensorsDataUtil.reportSensorsData("ep_limit_popup_click", sensors)
        }
        // 确认页返回弹窗曝光
        @JvmStatic
        fun sensorConfirmOrderReturnPopupView(){
            //埋点
            val map = HashMap<String, Any>()
            // The user id comes from "USER_ID" with an empty default, the role from getUserRole,
            // and the platform is a fixed label.
            map["euid"] = KVManager.getDefaultKV().get("USER_ID", "")
            map["user_role"] =  getUserRole()
            map["platform_type"] = "android"
            ESensorsDataUtil.reportSensorsData(
                SensorsDataAction.EP_CONFIRM_ORDER_RETURN_POPUP_VIEW,
                map
            )
        }

        // 实名认证弹窗 曝光/点击
        @JvmStatic
        fun sensorEpRealnameAuthPopup(isClick:Boolean=false,fromPage:String="",buttonName:String? =""){
            // Kotlin default parameters are not visible to Java without @JvmOverloads, so Java
            // callers must pass all three arguments. A click reports button_name (null becomes
            // empty) under the click event; otherwise page_name comes from fromPage under the
            // exposure event, so each event carries only one of the two keys.
            val sensors = HashMap<String, Any>()
            // 页面名称
            sensors["platform_type"] = "android"
            if(isClick)
                sensors["button_name"] = buttonName ?: "" //按钮名称
            else
                sensors["page_name"] = fromPage
            sensors["user_role"] = getUserRole()
            ESensorsDataUtil.reportSensorsData(if(isClick) SensorsDataAction.EP_REALNAME_AUTH_POPUP_CLICK else SensorsDataAction.EP_REALNAME_AUTH_POPUP_EXPO, sensors)
        }

        /** 流程  */
        @JvmStatic
        private fun getProcessType(): String {
            // Returns one of two fixed codes, chosen by the "is_gary_order_confirm_address" flag.
            // That flag defaults to false, which selects the second code.
            val isGrayOrder = KVManager.getDefaultKV().get("is_gary_order_confirm_address", false)
            return if (isGrayOrder) "3472" else "3468"
        }

        /** 车型  */
        @JvmStatic
        private fun getCarType(mPresenter: OrderConfirm2ndPresenter): String {
            // Reads the title from the presenter's own commodityData, not from the selected entry
            // of the commodity list. Returns an empty string when any step is null.
            return mPresenter.commodityData?.priceTextConfig?.commodityTitle ?: ""
        }

        // 埋点【弹窗点击】
        @JvmStatic
        fun pricePopupClick(buttonType:String,price: String?,isHistorical: Int?) {
            // is_historicaltransactionpricelist is left out when isHistorical is null, while a
            // null price becomes an empty string.
            val sensors = HashMap<String, Any>()
            sensors["button_type"] = buttonType //弹窗选项
            sensors["price"] = price ?: ""
            if(isHistorical != null){
                sensors["is_historicaltransactionpricelist"] = isHistorical //是否为历史交易价，0:否 1:是
            }
            ESensorsDataUtil.reportSensorsData(SensorsDataAction.PRICE_POPUP_CLICK, sensors)
        }

        // 埋点【弹窗出现】
        @JvmStatic
        fun sensorPricePopupExpo(mPresenter: OrderConfirm2ndPresenter?,maximum: Long, lowest: Long,carType:String?,isHistorical: Int? = 0) {
            // No price-entity check is made here; the common properties then send an empty
            // price_calculate_id. The common car_type is replaced by the caller's carType, with
            // null sent as empty. isHistorical defaults to 0, but an explicit null is stored as
            // null.
            if(mPresenter == null)
                return
            val sensorsData = HashMap<String, Any?>()
            getHomePageCommonParams(sensorsData,mPresenter)
            sensorsData["maximum_amount"] = maximum //弹窗中的最高价
            sensorsData["lowest_amount"] = lowest //弹窗中的最低价
            sensorsData["page_name"] = "确认订单页"
            //车型名称
            sensorsData["car_type"] = if(carType != null){carType}else{""}
            sensorsData["is_historicaltransactionpricelist"] = isHistorical //是否为历史交易价，0:否 1:是
            ESensorsDataUtil.reportSensorsData(SensorsDataAction.PRICE_POPUP_EXPO, sensorsData)
        }
        //正常返回埋点
        @JvmStatic
        fun sensorHomePageBackClick(mPresenter: OrderConfirm2ndPresenter?) {
            // Uses the same amount and stay-time logic as sensorOrderConfirmBackClick, but the
            // amount comes from the presenter's getNegotiateLong with priceInfo. is_evaluate is 1
            // when hasPendingSubmit is true and 0 otherwise.
            if(mPresenter == null)
                return
            val sensorsData = HashMap<String, Any>()
            // 是否显示评估收费，0:未显示，1:已显示
            sensorsData["is_evaluate"] = if (mPresenter.hasPendingSubmit) 1 else 0
            sensorsData["vehicle_select_name"] = mPresenter.vehicleName ?: ""
            // 评估金额
            val priceInfo = mPresenter.priceEntity
            val price: Long = if (mPresenter.hasPendingSubmit && priceInfo != null && priceInfo.priceInfo != null) {
                mPresenter.getNegotiateLong(
                    OrderConfirm2ndPresenter.finalPriceKey, priceInfo.priceInfo,
                    "backOption"
                )
            } else {
                0
            }
            sensorsData["evaluate_amount"] = EConverterUtil.fen2Yuan(price)
            sensorsData["stay_time"] =
                EConverterUtil.millisecondToSecond(ENeedAbandonedUtil.getCurrentTimeStamp() - mPresenter.createTime)
            ESensorsDataUtil.reportSensorsData("ep_orderhomepage_back_click", sensorsData)
        }

        // 埋点 【价格选择】按钮
        @JvmStatic
        fun sensorHomePagePriceSelect(mPresenter: OrderConfirm2ndPresenter?) {
            // Needs both a presenter and a price entity. business_type is 5 when isTruck is 1, and
            // 1 otherwise.
            if(mPresenter == null)
                return
            if (mPresenter.priceEntity == null) return
            val sensorsData = HashMap<String, Any?>()
            getHomePageCommonParams(sensorsData,mPresenter)
            // 业务类型
            sensorsData["business_type"] = if (mPresenter.isTruck == 1) 5 else 1
            ESensorsDataUtil.reportSensorsData(SensorsDataAction.HOMEPAGE_PRICE_SELECT, sensorsData)
        }

        @JvmStatic
        private fun getUserRole(): String {
            // The role tag is read as a String with an empty default, and ZenverexUtils maps it to
            // the reported role.
            val roleTag = KVManager.getDefaultKV().get("role", "", String::class.java)
           return ZenverexUtils.getUserRole(
                roleTag
            )
        }

        // 弹窗点击
        @JvmStatic
        fun reportPopupClick(mPresenter: OrderConfirm2ndPresenter?, moduleName: String? = null) {
            // national_standard_id is added only when there is a presenter with an order form, but
            // the vehicle id and name are read from OrderTracker.presenterRef, not from
            // mPresenter. If that reference is empty, the !! throws, the catch prints the
            // exception and no event is sent.
            try {
                val sensorsData = HashMap<String, Any>()
                sensorsData["module_name"] = moduleName ?: ""
                if(mPresenter != null && mPresenter.orderForm != null)
                    sensorsData["national_standard_id"] =
                        OrderParamUtil.findVehicleItem(
                            HllApplicationContext.application,
                            mPresenter.orderForm
                        ).standard_order_vehicle_id
                // 车型ID
                sensorsData["vehicle_select_id"] = OrderTracker.presenterRef.get()!!.orderVehicleId
                // 车型名称
                sensorsData["vehicle_select_name"] = OrderTracker.presenterRef.get()!!.vehicleName
                // 所在城市
                sensorsData["frame_city"] = ESharedUtil.getOrderCity()
                ESensorsDataUtil.reportSensorsData(SensorsDataAction.DELIVERYCODE_POPUP_CLICK, sensorsData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun reportPopupExposure() {
            // Every presenter-dependent value is read from OrderTracker.presenterRef rather than
            // from a parameter. An empty reference throws at the first !!, the catch block prints
            // it, and nothing is reported.
            try {
                val sensorsData = HashMap<String, Any>()

                // 产品ID
                sensorsData["national_standard_id"] =
                    (OrderTracker.presenterRef.get()!!.selectedVehicle.standard_order_vehicle_id)
                // 车型ID
                sensorsData["vehicle_select_id"] = OrderTracker.presenterRef.get()!!.orderVehicleId
                // 车型名称
                sensorsData["vehicle_select_name"] = OrderTracker.presenterRef.get()!!.vehicleName
                // 所在城市
                sensorsData["frame_city"] = ESharedUtil.getOrderCity()
                ESensorsDataUtil.reportSensorsData(SensorsDataAction.DELIVERYCODE_POPUP_EXPO, sensorsData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 车型全屏页曝光
        @JvmStatic
        fun reportVehicleFullPageExpo(fullPageFrom:String?) {
            try {
                // A null source becomes an empty string.
                val sensorsData = HashMap<String, Any>()

                // 页面跳转过来的来源
                sensorsData["fullpage_from"] = fullPageFrom ?: ""
                ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_VEHICLE_FULLPAGE_EXPO, sensorsData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 车型全屏页确认
        @JvmStatic
        fun reportVehicleFullPageConfirm(vehicleVarList:String?,lengthVarList:String?) {
            try {
                // Both lists are sent as the caller's strings, with null sent as empty; nothing
                // here parses them.
                val sensorsData = HashMap<String, Any>()
                sensorsData["vehicle_var_list"] = vehicleVarList ?: ""
                sensorsData["length_var_list"] = lengthVarList ?: ""
                ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_VEHICLE_FULLPAGE_CONFIRM, sensorsData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 跟车弹窗确认点击
        @JvmStatic
        fun sensorFollowCarPopupConfirmClick(isMyself: Int, isContactEmpty: Int, isJourneyShared: Int) {
            // The three Int flags are passed through unchanged alongside fixed button and popup
            // labels. There is no try block, so a reporting failure reaches the caller.
            val sensorsData = HashMap<String, Any>()
            // 按钮名称
            sensorsData["button_name"] = "确认" //按钮名称
            sensorsData["popup_name"] = "跟车人数弹窗" //弹窗名称

            sensorsData["is_journey_shared"] = isJourneyShared //行程共享
            sensorsData["is_contact_empty"] = isContactEmpty
            sensorsData["is_myself"] = isMyself
            ESensorsDataUtil.reportSensorsData(
                "ep_genche_popup_confirm_click",
                sensorsData
            )
        }

        @JvmStatic
        fun sensorFollowCarPopupExpoClick() {
            // Sends the exposure event with only the fixed popup name.
            val sensorsData = HashMap<String, Any>()
            // 弹窗名称
            sensorsData["popup_name"] = "跟车人数弹窗" //弹窗名称
            ESensorsDataUtil.reportSensorsData("ep_genche_popup_expo", sensorsData)
        }

        // 高速路桥费提示文案点击
        @JvmStatic
        fun sensorHighSpeedFeePromptCopyClick() {
            // Sends a fixed copy label on each call.
            val sensorsData = HashMap<String, Any>()
            sensorsData["copy_type"] = "高速路桥费"
            ESensorsDataUtil.reportSensorsData("ep_order_highspeedfeepromptcopy_click", sensorsData)
        }

        // 高速路桥费提示文案曝光
        @JvmStatic
        fun sensorOrderHighSpeedFeePromptCopyExpo() {
            // The copy_type value here is the full prompt text rather than a short label.
            val sensorsData = HashMap<String, Any>()
            sensorsData["copy_type"] = "行程预计会经过收费路段，产生高速路桥费，需另行支付"
            ESensorsDataUtil.reportSensorsData("ep_order_highspeedfeepromptcopy_expo", sensorsData)
        }

        // 点击确认叫车
        @JvmStatic
        fun sensorNewEpConfirmOrder(mPresenter: OrderConfirm2ndPresenter?, orderSource: String?, orderNumber: String?) {
            // is_native is always true here. order_source and order_number are added only when
            // non-null, and without a presenter the event holds just the fixed keys and
            // process_type.
            val sensorsData = HashMap<String, Any>()
            sensorsData["button_name"] = "点击确认叫车"
            sensorsData["is_native"] = true
            if (orderSource != null) {
                sensorsData["order_source"] = orderSource
            }
            if (orderNumber != null) {
                sensorsData["order_number"] = orderNumber
            }
            if (mPresenter != null) {
                sensorsData["vehicle_select_name"] = mPresenter.vehicleName ?: ""
                if (mPresenter.orderForm != null) {
                    // When an order form exists, its order_vehicle_id is reported as the vehicle
                    // id alongside the name set above.
                    sensorsData["vehicle_select_id"] = mPresenter.orderForm.order_vehicle_id
                }
            }
            sensorsData["process_type"] = getProcessType()
            ESensorsDataUtil.reportSensorsData("new_epconfirm_order", sensorsData)
        }

        // 确认订单页曝光
        @JvmStatic
        fun sensorNewEpConfirmOrderCouponExpo(activity: OrderConfirm2ndActivity, mPresenter: OrderConfirm2ndPresenter?, type: Int) {
            // A null presenter sends nothing. page_from depends on whether the order form is a
            // clone.
            if (mPresenter == null)
                return
            val sensorsData = HashMap<String, Any>()
            sensorsData["page_name"] = "确认订单页面"
            sensorsData["is_native"] = true
            sensorsData["page_from"] = if (mPresenter.orderForm.isClone()) "再来一单" else "正常下单"
            if (!EStringUtil.isEmpty(activity.fromPage)) {
                sensorsData["order_source"] = activity.fromPage
            }
            if (!EStringUtil.isEmpty(activity.orderDisplayId)) {
                sensorsData["order_display_id"] = activity.orderDisplayId
            }
            if (!EStringUtil.isEmpty(mPresenter.arrivalPayText)) {
                sensorsData["order_display_id"] = mPresenter.arrivalPayText
            }
            // 模块选中内容
            var moduleName = ""
            // module_name follows the payment selection. selectType 1 picks the arrival-payment
            // string, and selectType 0 picks one of four strings by payNowselectType 0 to 3; for
            // example, selectType 0 with payNowselectType 2 picks order_str_wallet_pay. Any other
            // pair leaves the name empty.
            if (mPresenter.arrivalPayBean.selectType == 1) {
                moduleName = activity.getString(StringResourceIds.order_str_arrivalpayment_new)
            }
            if (mPresenter.arrivalPayBean.selectType == 0 && mPresenter.arrivalPayBean.payNowselectType == 0) {
                moduleName = activity.getString(StringResourceIds.order_str_private_month_account)
            }
            if (mPresenter.arrivalPayBean.selectType == 0 && mPresenter.arrivalPayBean.payNowselectType == 1) {
                moduleName = activity.getString(StringResourceIds.order_str_private_share_account)
            }
            if (mPresenter.arrivalPayBean.selectType == 0 && mPresenter.arrivalPayBean.payNowselectType == 2) {
                moduleName = activity.getString(StringResourceIds.order_str_wallet_pay)
            }
            if (mPresenter.arrivalPayBean.selectType == 0 && mPresenter.arrivalPayBean.payNowselectType == 3) {
                moduleName = activity.getString(StringResourceIds.order_str_wxzfb_pay)
            }
            // When type is 2, a fixed label replaces the derived name.
            if (type == 2) {
                sensorsData["module_name"] = "现在支付"
            } else {
                sensorsData["module_name"] = moduleName
            }
            sensorsData["process_type"] = getProcessType()
            sensorsData["channel"] = if (mPresenter.isFirstLoad) "多式联运" else "非计划"
            // is_insurance is true only when insuranceAmount is positive.
            sensorsData["is_from_ai"] = mPresenter.isFromAi
            sensorsData["is_insurance"] = mPresenter.insuranceAmount > 0
            ESensorsDataUtil.reportSensorsData("new_epconfirm_order_expo", sensorsData)
        }

        // 订单创建
        @JvmStatic
        fun sensorOrderCreate(activity: OrderConfirm2ndActivity?, mPresenter: OrderConfirm2ndPresenter?) {
            // Both the activity and the presenter are required; a null for either sends nothing.
            if (activity == null || mPresenter == null)
                return
            val sensorsData = HashMap<String, Any>()
            sensorsData["ep_business_type"] = "同城"
            // city_id is looked up from the presenter's city name. etp and order_uuid fall back to
            // empty strings when missing.
            sensorsData["city_id"] = ESharedUtil.findCityIdByStr(mPresenter.cityName)
            sensorsData["ep_client_type"] = "android"
            sensorsData["etp"] = mPresenter.orderForm?.totalPrice ?: ""
            sensorsData["order_uuid"] = mPresenter.arrivalPayText ?: ""
            sensorsData["session_id"] = ESharedUtil.getSessionId()
            if (KVManager.getDefaultKV().get("mature_car_open_project", false)) {
                val designate = KVManager.getDefaultKV().get("mature_car_designate", false)
                sensorsData["scheduling_method"] = if (designate) "熟车下单" else "平台调车"
                // The driver entries are added only when designation is on and the order form's
                // mature-car driver id equals the id cached under "mature_car_driver_id". A null
                // driver id or any mismatch leaves both entries out.
                if (designate) {
                    // 指定的熟车司机与缓存的司机一致时上报
                    val driverFid = mPresenter.orderForm?.matureCarDriver?.driverFid
                    if (driverFid != null && driverFid == KVManager.getDefaultKV().get("mature_car_driver_id", "")) {
                        sensorsData["from_familiar_driver_list"] = "是"
                        sensorsData["driver_id"] = driverFid
                    }
                }
            }
            ESensorsDataUtil.reportSensorsData("order_create", sensorsData)
        }

        // 充值信息气泡点击
        @JvmStatic
        fun sensorRechargeInformationBubbleClick(mPresenter: OrderConfirm2ndPresenter?) {
            // No event is sent without a presenter or when the recharge tips text is null;
            // otherwise that text is sent as the bubble name.
            if (mPresenter == null)
                return
            val sensorsData = HashMap<String, Any>()
            val bubbleName = mPresenter.rechargeBean?.recharge_tips_text ?: return
            sensorsData["bubble_name"] = bubbleName
            ESensorsDataUtil.reportSensorsData("ep_recharge_information_bubble_click", sensorsData)
        }

        @JvmStatic
        fun sensorNewOrderPaid(orderForm: OrderForm,mPresenter: OrderConfirm2ndPresenter) {
            // Both parameters are non-null Kotlin types, so a null passed from Java throws on
            // entry. The national standard id is looked up from the orderForm argument, and a
            // hit_one_price value of 1 selects the first label.
            val sensorsData = HashMap<String, Any>()
            sensorsData["is_one_price"] = if (orderForm.hit_one_price == 1) "是" else "否"
            sensorsData["order_uuid"] = mPresenter.arrivalPayText ?: ""
            sensorsData["national_standard_id"] =
                OrderParamUtil.findVehicleItem(
                    HllApplicationContext.application,
                    orderForm
                ).standard_order_vehicle_id //产品ID
            sensorsData["ep_business_type"] =
                if (mPresenter.isTruck == 1) "大车" else "小车"
            ESensorsDataUtil.reportSensorsData("new_order_paid", sensorsData)
        }

        // 埋点【切换入口】
        @JvmStatic
        fun sensorHomePageFeeDetail(mPresenter: OrderConfirm2ndPresenter?, carType:String?) {
            // Requires a price entity. price_type is fixed, and car_type overrides the common
            // value only when carType is non-null; otherwise the getCarType value stays.
            if(mPresenter== null || mPresenter.priceEntity == null)
                return
            val sensorsData = HashMap<String, Any?>()
            getHomePageCommonParams(sensorsData,mPresenter)
            sensorsData["price_type"] = "平台定价"
            if(carType != null) {
                sensorsData["car_type"] = carType   //选中车型名称
            }
            ESensorsDataUtil.reportSensorsData(SensorsDataAction.HOMEPAGE_FEE_DETAIL, sensorsData)
        }

        // 是否为支持议价的议价商品
        @JvmStatic
        private fun isEpUserBargainPricingForSensor(commodity: PriceCalculateEntity.CommodityData?): Boolean {
            // Returns true only when the product code is exactly "ATTV_PRD_CATE_BARGAIN" and the
            // display control factor's bargainSupport is 1. Any null along the way gives false.
            val code = commodity?.commodityInfo?.productCode ?: return false
            if (code != "ATTV_PRD_CATE_BARGAIN") return false
            val df = commodity.displayControlFactor ?: return false
            return df.bargainSupport == 1
        }

        @JvmStatic
        private fun selectedCommodityDataForSensor(mPresenter: OrderConfirm2ndPresenter): PriceCalculateEntity.CommodityData? {
            // Takes the first commodity marked isSelected from the price entity's list. When the
            // list is null, empty or has no selected entry, it falls back to
            // presenter.commodityData, which may itself be null.
            val fromList = mPresenter.priceEntity != null && mPresenter.priceEntity.commodityList != null && !mPresenter.priceEntity.commodityList.isEmpty()
            if (fromList) {
                val list = mPresenter.priceEntity.commodityList
                var i = 0
                while (i < list.size) {
                    val d = list[i]
                    if (d.isSelected) {
                        return d
                    }
                    i++
                }
            }
            return mPresenter.commodityData
        }

        @JvmStatic
        private fun findBargainCommodityForSensor(priceCalculate: PriceCalculateEntity?): PriceCalculateEntity.CommodityData? {
            // Scans only commodities with the bargain product code: the first one whose
            // bargainSupport is 1 wins, otherwise the first bargain-coded one is returned, and
            // null when there is none. For example, the list [normal, bargain with support 0,
            // bargain with support 1] returns the third entry; without the third, it returns the
            // second. A null bargainSupport counts as 0.
            if (priceCalculate == null || priceCalculate.commodityList == null) return null
            var firstBargain: PriceCalculateEntity.CommodityData? = null
            val list = priceCalculate.commodityList
            var i = 0
            while (i < list.size) {
                val d = list[i]
                val pc = d.commodityInfo?.productCode
                if (pc == null || pc != "ATTV_PRD_CATE_BARGAIN") {
                    i++
                    continue
                }
                if (firstBargain == null) firstBargain = d
                val df = d.displayControlFactor?.bargainSupport ?: 0
                if (df == 1) {
                    return d
                }
                i++
            }
            return firstBargain
        }

        @JvmStatic
        private fun bargainRecommendedPriceFenForSensor(
            presenter: OrderConfirm2ndPresenter, priceCalculate: PriceCalculateEntity?
        ): Long {
            // Returns 0 when no bargain commodity or price detail is found. It searches the whole
            // list, so the result need not be the selected commodity compared against it. With a
            // positive lockedBargainPrice and a bargainPriceFen of 7600 the result is 7600; with
            // lockedBargainPrice 0 it is the commodity's finalPrice.
            val b = findBargainCommodityForSensor(priceCalculate) ?: return 0L
            val det = b.commodityPriceDetail ?: return 0L
            return if (presenter.lockedBargainPrice > 0 && presenter.bargainPriceFen > 0)
                presenter.bargainPriceFen
            else det.finalPrice
        }

        /**
         * 上报选中商品各相关选项（有编码的）的开关状态。
         */
        @JvmStatic
        private fun putCommodityRelatedOptionSwitchParamsForSensor(
            map: MutableMap<String, Any?>, presenter: OrderConfirm2ndPresenter
        ) {
            // Works on the same selected commodity as the other helpers, and adds nothing when it
            // is missing or has no options.
            val entity = selectedCommodityDataForSensor(presenter) ?: return
            val display = entity.displayControlFactor
            // 过滤出编码非空的选项
            val list: List<PriceCalculateEntity.CommodityRelatedOption> =
                if (display != null && display.commodityRelatedOptions != null) {
                    // Null options and options with a null or empty code are dropped before any
                    // lookup.
                    val filtered = ArrayList<PriceCalculateEntity.CommodityRelatedOption>()
                    for (opt in display.commodityRelatedOptions) {
                        if (opt != null && !opt.code.isNullOrEmpty()) filtered.add(opt)
                    }
                    filtered
                } else {
                    emptyList()
                }
            // Each remaining code becomes a key set to 1 or 0 by presenter.isCommodityOptionOn. A
            // repeated code keeps the last state, and because the map is the caller's, a code
            // equal to an existing key replaces that key's value.
            for (opt in list) {
                val code = opt.code ?: continue
                val on = presenter.isCommodityOptionOn(entity, code)
                map[code] = if (on) 1 else 0
            }
        }

        // 政府补贴悬浮球 曝光/点击
        @JvmStatic
        fun epConfirmOrderGovernmentsubsidyFloatingball(isClick: Boolean = false) {
            // page_name is fixed. button_name is added only on a click, and isClick also chooses
            // between the click and exposure events.
            val map = HashMap<String, Any>()
            map["page_name"] = "选择券页"
            if (isClick) {
                map["button_name"] = "领取"
            }
            ESensorsDataUtil.reportSensorsData(if (isClick) SensorsDataAction.EP_CONFIRM_ORDER_GOVERMENTSUBSIDY_FLOATINGBALL_CLICK else SensorsDataAction.EP_CONFIRM_ORDER_GOVERMENTSUBSIDY_FLOATINGBALL_EXPO, map)
        }

        // 认证弹窗 曝光/点击
        @JvmStatic
        fun sensorEpCertificationPopup(
            isOrderConfirm: Boolean = false, isClick: Boolean = false, buttonName: String? = ""
        ) {
            // A click reports button_name (null becomes empty through orEmpty), and an exposure
            // reports the fixed page_name. operation_entry picks one of two labels by
            // isOrderConfirm.
            val map = HashMap<String, Any>()
            map["platform_type"] = "android"
            if (isClick) {
                map["button_name"] = buttonName.orEmpty()
            } else {
                map["page_name"] = "确认订单页"
            }
            map["user_role"] =getUserRole()
            map["operation_entry"] = if (isOrderConfirm) "确认叫车" else "发票类型选择"
            ESensorsDataUtil.reportSensorsData(
                if (isClick) SensorsDataAction.EP_CERTIFICATION_POPUP_CLICK else SensorsDataAction.EP_CERTIFICATION_POPUP_EXPO, map
            )
        }

    }
}
