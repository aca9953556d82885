/*
 * Shows a bottom popup listing the routes of a price-drop notice and turns a route tap into a
 * prefilled order. The init block sets the layout, size limits and bottom padding, adds one row
 * per route, and then caps the scroll area once the rows have been laid out. Each time the popup
 * is shown, it sends an exposure event and passes the ids of the shown routes to the repository.
 * Tapping a row's order button dismisses the popup and reports the click. It then builds start and
 * end addresses, saves an order form, and opens the order home screen with a bundle of JSON
 * strings.
 */
package com.wellaria.zenverex.eclient.main.apppopup.pricedrop

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import com.wellaria.zenverex.common.constant.SensorsDataAction
import com.wellaria.zenverex.common.entity.AddressInfo
import com.wellaria.zenverex.common.entity.LatLon
import com.wellaria.zenverex.common.entity.OrderForm
import com.wellaria.zenverex.common.entity.VehicleItem
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.listener.NoDoubleClickListener
import com.wellaria.zenverex.common.ui.popup.basepopup.BottomPopupWindow
import com.wellaria.zenverex.common.utils.EConomicUtil
import com.wellaria.zenverex.common.utils.EDisplayUtil
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.common.utils.ESensorsDataUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.common.utils.StatusBarUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

import app.resources4.DrawableIds
import resources.LayoutRes2
import app.resources4.StringResourceIds
import app.resources4.ViewIds

/**
 * 降价通知底部弹窗，路由过多时纵向滚动。
 */
