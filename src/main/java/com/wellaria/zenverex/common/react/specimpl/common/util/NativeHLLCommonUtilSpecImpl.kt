/*
 * Gives React Native a set of native helpers: dialing a number decoded by ENeedAbandonedUtil,
 * copying text to the clipboard, returning the last location as WGS-84, opening the contacts
 * screen, posting an order refresh on EventBus and sending delayed timeout events back to JS. The
 * methods share only the stored context, used to find the current activity, and need no call
 * order.
 */
package com.wellaria.zenverex.common.react.specimpl.common.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.react.utils.RNContextUtil
import com.wellaria.zenverex.common.react.utils.RNEventUtil
import com.wellaria.zenverex.common.tinker.HllApplicationContext
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wellaria.zenverex.common.utils.EHandlerUtil
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.eclient.react.specs.NativeHLLCommonUtilBridgeSpec
import com.wellaria.zenverex.location.HLLLocationClient
import com.wellaria.zenverex.map.common.model.CoordinateType
import com.wellaria.zenverex.map.common.model.LatLng
import com.wellaria.zenverex.map.common.util.CoordinateConverter
import org.simple.eventbus.EventBus
import router.RouteNavigator

class NativeHLLCommonUtilSpecImpl(reactContext: ReactApplicationContext) : NativeHLLCommonUtilBridgeSpec(reactContext) {
    var reactContext: ReactApplicationContext? = null

    init {
        this.reactContext = reactContext;
    }

    override fun callPhone(phone: String?) {
        // Both the raw input and the decoded number must be non-empty, otherwise nothing happens.
        if (EStringUtil.isEmpty(phone)) return;
        val phoneNum = ENeedAbandonedUtil.decPhoneNumber(phone)
        if (EStringUtil.isEmpty(phoneNum)) return;
        HllLog.i("ApproveView", "解密电话是 $phoneNum");
        val activity = RNContextUtil.getReactCurrentActivity(reactContext)
        if (activity == null) return;
        val uri = Uri.parse("tel:$phoneNum");
        // ACTION_DIAL opens the dialer with the number filled in; if that fails, ACTION_VIEW is
        // tried on the same tel: URI, and only when both fail is an alert toast shown.
        try {
            activity.startActivity(
                    Intent(Intent.ACTION_DIAL, uri)
            )
        } catch (e: Exception) {
            try {
                activity.startActivity(
                        Intent(Intent.ACTION_VIEW, uri)
                );
            } catch (ex: Exception) {
                HllLog.e("callPhone", "拨号失败: ${ex.message}");
                HllToast.showAlertToast("当前设备无法拨打电话")
            }
        }
    }

    override fun copyToclipboard(text: String?): Boolean {
        // Returns false for empty text or any clipboard error, and true only after the clip has
        // been set.
        if(EStringUtil.isEmpty(text))return false;
        return try {
            val clipboard: ClipboardManager = HllApplicationContext.context
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // "label" is the clip description, not part of the copied text.
            val clip: ClipData = ClipData.newPlainText("label", text)
            clipboard.setPrimaryClip(clip)
            true
        } catch (e: Exception) {
            return false;
        }
    }

    override fun decryptPhone(phone: String): String = ENeedAbandonedUtil.decPhoneNumber(phone);

    override fun getLocationGPSLatLon(): String {
        // Stays "" when there is no last location, conversion gives null, or either converted
        // coordinate is not positive.
        var latLonStr = ""

        val caType = CoordinateType.GCJ02
        val location = HLLLocationClient.getLastLocation(caType)
        HllLog.i("getLocationGPS", " location= $location")
        if (location != null) { //地图出来坐标为GCJ-02 ,这里需要转换成WGS-84
            val gcj02To84 = CoordinateConverter.convert(caType, CoordinateType.WGS84, LatLng(location.latitude, location.longitude))
            if (gcj02To84 != null && gcj02To84.latitude > 0 && gcj02To84.longitude > 0) {
                // Longitude comes first: latitude 31.2 with longitude 121.4 gives "121.4,31.2".
                latLonStr = gcj02To84.longitude.toString() + "," + gcj02To84.latitude
            }
        }
        return latLonStr;
    }

    override fun openAddressBook(position: Double) {
        val contactsBundle = Bundle()
        // 传参，代表通讯录跳转
        contactsBundle.putInt("contact_for_result", 8)
        // The JS number is truncated toward zero, so 2.9 arrives as 2.
        contactsBundle.putInt("intent_order_modify_contact_position", position.toInt())
        RouteNavigator.getInstance()
                .build("/corporate/ContactsActivity")
                .with(contactsBundle)
                .navigation()
    }

    override fun openEconomyUpgradeView() {

    }

    override fun sendBroadcast(action: String?, data: ReadableMap?) {
        // Only this action is recognised: it posts an empty string under the tag
        // "action_order_detail_refresh". Any other action, and the data map in every case, is
        // ignored.
        when (action) {
            "N_RefreshOrderDetailsNotLoadingNotify" -> EventBus.getDefault().post("", "action_order_detail_refresh")
        }
    }


    /**
     * timerId is sent back in the event params so JS can match which timer fired; toLong drops any
     * fraction of the delay, so 1500.7 becomes 1500.
     */
    override fun setTimeout(timerId: Double, timeout: Double) {
        val params: MutableMap<String?, Any?> = HashMap();
        params["timerId"] = timerId;
        EHandlerUtil.postDelayed({
            RNEventUtil.sendEventToRN("background_task_n2js_timeout_event", params)
            HllLog.i("setTimeout", "延时 $timeout 执行timerId $timerId");
        }, timeout.toLong())
    }
}
