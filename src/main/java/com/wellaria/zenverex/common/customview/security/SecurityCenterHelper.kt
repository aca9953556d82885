/*
 * Fetches safety-centre data for an order and a user-level safety popup from the server, and
 * decides where each one is shown. getAllSafeCenterMessage posts the order, user and
 * location-permission state, then either hands the tips to the caller or puts them in
 * SecurityCenterFloatingWindow. getOverallPopup asks for a popup; handleOverallPopup routes it to
 * an order-detail screen, or showOverallPopup shows it as a bottom sheet or forwards it to a React
 * Native page. Pressing an option button calls overallPopupReply, which reports the choice, asks
 * for the next popup on EActivityManager.preActivity(0) and posts an order-detail refresh event.
 * The object keeps three in-memory values that suppress repeated popups within 2000 and repeated
 * order-detail launches within 3000 of the ENeedAbandonedUtil.getCurrentTimeStamp clock.
 */
package com.wellaria.zenverex.common.customview.security

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.wellaria.zenverex.common.api.SecurityTipsCallback
import com.wellaria.zenverex.common.constant.AppHttpUrl
import com.wellaria.zenverex.common.OrderStatus
import com.wellaria.zenverex.common.entity.HttpResult
import com.wellaria.zenverex.common.entity.SecurityPopupBean
import com.wellaria.zenverex.common.entity.SecurityTipsBean
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.managers.EActivityManager
import com.wellaria.zenverex.common.react.utils.RNEventUtil
import com.wellaria.zenverex.common.utils.EGNetUtil
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.common.utils.EStringUtil

import app.dialog4.BottomSheetDialog
import app.dialog4.DialogOptions
import app.dialog4.PriorityDialogManager

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.simple.eventbus.EventBus

object SecurityCenterHelper {
    val TAG = "SecurityCenterHelper"
    /**
     * The id and time of the last popup shown. A popup with the same non-empty id that arrives
     * within 2000 of that time is dropped by showOverallPopup.
     */
    private var lastShowPopupId: String? = null
    private var lastShowPopupTime: Long = 0
    /**
     * The time of the last order-detail launch made by handleOverallPopup, used to drop launches
     * that come less than 3000 apart.
     */
    private var lastStartTime: Long = 0


