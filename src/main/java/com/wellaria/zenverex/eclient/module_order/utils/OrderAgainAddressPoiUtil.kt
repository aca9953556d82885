/*
 * Sends every address in an order's detail to a server-side POI check and, for entries the server
 * flags with status 400 or 800, replaces the local address with one rebuilt from the returned
 * addr_item. checkAddressPoi builds the request body with buildCheckAddressList, posts it on an IO
 * thread and handles the reply on the main thread. applyPoiCheckResult matches returned items to
 * local rows by poi_id, falling back to uid, and parseAddrItemToAddressInfo turns each JSON item
 * into a new AddressInfo. The caller's callback runs on each path: empty input, server error code,
 * network error, or an exception while building the request. Rows are written into the list from
 * getAddrInfo, so callers should wait for the callback before reading it.
 */
package com.wellaria.zenverex.eclient.module_order.utils

import android.text.TextUtils

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.wellaria.zenverex.common.constant.AppHttpUrl
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl
import com.wellaria.zenverex.common.entity.AddressInfo
import com.wellaria.zenverex.common.entity.HttpResult
import com.wellaria.zenverex.common.entity.LatLon
import com.wellaria.zenverex.common.entity.LatLonGCJ
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wellaria.zenverex.common.utils.EGNetUtil
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.common.utils.ZenverexUtils

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.JvmStatic

/**
 * 再来一单POI校验工具类
 */
object OrderAgainAddressPoiUtil {


    private const val TAG = "OrderAgainAddressPoiUtil"

    /**
     * 以 Kotlin 函数作为完成回调的重载
     */
    @JvmStatic
    fun checkAddressPoi(orderDetailInfo: OrderDetailInfo?, onComplete: () -> Unit) {
        // Wraps the lambda in a Runnable so both overloads share one implementation; the lambda
        // here is non-null, so completion always reaches the caller.
        checkAddressPoi(orderDetailInfo, Runnable { onComplete() })
    }

    /**
     * 校验地址POI，并将结果处理后写回参数的地址列表中
     *
     * @param orderDetailInfo 订单详情信息
     * @param onComplete      检查完成后的回调
     */
    @JvmStatic
    fun checkAddressPoi(orderDetailInfo: OrderDetailInfo?, onComplete: Runnable?) {
        // A null detail or a null or empty address list skips the network call, but the callback
        // still runs synchronously so the caller is not left waiting.
        if (orderDetailInfo == null || orderDetailInfo.getAddrInfo() == null || orderDetailInfo.getAddrInfo()!!.isEmpty()) {
            HllLog.i(TAG, "地址列表为空，跳过POI校验")
            onComplete?.run()
            return
        }

        // The try covers only building the request and subscribing; failures inside the observer
        // callbacks are handled there instead.
        try {
            // 构建检查地址列表
            val checkAddressList: JsonArray = buildCheckAddressList(orderDetailInfo.getAddrInfo()!!)
            val paraMap = hashMapOf<String, Any>(
                "name" to "order.address.poi.check",
                "data" to GNetGlobalHttpHandlerImpl.getRequestPublicParas(ZenverexUtils.getContext()).apply {
                    // The JsonArray is converted by Gson into a plain List so it sits in the
                    // shared public-parameter map as an ordinary value; "name" selects the server
                    // operation and "data" carries these parameters.
                    put("check_address_list", EGsonUtil.getEmptyGson().fromJson(checkAddressList, MutableList::class.java))
                }
            )

            // Work is subscribed on the IO scheduler and observed on the Android main thread, so
            // the list update and any toast in applyPoiCheckResult happen on the UI thread.
            EGNetUtil.bornGNetOrOKHttpObservableForPost<AppHttpUrl, HttpResult<JsonObject>>(
                paraMap, AppHttpUrl::class.java
            ) { url, body -> url!!.eocServicesApi(body) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<HttpResult<JsonObject>> {
                    override fun onSubscribe(d: Disposable) {}

                    override fun onNext(httpResult: HttpResult<JsonObject>) {
                        // Only ret 0 is treated as success and applied; any other code is logged
                        // and the address list is left unchanged.
                        if (httpResult.ret == 0) {
                            HllLog.i(TAG, "返回数据: ${httpResult.data}")
                            applyPoiCheckResult(orderDetailInfo, httpResult.data)
                        } else {
                            HllLog.eOnline(TAG, "错误码: ${httpResult.ret}, 错误信息: ${httpResult.msg}")
                        }
                        // Runs after applyPoiCheckResult, so the callback sees any replaced rows.
                        onComplete?.run()
                    }

                    override fun onError(e: Throwable) {
                        HllLog.eOnline(TAG, "地址POI校验接口异常: ${e.message}")
                        // A network or parsing failure also completes the caller, with the address
                        // list untouched.
                        onComplete?.run()
                    }

                    // Left empty because the callback already fired in onNext; running it here too
                    // would notify the caller twice.
                    override fun onComplete() {
                    }
                })
        } catch (e: Exception) {
            HllLog.eOnline(TAG, "构建地址POI校验参数异常: ${e.message}")
            onComplete?.run()
        }
    }

