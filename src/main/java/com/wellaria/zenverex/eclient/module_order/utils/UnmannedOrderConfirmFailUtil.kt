/*
 * Turns order failure return codes into user feedback and cleanup on an unmanned-vehicle order
 * confirm page. Two public entry points, orderRequestFail and placeOrderFail, drop out early when
 * the activity is null, finishing or destroyed, hide loading and then pick a private handler
 * through a when on the code. Each handler combines some of these steps: report a numeric code to
 * PerfectOrderHelper, show an alert toast or popup, clear the order session, post
 * "event_refresh_city_info" on EventBus and close the page via finishSafely. The only shared state
 * is the default KV key "max_address", which orderRequestFail writes from the response data before
 * dispatching and the address-limit handlers then read.
 */
package com.wellaria.zenverex.eclient.module_order.utils

import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import app.resources.StringResourceIds
import com.wellaria.zenverex.common.entity.PopupWindowBean
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.orderreport.PerfectOrderHelper
import com.wellaria.zenverex.common.react.utils.RNEventUtil
import com.wellaria.zenverex.common.ui.popup.PopButtonWindow
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.EPopupWindowUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.OrderInterceptPopWindow
import org.json.JSONObject
import org.simple.eventbus.EventBus
import java.util.HashMap

/**
 * Description: 无人车下单确认页失败处理工具类
 */
class UnmannedOrderConfirmFailUtil {

