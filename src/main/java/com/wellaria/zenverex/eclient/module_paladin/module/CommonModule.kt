/*
 * Exposes a bridge module named "hlleBridge" whose methods take JSON params from the bridge host,
 * branch on the "action" string, and either answer directly or relay the request as an EventBus
 * post under a fixed tag. paladinAction and toast answer asynchronously through BridgeCallback,
 * and some branches pass the callback on inside a PaladinAction so that the tag's subscriber holds
 * it. methodAction instead returns its value synchronously. Each bridge method and helper brackets
 * its body with AppMethodBeat.i and AppMethodBeat.o using the same number. track, matureCarOrder
 * and postNotification are reached from paladinAction's dispatch.
 */
package com.wellaria.zenverex.eclient.module_paladin.module

import bridge.BridgeModuleName
import bridge.BridgeMethod

import pldhost.PldHost

import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.tinker.HllApplicationContext
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.ESensorsDataUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.eclient.module_paladin.PaladinAction
import com.lantatra.sdk.core.BridgeCallback
import com.lantatra.sdk.module.PLDBridgeModule
import com.wp.apm.evilMethod.core.AppMethodBeat

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.simple.eventbus.EventBus

@BridgeModuleName(name = "hlleBridge")
class CommonModule(host: PldHost) : PLDBridgeModule(host) {
    @BridgeMethod(name = "paladinAction")
    fun paladinAction(params: JSONObject, callback: BridgeCallback){
        AppMethodBeat.i(4851653)
        try {
            HllLog.iOnline("hlleBridge", "paladinAction params:$params")
            val action = params.optString("action")
            when(action){
                "addDriver"->{
                    // The six UI branches wrap params and callback together in a PaladinAction.
                    // They differ only in the tag they post under.
                    EventBus.getDefault().post(PaladinAction(params, callback), "action_show_paladin_action_add_driver_view")
                }
                "openChat"->{
                    EventBus.getDefault().post(PaladinAction(params, callback), "action_show_paladin_action_open_chat")
                }
                "getIMConversationList"->{
                    EventBus.getDefault().post(PaladinAction(params, callback),
                        "action_show_paladin_action_im_list")
                }
                "favoriteDriverPageChooseLocation"->{
                    EventBus.getDefault().post(PaladinAction(params, callback),
                        "action_show_paladin_action_choose_location")
                }
                "showOneBtnAlert"->{
                    EventBus.getDefault().post(PaladinAction(params, callback),
                        "action_show_paladin_action_one_button_alert")
                }
                "showTwoBtnAlert"->{
                    EventBus.getDefault().post(PaladinAction(params, callback),
                        "action_show_paladin_action_two_button_alert")
                }
                "track"->{
                    track(params, callback)
                }
                "familiar_driver_click_place_order"->{
                    matureCarOrder(params, callback)
                }
                "signWithParams"->{
                    // getJSONObject throws JSONException if "params" is absent or is not an
                    // object, and the catch below only logs it. Missing phone_no or randomNum are
                    // passed to the signer as "".
                    var data = params.getJSONObject("params")
                    callback.onResult(
                        JSONObject().put("sigStr", ENeedAbandonedUtil.getSignString(
                        data.optString("phone_no"), data.optString("randomNum"))))

                }
                "driverConfirm"->{
                    // The current activity is told to finish before the driver info is posted.
                    // optJSONObject yields null when "driverInfo" is absent or is not an object.
                    EventBus.getDefault().post("", "event_finishcurrentactivity")
                    EventBus.getDefault().post(params.optJSONObject("driverInfo"), "action_mature_car_driver")
                }
                "paladin_postNotification"->{
                    postNotification(params, callback)
                }
            }


        } catch (e: JSONException) {
            HllLog.e("paladinAction:", e.toString())
        }
        // Only JSONException is caught, so any other exception propagates without reaching this
        // call.
        AppMethodBeat.o(4851653)
    }