    /**
     * 构建检查地址列表
     *
     * @param addressList 地址列表
     * @return JsonArray 检查地址列表
     */
    private fun buildCheckAddressList(addressList: List<AddressInfo>): JsonArray {
        val checkAddressArray = JsonArray()

        for (address in addressList) {
            val checkObj = JsonObject()

            // poi_id字段，优先使用poi_id，如果为空则使用uid
            val poiId = if (!TextUtils.isEmpty(address.poi_id)) address.poi_id else address.uid
            checkObj.addProperty("poi_id", poiId)
            checkObj.addProperty("name", address.name)
            checkObj.addProperty("addr", address.addr)
            // name, addr and city_id are always added even when null, in which case Gson stores a
            // JSON null rather than omitting the key.
            checkObj.addProperty("city_id", address.city_id)

            // 可选字段，按需添加
            if (!TextUtils.isEmpty(address.city_name)) {
                checkObj.addProperty("city_name", address.city_name)
            }
            if (!TextUtils.isEmpty(address.district_name)) {
                checkObj.addProperty("district_name", address.district_name)
            }
            if (!TextUtils.isEmpty(address.house_number)) {
                checkObj.addProperty("house_number", address.house_number)
            }
            // Either contact_name or contacts_name fills the single contact_name key; the first
            // non-empty one wins and neither is sent if both are empty.
            if (!TextUtils.isEmpty(address.contact_name)) {
                checkObj.addProperty("contact_name", address.contact_name)
            } else if (!TextUtils.isEmpty(address.contacts_name)) {
                checkObj.addProperty("contact_name", address.contacts_name)
            }
            if (!TextUtils.isEmpty(address.contact_phone_no)) {
                checkObj.addProperty("contact_phone_no", address.contact_phone_no)
            } else if (!TextUtils.isEmpty(address.contacts_phone_no)) {
                checkObj.addProperty("contact_phone_no", address.contacts_phone_no)
            }

            checkObj.addProperty("is_new_address", address.isNewAddress)
            // GCJ02坐标
            val latLonGcjObj = JsonObject()
            val latLonGcj: LatLonGCJ? = address.lat_lon_gcj
            if (latLonGcj != null) {
                latLonGcjObj.addProperty("lat", latLonGcj.lat)
                latLonGcjObj.addProperty("lon", latLonGcj.lon)
            } else {
                // Missing coordinates are sent as 0,0 so lat_lon_gcj is present in every request
                // item.
                latLonGcjObj.addProperty("lat", 0)
                latLonGcjObj.addProperty("lon", 0)
            }
            checkObj.add("lat_lon_gcj", latLonGcjObj)

            checkAddressArray.add(checkObj)
        }

        return checkAddressArray
    }