    fun init() {

    }
    /**
     * 获取安心中心消息
     */
    fun getAllSafeCenterMessage(
        context: Activity,
        orderDetailInfo: OrderDetailInfo?,
        callBack: SecurityTipsCallback?
    ) {
        // Returns without calling callBack when the activity is going away or there is no order,
        // so the caller gets no answer in these cases.
        if (context.isFinishing || context.isDestroyed || orderDetailInfo == null) {
            return
        }
        val map: HashMap<String, Any> = HashMap()
        // A missing order id is sent as an empty string, and the scene defaults to 0 when the
        // order has no safeCenter.
        map["order_uuid"] = orderDetailInfo.orderId ?: ""
        map["user_id"] = KVManager.getDefaultKV().get("USER_ID", "")
        map["scene"] = orderDetailInfo.safeCenter?.riskScene ?: 0
        // 定位权限（0/1，有定位权限传1，无定位权限传0）
        val locationResult = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // user_location is 1 only when both fine and coarse location are granted. For example,
        // coarse alone gives 0, because fine is checked first.
        if (locationResult != PackageManager.PERMISSION_GRANTED) {
            map["user_location"] = 0
        } else {
            val resultCity = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            if (resultCity != PackageManager.PERMISSION_GRANTED) {
                map["user_location"] = 0
            } else {
                map["user_location"] = 1
            }
        }

        // The request runs on the io scheduler and the results arrive on the main thread, so the
        // floating window and the callback are driven from the UI thread.
        EGNetUtil.bornGNetOrOKHttpObservableForPost(map, AppHttpUrl::class.java) { apiService, requestBody ->
            apiService.securityReminder(requestBody)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResult<SecurityTipsBean>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: HttpResult<SecurityTipsBean>) {
                    // A non-zero ret or null data leads to no callback at all, and onError does
                    // not call it either.
                    if (t.ret == 0) {
                        // The activity is checked again because it may have finished while the
                        // request was in flight.
                        if (context.isFinishing || context.isDestroyed) {
                            return
                        }
                        t.data?.let {
                            // The result counts as empty only when both the icon URL and the
                            // detail list are missing; then the caller gets null. An icon with a
                            // URL but an empty detail list still goes on.
                            if (it.iconData == null || EStringUtil.isEmpty(it.iconData.imgUrl)) {
                                if (it.securityDetail == null || it.securityDetail.isEmpty()) {
                                    callBack?.onGetData(null)
                                    return
                                }
                            }
                            // When the order status shows the map, the caller renders the data
                            // itself. Otherwise the floating window shows it, also receives
                            // callBack, and the caller is given null.
                            if (OrderStatus.isShowMap(orderDetailInfo.orderStatus)) {
                                callBack?.onGetData(it)
                            } else {
                                SecurityCenterFloatingWindow.createFloatingWindow(context)
                                    .setData(
                                        t.data,
                                        orderDetailInfo.orderId,
                                        orderDetailInfo.safeCenter?.riskScene ?: 0,
                                        callBack
                                    )
                                callBack?.onGetData(null)
                            }
                        }
                    }
                }

                // Failures are only logged, and callBack is not invoked.
                override fun onError(e: Throwable) {
                    HllLog.e(TAG, "getAllSafeCenterMessage error:" + e.message)
                }

                override fun onComplete() {}
            })
    }

    /**
     * 设置底部安全区域偏移：安全中心浮窗避让距离
     */
    fun setBottomOffset(bottomOffset: Int) {
        SecurityCenterFloatingWindow.setBottomOffset(bottomOffset)
    }

    fun destroyFloatingWindow() {
        // Scrolling is stopped before the window is destroyed.
        val floatingWindow = SecurityCenterFloatingWindow
        floatingWindow.stopScroll()
        floatingWindow.destroyFloatingWindow()
    }