    @BridgeMethod(name = "methodAction")
    @Throws(JSONException::class)
    fun methodAction(params: JSONObject):Any?{
        AppMethodBeat.i(4446618)
        try {
            HllLog.iOnline("hlleBridge", "paladinAction params:$params")
            val action = params.optString("action")
            val result: Any? = when(action){
                "cityId"->{
                    // toString is applied to the looked-up city id, so the caller receives text.
                    ESharedUtil.findCityIdByStr().toString()
                }
                "getIsEconomicVersion"-> {
                    KVManager.getDefaultKV().get("is_app_economic_version", false)
                }
                "getStartUUIDString"-> {
                    ENeedAbandonedUtil.getRandomNum()
                }
                "signWithParams"->{
                    var data = params.getJSONObject("params")
                    ENeedAbandonedUtil.getSignString(
                        data.optString("phone_no"), data.optString("randomNum"))
                }
                else -> ""
            }
            // There is no finally block, so the success path and the catch path each call
            // AppMethodBeat.o before returning.
            AppMethodBeat.o(4446618)
            return result
        } catch (e:JSONException){
            HllLog.iOnline("paladinAction", e.toString())
            AppMethodBeat.o(4446618)
            return ""
        }
    }

    @BridgeMethod(name = "toast")
    fun toast(params: JSONObject, callback: BridgeCallback){
        AppMethodBeat.i(4860430)
        try {
            HllLog.iOnline("hlleBridge", "toast params:$params")
            val action = params.optString("action")
            val message = params.optString("msg")
            when(action){
                "showToast"->{
                    HllToast.showShortToast(message)
                }
                "showInfo"->{
                    HllToast.showShortToast(message)
                }
                "showSuccess"->{
                    HllToast.showSuccessToast(message)
                }
                "showError"->{
                    HllToast.showAlertToast(message)
                }
                "showLoading"->{
                    // showLoading and dismiss share one tag. The boolean payload, true or false,
                    // tells the subscriber whether to show or hide the loading view.
                    EventBus.getDefault().post(true, "action_show_or_hide_loading_view")
                }
                "dismiss"->{
                    EventBus.getDefault().post(false, "action_show_or_hide_loading_view")
                }
            }
            callback.onResult(JSONObject())
        } catch (e: JSONException){
            HllLog.e("toast:", e.toString())
        }
        AppMethodBeat.o(4860430)
    }

    fun track(params: JSONObject, callback: BridgeCallback){
        AppMethodBeat.i(2018589793)
        val track = params.optString("track")
        // "properties" is read as a string and parsed afterwards. If it is absent, JSONObject("")
        // throws, the exception is logged, and nothing is reported.
        val properties = params.optString("properties")
        try {
            ESensorsDataUtil.reportSensorsData(track, JSONObject(properties))
        } catch (e: JSONException) {
            HllLog.e("track:", e.toString())
        }
        AppMethodBeat.o(2018589793)
    }

    /**
     * Both values start empty, so the finally block always posts non-null objects. If
     * "order_vehile_id_list" exists but is not an array, getJSONArray throws before "driver_item"
     * is read, and both posts then carry whatever was set before the failure.
     */
    fun matureCarOrder(params: JSONObject, callback: BridgeCallback){
        AppMethodBeat.i(4817943)
        var orderVehileIdList:JSONArray = JSONArray()
        var driverItem:JSONObject = JSONObject()
        try {
            if(params.has("order_vehile_id_list")){
                orderVehileIdList = params.getJSONArray("order_vehile_id_list")
            }
            // `get` throws JSONException for a missing key rather than returning null. The catch
            // absorbs it, so the empty driverItem above is what gets posted.
            if(params.get("driver_item") != null){
                driverItem = params.getJSONObject("driver_item")
            }
        } catch (e : Exception){
            HllLog.e("track:", e.toString())
        } finally {
            // The finally block runs on success and on failure alike. In order, it closes the
            // order detail, finishes the current activity, posts the vehicle list and the driver
            // item, and then navigates with the value 2.
            HllLog.iOnline("familiar_driver_click_place_order", orderVehileIdList.toString())
            EventBus.getDefault().post("", "orderdetail_close")
            EventBus.getDefault().post("", "event_finishcurrentactivity")
            EventBus.getDefault().post(orderVehileIdList, "action_mature_car_order")
            EventBus.getDefault().post(driverItem, "action_mature_car_driver")
            ESkipUtil.navigation(HllApplicationContext.context, 2, "")
            AppMethodBeat.o(4817943)
        }
    }

    fun postNotification(params: JSONObject, callback: BridgeCallback){
        AppMethodBeat.i(1072599643)
        // optString never returns null, so the name is "" when "notifactionName" is absent. Of the
        // two matched names, only "updateBrandVersion" leads to a post, and any other name is
        // ignored.
        val name = params.optString("notifactionName")
        when (name!!){
            "N_NotificationMyDriverOperation"->{

            }
            "updateBrandVersion"->{
                EventBus.getDefault().post("", "action_show_paladin_action_version_upgrade_pop")
            }
        }
        AppMethodBeat.o(1072599643)
    }
}