    /**
     * 应用POI校验的结果（仅处理 poi_status=400 或 800）
     *
     * @param orderDetailInfo 订单详情信息
     * @param data            POI校验返回的数据
     */
    private fun applyPoiCheckResult(orderDetailInfo: OrderDetailInfo, data: JsonObject?) {
        // A missing or non-array addr_list means there is nothing to apply and the order is left
        // as is.
        if (data == null || !data.has("addr_list") || !data["addr_list"].isJsonArray) {
            return
        }

        try {
            val addrList: JsonArray = data.getAsJsonArray("addr_list")
            val addressList = orderDetailInfo.getAddrInfo()
            if (addressList == null) {
                return
            }

            var updatedForExpand = false
            var showExpandAlert = false
            for (i in 0..<addrList.size()) {
                val addrItem: JsonObject = addrList[i].getAsJsonObject()
                // A missing poi_status counts as 0 and is skipped below; a non-numeric value
                // throws and is caught by the outer catch.
                val poiStatus = if (addrItem.has("poi_status")) addrItem["poi_status"].asInt else 0

                // 仅处理 poi_status=400 或 800，且 addr_item 不为空
                if (poiStatus == 400 || poiStatus == 800) {
                    if (addrItem.has("addr_item") && !addrItem["addr_item"].isJsonNull) {
                        val addrItem2: JsonObject = addrItem.getAsJsonObject("addr_item")
                        // 按 poi_id 确定更新的行（获取 addr_item 中的 poi_id）
                        val poiIdFromAddrItem = if (addrItem2.has("poi_id") && !addrItem2["poi_id"]
                                .isJsonNull
                        ) addrItem2["poi_id"].asString else ""

                        // Items without a usable poi_id cannot be matched to a local row and are
                        // skipped.
                        if (!TextUtils.isEmpty(poiIdFromAddrItem)) {
                            // 按 poi_id 精确定位要替换的位置
                            for (j in addressList.indices) {
                                val local = addressList[j]
                                val localPoiId =
                                    if (!TextUtils.isEmpty(local.poi_id)) local.poi_id else local.uid
                                // Only the first local row with a matching id is replaced; the
                                // break leaves later rows with the same id unchanged.
                                if (poiIdFromAddrItem == localPoiId) {
                                    val newAddrInfo: AddressInfo? = parseAddrItemToAddressInfo(addrItem2)
                                    // Rows are only replaced when parsing yields an object;
                                    // otherwise the search still stops at the break below.
                                    if (newAddrInfo != null) {
                                        addressList[j] = newAddrInfo
                                        // Overwritten by every replacement, so the final value
                                        // follows the last replaced item: a 400 then an 800 leaves
                                        // it false and no toast is shown.
                                        showExpandAlert = poiStatus == 400
                                        updatedForExpand = true
                                        HllLog.i(
                                            TAG,
                                            "根据 poi_status=400 已按 poi_id 用新地址对象覆盖: $poiIdFromAddrItem"
                                        )
                                    }
                                    break
                                }
                            }
                        }
                    }
                }
            }
            // setAddrInfo and the alert run only if at least one row was replaced, and the toast
            // only when the last replacement had status 400.
            if (updatedForExpand) {
                orderDetailInfo.setAddrInfo(addressList)
                if (showExpandAlert) HllToast.showAlertToast("请确认地址后下单")
            }
        } catch (e: Exception) {
            // If an exception interrupts the loop, rows already replaced stay in the list, but
            // setAddrInfo and the toast are skipped.
            HllLog.eOnline(TAG, "处理 checkAddressPoi 返回数据异常: " + e.message)
        }
    }

