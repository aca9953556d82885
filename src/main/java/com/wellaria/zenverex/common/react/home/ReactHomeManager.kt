/*
 * Pushes order-confirmation changes from native code to React Native as events. These cover
 * address lists, a caller-built map under any event name, carpool cargo and vehicle-length data,
 * and the selected vehicle. The carpool path first builds two JSON strings with the private
 * helpers and then sends them together in one map. The other methods put their arguments into the
 * event directly. All methods are static and keep no state between calls.
 */
package com.wellaria.zenverex.common.react.home

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.wellaria.zenverex.common.entity.AddressInfo
import com.wellaria.zenverex.common.entity.VehicleItem
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.react.utils.RNEventUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wp.apm.evilMethod.core.AppMethodBeat

class ReactHomeManager {

    companion object {

        private const val TAG = "ReactHomeManager"

        /**
         * The result starts from cargoInfoJson when it parses as a JSON object. Otherwise it
         * starts from an empty object, including when parsing throws, and desc is then added only
         * if missing. For example, {"weight":2} with desc "boxes" gives
         * {"weight":2,"desc":"boxes"}, while "[1]" gives {"desc":"boxes"}. A null desc becomes an
         * empty string.
         */
        private fun buildCargoInfoPayloadJson(desc: String?, cargoInfoJson: String?): String {
            AppMethodBeat.i(1278236893)
            val jo: JsonObject = try {
                if (!EStringUtil.isEmpty(cargoInfoJson)) {
                    val p = JsonParser().parse(cargoInfoJson)
                    if (p.isJsonObject) p.asJsonObject else JsonObject()
                } else JsonObject()
            } catch (e: Exception) {
                JsonObject()
            }
            if (!jo.has("desc")) {
                jo.addProperty("desc", desc ?: "")
            }
            val result = jo.toString()
            AppMethodBeat.o(1278236893)
            return result
        }

        private fun buildLtlVehicleLengthPayloadJson(
            desc: String?,
            minLength: String?,
            vehicleTypes: Array<String>?,
            vehicleId: Int
        ): String {
            AppMethodBeat.i(4566815)
            val root = JsonObject()
            // A null or blank minLength falls back to "不限" rather than being left out, so the
            // minLength key is always present.
            val safeMinLength = minLength?.trim()?.takeIf { it.isNotEmpty() } ?: "不限"
            root.addProperty("minLength", safeMinLength)

            val vts = JsonArray()
            val list = vehicleTypes
                ?.map { it.trim() }
                ?.filter { it.isNotEmpty() }
                .orEmpty()

            // Types are trimmed and blank ones dropped, and if none remain the array holds only
            // "不限". For example, [" A ", ""] with minLength " " and vehicleId -1 gives
            // {"minLength":"不限","vehicleTypes":["A"],"vehicleId":0,"desc":""}.
            if (list.isEmpty()) {
                vts.add("不限")
            } else {
                list.forEach { vts.add(it) }
            }
            root.add("vehicleTypes", vts)
            root.addProperty("vehicleId", if (vehicleId <= 0) 0 else vehicleId)
            root.addProperty("desc", desc ?: "")
            val result = root.toString()
            AppMethodBeat.o(4566815)
            return result
        }


        //地址有变化 同步到RN
        fun syncAddressChangeToRN(addressList: List<AddressInfo>?) {
            // A null list sends nothing. Otherwise entries flagged isNoDetailAddr or
            // isReturnSchedule are dropped, and the event is still sent even if no entries remain.
            AppMethodBeat.i(4566076)
            addressList?.let {
                val allAddress =
                    addressList.filter { address -> !address.isNoDetailAddr && !address.isReturnSchedule }
                RNEventUtil.sendEventToRN("action_address_changed_by_order_confirm", allAddress)
            }
            AppMethodBeat.o(4566076)
        }

        /**
         * The map is forwarded unchanged under the caller's event name.
         */
        fun syncAddressToRN(eventName: String, hashMap: HashMap<String, Any>) {
            AppMethodBeat.i(4541754)
            RNEventUtil.sendEventToRN(eventName, hashMap)
            AppMethodBeat.o(4541754)
        }

        /**
         * 拼车下单页面货物/车型变更后，同步到 RN 侧
         *
         * 若 cargoInfoJson 中已包含 desc 则直接使用，否则用 cargoInfoDesc 补充 desc 字段。
         */
        fun syncCarpoolInfoChangeToRN(
            cargoInfoDesc: String?,
            cargoInfoJson: String?,
            vehicleDesc: String?,
            minLength: String?,
            vehicleTypes: Array<String>?,
            vehicleId: Int
        ) {
            AppMethodBeat.i(4808688)
            // Both payloads are sent as JSON strings, not as nested maps. Any exception here is
            // logged and the event is skipped.
            try {
                val payloadCargoInfo = buildCargoInfoPayloadJson(cargoInfoDesc, cargoInfoJson)
                val payloadVehicle =
                    buildLtlVehicleLengthPayloadJson(vehicleDesc, minLength, vehicleTypes, vehicleId)
                HllLog.iOnline(
                    TAG,
                    "syncCarpoolInfoChangeToRN cargo_info=$payloadCargoInfo ltl_vehicle_length=$payloadVehicle"
                )
                val map = HashMap<String, Any>()
                map["cargo_info"] = payloadCargoInfo
                map["ltl_vehicle_length"] = payloadVehicle
                RNEventUtil.sendEventToRN("action_carpool_info_changed_by_order_confirm", map)
            } catch (e: Exception) {
                HllLog.eOnline(TAG, "syncCarpoolInfoChangeToRN error=${e.message}")
            }
            AppMethodBeat.o(4808688)
        }

        fun syncVehicleChangeToRN(
            newSelectedPosition: Int,
            selectedVehicle: VehicleItem,
            cityId: Int = 0
        ) {
            AppMethodBeat.i(1490446158)
            // cityId is added only when positive, so the default of 0 leaves the key out.
            val map = HashMap<String, Any?>()
            map["position"] = newSelectedPosition
            map["vehicleName"] = selectedVehicle.name

            // 添加城市ID到事件数据中
            if (cityId > 0) {
                map["cityId"] = cityId
            }

            // A null vehicle_std_item leaves out the vehicleStdItems key entirely. Null entries
            // are skipped, so the sent list can be shorter than the source, or empty.
            selectedVehicle.vehicle_std_item?.let {
                val vehicleStdItems = ArrayList<HashMap<String, Any?>>()
                selectedVehicle.vehicle_std_item.forEach {
                    if (it != null) {
                        val itemMap = HashMap<String, Any?>()
                        itemMap["name"] = it.name
                        itemMap["short_name"] = it.shortName
                        itemMap["is_checked"] = it.isChecked
                        itemMap["price_value_fen"] = it.priceValueFen
                        itemMap["type"] = it.type
                        vehicleStdItems.add(itemMap)
                    }
                }
                map["vehicleStdItems"] = vehicleStdItems
            }
            RNEventUtil.sendEventToRN("action_select_vehicle_changed_by_order_confirm", map)
            AppMethodBeat.o(1490446158)
        }
    }
}