/**
     * 获取总体弹窗信息
     */
    fun getOverallPopup(activity: Activity?) {
        val logStr = "getOverallPopup activity：" + activity + " "
        HllLog.iOnline(TAG, logStr)
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        // Pages rejected by isShowOverallPopup, such as payment and address screens, never request
        // a popup.
        if (!isShowOverallPopup(activity)) {
            HllLog.i(TAG, "getOverallPopup skip on ${activity.javaClass.simpleName}")
            return
        }
        val map: HashMap<String, Any> = HashMap()
        map["user_id"] = KVManager.getDefaultKV().get("USER_ID", "")

        EGNetUtil.bornGNetOrOKHttpObservableForPost(map, AppHttpUrl::class.java) { apiService, requestBody ->
            apiService.securityPopup(requestBody)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResult<SecurityPopupBean>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(result: HttpResult<SecurityPopupBean>) {
                    if (result.ret == 0) {
                        // A popup is acted on only when its content is non-empty. With an order
                        // uuid it goes through handleOverallPopup; without one it is shown on the
                        // current activity.
                        if (result.data != null && !(activity.isFinishing || activity.isDestroyed)) {
                            result.data?.let { securityPopupBean ->
                                if (!EStringUtil.isEmpty(securityPopupBean.content)) {
                                    val logStr1 = "getOverallPopup Response orderId：" + securityPopupBean.orderUuid
                                    HllLog.iOnline(TAG, logStr1)
                                    if (!EStringUtil.isEmpty(securityPopupBean.orderUuid)) {
                                        handleOverallPopup(
                                            activity,
                                            securityPopupBean,
                                            securityPopupBean.orderUuid
                                        )
                                    } else {
                                        showOverallPopup(activity, securityPopupBean)
                                    }
                                }
                            }
                        }

                    } else {
                        // A non-zero ret is logged, while transport errors are ignored in onError.
                        HllLog.eOnline(TAG, "获取弹窗失败:" + result.msg)
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }


    /**
     * Reports which popup button was pressed. result is the button's type, passed in by
     * getOptionButton.
     */
    fun overallPopupReply(orderId: String?, popupId: String?, result: Int) {
        val map: HashMap<String, Any> = HashMap()
        map["order_uuid"] = orderId ?: ""
        map["popup_id"] = popupId ?: ""
        map["result"] = result
        map["user_id"] = KVManager.getDefaultKV().get("USER_ID", "")

        EGNetUtil.bornGNetOrOKHttpObservableForPost(map, AppHttpUrl::class.java) { apiService, requestBody ->
            apiService.securityPopupReply(requestBody)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResult<Any>> {
                override fun onSubscribe(d: Disposable) {}
                // Runs for any delivered response, whatever its ret. It first requests the next
                // popup on the activity from EActivityManager.preActivity(0), so popups can follow
                // one another.
                override fun onNext(t: HttpResult<Any>) {
                    getOverallPopup(
                        EActivityManager.preActivity(0)
                    )
                    // The refresh event uses the same tag and extra key as handleOverallPopup, so
                    // an order-detail screen listening for it reloads the order the popup was
                    // about.
                    if (!EStringUtil.isEmpty(orderId)) {
                        val intent = Intent()
                        intent.putExtra(
                            "intent_order_uuid",
                            orderId
                        )
                        EventBus.getDefault().post(
                            intent, "action_push_refresh_orderdetail"
                        )
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * Does nothing if either argument is null. The check is a substring match on the full class
     * name, so ReactOrderDetailActivity also matches "OrderDetailActivity"; in that case
     * showOverallPopup forwards the popup to React Native instead of drawing a dialog.
     */
    fun handleOverallPopup(
        activity: Activity?,
        securityPopupBean: SecurityPopupBean?,
        orderId: String?
    ) {
        activity?.let {
            securityPopupBean?.let {
                val className = activity.javaClass.name
                if (className.contains("OrderDetailActivity")) {
                    showOverallPopup(activity, securityPopupBean)
                    val intent = Intent()
                    intent.putExtra(
                        "intent_order_uuid",
                        orderId
                    )
                    EventBus.getDefault().post(
                        intent, "action_push_refresh_orderdetail"
                    )
                } else {
                    val bundle = Bundle()
                    bundle.putString(
                        "intent_order_uuid",
                        orderId
                    )
                    // The popup travels to the order-detail screen inside the bundle as a
                    // Serializable, under this key exactly as spelled.
                    bundle.putSerializable(
                        "intent_overall_popup_datt",
                        securityPopupBean
                    )
                    // The throttle drops the launch completely rather than postponing it. Example:
                    // after a launch at 10000, a call at 12000 (difference 2000) is skipped, while
                    // a call at 13001 launches and resets lastStartTime.
                    if (ENeedAbandonedUtil.getCurrentTimeStamp() - lastStartTime > 3000) {
                        lastStartTime = ENeedAbandonedUtil.getCurrentTimeStamp()
                        HllLog.i(TAG,
                            "toOrderdetailActivity lastStartTime=$lastStartTime"
                        )
                        ESkipUtil.jumpToOrderDetail(bundle,false)
                    }
                }

            }
        }
    }

    /**
     * 显示总体弹窗
     */
    fun showOverallPopup(activity: Activity?, securityPopupBean: SecurityPopupBean?) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        securityPopupBean?.let {
            val currentTimeStamp: Long = ENeedAbandonedUtil.getCurrentTimeStamp()

            // Example: popup "a" shown at 5000 and sent again at 6500 (difference 1500) is
            // skipped, but at 7001 it is shown. A popup with an empty id is never deduplicated or
            // recorded.
            if (!EStringUtil.isEmpty(it.popupId) && it.popupId == lastShowPopupId && currentTimeStamp - lastShowPopupTime <= 2000) {
                HllLog.i(TAG, "showOverallPopup skip, same popupId=${it.popupId}")
                return
            }
            // The id is recorded before the React Native branch, so forwarding to a React Native
            // page also counts as a showing for deduplication.
            if (!EStringUtil.isEmpty(it.popupId)) {
                lastShowPopupId = it.popupId
                lastShowPopupTime = currentTimeStamp
            }

            // The React Native page receives the whole bean as an event and draws its own UI, so
            // no native dialog is built.
            if (isRnOrderDetailActivity(activity)) {
                RNEventUtil.sendEventToRN("order_detail_n2js_security_popup", securityPopupBean)
                return
            }
            // A cancel button with an empty title does not count as an option, which matches
            // addOptionButtons not adding it.
            val hasOption = it.confirmBtn != null || !EStringUtil.isEmpty(it.cancelBtn?.title)
            val builder = BottomSheetDialog.newBuilder(activity)
                .setCancelable(!hasOption)
                .setTitle(it.title ?: "")
                .setHeader(it.imgUrl ?: "")
                .addText(it.content ?: "")
            addOptionButtons(builder, it)
            // When it has option buttons the dialog is built non-cancelable, so the user can only
            // close it through an option button, which always sends a reply. Without any it can be
            // cancelled.
            PriorityDialogManager.getInstance().showDialog(builder.build(), 100)
        }
    }

    /**
     * The cancel option is added before the confirm option, and a cancel button is skipped when
     * its title is empty.
     */
    private fun addOptionButtons(
        builder: BottomSheetDialog.Builder,
        securityPopupBean: SecurityPopupBean
    ) {
        val cancelBtn = securityPopupBean.cancelBtn
        if (cancelBtn != null) {
            if (!EStringUtil.isEmpty(cancelBtn.title))
                builder.addOption(
                    getOptionButton(
                        isPositive = false,
                        orderId = securityPopupBean.orderUuid,
                        popupId = securityPopupBean.popupId,
                        button = cancelBtn
                    )
                )
        }

        val confirmBtn = securityPopupBean.confirmBtn
        if (confirmBtn != null) {
            builder.addOption(
                getOptionButton(
                    isPositive = true,
                    orderId = securityPopupBean.orderUuid,
                    popupId = securityPopupBean.popupId,
                    button = confirmBtn
                )
            )
        }
    }

    /**
     * Maps the button to the dialog's negative or positive slot. Clicking it first sends the reply
     * with the button's type and then dismisses the dialog.
     */
    private fun getOptionButton(
        isPositive: Boolean = false,
        orderId: String?,
        popupId: String?,
        button: SecurityPopupBean.ButtonDTO
    ): DialogOptions.Option {
        val buttonTypeVal =
            if (isPositive) DialogInterface.BUTTON_POSITIVE else DialogInterface.BUTTON_NEGATIVE
        return DialogOptions.Option(
            buttonTypeVal, button.title ?: "", true
        ) { dialog, _, _ ->
            overallPopupReply(orderId, popupId, button.type)
            dialog.dismiss()
        }
    }

    /**
     * 更新安心中心消息
     */
    fun updateSecurityCenter(reminderIds: String?) {
        // Only a value that passes isIntegerNumeric is sent, as a one-element array; for example
        // "42" becomes [42]. The server response is ignored.
        if (!EStringUtil.isIntegerNumeric(reminderIds)) {
            return
        }
        reminderIds?.let {
            val map: HashMap<String, Any> = HashMap()
            map["reminder_ids"] = arrayOf(
                reminderIds.toInt()
            )
            EGNetUtil.bornGNetOrOKHttpObservableForPost(map, AppHttpUrl::class.java) { apiService, requestBody ->
                apiService.securityReminderExpose(requestBody)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<HttpResult<Any>> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(t: HttpResult<Any>) {}
                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                })
        }
    }

    private fun isRnOrderDetailActivity(activity: Activity?): Boolean {
        // Matches on the simple class name, so any activity whose simple name contains
        // ReactOrderDetailActivity gets popups as React Native events.
        return activity?.javaClass?.simpleName?.contains("ReactOrderDetailActivity") == true
    }

    private fun isShowOverallPopup(activity: Activity?): Boolean {
        if (activity == null) {
            return false
        }
        // 这些页面不展示弹窗
        val className = activity.javaClass.name

        // Matches substrings of the fully qualified name, so the package segments module_address
        // and hllpaykit exclude every class in those packages.
        return !(className.contains("OrderConfirmActivity") || className.contains("module_address") || className.contains("PayActivity") || className.contains(
            "WXPayEntryActivity"
        ) || className.contains("hllpaykit"))
    }
}