    companion object {

        private const val TAG = "UnmannedOrderConfirmFail"
        /**
         * Event name that clickCouponsBtn sends to React Native; it is public, so the same name is
         * visible outside this class.
         */
        const val EVENT_UNMANNED_OPEN_COUPON_SELECT = "n2js_unmanned_open_coupon_select"

        // ========== 失败处理详情 ==========

        /**
         * 网络失败（code -1）
         */
        @JvmStatic
        private fun failNetwork(session: OrderSessionHelper.OrderSession?, msg: String?) {
            // Reached only from placeOrderFail for code -1; an empty msg is replaced by a built-in
            // network text, so a toast is always shown here.
            PerfectOrderHelper.getInstance().submitErrorCode(90104)
            toastIfNotEmpty(if (TextUtils.isEmpty(msg)) "哎呀！网络刚刚开小差了" else msg)
            OrderSessionHelper.clearSession(session, false)
        }

        /**
         * 下单方式变化（code 210098 / 210099）
         */
        @JvmStatic
        private fun failOrderWayChange(session: OrderSessionHelper.OrderSession?, msg: String?) {
            // Used by orderRequestFail for 210098 and 210099; the session is cleared but the page
            // stays open.
            PerfectOrderHelper.getInstance().submitSubmitOrderError(90123)
            HllToast.showAlertToast(msg)
            OrderSessionHelper.clearSession(session, false)
        }

        /**
         * 城市信息过期 / 城市不支持下单（code 10012 / 10013）
         */
        @JvmStatic
        private fun failCityInfoExpired(activity: AppCompatActivity) {
            // Used by orderRequestFail for 10012; the text is read before finish, and the refresh
            // event is posted so subscribers reload city data before the page closes.
            PerfectOrderHelper.getInstance().submitSubmitOrderError(90113)
            HllToast.showAlertToast(activity.getString(StringResourceIds.order_str_272))
            EventBus.getDefault().post("", "event_refresh_city_info")
            finishSafely(activity)
        }

        @JvmStatic
        private fun failCityOrderUnable(activity: AppCompatActivity) {
            // Same sequence as failCityInfoExpired, but for 10013 with its own report code and
            // text.
            PerfectOrderHelper.getInstance().submitSubmitOrderError(90117)
            HllToast.showAlertToast(activity.getString(StringResourceIds.order_str_274))
            EventBus.getDefault().post("", "event_refresh_city_info")
            finishSafely(activity)
        }

        /**
         * 车型信息变化（code 10012 / 20001）
         */
        @JvmStatic
        private fun failVehicleChange(activity: AppCompatActivity, session: OrderSessionHelper.OrderSession?) {
            // Used by placeOrderFail for 10012 and 20001; shows the dialog helper's toast and then
            // order_str_207, clears the session and leaves the page open.
            showCityErrorDialog(activity, session, StringResourceIds.order_cityinfo_change)
            HllToast.showAlertToast(activity.getString(StringResourceIds.order_str_207))
            PerfectOrderHelper.getInstance().submitErrorCode(90105)
        }

        /**
         * 地址数量超限（code 20003）
         */
        @JvmStatic
        private fun failOverAddressMaxLimit(activity: AppCompatActivity) {
            // The limit comes from "max_address" in the default KV, or 9 if never stored; fromHtml
            // turns the formatted resource into plain text for the toast.
            HllToast.showAlertToast(
                Html.fromHtml(activity.getString(StringResourceIds.order_str_205, KVManager.getDefaultKV().get("max_address", 9))).toString())
            PerfectOrderHelper.getInstance().submitErrorCode(90107)
            finishSafely(activity)
        }

        /**
         * 超过地址数量上限（code 20011）
         */
        @JvmStatic
        private fun failOrderOverAddressMaxLimit(activity: AppCompatActivity) {
            // Reached from orderRequestFail for 20011 after it may have stored data.limit, so a
            // response with limit 6 makes the toast show 6 instead of 9.
            HllToast.showAlertToast(
                Html.fromHtml(activity.getString(StringResourceIds.order_str_205, KVManager.getDefaultKV().get("max_address", 9))).toString())
            PerfectOrderHelper.getInstance().submitSubmitOrderError(90119)
            finishSafely(activity)
        }

        /**
         * 下单时间不合法（code 20002）
         */
        @JvmStatic
        private fun failTimeIllegal(session: OrderSessionHelper.OrderSession?) {
            // Logs only; the user sees no message for this code.
            PerfectOrderHelper.getInstance().submitSubmitOrderError(90116)
            HllLog.iOnline(TAG, "下单时间不合法")
            OrderSessionHelper.clearSession(session, false)
        }

        /**
         * 被限制下单订阅人数（code 20003）
         */
        @JvmStatic
        private fun failLimitedSubscriber(activity: AppCompatActivity, msg: String?) {
            PerfectOrderHelper.getInstance().submitSubmitOrderError(90122)
            // Nothing is shown when msg is empty, and the page stays open.
            toastIfNotEmpty(msg)
        }

        /**
         * 订单处于限制中（code 10005）：非空用 msg，空用默认文案
         */
        @JvmStatic
        private fun failIsBanned(activity: AppCompatActivity, msg: String?) {
            PerfectOrderHelper.getInstance().submitSubmitOrderError(90115)
            // Falls back to order_str_273 when msg is empty, then closes the page.
            HllToast.showAlertToast(if (EStringUtil.isEmpty(msg)) activity.getString(StringResourceIds.order_str_273) else msg)
            finishSafely(activity)
        }

        /**
         * 优惠券被占用（100010）
         */
        @JvmStatic
        private fun failCouponLocked(activity: AppCompatActivity, session: OrderSessionHelper.OrderSession?) {
            PerfectOrderHelper.getInstance().submitSubmitOrderError(90114)
            // This handler passes true to clearSession, while the other handlers in this class
            // pass false.
            OrderSessionHelper.clearSession(session, true)
            HllToast.showAlertToast(activity.getString(StringResourceIds.order_coupons_takes_up_tips1))
        }

        /**
         * 余额不足 / 余额限制（31002 / 31003）
         */
        @JvmStatic
        private fun failOrderBalanceEnough(activity: AppCompatActivity, msg: String?) {
            // Code 31002 goes through the same path as 31003, so both report 90112 and show the
            // limit dialog.
            failOrderBalanceLimit(activity, msg)
        }

        @JvmStatic
        private fun failOrderBalanceLimit(activity: AppCompatActivity, msg: String?) {
            PerfectOrderHelper.getInstance().submitSubmitOrderError(90112)
            // The server message becomes the dialog body; the dialog buttons decide any
            // navigation.
            showTipsDlalog(activity, msg)
        }

        @JvmStatic
        private fun failGiftCard(session: OrderSessionHelper.OrderSession?, msg: String?) {
            // Used by orderRequestFail for 31010.
            PerfectOrderHelper.getInstance().submitSubmitOrderError(90120)
            HllToast.showAlertToast(msg)
            OrderSessionHelper.clearSession(session, false)
        }

        @JvmStatic
        private fun failInvoiceType(activity: AppCompatActivity?, msg: String?) {
            // Reached from both entry points for 70053; it empties "invoice_config_mm" in the
            // default KV before closing the page, and finishSafely accepts a null activity.
            HllLog.iOnline(TAG, "发票配置：无人车确认页，失败退出")
            KVManager.getDefaultKV().put("invoice_config_mm", "")
            HllToast.showAlertToast(msg)
            finishSafely(activity)
        }

        /**
         * 风险拦截（311310127 / 311310140）
         */
        @JvmStatic
        private fun failRisk(session: OrderSessionHelper.OrderSession?, msg: String?) {
            // The dispatcher has already reported 90124 before calling this.
            OrderSessionHelper.clearSession(session, false)
            HllToast.showAlertToast(msg)
        }

        /**
         * 实名制未通过（70059）— 弹拦截提示或展示 msg
         */
        @JvmStatic
        private fun failRealNameUnverified(activity: AppCompatActivity, msg: String?, data: String?) {
            // 尝试解析 data 字段中的弹窗信息
            if (!TextUtils.isEmpty(data)) {
                // data is parsed as a PopupWindowBean; only a non-null content opens the intercept
                // popup, and the return skips the toast. Bad JSON is caught and logged, so control
                // falls through to toastIfNotEmpty(msg).
                try {
                    val entity = EGsonUtil.getEmptyGson().fromJson(data, PopupWindowBean::class.java)
                    if (entity?.content != null) {
                        val orderInterceptPopWindow = OrderInterceptPopWindow(activity, entity)
                        orderInterceptPopWindow.show()
                        return
                    }
                } catch (e: Exception) {
                    HllLog.e(TAG, "实名弹窗解析失败: ${e.message}")
                }
            }
            toastIfNotEmpty(msg)
        }

        /**
         * 企业用户未通过（70056）— 复用 OrderConfirmFailUtil.failEpUnverified
         */
        @JvmStatic
        private fun failEpUnverified(activity: AppCompatActivity, msg: String?) {
            // Delegates entirely to the shared handler in OrderConfirmFailUtil.
            OrderConfirmFailUtil.failEpUnverified(activity, msg)
        }

        /**
         * 价格核验失败（100030）：提示后关闭页面
         */
        @JvmStatic
        private fun failPriceInspection(activity: AppCompatActivity, msg: String?) {
            // The toast is queued before the page closes, then 90121 is reported.
            HllToast.showAlertToast(msg)
            PerfectOrderHelper.getInstance().submitSubmitOrderError(90121)
            finishSafely(activity)
        }

        /**
         * 计价失败（70074）
         */
        @JvmStatic
        private fun failValuation(msg: String?) {
            // Used by placeOrderFail for 70074; toast only, with no session change.
            HllToast.showAlertToast(msg)
        }

        /**
         * 超时（70071）
         */
        @JvmStatic
        private fun failOvertime(session: OrderSessionHelper.OrderSession?, msg: String?) {
            // Used by placeOrderFail for 70071.
            OrderSessionHelper.clearSession(session, false)
            HllToast.showAlertToast(msg)
        }

        /**
         * 订单金额计算失败（220004）
         */
        @JvmStatic
        private fun failPrice(session: OrderSessionHelper.OrderSession?, msg: String?) {
            // Used by placeOrderFail for 220004.
            OrderSessionHelper.clearSession(session, false)
            HllToast.showAlertToast(msg)
        }

        /**
         * 无法计价（123003）
         */
        @JvmStatic
        private fun failCannotPriced(msg: String?) {
            // 清空默认发票配置
            KVManager.getUserKV().put("order_default_invoice", "")
            // This clears a key in the user KV, not the default KV used elsewhere in this class.
            HllToast.showAlertToast(msg)
        }

        /** 通知 RN 打开优惠券选择 */
        @JvmStatic
        private fun clickCouponsBtn(activity: AppCompatActivity) {
            // Sends the event with an empty map as its payload.
            RNEventUtil.sendEventToRN(EVENT_UNMANNED_OPEN_COUPON_SELECT, HashMap<String, Any>())
        }

        // ========== 城市错误弹窗 ==========

        @JvmStatic
        private fun showCityErrorDialog(activity: AppCompatActivity, session: OrderSessionHelper.OrderSession?, errorMsgId: Int) {
            // Shows the text for the given resource id, asks for a city refresh and clears the
            // session, without closing the page.
            HllLog.iOnline(TAG, "无人车计价 城市信息有变更，showCityErrorDialog()")
            HllToast.showAlertToast(activity.getString(errorMsgId))
            EventBus.getDefault().post("", "event_refresh_city_info")
            OrderSessionHelper.clearSession(session, false)
        }

        // ========== 提示弹窗 showTipsDlalog ==========

        @JvmStatic
        private fun showTipsDlalog(activity: AppCompatActivity, msg: String?) {
            // Builds a centered two-button popup: the positive button opens the restriction page
            // and the negative one only closes it. Both log the click first.
            val builder = PopButtonWindow.Builder(activity)
                .tipsContent(msg)
                .location(Gravity.CENTER)
                .positiveContent(activity.getString(StringResourceIds.look_for_limit))
                .negativeContent(activity.getString(StringResourceIds.i_see))
                .setSureOnClickListener { basePopup, _ ->
                    OrderConfirmSensorsUtil.sensorEpLimitPopupClick("查看限制")
                    // Navigation happens only when the meta and its h5_list are non-null; the
                    // restrict URL gets base parameters filled in and then "&from=confimrorder"
                    // appended.
                    ESharedUtil.getMeta()?.h5_list?.let {
                        ESkipUtil.navigation(
                            activity, 1,
                            ENeedAbandonedUtil.H5UrlReplaceBaseParams(
                                activity, ESharedUtil.getMeta().h5_list.restrict) + "&from=confimrorder")
                    }
                    // The popup is dismissed whether or not navigation took place.
                    basePopup.dismiss()
                }
                .setCancelOnClickListener { basePopup, _ ->
                    OrderConfirmSensorsUtil.sensorEpLimitPopupClick("知道了")
                    basePopup.dismiss()
                }
                .build()
            builder.showPopupWindow()
        }

        // ========== 公开失败分发 Entry ==========

        /**
         * 通用的下单失败处理入口。
         */
        @JvmStatic
        fun orderRequestFail(activity: AppCompatActivity?, session: OrderSessionHelper.OrderSession?, retCode: Int, message: String?, dataJson: String?): Boolean {
            // Returns false without any feedback when the page cannot show UI, so the caller can
            // tell that nothing was handled.
            if (activity == null || activity.isFinishing || activity.isDestroyed) return false

            // Runs before any branch, so every handled code, including 210024, ends with loading
            // hidden and an empty orderUuid.
            OrderSessionHelper.hideLoading()
            session?.orderUuid = ""

            HllLog.iOnline(TAG, "orderRequestFail ret=$retCode msg=$message")

            // 地址数量上限：从 data 提取 limit → KVManager["max_address"]
            if (retCode == 20011 && !TextUtils.isEmpty(dataJson)) {
                // Runs before the when so that failOrderOverAddressMaxLimit reads the new value.
                // For example, {"limit":6} stores 6, while a missing or zero limit keeps the old
                // value. Parse errors are logged and dispatch still goes on.
                try {
                    val dataObj = JSONObject(dataJson)
                    val limit = dataObj.optInt("limit", 0)
                    if (limit > 0) {
                        KVManager.getDefaultKV().put("max_address", limit)
                    }
                } catch (e: Exception) {
                    HllLog.e(TAG, "地址上限解析失败: ${e.message}")
                }
            }

            // Handled ahead of the when and returns early; an empty message falls back to a
            // built-in "page info changed" string.
            if (retCode == 210024) {
                HllToast.showAlertToast(if (TextUtils.isEmpty(message)) activity.getString(StringResourceIds.current_page_info_already_cahnge_please_check) else message)
                OrderSessionHelper.clearSession(session, false)
                return true
            }

            when (retCode) {
                10005 ->
                    failIsBanned(activity, message)

                // Code 10010 only reports 90127, with no UI.
                10010 ->
                    PerfectOrderHelper.getInstance().submitSubmitOrderError(90127)

                10012 ->
                    failCityInfoExpired(activity)

                10013 ->
                    failCityOrderUnable(activity)

                // Trial expiry is delegated entirely to EPopupWindowUtil's popup.
                10077 ->
                    EPopupWindowUtil.showTrialExpiredPop(activity, message)

                20002 ->
                    failTimeIllegal(session)

                20003 ->
                    failLimitedSubscriber(activity, message)

                20011 ->
                    failOrderOverAddressMaxLimit(activity)

                30005,
                30006 -> {
                    // Codes 30005 and 30006 share one report code and show the server message.
                    PerfectOrderHelper.getInstance().submitSubmitOrderError(90118)
                    HllToast.showAlertToast(message)
                }

                31002 ->
                    failOrderBalanceEnough(activity, message)

                31003 ->
                    failOrderBalanceLimit(activity, message)

                31010 ->
                    failGiftCard(session, message)

                // 发票配置
                70053 ->
                    failInvoiceType(activity, message)

                // 企业认证未通过
                70056 ->
                    failEpUnverified(activity, message)

                // 实名制认证未通过
                70059 ->
                    failRealNameUnverified(activity, message, dataJson)

                100010 ->
                    failCouponLocked(activity, session)

                100030 ->
                    failPriceInspection(activity, message)

                210098,
                210099 ->
                    failOrderWayChange(session, message)

                // 风险拦截
                311310127,
                311310140 -> {
                    // Risk codes report 90124 here and then clear the session and show the
                    // message.
                    PerfectOrderHelper.getInstance().submitSubmitOrderError(90124)
                    failRisk(session, message)
                }

                // 其它
                else -> {
                    // Any unlisted code reports 90125 and shows the server message as given.
                    PerfectOrderHelper.getInstance().submitSubmitOrderError(90125)
                    HllToast.showAlertToast(message)
                }
            }
            // Every code that reaches the when counts as handled.
            return true
        }

        /** 安全关闭 Activity */
        @JvmStatic
        private fun finishSafely(activity: AppCompatActivity?) {
            // The guard keeps finish from being called on a page that is already closing or
            // destroyed.
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                activity.finish()
            }
        }