class PriceDropPopWindow(
    context: Context,
    private val notice: PriceDropNotice,
    private val repository: PriceDropRepository
) : BottomPopupWindow(context) {

    /**
     * The dp constants are converted to pixels with dp2px, and the ratio is applied to the screen
     * height in pixels.
     */
    companion object {
        /** 导航栏高度取不到时的底部留白 */
        private const val FALLBACK_NAV_BAR_DP = 34f
        /**
         * Height kept out of the popup's maximum before the rest is given to the route list. It is
         * subtracted in constrainRoutesScrollHeight.
         */
        private const val HEADER_RESERVE_DP = 52f
        /** 弹窗最大高度占屏高的比例 */
        private const val MAX_HEIGHT_RATIO = 0.88f
        /**
         * Lower bound for the list's height limit, so a short screen or a tall navigation bar
         * still leaves at least this much room for the list.
         */
        private const val MIN_SCROLL_HEIGHT_DP = 200f
    }

    /**
     * Assigned in init after setContentView, because findViewById can only find views once the
     * content has been set.
     */
    private val tvTitle: TextView
    private val ivClose: ImageView
    private val svRoutes: ScrollView
    private val llRoutes: LinearLayout

    init {
        // The content must be set first, because applyBottomSafePadding reads contentView and the
        // findViewById calls below look inside it.
        setContentView(LayoutRes2.dialog_price_drop)
        width = LinearLayout.LayoutParams.MATCH_PARENT
        // 按屏高上限约 88%：路由多时滚动
        setMaxHeight((EDisplayUtil.screenHeight(context) * MAX_HEIGHT_RATIO).toInt())
        // The popup draws over the navigation bar, which is why applyBottomSafePadding adds bottom
        // space.
        isOverlayNavigationBar = true
        setOverlayNavigationBarMode(805306368)
        // Outside touches do not dismiss the popup. In this class, dismiss is called only by the
        // close button and by each row's order button.
        setOutSideDismiss(false)
        setOutSideTouchable(false)
        applyBottomSafePadding()

        tvTitle = findViewById(ViewIds.tvTitle)
        ivClose = findViewById(ViewIds.ivClose)
        svRoutes = findViewById(ViewIds.svRoutes)
        llRoutes = findViewById(ViewIds.llRoutes)

        // A blank title, including one made only of whitespace, falls back to the default string
        // resource.
        tvTitle.text = notice.title.ifBlank {
            context.getString(StringResourceIds.price_drop_default_title)
        }

        // The rows must be added before the height is capped, because the posted check reads the
        // height of llRoutes.
        bindRoutes()
        constrainRoutesScrollHeight()

        ivClose.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                dismiss()
            }
        })
        // This runs on every show, so each show sends one exposure event and one reportShown call.
        // The success and error handlers are both empty, so a failed report changes nothing on
        // screen.
        setOnPopupWindowShowListener {
            reportSensors(expo = true)
            repository.reportShown(notice.routes.map { it.id })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { })
        }
    }

    /** 路由列表高度超过上限时限定 ScrollView 高度并内部滚动，否则自适应 */
    private fun constrainRoutesScrollHeight() {
        // Example: a 2000px screen gives a maximum of 1760. With a 156px header and a 126px bar,
        // the list limit is 1478, which is above a 600px floor at density 3.
        val maxTotal = (EDisplayUtil.screenHeight(context) * MAX_HEIGHT_RATIO).toInt()
        val scrollMax = maxTotal - EDisplayUtil.dp2px(context, HEADER_RESERVE_DP) - resolveSafeBottomPx()
        val limitPx = scrollMax.coerceAtLeast(EDisplayUtil.dp2px(context, MIN_SCROLL_HEIGHT_DP))
        // Posting waits until the views have been laid out; before that, llRoutes.height would
        // still be 0 and the list would always wrap.
        svRoutes.post {
            val contentH = llRoutes.height
            val lp = svRoutes.layoutParams
            // If the rows fit within the limit, the ScrollView wraps them. Otherwise it gets the
            // fixed limit in pixels and scrolls its content.
            lp.height = if (contentH <= limitPx) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                limitPx
            }
            svRoutes.layoutParams = lp
        }
    }

    /** 在内容底部追加安全区留白 */
    private fun applyBottomSafePadding() {
        // If there is no content view, no padding is added.
        val content = contentView ?: return
        val bottomPad = resolveSafeBottomPx()
        // The safe space is added to the existing bottom padding rather than replacing it, so each
        // call makes the padding larger. It is called once, from init.
        content.setPadding(
            content.paddingLeft,
            content.paddingTop,
            content.paddingRight,
            content.paddingBottom + bottomPad
        )
    }

    /** getDaoHangHeight 取不到时退到 34dp */
    private fun resolveSafeBottomPx(): Int {
        // A height of zero or less counts as unknown and falls back to 34dp.
        val nav = StatusBarUtil.getDaoHangHeight(context)
        if (nav <= 0) {
            return EDisplayUtil.dp2px(context, FALLBACK_NAV_BAR_DP)
        }
        return nav
    }

    private fun bindRoutes() {
        // Clearing first keeps the rows one-to-one with notice.routes.
        llRoutes.removeAllViews()
        val inflater = LayoutInflater.from(context)
        notice.routes.forEach { route ->
            val item = inflater.inflate(LayoutRes2.item_price_drop_route, llRoutes, false)
            bindRouteItem(item, route)
            llRoutes.addView(item)
        }
    }

    private fun bindRouteItem(item: View, route: PriceDropRoute) {
        // The flag defaults to false and is read again for each row. It picks the economic
        // variants of the two icons.
        val isEconomic = KVManager.getDefaultKV().get("is_app_economic_version", false)
        item.findViewById<ImageView>(ViewIds.ivDeco)
            .setImageResource(
                if (isEconomic) DrawableIds.ic_price_drop_deco_economic
                else DrawableIds.ic_price_drop_deco
            )
        item.findViewById<ImageView>(ViewIds.ivStartIcon)
            .setImageResource(
                if (isEconomic) DrawableIds.ic_address_load_price_drop_eco
                else DrawableIds.ic_address_load_price_drop
            )
        item.findViewById<TextView>(ViewIds.tvVehicle).text = route.vehicleName
        item.findViewById<TextView>(ViewIds.tvStartCity).text = route.startCity
        item.findViewById<TextView>(ViewIds.tvStartDetail).text = route.startDetail
        item.findViewById<TextView>(ViewIds.tvEndCity).text = route.endCity
        item.findViewById<TextView>(ViewIds.tvEndDetail).text = route.endDetail
        // The three price values are passed as format arguments to their string resources.
        item.findViewById<TextView>(ViewIds.tvCurrentPrice).text =
            context.getString(StringResourceIds.price_drop_current_price, route.currentPrice)
        item.findViewById<TextView>(ViewIds.tvOriginPrice).text =
            context.getString(StringResourceIds.price_drop_origin_price, route.originPrice)
        item.findViewById<TextView>(ViewIds.tvDropAmount).text =
            context.getString(StringResourceIds.price_drop_drop_amount, route.dropAmount)

        val btnGoOrder = item.findViewById<TextView>(ViewIds.btnGoOrder)
        EConomicUtil.setEconomicBackgroundTint(context, btnGoOrder)
        btnGoOrder.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // The popup is dismissed first, then the click is reported, and only then does
                // navigation start.
                dismiss()
                reportSensors(expo = false)
                goOrder(route)
            }
        })
    }

    private fun goOrder(route: PriceDropRoute) {
        val addressList = buildAddressList(route)
        val bundle = Bundle()
        bundle.putString("fromPage", "首页【降价通知】入口")
        // The form is saved before the jump, so the saved form is already in place when the order
        // screen opens.
        applyOrderForm(route, addressList)
        bundle.putString(
            "addressList",
            EGsonUtil.getEmptyGson().toJson(addressList)
        )
        // The vehicleItem key is left out of the bundle when buildVehicleItem returns null.
        buildVehicleItem(route)?.let { item ->
            bundle.putString(
                "vehicleItem",
                EGsonUtil.getEmptyGson().toJson(item)
            )
        }
        ESkipUtil.jumpToOrderHome(bundle)
    }

    private fun applyOrderForm(route: PriceDropRoute, addressList: List<AddressInfo>) {
        val form = OrderForm()
        // The form gets its own ArrayList built from the address list.
        form.addressInfos = ArrayList(addressList)
        form.order_vehicle_id = route.orderVehicleId
        form.standard_order_vehicle_id = route.standardOrderVehicleId
        // This flag is written as false before the form is saved.
        KVManager.getDefaultKV().put("mature_car_designate", false)
        ESharedUtil.setOrderForm(form, "price_drop")
        // A positive startCityId is looked up directly. Otherwise the city comes from the first
        // address, which is the start address, or is empty; an empty result leaves the order city
        // unchanged.
        val cityStr = when {
            route.startCityId > 0 -> ESharedUtil.findCityStr(route.startCityId)
            else -> addressList.firstOrNull()?.city ?: ""
        }
        if (!EStringUtil.isEmpty(cityStr)) {
            ESharedUtil.setOrderCity(cityStr)
        }
    }

    /**
     * The order is fixed: index 0 is the start and index 1 is the end, and applyOrderForm relies
     * on index 0.
     */
    private fun buildAddressList(route: PriceDropRoute): List<AddressInfo> {
        return listOf(
            buildAddress(
                cityLabel = route.startCity,
                detailFallback = route.startDetail,
                name = route.startName,
                addr = route.startAddr,
                cityId = route.startCityId,
                districtName = route.startDistrict,
                lat = route.startLat,
                lon = route.startLon,
                poiId = route.startPoiId
            ),
            buildAddress(
                cityLabel = route.endCity,
                detailFallback = route.endDetail,
                name = route.endName,
                addr = route.endAddr,
                cityId = route.endCityId,
                districtName = route.endDistrict,
                lat = route.endLat,
                lon = route.endLon,
                poiId = route.endPoiId
            )
        )
    }

    private fun buildAddress(
        cityLabel: String,
        detailFallback: String,
        name: String,
        addr: String,
        cityId: Int,
        districtName: String,
        lat: String,
        lon: String,
        poiId: String
    ): AddressInfo {
        return AddressInfo().apply {
            // The name falls back in steps: name, then detailFallback, then cityLabel. For
            // example, if both name and detail are blank and the city label is "X", the name
            // becomes "X".
            this.name = name.ifBlank { if (detailFallback.isNotBlank()) detailFallback else cityLabel }
            // A blank addr falls back to the detail text.
            this.addr = if (addr.isNotBlank()) addr else detailFallback
            // 城市：优先按 cityId 查，查不到时从详细地址截取到“市”，再退到城市标签
            this.city = (if (cityId > 0) ESharedUtil.findCityStr(cityId) else "").let { resolved ->
                if (EStringUtil.isEmpty(resolved)) {
                    // The text is cut at the first "市". For example, "杭州市西湖区" becomes "杭州市".
                    if (detailFallback.contains("市")) {
                        detailFallback.substringBefore("市") + "市"
                    } else {
                        cityLabel
                    }
                } else {
                    resolved
                }
            }
            // city_id is set only for a positive id; otherwise it keeps the AddressInfo default.
            if (cityId > 0) {
                this.city_id = cityId
            }
            this.district_name = districtName
            // Coordinates are set only when both lat and lon are non-empty; a lone value is
            // ignored.
            if (!EStringUtil.isEmpty(lat) && !EStringUtil.isEmpty(lon)) {
                lat_lon = LatLon(lat, lon)
            }
            if (!EStringUtil.isEmpty(poiId)) {
                uid = poiId
            }
            // Computed from name and addr after all the fallbacks above have been applied.
            noDetailAddr = EStringUtil.isEmpty(this.name) && EStringUtil.isEmpty(this.addr)
        }
    }

    private fun buildVehicleItem(route: PriceDropRoute): VehicleItem? {
        // A missing or non-positive vehicle id gives no VehicleItem.
        if (route.orderVehicleId <= 0) {
            return null
        }
        return VehicleItem().apply {
            order_vehicle_id = route.orderVehicleId
            standard_order_vehicle_id = route.standardOrderVehicleId
            name = route.vehicleName
            vehicle_type = route.vehicleType
        }
    }

    /**
     * Exposure and click events send the same three parameters; only the event action chosen by
     * expo differs.
     */
    private fun reportSensors(expo: Boolean) {
        val params = HashMap<String, Any>()
        params["user_role"] = ESharedUtil.getUserRole()
        params["version_type"] = ESharedUtil.getEpVersionName()
        params["mode_type"] = ESharedUtil.getModeType()
        ESensorsDataUtil.reportSensorsData(
            if (expo) SensorsDataAction.EP_POPUP_EXPO_REDUCEPRICE_ENVELOPE
            else SensorsDataAction.EP_POPUP_CLICK_REDUCEPRICE_ENVELOPE,
            params
        )
    }
}
