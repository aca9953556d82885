/*
 * Helpers for the order confirm screen that read and change the OrderConfirm2ndPresenter handed to
 * them. They pick prices, build remark hints and remark text, sum discounts, and collect favourite
 * driver ids. They also update gift card and coupon state, open the address picker, and copy AI
 * order JSON and RN carpool bundle values into the OrderForm. Most functions do nothing, or return
 * 0, false or an empty string, when the presenter is null. Several persist the changed OrderForm
 * through ESharedUtil.setOrderForm. Coupon selection can trigger calculatePrice on the presenter.
 */
package com.wellaria.zenverex.eclient.module_order.utils

import router.RouteNavigator
import app.resources.StringResourceIds as OrderStringRes
import order.confirm.tracking.OrderTracker
import android.os.Bundle
import com.google.gson.JsonParser
import com.wellaria.zenverex.common.constant.SensorsDataAction
import com.wellaria.zenverex.common.entity.AddressInfo
import com.wellaria.zenverex.common.entity.DiscountDetail
import com.wellaria.zenverex.common.entity.OrderForm
import com.wellaria.zenverex.common.entity.PriceCalculateEntity
import com.wellaria.zenverex.common.entity.RemarkInfoBean
import com.wellaria.zenverex.common.entity.VehicleStdItem
import com.wellaria.zenverex.common.entity.orderdetail.AIOrderData
import com.wellaria.zenverex.common.entity.orderdetail.toAddressInfoList
import com.wellaria.zenverex.common.entity.orderdetail.MinVehicleInfo
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.utils.EConverterUtil
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.common.utils.ESdkModelConverterUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter
import kotlin.jvm.JvmStatic
import kotlin.jvm.internal.Ref

/**
 * 确认订单页Presenter工具类
 */