        /** 仅在 msg 非空时展示 alert */
        @JvmStatic
        private fun toastIfNotEmpty(msg: String?) {
            // Empty or null messages are skipped so no blank toast appears.
            if (!TextUtils.isEmpty(msg)) {
                HllToast.showAlertToast(msg)
            }
        }

        /** 下单失败处理入口 */
        @JvmStatic
        fun placeOrderFail(activity: AppCompatActivity?, session: OrderSessionHelper.OrderSession?, retCode: Int, message: String?) {
            // Unlike orderRequestFail, it returns nothing, leaves orderUuid alone and does not
            // parse response data.
            if (activity == null || activity.isFinishing || activity.isDestroyed) return

            OrderSessionHelper.hideLoading()

            // Codes mean different things here than in orderRequestFail. For example, 20003 closes
            // the page via failOverAddressMaxLimit instead of failLimitedSubscriber, and 10012
            // clears the session instead of finishing.
            when (retCode) {
                -1 ->
                    failNetwork(session, message)
                // Code 10010 reports through submitErrorCode here, while orderRequestFail uses
                // submitSubmitOrderError.
                10010 ->
                    PerfectOrderHelper.getInstance().submitErrorCode(90126)
                10012,
                20001 ->
                    failVehicleChange(activity, session)
                10013 ->
                    failCityNotOpen(activity)
                10022 ->
                    failStartAddress(activity, session, message)
                20003 ->
                    failOverAddressMaxLimit(activity)
                70053 ->
                    failInvoiceType(activity, message)
                70071 ->
                    failOvertime(session, message)
                70074 ->
                    failValuation(message)
                123003 ->
                    failCannotPriced(message)
                210105 ->
                    failUnopenedCity(message)
                220004 ->
                    failPrice(session, message)

                else -> {
                    // Unlisted codes report 90111 and show the server message as given.
                    PerfectOrderHelper.getInstance().submitErrorCode(90111)
                    HllToast.showAlertToast(message)
                }
            }
        }

        /**
         * 城市未开通（210105）
         */
        @JvmStatic
        private fun failUnopenedCity(msg: String?) {
            // Toast only; the page and the session are left unchanged.
            HllToast.showAlertToast(msg)
        }

        /**
         * 起点地址错误（10022）
         */
        @JvmStatic
        private fun failStartAddress(activity: AppCompatActivity, session: OrderSessionHelper.OrderSession?, msg: String?) {
            // Clears the stored order info with flag true and then the session; the page stays
            // open.
            HllToast.showAlertToast(msg)
            ESharedUtil.clearOrderInfo(true)
            OrderSessionHelper.clearSession(session, false)
        }

        /**
         * 城市未开放（10013）
         */
        @JvmStatic
        private fun failCityNotOpen(activity: AppCompatActivity) {
            // Same steps as failCityOrderUnable, but with order_str_268 and a report through
            // submitErrorCode 90106.
            HllToast.showAlertToast(activity.getString(StringResourceIds.order_str_268))
            EventBus.getDefault().post("", "event_refresh_city_info")
            PerfectOrderHelper.getInstance().submitErrorCode(90106)
            finishSafely(activity)
        }

    }
}