    /**
     * 将 checkAddressPoi 接口返回的 addr_item 数据转换为 AddressInfo 类型
     *
     * @param addrItem addr_item 数据
     * @return AddressInfo
     */
    @JvmStatic
    fun parseAddrItemToAddressInfo(addrItem: JsonObject?): AddressInfo? {
        if (addrItem == null) {
            return null
        }

        // Missing or JSON-null string fields default to "" and numeric fields to 0, so the new
        // object carries no nulls in these fields.
        val addressInfo = AddressInfo()

        // 提取基本字段
        addressInfo.name = if (addrItem.has("name") && !addrItem["name"].isJsonNull) {
            addrItem["name"].asString
        } else {
            ""
        }

        addressInfo.addr = if (addrItem.has("addr") && !addrItem["addr"].isJsonNull) {
            addrItem["addr"].asString
        } else {
            ""
        }

        addressInfo.city_id = if (addrItem.has("city_id") && !addrItem["city_id"].isJsonNull) {
            addrItem["city_id"].asInt
        } else {
            0
        }

        // The response's city_name is stored in the city field, not in city_name, which is the
        // field the request was built from.
        addressInfo.city = if (addrItem.has("city_name") && !addrItem["city_name"].isJsonNull) {
            addrItem["city_name"].asString
        } else {
            ""
        }

        addressInfo.district_name =
            if (addrItem.has("district_name") && !addrItem["district_name"].isJsonNull) {
                addrItem["district_name"].asString
            } else {
                ""
            }

        addressInfo.house_number =
            if (addrItem.has("house_number") && !addrItem["house_number"].isJsonNull) {
                addrItem["house_number"].asString
            } else {
                ""
            }

        // 联系人信息
        addressInfo.contact_name =
            if (addrItem.has("contact_name") && !addrItem["contact_name"].isJsonNull) {
                addrItem["contact_name"].asString
            } else {
                ""
            }

        addressInfo.contact_phone_no =
            if (addrItem.has("contact_phone_no") && !addrItem["contact_phone_no"]
                    .isJsonNull
            ) {
                addrItem["contact_phone_no"].asString
            } else {
                ""
            }

        // is_new_address is read as an Int; a non-numeric value throws, which
        // applyPoiCheckResult's catch absorbs.
        addressInfo.isNewAddress =
            if (addrItem.has("is_new_address") && !addrItem["is_new_address"]
                    .isJsonNull
            ) {
                addrItem["is_new_address"].asInt
            } else {
                0
            }

        // 地址详情信息
        addressInfo.town = if (addrItem.has("town") && !addrItem["town"].isJsonNull) {
            addrItem["town"].asString
        } else {
            ""
        }

        addressInfo.showAddress =
            if (addrItem.has("showAddress") && !addrItem["showAddress"].isJsonNull) {
                addrItem["showAddress"].asString
            } else {
                ""
            }

        // POI ID（从接口返回的addr_item中获取，同时作为uid）
        val originalPoiId = if (addrItem.has("poi_id") && !addrItem["poi_id"].isJsonNull) {
            addrItem["poi_id"].asString
        } else {
            ""
        }
        // poi_id is copied into uid as well, so the poi_id-else-uid matching rule yields the same
        // id for the new row.
        addressInfo.poi_id = originalPoiId
        addressInfo.uid = originalPoiId

        // GCJ02坐标
        if (addrItem.has("lat_lon_gcj") && !addrItem["lat_lon_gcj"].isJsonNull) {
            val latLonGcjObj = addrItem.getAsJsonObject("lat_lon_gcj")
            if (latLonGcjObj != null && latLonGcjObj.has("lat") && latLonGcjObj.has("lon")) {
                if (!latLonGcjObj["lat"].isJsonNull && !latLonGcjObj["lon"].isJsonNull) {
                    val lat = latLonGcjObj["lat"].asDouble
                    val lon = latLonGcjObj["lon"].asDouble
                    // Set only when both lat and lon are present and non-null; the doubles are
                    // stored as strings, so 31.2 becomes "31.2". Otherwise lat_lon_gcj keeps its
                    // AddressInfo default.
                    addressInfo.lat_lon_gcj = LatLonGCJ(lat.toString(), lon.toString())
                }
            }
        }

        // BD09坐标
        if (addrItem.has("lat_lon_baidu") && !addrItem["lat_lon_baidu"].isJsonNull) {
            val latLonBaiduObj = addrItem.getAsJsonObject("lat_lon_baidu")
            if (latLonBaiduObj != null && latLonBaiduObj.has("lat") && latLonBaiduObj.has("lon")) {
                if (!latLonBaiduObj["lat"].isJsonNull && !latLonBaiduObj["lon"]
                        .isJsonNull
                ) {
                    // Baidu coordinates are kept as doubles, unlike the GCJ pair, and are set only
                    // when both values are present.
                    addressInfo.bdLatitude = latLonBaiduObj["lat"].asDouble
                    addressInfo.bdLongitude = latLonBaiduObj["lon"].asDouble
                }
            }
        }

        // 如果lat_lon字段存在，也尝试设置
        if (addrItem.has("lat_lon") && !addrItem["lat_lon"].isJsonNull) {
            val latLonObj = addrItem.getAsJsonObject("lat_lon")
            if (latLonObj != null && latLonObj.has("lat") && latLonObj.has("lon")) {
                if (!latLonObj["lat"].isJsonNull && !latLonObj["lon"].isJsonNull) {
                    val lat = latLonObj["lat"]
                    val lon = latLonObj["lon"]
                    // Values are read with asString, so numbers keep their JSON text form instead
                    // of passing through a Double conversion.
                    addressInfo.lat_lon = LatLon(lat.asString, lon.asString)
                }
            }
        }

        // The result is always non-null here; only a null input yields null.
        return addressInfo
    }
}
