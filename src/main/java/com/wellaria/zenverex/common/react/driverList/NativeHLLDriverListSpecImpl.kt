/*
 * Implements the React Native driver-list bridge, turning each JavaScript call into Android work.
 * A call either opens an IM chat, shows the add-driver popup on the current activity, or posts
 * EventBus messages under fixed tags for native subscribers. JavaScript callbacks travel inside
 * RNCallbackBean or AddDriverPop, so whoever receives them must answer. clickOrder and
 * clickMatureConfirmBtn post driver JSON on the same tag.
 */
package com.wellaria.zenverex.common.react.driverList

import android.app.Activity
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.wellaria.zenverex.common.base.BaseActivity
import com.wellaria.zenverex.common.customview.AddDriverPop
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.managers.EActivityManager
import com.wellaria.zenverex.common.module.im.EUserIMManager
import com.wellaria.zenverex.common.react.bean.RNCallbackBean
import com.wellaria.zenverex.common.react.container.EUserCustomReactActivity
import com.wellaria.zenverex.common.tinker.HllApplicationContext
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.eclient.react.specs.NativeHLLDriverListBridgeSpec
import com.wp.apm.evilMethod.core.AppMethodBeat
import org.json.JSONArray
import org.json.JSONObject
import org.simple.eventbus.EventBus

class NativeHLLDriverListSpecImpl constructor(reactContext: ReactApplicationContext) :
    NativeHLLDriverListBridgeSpec(reactContext) {

    init {
        AppMethodBeat.i(4617951)
        AppMethodBeat.o(4617951)
    }

    override fun jumpIMChat(userID: String, userName: String) {
        AppMethodBeat.i(4778772)
        // The driver id and name are stored before the chat is opened. The chat is opened with an
        // empty map and the id as its target.
        ESharedUtil.setImDriver(userID, userName)
        EUserIMManager.openChatByImid(HashMap<String, String?>(), userID)
        AppMethodBeat.o(4778772)
    }

    override fun addDriver(driverType: Double, callback: Callback?) {
        AppMethodBeat.i(4844985)
        // JavaScript numbers arrive as Double, and toInt truncates them, so 1.0 becomes type 1.
        val type: Int = driverType.toInt()
        var activity: Activity? = EActivityManager.preActivity(0)
        // Only a live EUserCustomReactActivity gets the popup. In every other case nothing is
        // shown and the callback is never called.
        if (activity != null && !activity.isFinishing && activity is EUserCustomReactActivity<*>) {
            activity!!.runOnUiThread(Runnable {
                AppMethodBeat.i(4465809)
                // A stored verify value of 3 is the only one that lets a type 1 request reach the
                // normal popup. For example, verify 2 with type 1 calls unverifiedPop, while
                // verify 2 with type 2 still calls showPopupWindow.
                val pop: AddDriverPop = AddDriverPop(activity as BaseActivity<*>?, type, callback)
                // Unverified users adding a type 1 driver get the verification prompt instead
                if ((KVManager.getDefaultKV()
                        .get("verify", 0) as Number).toInt() != 3 && type == 1
                ) pop.unverifiedPop() else pop.showPopupWindow()
                AppMethodBeat.o(4465809)
            })
        }
        AppMethodBeat.o(4844985)
    }

    override fun getIMConversationList(callback: Callback?) {
        AppMethodBeat.i(4589385)
        // No data is sent. The callback rides along with the event so that the subscriber on this
        // tag can reply to JavaScript.
        val rnCallbackBean = RNCallbackBean(null, callback)
        EventBus.getDefault().post(rnCallbackBean, "action_rn_driver_get_im_conversation_data")
        AppMethodBeat.o(4589385)
    }

    override fun jumpMap(dataStr: String?, callback: Callback?) {
        AppMethodBeat.i(1901871284)
        val rnCallbackBean = RNCallbackBean(dataStr, callback)
        EventBus.getDefault()
            .post(rnCallbackBean, "action_rn_driver_location_selected")
        AppMethodBeat.o(1901871284)
    }

    override fun clickOrder(dataStr: String?) {
        AppMethodBeat.i(4360883)
        // Null or empty input returns before any event is posted, so nothing is closed and no
        // navigation happens. The exit call is made here because the finally block below is not
        // reached on this path.
        if (dataStr.isNullOrEmpty()) {
            AppMethodBeat.o(4360883)
            return
        }
        var orderList: JSONArray = JSONArray()
        var driverJson = JSONObject()
        try {
            val jsonObject = JSONObject(dataStr)
            // An array is used as is, so [12,34] stays [12,34]. An object contributes its
            // standard_order_vehicle_ids array, so {"standard_order_vehicle_ids":[5]} gives [5].
            // Any other type leaves the list empty.
            if (jsonObject.has("order_vehicle_id_list")) {
                val object_vehicle_id_list: Any? = jsonObject.get("order_vehicle_id_list")
                if (object_vehicle_id_list is JSONObject) {
                    if (object_vehicle_id_list.has("standard_order_vehicle_ids")) {
                        orderList =
                            object_vehicle_id_list.getJSONArray("standard_order_vehicle_ids")

                    }
                } else if (object_vehicle_id_list is JSONArray) {
                    orderList = object_vehicle_id_list
                }
            }
            if (jsonObject.has("driver_item")) {
                driverJson = jsonObject.getJSONObject("driver_item")
            }
        } catch (e: Exception) {
            HllLog.e("track:", e.toString())
        } finally {
            HllLog.iOnline("familiar_driver_click_place_order", orderList.toString())
            EventBus.getDefault().post("", "orderdetail_close")
            EventBus.getDefault().post("", "event_finishcurrentactivity")
            EventBus.getDefault().post(orderList, "action_mature_car_order")
            EventBus.getDefault().post(driverJson, "action_mature_car_driver")
            ESkipUtil.navigation(HllApplicationContext.context, 2, "")
            AppMethodBeat.o(4360883)
        }
    }

    override fun clickMatureConfirmBtn(dataStr: String?) {
        AppMethodBeat.i(4788139)
        var data: JSONObject?
        try {
            // A parse failure is logged and nothing is posted. A valid object goes out on the same
            // tag that clickOrder uses for driver_item.
            data = JSONObject(dataStr)
            EventBus.getDefault().post(data, "action_mature_car_driver")
        } catch (e: Exception) {
            HllLog.e("track:", e.toString())
        }
        AppMethodBeat.o(4788139)
    }

}