class OrderConfirmPresenterUtil {
    companion object {
        /**
         * 根据 minLength 与 vehicleTypes 是否限制拼可读文案。
         */
        @JvmStatic
        private fun buildLtlVehicleDesc(minLength: String, vehicleTypes: List<String>): String {
            // A blank minLength or the literal "不限" both mean there is no length limit.
            val noMinLengthLimit = minLength.isBlank() || minLength == "不限"
            // Types are trimmed, and empty or "不限" entries are dropped, so [" 厢式 ", "不限", ""]
            // becomes ["厢式"].
            val hasVehicleTypes = vehicleTypes
                .map { it.trim() }
                .filter { it.isNotEmpty() && it != "不限" }
            // Four cases from the two flags. For example, minLength "4.2米" with types ["厢式","平板"]
            // gives "4.2米以上，厢式/平板", and "" with [] gives "不限车长车型".
            return when {
                noMinLengthLimit && hasVehicleTypes.isEmpty() -> "不限车长车型"
                !noMinLengthLimit && hasVehicleTypes.isEmpty() -> "${minLength}以上，不限"
                noMinLengthLimit && hasVehicleTypes.isNotEmpty() -> "不限车长，${hasVehicleTypes.joinToString("/")}"
                else -> "${minLength}以上，${hasVehicleTypes.joinToString("/")}"
            }
        }
        /**
         * Returns the price selected by params as a Long. The commodity price detail is used only
         * when dismissCount is 1 and the detail exists. Otherwise the price entity's final or
         * original price is used, and a missing value gives 0.
         */
        @JvmStatic
        fun getNegotiateLongParams(
            mPresenter: OrderConfirm2ndPresenter?,
            params: String,
            from: String
        ): Long {
            mPresenter?.let {
                HllLog.i("getNegotiateLongParams", "getNegotiateLongParams:from = $from，params = $params")
                val detail = it.commodityData?.commodityPriceDetail
                // detail is checked again inside each return because useDetail being true does not
                // let the compiler smart-cast detail to non-null.
                val useDetail = it.dismissCount == 1 && detail != null
                when (params) {
                    OrderConfirm2ndPresenter.finalPriceKey -> {
                        return if (useDetail && detail != null) {
                            detail.finalPrice
                        } else {
                            it.priceEntity?.priceInfo?.final_price?.toLong() ?: 0L
                        }
                    }
                    OrderConfirm2ndPresenter.originalPriceKey -> {
                        return if (useDetail && detail != null) {
                            detail.originalPrice
                        } else {
                            it.priceEntity?.priceInfo?.original_price?.toLong() ?: 0L
                        }
                    }
                    else -> {}
                }
            }
            // Reached when the presenter is null or params matches neither key.
            return 0
        }

        @JvmStatic
        fun getRemarkHint(mPresenter: OrderConfirm2ndPresenter?): Int {
            // empty_space is kept only when the presenter is null. Otherwise the when below always
            // assigns a hint.
            var hint = OrderStringRes.empty_space
            mPresenter?.let {
                // Order matters here: a truck order gets the truck hint even if showUploadPic is
                // 1.
                hint = when {
                    it.isTruck == 1 -> OrderStringRes.order_remark_istruck
                    it.orderConfirmAggregate?.showUploadPic == 1 -> OrderStringRes.order_remark_isnotruck_pic
                    else -> OrderStringRes.order_remark_isnotruck
                }
            }
            return hint
        }

        @JvmStatic
        fun getRemarkDisplayContent(mPresenter: OrderConfirm2ndPresenter?): String {
            // Parts are added in a fixed order (photo count, then label names, then remark text)
            // and joined at the end.
            val list = ArrayList<CharSequence>()
            mPresenter?.remarkInfo?.let { it ->
                it.photoList?.apply {
                    val size = this.size
                    if (size > 0) {
                        mPresenter.orderConfirmAggregate?.let { policy ->
                            when {
                                // When is_risk_reliable is 0, the photos held on orderForm are
                                // cleared and persisted, and no photo text is added. Values other
                                // than 0 or 1, or a null aggregate, add nothing either.
                                policy.is_risk_reliable == 0 -> {
                                    handleRemarkPhoto(mPresenter)
                                }
                                policy.is_risk_reliable == 1 -> {
                                    // For example, 3 photos give "含3张照片".
                                    list.add("含${size}张照片")
                                }
                                else -> {}
                            }
                        }
                    }
                }
                it.lableList?.forEach {labelInfo ->
                    labelInfo.name?.let { name ->
                        if(name.isNotEmpty()) {
                            list.add(name)
                        }
                    }
                }
                it.remark?.let { remark ->
                    if (remark.isNotEmpty()) {
                        list.add(remark)
                    }
                }
            }
            // For example, ["含2张照片", "加急", "轻放"] becomes "含2张照片 | 加急 | 轻放". An empty list gives
            // "".
            return list.joinToString(" | ")
        }

        /**
         * 优惠明细金额（分）求和后转换为元
         */
        @JvmStatic
        fun getTotalDiscount(discountDetails: List<DiscountDetail>?): String {
            // A null list returns "", while an empty list returns fen2Yuan(0).
            discountDetails?.let {
                var priceFen = 0
                for (detail in it) {
                    // Values are summed as Int in fen before a single conversion, e.g. 150 + 50 =
                    // 200 fen passed to fen2Yuan.
                    priceFen += detail.value
                }
                return EConverterUtil.fen2Yuan(priceFen)
            }
            return ""
        }

        /**
         * 删除备注图片
         */
        @JvmStatic
        private fun handleRemarkPhoto(mPresenter: OrderConfirm2ndPresenter) {
            // Clearing and persisting happen only when the photo list exists. The form is saved
            // under the tag "isRemarkEnable".
            mPresenter.orderForm?.remarkInfoBean?.photoList?.apply {
                clear()
                ESharedUtil.setOrderForm(mPresenter.orderForm,"isRemarkEnable")
            }
        }

        /**
         * Writes the favourite drivers' driverFid values, comma-joined, into estimatedPriceText
         * and returns how many there are. It returns 0 and leaves the text untouched when the
         * presenter or orderForm is null.
         */
        @JvmStatic
        fun handleDriverIdReturnNum(mPresenter: OrderConfirm2ndPresenter?): Int {
            mPresenter?.orderForm?.let {
                // Each id is appended with a leading comma, e.g. fids 11 and 22 give ",11,22".
                val stringBuffer = StringBuffer()
                it.fav_drivers.forEach { favDriver ->
                    stringBuffer.append(",")
                    stringBuffer.append(favDriver.driverFid)
                }
                val driverIdNum = stringBuffer.toString()
                // drop(1) removes only the first comma, giving "11,22". An empty driver list gives
                // "" and a count of 0.
                mPresenter.estimatedPriceText = driverIdNum.drop(1)
                return it.fav_drivers.size
            }
            return 0
        }

        /**
         * Fills a Bundle with vehicle, enterprise and address context and routes to an address
         * picker activity. It then reports tracking events and records the visit time. It is a
         * no-op when either the presenter or the address is null.
         */
        @JvmStatic
        fun toPickLocation(
            mPresenter: OrderConfirm2ndPresenter?,
            fromIndex: Int,
            curAddress: AddressInfo?,
            isPaperReceiptAddress: Boolean? = false
        ) {
            if (mPresenter == null || curAddress == null) return
            // 是否为纸质发票收件地址
            mPresenter.cityChanged = isPaperReceiptAddress ?: false
            val bundle = Bundle()
            bundle.putBoolean("showAppendPopup", true)
            bundle.putInt("CHECK_POINT", fromIndex)
            // The enterprise id comes from the default KV store and falls back to "" when absent.
            bundle.putString("ep_id", KVManager.getDefaultKV().get("ep_id", ""))
            bundle.putInt("FROM_PAGE", 0)
            bundle.putBoolean("isBigTruck", mPresenter.isTruck == 1)
            bundle.putString("vehicle_select_name", mPresenter.vehicleName)
            bundle.putString("order_vehicle_name", mPresenter.vehicleName)
            bundle.putInt("vehicle_select_id", mPresenter.orderVehicleId)
            bundle.putInt("business_type", 0)
            // 灰度地址页开关
            bundle.putBoolean("select_address_v3", KVManager.getDefaultKV().get("is_gary_selection_address", false))
            // 城市不支持详细地址时使用城市名
            if (curAddress.isNoDetailAddr()) {
                // In this branch the picker gets the city name and id instead of a STOP entry.
                bundle.putBoolean("is_use_city_name", true)
                bundle.putString("city_name", curAddress.city)
                bundle.putInt("city_id", curAddress.city_id)
            } else {
                if (!EStringUtil.isEmpty(curAddress.name)) {
                    // A named address is converted to a stop and sent as JSON under "STOP". If the
                    // converter returns null, no STOP is put.
                    ESdkModelConverterUtil.convertAddressInfoToStop(curAddress)?.also {
                        val stopStr = EGsonUtil.getEmptyGson().toJson(it)
                        bundle.putString("STOP", stopStr)
                        HllLog.iOnline("OrderConfirm2ndPresenter", "下单首页 地址选择 fromIndex=$fromIndex stopStr=$stopStr")
                    }
                } else {
                    // An address with no name only reports input, using a 1-based position:
                    // fromIndex 0 reports "1".
                    OrderTracker.reportAddressInput("" + (fromIndex + 1))
                }
            }
            bundle.putBoolean("intent_is_aviation_address", mPresenter.isFirstLoad)
            // The same KV flag that fills select_address_v3 chooses which picker route is opened.
            RouteNavigator.getInstance().build(
                if (KVManager.getDefaultKV().get("is_gary_selection_address", false))
                    "/eMapSelect/PickAddAddressSdkActivity" else
                    "/eMapSelect/PickLocationSdkActivity"
            ).with(bundle).navigation()

            // Tracking is reported after the navigation call, and recordVisitTime runs last.
            OrderTracker.reportPoiSet(fromIndex)
            OrderTracker.reportStayTime("进入下一级")
            OrderTracker.reportCustomEvent(
                "button_name",
                "点击展开查看详细地址",
                SensorsDataAction.NEW_CONFIRM_ADDRESS_SELECT
            )
            OrderTracker.reportCustomEvent(
                "page_name",
                "地址信息",
                SensorsDataAction.NEW_CONFIRM_ADDRESSINFORMATION_EXPOSE
            )
            mPresenter.recordVisitTime()
        }

        @JvmStatic
        fun handleAiPlaceOrderData(mPresenter: OrderConfirm2ndPresenter?, orderData: String?) {
            // Parses orderData into AIOrderData and copies its fields onto orderForm. A parse
            // failure is caught and logged, so the presenter is left without isEnabled being set.
            mPresenter?.apply {
                HllLog.e("handleAiPlaceOrderData", "orderData = $orderData")
                if (!EStringUtil.isEmpty(orderData)) {
                    try {
                        val aiData = EGsonUtil.getEmptyGson().fromJson(orderData, AIOrderData::class.java)
                        aiData?.also { it ->
                            isEnabled = true
                            orderForm?.apply {
                                // orderTime is scaled by 1000, e.g. 60 becomes 60000.
                                timestamp = it.orderTime * 1000
                                addressInfos = it.toAddressInfoList()
                                // A missing or non-numeric vehicle id becomes 0, while a bad
                                // standard vehicle id becomes -1.
                                order_vehicle_id = it.orderVehicleId?.toIntOrNull() ?: 0
                                standard_order_vehicle_id = it.standardOrderVehicleId?.toIntOrNull() ?: -1
                                // The remark bean is created when absent so the remark assignment
                                // is not dropped by the safe call. The invoice data below follows
                                // the same pattern.
                                if (remarkInfoBean == null) {
                                    remarkInfoBean = RemarkInfoBean()
                                }
                                remarkInfoBean?.remark = it.remark
                                productCode = it.categoryCode ?: ""
                                if (invoiceTypeData == null) {
                                    invoiceTypeData = PriceCalculateEntity.InvoiceTypeSelectConfig.InvoiceTypeData()
                                }
                                invoiceTypeData?.invoiceType = it.invoiceType
                                invoiceTypeData?.contractType = it.contractType
                                // The form is persisted before the designate flag is reset.
                                // isShowDriverView reads that flag.
                                ESharedUtil.setOrderForm(this, "handleAiPlaceOrderData")
                                KVManager.getDefaultKV().put("mature_car_designate", false)
                            }
                        }
                    } catch (e: Exception) {
                        HllLog.e("OrderConfirmActivity", "handleAiPlaceOrderData: $e")
                    }
                }
            }
        }

        /**
         * Returns true only when the mature_car_designate flag is false, is_fav_fleet is 1, and
         * the selected vehicle_type is neither 1 nor 4. Every other path returns false.
         */
        @JvmStatic
        fun isShowDriverView(mPresenter: OrderConfirm2ndPresenter?): Boolean {
            mPresenter?.let {
                val boolean = KVManager.getDefaultKV().get("mature_car_designate", false)
                if(boolean){
                    return false
                }
                it.orderConfirmAggregate?.let {policy ->
                    if (policy.is_fav_fleet == 1) {
                        if (mPresenter.selectedVehicle.vehicle_type != 1 && mPresenter.selectedVehicle.vehicle_type != 4) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun commodityHasOtherRequire(mPresenter: OrderConfirm2ndPresenter?): Boolean {
            // A null commodity or config list counts as size 0. Either non-empty list makes the
            // result true.
            val specConfigSize = mPresenter?.commodityData?.specConfigList?.size ?: 0
            if (specConfigSize > 0) {
                return true
            }
            val porterageConfigSize = mPresenter?.commodityData?.porterageConfig?.size ?: 0
            if (porterageConfigSize > 0) {
                return true
            }
            return false
        }

        /**
         * Updates orderForm.canGiftCartUsebale in two steps. First, when arrival pay selectType is
         * 0, states 1 and 3 are reset to 0. Then the gift card amounts can set state 1 or 3.
         */
        @JvmStatic
        fun handleGiftCard(mPresenter: OrderConfirm2ndPresenter?) {
            mPresenter?.let {
                if (it.arrivalPayBean != null && it.arrivalPayBean!!.selectType == 0
                            && it.orderForm != null) {
                    if (it.orderForm?.canGiftCartUsebale == 1 || it.orderForm?.canGiftCartUsebale == 3){
                        it.orderForm!!.canGiftCartUsebale = 0
                    }
                }

                it.priceEntity?.priceInfo?.gift_card_info?.apply {
                    // Any gift card amount in use sets state 1.
                    if (gift_card_use_amount > 0){
                        it.orderForm.canGiftCartUsebale = 1
                    } else if (it.orderForm.canGiftCartUsebale != 2 && gift_cards_balance > 0 && gift_card_use_amount == 0) {
                        it.orderForm.canGiftCartUsebale = 3
                    }
                }
            }
        }

        /**
         * Applies a coupon picker result from the map keys coupon_id, available_coupon_count and
         * govt_subsidy_coupon_id. It stores the ids on the presenter and calls calculatePrice once
         * if any id changed.
         */
        @JvmStatic
        fun handleSelectCouponCallBack(
            mPresenter: OrderConfirm2ndPresenter?,
            hashMap: HashMap<String, Any>?
        ) {
            mPresenter?.let { presenter ->
                hashMap?.let {
                    // 优惠券变化时标记需要重新计价，空券 id 记为 "0"
                    fun handleCouponId(
                        ref: Ref.BooleanRef,
                        couponId: String?,
                        originCouponId: String?
                    ): String? {
                        // The flag only moves from false to true, so one change in either call is
                        // enough to recalculate. A non-empty id different from the previous one
                        // counts as a change, and so does any empty id.
                        if (!ref.element) {
                            ref.element = !EStringUtil.isEmpty(couponId) && couponId != originCouponId || EStringUtil.isEmpty(couponId)
                        }
                        // An empty id is stored as "0". For example, a previous "0" with a new ""
                        // still sets the flag and stores "0".
                        return if (EStringUtil.isEmpty(couponId)) "0" else couponId
                    }

                    val couponId = it["coupon_id"] as String?
                    val couponCount = it["available_coupon_count"] as Int? ?: 0
                    val govtCouponId = it["govt_subsidy_coupon_id"] as String?

                    OrderConfirmSensorsUtil.sensorEpConfirmOrderCouponClick(mPresenter, couponId)
                    // couponIdBefore is used only in the log line below.
                    val couponIdBefore = mPresenter.couponId ?: "0"

                    HllLog.iOnline("handleSelectCouponCallBack", "确认订单界面 优惠券选择 修改前=$couponIdBefore 修改后=$couponId ")
                    HllLog.iOnline("handleSelectCouponCallBack","确认订单界面 优惠券选择 政府补贴修改前=${mPresenter.carpoolRemark ?: "0"} 修改后=$govtCouponId ")
                    val only = Ref.BooleanRef()
                    // With no available coupons, couponId becomes null and the coupon step never
                    // sets the flag.
                    if (couponCount > 0) {
                        val couponIdNew =  handleCouponId(only, couponId, mPresenter.couponId)
                        mPresenter.couponId = couponIdNew
                    } else {
                        mPresenter.couponId = null
                    }

                    // The government subsidy id is kept in carpoolRemark and is always processed,
                    // so an empty subsidy id alone triggers recalculation.
                    val carRemark =  handleCouponId(only, govtCouponId, mPresenter.carpoolRemark)
                    mPresenter.carpoolRemark = carRemark

                    if (only.element) {
                        mPresenter.calculatePrice("优惠券选择")
                    }
                }
            }
        }

        /**
         * Returns true only on first load when addressMap has more than index entries and the
         * stored entry's city_id differs from addressInfo's. For example, stored city 1 and new
         * city 2 give true. Null on either side is compared as a null city_id.
         */
        @JvmStatic
        fun isAviationCityChange(
            mPresenter: OrderConfirm2ndPresenter?,
            index: Int,
            addressInfo: AddressInfo?
        ): Boolean {
            mPresenter?.let {
                if (it.isFirstLoad && it.addressMap != null && (it.addressMap?.size ?: 0) > index) {
                    return it.addressMap?.get(index)?.city_id != addressInfo?.city_id
                }
            }
            return false
        }

        /**
         * 解析 RN 透传的 cargo_info / ltl_vehicle_length / tab_entry，
         * 写入 [OrderForm] 并回写 mPresenter.orderForm。
         */
        @JvmStatic
        fun handleRnCarpoolParams(
            mPresenter: OrderConfirm2ndPresenter?,
            bundle: Bundle?
        ) {
            // Reads the cargo_info and ltl_vehicle_length JSON strings and tab_entry from the
            // bundle and applies each to one OrderForm.
            if (mPresenter == null || bundle == null) return
            val cargoJson = bundle.getString("cargo_info")
            val ltlJson = bundle.getString("ltl_vehicle_length")
            val tabEntry = bundle.getString("tab_entry")
            HllLog.iOnline("handleRnCarpoolParams", "tab_entry=$tabEntry, cargo_info=$cargoJson, ltl_vehicle_length=$ltlJson")
            val hasCargoParams = !EStringUtil.isEmpty(cargoJson) || !EStringUtil.isEmpty(ltlJson)
            val isCarpoolTab = "carpool" == tabEntry
            // Returns early when there is no cargo JSON, no length JSON, and the tab is not
            // carpool.
            if (!hasCargoParams && !isCarpoolTab) return
            // The form comes from the presenter first, then from persisted storage, then a new
            // OrderForm.
            val orderForm = mPresenter.orderForm ?: ESharedUtil.getOrderForm() ?: OrderForm()
            // The form is written back only if at least one section below completed.
            var orderFormDirty = false
            // cargo_info：取 desc，并将完整 JSON 写入 OrderForm
            if (!EStringUtil.isEmpty(cargoJson)) {
                try {
                    // Non-JSON or non-object input throws and is caught, so only this section is
                    // skipped.
                    val cargoObj = JsonParser().parse(cargoJson).asJsonObject
                    // A missing or JSON-null desc is stored as "", while the full object is stored
                    // as a string.
                    val cargoDescRaw = cargoObj.get("desc")
                        ?.takeUnless { it.isJsonNull }
                        ?.asString
                        ?.trim()
                    orderForm.setCargoInfoDesc(cargoDescRaw ?: "")
                    orderForm.setCargoInfo(cargoObj.toString())
                    orderFormDirty = true
                } catch (e: Exception) {
                    HllLog.e("handleRnCarpoolParams", "parse cargo_info error: ${e.message}")
                }
            }
            // ltl_vehicle_length：minLength + vehicleTypes + vehicleId
            if (!EStringUtil.isEmpty(ltlJson)) {
                try {
                    val ltlObj = JsonParser().parse(ltlJson).asJsonObject
                    val minLengthRaw = ltlObj.get("minLength")
                        ?.takeUnless { it.isJsonNull }?.asString?.trim() ?: ""
                    val vehicleTypes = mutableListOf<String>()
                    // vehicleTypes is read only when it is an array. Only primitive items that are
                    // non-empty after trimming are kept.
                    ltlObj.get("vehicleTypes")?.takeIf { it.isJsonArray }?.asJsonArray?.forEach { item ->
                        if (item != null && item.isJsonPrimitive) {
                            val s = item.asString?.trim() ?: ""
                            if (s.isNotEmpty()) vehicleTypes.add(s)
                        }
                    }
                    val descRaw = ltlObj.get("desc")
                        ?.takeUnless { it.isJsonNull }
                        ?.asString?.trim()
                        .orEmpty()
                    // A non-empty desc from RN wins. Otherwise text is built, e.g. minLength ""
                    // with no types gives "不限车长车型".
                    val resolvedDesc = descRaw.ifEmpty { buildLtlVehicleDesc(minLengthRaw, vehicleTypes) }
                    val vehicleIdRaw = ltlObj.get("vehicleId")
                    // A missing, null or non-primitive vehicleId gives 0, and negatives are
                    // clamped to 0. A non-numeric primitive throws from asInt and skips this whole
                    // section.
                    val vehicleId = if (vehicleIdRaw != null && !vehicleIdRaw.isJsonNull
                        && vehicleIdRaw.isJsonPrimitive) {
                        vehicleIdRaw.asInt.coerceAtLeast(0)
                    } else 0

                    // "不限" entries are removed here as well, so neither the standards list nor
                    // minVehicleName carries the no-limit marker.
                    val normalizedVehicleTypes = vehicleTypes.map { it.trim() }
                        .filter { it.isNotEmpty() && it != "不限" }
                    val minVehicleInfo = MinVehicleInfo().apply {
                        vehicleDesc = resolvedDesc
                        minStandardVehicleId = vehicleId
                        // Both vehicle id fields get the same parsed id.
                        articulateStdVehicleId = vehicleId
                        // minVehicleName stays null when there is no length limit.
                        minVehicleName = minLengthRaw.takeIf { it.isNotEmpty() && it != "不限" }
                    }
                    orderForm.setMinVehicleInfo(minVehicleInfo)

                    // RN 下发的车型列表回填到 OrderForm.standards
                    val standardsList = normalizedVehicleTypes.mapTo(ArrayList<VehicleStdItem>(normalizedVehicleTypes.size)) { typeName ->
                        VehicleStdItem().apply {
                            name = typeName
                        }
                    }
                    orderForm.setStandards(standardsList)
                    orderFormDirty = true
                } catch (e: Exception) {
                    HllLog.e("handleRnCarpoolParams", "parse ltl_vehicle_length error: ${e.message}")
                }
            }
            // tab_entry=carpool：写入拼车 productCode，重建 commodityData 并重置 priceType
            if (isCarpoolTab) {
                // The carpool tab forces this productCode whatever the form held before.
                orderForm.productCode = "ATTV_PRD_CATE_CARGO_PRICING"
                // commodityData is replaced with a fresh object carrying only the productCode, and
                // priceType is reset to -1.
                mPresenter.commodityData = PriceCalculateEntity.CommodityData().apply {
                    commodityInfo = PriceCalculateEntity.CommodityData.CommodityInfo()
                    commodityInfo.productCode = orderForm.productCode
                }
                mPresenter.priceType = -1
                orderFormDirty = true
            }
            if (orderFormDirty) {
                // 回写 presenter 并持久化 OrderForm
                mPresenter.orderForm = orderForm
                ESharedUtil.setOrderForm(orderForm, "handleRnCarpoolParams")
                HllLog.iOnline(
                    "handleRnCarpoolParams",
                    "已对齐写入 OrderForm，后续走原进页回填 productCode=${orderForm.productCode}, " +
                        "cargoDesc=${orderForm.cargoInfoDesc}, " +
                        "vehicleDesc=${orderForm.minVehicleInfo?.vehicleDesc}, " +
                        "vehicleId=${orderForm.minVehicleInfo?.minStandardVehicleId}"
                )
            }
        }

    }
}
