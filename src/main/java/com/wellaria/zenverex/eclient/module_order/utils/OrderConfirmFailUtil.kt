/*
 * Turns the failure codes returned by the order confirmation screen's server calls into UI
 * reactions and presenter state changes. There are two public entry points, placeOrderFail and
 * orderRequestFail, which handle different code sets. Each checks both arguments for null, resets
 * some shared presenter fields and then uses a `when` to send the code to one private handler.
 * Most handlers report an error code to PerfectOrderHelper and show a toast or popup. They then
 * either price again through calculatePrice, clear stale presenter or stored state such as
 * couponId, orderForm, addressMap or invoice settings, or finish the activity. Separately,
 * orderAuthFailedThenAiCall sends an authentication-failed event in the background and ignores the
 * reply.
 */
package com.wellaria.zenverex.eclient.module_order.utils

import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutRes2
import app.resources.StringResourceIds
import app.resources.ViewIds
import order.api.OrderApi
import order.confirm.tracking.OrderTracker

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity

import com.ellenia.wp.lib.unilog.UniLog
import com.google.gson.JsonObject
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl
import com.wellaria.zenverex.common.customview.FreeStyleDialog
import com.wellaria.zenverex.common.customview.TwoButtonDialog
import com.wellaria.zenverex.common.entity.HttpResult
import com.wellaria.zenverex.common.entity.PopupWindowBean
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.orderreport.PerfectOrderHelper
import com.wellaria.zenverex.common.ui.popup.PopButtonWindow
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wellaria.zenverex.common.utils.ECouponUtil
import com.wellaria.zenverex.common.utils.EGNetUtil
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.EPopupWindowUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.common.utils.ZenverexUtils
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderConfirm2ndActivity
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.OrderInterceptPopWindow

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.simple.eventbus.EventBus

class OrderConfirmFailUtil {


    companion object {
        /**
         * Log tag used by failTimeIllegal and by the error callback in orderAuthFailedThenAiCall.
         */
        val TAG = "OrderConfirmFail"
        /**
         * The same code can mean different handlers in the two entry points. Here 20003 goes to
         * failOverAddressMaxLimit, while in orderRequestFail it goes to failLimitedSubscriber.
         * Likewise 10012 here goes to failVehicleChange, but there it goes to failCityInfoExpired.
         */
        @JvmStatic
        fun placeOrderFail(

            activity: OrderConfirm2ndActivity?,

            mPresenter: OrderConfirm2ndPresenter?,

            retCode: Int,

            message: String,

            placeType: String
        ) {
            // Returns with nothing reset and the loading dialog still shown if either argument is
            // null.
            if (mPresenter == null || activity == null) {
                return;
            }
            // Clearing priceEntity and hasPendingSubmit here also blocks the coupon jump in
            // clickCouponsBtn until both are set again, because that path needs both.
            mPresenter.isSubmitting = false
            mPresenter.priceEntity = null
            activity?.hideLoadingDialog()
            mPresenter.hasPendingSubmit = false

            when (retCode) {
                -1 -> {
                    failNetwork(activity, mPresenter, placeType)
                }

                // Both codes share one handler, which shows the city-change dialog and saves the
                // first address's city.
                10012, 20001 -> {
                    failVehicleChange(activity,mPresenter)
                }

                10013 -> {
                    failCityNotOpen(activity)
                }

                // Only reports an error code. No message is shown and the screen stays as it is.
                10010 ->{
                    PerfectOrderHelper.getInstance().submitErrorCode(90126)
                }
                // Unlike most branches, this one passes the server message straight through to the
                // handler for display.
                210105 -> {
                    failUnopenedCity(activity, message)
                }
                220004 -> {
                    failPrice(mPresenter, message)
                }
                123003 -> {
                    failCannotPriced(mPresenter, message)
                }
                70071 -> {
                    failOvertime(mPresenter, message)
                }
                // Clears the presenter's commodity data and shows the message. The screen stays
                // open.
                70074 -> {
                    failValuation(activity, mPresenter, message)
                }
                70053 -> {
                    //发票失败弹窗【新流程】
                    failInvoiceType(activity, mPresenter, message)
                }
                20003 -> {
                    failOverAddressMaxLimit(activity)
                }
                10022 -> {//上下车点验证失败
                    failStartAddress(activity,mPresenter,message)
                }
                else -> {
                    PerfectOrderHelper.getInstance().submitErrorCode(90111);
                    HllToast.showAlertToast(message)
                }
            }

        }

        /**
         * Unlike placeOrderFail, this does not change isSubmitting, hasPendingSubmit, priceEntity
         * or the loading dialog. Only the 70059 branch reads dataJson, which defaults to null.
         */
        @JvmStatic
        fun orderRequestFail(

            activity: OrderConfirm2ndActivity?,

            mPresenter: OrderConfirm2ndPresenter?,

            retCode: Int,

            message: String,

            dataJson: String? = null,
        ) {
            // Guard for null arguments; nothing is reset if it returns here.
            if (mPresenter == null || activity == null) {
                return;
            }
            // orderTime and lastErrorMsg are cleared before any handler runs, so every branch starts
            // with them empty.
            mPresenter?.orderTime = 0
            mPresenter.lastErrorMsg = ""

            // Unmatched codes go to the else branch.
            when (retCode) {
                // Only reports an error code, with no toast.
                10010 -> {
                    PerfectOrderHelper.getInstance()
                        .submitSubmitOrderError(90127)
                }
                // Prices again without a toast; only a log line records the reason.
                20002 -> {
                    failTimeIllegal(mPresenter)
                }
                10005 -> {
                    failIsBanned(activity, message)
                }
                31010 -> {
                    failGiftCard(activity, mPresenter, message)
                }
                // Shows a toast, asks for a city refresh over EventBus and closes the screen.
                10012 -> {
                    failCityInfoExpired(activity)
                }
                10013 -> {
                    failCityOrderUnable(activity)
                }
                10077 -> {
                    EPopupWindowUtil.showTrialExpiredPop(activity, message)
                }
                20011 -> {
                    failOrderOverAddressMaxLimit(activity)
                }
                // Both codes report the same error code and show the server message, leaving the
                // screen open.
                30005,
                30006 -> {
                    PerfectOrderHelper.getInstance()
                        .submitSubmitOrderError(90118)
                    HllToast.showAlertToast(message)
                }
                // Can fall through to the limit popup when arrival payment is not selected.
                31002 -> {
                    failOrderBalanceEnough(activity, mPresenter, message)
                }
                31003 -> {
                    failOrderBalanceLimit(activity, message)
                }
                70053 -> {
                    failInvoiceType(activity, mPresenter, message)
                }
                70056 -> {//ep_unverified
                    failEpUnverified(activity, message)
                }
                70059 -> {
                    //用户实名未认证
                    failRealNameUnverified(activity, message, dataJson, mPresenter)
                }
                100010 -> {
                    //优惠券被占用
                    failCouponLocked(activity, mPresenter)
                }
                100030 -> {
                    failPriceInspection(activity, message)
                }
                // Both codes refetch coupon packages and price again with the current coupon kept.
                210098,
                210099 -> {
                    failOrderWayChange(activity, mPresenter, message)
                }
                // The error code is reported before failRisk prices again and shows the message.
                311310127,
                311310140 -> {
                    //机审风险拦截
                    PerfectOrderHelper.getInstance()
                        .submitSubmitOrderError(90124)
                    failRisk(mPresenter, message)
                }
                // Same code as a placeOrderFail branch, but a different handler.
                20003->{
                    failLimitedSubscriber(activity,message)
                }
                else -> {
                    PerfectOrderHelper.getInstance()
                        .submitSubmitOrderError(90125)
                    HllToast.showAlertToast(message)
                }
            }

        }

        /**
         * The popup cannot be closed by tapping outside. The negative button only dismisses it.
         * The positive button posts two tagged EventBus events and then finishes the activity.
         */
        @JvmStatic
        private fun failLimitedSubscriber(activity: OrderConfirm2ndActivity, message: String) {
            PerfectOrderHelper.getInstance()
                .submitSubmitOrderError(90122)

            PopButtonWindow.Builder(activity)
                .tipsContent(message)
                .positiveContent(activity.getString(StringResourceIds.order_str_pay))
                .negativeContent(activity.getString(StringResourceIds.i_see))
                .location(Gravity.CENTER)
                .tipsGravity(Gravity.LEFT)
                .outSideDismiss(false)
                .setCancelOnClickListener { win, _ -> win.dismiss() }
                .setSureOnClickListener { win, _ ->
                    win.dismiss()
                    // The payload is an empty string; subscribers are matched by the tag alone.
                    EventBus.getDefault().post("", "action_order_tab_selected")
                    EventBus.getDefault().post("", "event_finish_order_home")
                    activity.finish()
                }
                .build().showPopupWindow()
        }

        /**
         * Public, and it takes any AppCompatActivity, so it can be called from outside the confirm
         * screen. The business role decides both the button labels and whether the positive button
         * navigates.
         */
        @JvmStatic
         fun failEpUnverified(
            activity: AppCompatActivity,
            message: String?
        ) {
            // Read once and captured by the click listener, so a role change after the popup opens
            // does not change what the button does.
            var isBusiness = ESharedUtil.getRole()
            PopButtonWindow.Builder(activity)
                .tipsContent(message)
                .positiveContent(if (isBusiness) "去认证企业" else "我知道了")
                .negativeContent(if (!isBusiness) "" else "我知道了")
                .location(Gravity.CENTER)
                .tipsGravity(Gravity.LEFT)
                .outSideDismiss(false)
                .setCancelOnClickListener { wind, _ -> wind.dismiss() }
                .setSureOnClickListener { wind, _ ->
                    wind.dismiss()
                    // Navigates only for the business role with h5_list present. verify_detail is
                    // passed through with a null-safe call.
                    if (isBusiness && ESharedUtil.getMeta()?.h5_list != null) {
                        ESkipUtil.navigation(
                            activity,
                            1,
                            ENeedAbandonedUtil.H5UrlReplaceBaseParams(
                                activity,
                                ESharedUtil.getMeta()?.h5_list?.verify_detail
                            )
                        )
                    }
                }
                .build().showPopupWindow()
            // Runs right after the popup is shown, not after a button tap, so the report is sent
            // whatever the user chooses.
            orderAuthFailedThenAiCall()
        }

        /**
         * The coupon is dropped and the price recalculated at once, before the user answers the
         * dialog. The dialog's ok button only opens coupon selection.
         */
        @JvmStatic
        private fun failCouponLocked(
            activity: OrderConfirm2ndActivity,
            mPresenter: OrderConfirm2ndPresenter
        ) {
            PerfectOrderHelper.getInstance()
                .submitSubmitOrderError(90114)//优惠券被占用
            val dialog = TwoButtonDialog(activity,
                activity.getString(StringResourceIds.order_coupons_takes_up_tips1),
                activity.getString(StringResourceIds.order_coupons_takes_up_sure),
                activity.getString(StringResourceIds.order_str_cancel))
            // The ok button takes its colour from a resource instead of the dialog default.
            dialog.setOkColor(activity.resources.getColor(ColorResources.order_coupons_takes_up_sure_bg))
            OrderConfirmSensorsUtil.sensorCouponInvalidPopup()
            // couponId is cleared first so that calculatePrice gets null and prices without the
            // locked coupon.
            mPresenter.couponId = null
            activity.calculatePrice(activity.getString(StringResourceIds.order_str_coupon), mPresenter.couponId)
            dialog.setDialogItemClickListener(object : TwoButtonDialog.DialogItemListener {
                override fun cancel() {
                    dialog.dismiss()
                    OrderConfirmSensorsUtil.sensorCouponInvalidPopupClick("取消")
                }

                override fun ok() {
                    // Opens coupon selection only while isSubmitting is still true. The dialog is
                    // dismissed either way.
                    if (mPresenter.isSubmitting) {
                        clickCouponsBtn(activity,mPresenter)
                        OrderConfirmSensorsUtil.sensorCouponInvalidPopupClick("去选券")
                    }
                    dialog.dismiss()
                }
            })
            dialog.show()
        }

        /**
         * When isAddressChecked is true, this goes to the recharge page and returns without
         * opening coupon selection. Otherwise it continues only when a submit is pending, a price
         * exists and arrivalPayBean.selectType is not 1.
         */
        @JvmStatic
        private fun clickCouponsBtn(
            activity: OrderConfirm2ndActivity, mPresenter: OrderConfirm2ndPresenter
        ) {
            if (mPresenter.isAddressChecked) {
                //跳转到充值页面
                ESkipUtil.jumpRecharge(activity, "确认下单页")
                OrderConfirmSensorsUtil.sensorRechargeInformationBubbleClick(mPresenter)
                return
            }
            OrderTracker.reportConfirmButtonClick("点击优惠券")
            if (mPresenter.hasPendingSubmit && (mPresenter.priceEntity != null) && mPresenter.arrivalPayBean.selectType != 1) {

                // Application context taken from ZenverexUtils; it is later passed to
                // getCouponParams.
                var context = ZenverexUtils.getContext()
                var couponUrl = ENeedAbandonedUtil.H5UrlReplaceBaseParams(
                    ZenverexUtils.getContext(),
                    ESharedUtil.getMeta().h5_list.discount_coupon
                )
                // Stops silently when the coupon page URL resolves to empty.
                if (TextUtils.isEmpty(couponUrl)) {
                    return
                }

                // Divides by 1000, so a millisecond value of 5250 becomes 5 when the type is
                // integral.
                val timestamp = mPresenter.orderForm.timestamp / 1000
                val orderVehicleId = mPresenter.orderForm.order_vehicle_id //车ID
                var wayBillSrvGroups = HashMap<Int, String>()

                // Group key 6 is added only when the way bill list has at least one entry;
                // otherwise the map stays empty.
                if ((mPresenter.orderForm.wayBillBean != null) && (mPresenter.orderForm.wayBillBean.wayBillList != null) && (mPresenter.orderForm.wayBillBean.wayBillList.size > 0)) {
                    wayBillSrvGroups[6] = "6"
                }
                // Makes a read-only copy with string values to pass to getCouponParams.
                val dataMap = wayBillSrvGroups.mapValues { it.value.toString() }

                // Builds the parameters from the current priceEntity, the current couponId and
                // order form fields.
                var couponParams = mPresenter.getCouponParams(context, mPresenter.priceEntity, mPresenter.couponId,
                    orderVehicleId, dataMap, timestamp, mPresenter.orderForm.tel,
                    mPresenter.orderForm.fleetSetting, mPresenter.priceEntity.distanceTotal)

                HllLog.iOnline("clickCouponsBtn", "跳转优惠券参数：${couponParams}")

                // Coupon parameters and dynamic parameters are added only when couponParams is
                // non-empty; otherwise the plain URL is opened.
                if (!TextUtils.isEmpty(couponParams)) {
                    couponUrl = ECouponUtil.decorateWebUrlOnWithCouponParams(
                            couponParams, couponUrl)
                    couponUrl = ECouponUtil.appendDynamicParams(ZenverexUtils.getContext(), couponUrl)
                    HllLog.iOnline("clickCouponsBtn", "couponUrl:${couponUrl}")
                }
                HllLog.iOnline("clickCouponsBtn", "确认订单界面 优惠券选择跳转去h5的url=${couponUrl}")
                // The web view gets the URL, the stored TOKEN (empty string if none) and the raw
                // coupon parameters.
                val bundle = Bundle()
                bundle.putString("url", couponUrl)
                bundle.putString(
                    "token",
                    KVManager.getDefaultKV().get("TOKEN", "")
                )
                bundle.putString("intent_coupon_params", couponParams)
                ESkipUtil.jumpToWebView(activity, bundle)

                // Logged on every jump, so frequent entries into coupon selection can be seen.
                UniLog.radar(
                    "select_coupon",
                    "频繁进入选择优惠券"
                )
            }
        }

        /**
         * The limit stored under max_address (9 by default) fills the string resource.
         * Html.fromHtml(...).toString() removes the markup for the toast. The error code is then
         * reported and the screen closed.
         */
        @JvmStatic
        private fun failOverAddressMaxLimit(activity: OrderConfirm2ndActivity) {
            HllToast.showAlertToast(
                Html.fromHtml(
                    activity.getString(
                        StringResourceIds.order_str_205, KVManager.getDefaultKV().get(
                            "max_address", 9
                        )
                    )
                )
                    .toString()
            )
            PerfectOrderHelper.getInstance()
                .submitErrorCode(90107)

            activity.finish()
        }

        /**
         * Clears the saved order info, reloads orderForm from storage and empties addressMap, so
         * the presenter drops the rejected addresses. The screen stays open.
         */
        @JvmStatic
        private fun failStartAddress(
            activity: OrderConfirm2ndActivity,
            mPresenter: OrderConfirm2ndPresenter,
            message: String
        ) {
            HllToast.showAlertToast(message)
            ESharedUtil.clearOrderInfo(true)
            // Reassigned after clearOrderInfo so the presenter holds the cleared form, not the old
            // one.
            mPresenter.orderForm = ESharedUtil.getOrderForm()
            // Clears only when the map exists and has entries.
            if (mPresenter.addressMap != null && mPresenter.addressMap.size > 0) {
                mPresenter.addressMap.clear()
            }
            mPresenter.hasPendingSubmit = false
            OrderTracker.reportLoadingError()
        }

        /**
         * Prices again with a reason string, then shows the server message.
         */
        @JvmStatic
        private fun failPrice(mPresenter: OrderConfirm2ndPresenter, message: String) {
            mPresenter.calculatePrice("价格校验有误，请重新计价")
            HllToast.showAlertToast(message)

        }

        /**
         * Shows the message, reports the error, logs a radar event and closes the screen, so the
         * user must enter the confirm flow again.
         */
        @JvmStatic
        private fun failPriceInspection(
            activity: OrderConfirm2ndActivity,
            message: String
        ) {
            HllToast.showAlertToast(message)
            PerfectOrderHelper.getInstance()
                .submitSubmitOrderError(90121)
            UniLog.radar("order_price_error","下单接口频繁报价格校验有误", "新流程")
            activity.finish()
        }

        /**
         * Prices again after logging. No toast is shown for this case.
         */
        @JvmStatic
        private fun failTimeIllegal(mPresenter: OrderConfirm2ndPresenter) {
            PerfectOrderHelper.getInstance()
                .submitSubmitOrderError(90116)
            HllLog.iOnline(TAG, "下单时间不合法")
            mPresenter.calculatePrice("下单时间不合法")
        }

        /**
         * Differs from failCityOrderUnable only in the error code and the message resource. Both
         * ask for a city refresh and then finish.
         */
        @JvmStatic
        private fun failCityInfoExpired(activity: OrderConfirm2ndActivity) {
            PerfectOrderHelper.getInstance()
                .submitSubmitOrderError(90113)
            HllToast.showAlertToast(activity.getString(StringResourceIds.order_str_272))
            EventBus.getDefault().post("", "event_refresh_city_info")
            activity.finish()
        }

        @JvmStatic
        private fun failCityOrderUnable(activity: OrderConfirm2ndActivity) {
            PerfectOrderHelper.getInstance()
                .submitSubmitOrderError(90117)
            HllToast.showAlertToast(activity.getString(StringResourceIds.order_str_274))
            EventBus.getDefault().post("", "event_refresh_city_info")
            activity.finish()
        }

        /**
         * Falls back to a string resource when the server message is empty.
         */
        @JvmStatic
        private fun failIsBanned(activity: OrderConfirm2ndActivity, message: String) {
            PerfectOrderHelper.getInstance()
                .submitSubmitOrderError(90115)
            val msgText=if (EStringUtil.isEmpty(message)) activity.getString(StringResourceIds.order_str_273) else message
            HllToast.showAlertToast(msgText)
            activity.finish()
        }

        /**
         * Clears couponId and prices again with an explicit null coupon. The screen stays open.
         */
        @JvmStatic
        private fun failGiftCard(
            activity: OrderConfirm2ndActivity,
            mPresenter: OrderConfirm2ndPresenter,
            message: String
        ) {
            PerfectOrderHelper.getInstance()
                .submitSubmitOrderError(90120)
            HllToast.showAlertToast(message)

            mPresenter.couponId = null
            activity.calculatePrice("下单失败，余额不足", null)

        }

        /**
         * Prices again with a reason string, then shows the server message.
         */
        @JvmStatic
        private fun failRisk(mPresenter: OrderConfirm2ndPresenter, message: String) {
            mPresenter.calculatePrice("风控拦截，重新计价")
            HllToast.showAlertToast(message)

        }

        /**
         * Shows a dialog and a toast, then saves the first address's city. The dialog button reads
         * mPresenter.cityName only when tapped, so the value set below is the one it uses.
         */
        @JvmStatic
        private fun failVehicleChange(activity: OrderConfirm2ndActivity,mPresenter: OrderConfirm2ndPresenter) {
            //显示弹窗
            showCityErrorDialog(activity,mPresenter,StringResourceIds.order_cityinfo_change)
            HllToast.showAlertToast(activity.getString(StringResourceIds.order_str_207)  )
            // Uses the address stored under key 0; nothing is saved if that entry is missing.
            if (mPresenter.addressMap != null && mPresenter.addressMap[0] != null) {
                //保存当前地址对应的城市
                val addressInfo = mPresenter.addressMap[0]!!
                // When the address has no city text, the name is looked up from city_id.
                val cityStr: String = if (EStringUtil.isEmpty(addressInfo.city)) {
                    ESharedUtil.findCityStr(addressInfo.city_id)
                } else {
                    addressInfo.city
                }
                // The resource text is used as a regex, and every match anywhere in the name is
                // removed, not only a trailing one.
                mPresenter.cityName=cityStr.replace(
                    activity.resources.getString(StringResourceIds.order_str_city).toRegex(), ""
                )
                ESharedUtil.setOrderCity(mPresenter.cityName )
            }
            PerfectOrderHelper.getInstance().submitErrorCode(90105)
        }

        /**
         * str is the string resource id for the tips line. The button dismisses the dialog,
         * refreshes the order UI and then reloads the extend service config for the city id found
         * from cityName.
         */
        @JvmStatic
        private fun showCityErrorDialog(activity: OrderConfirm2ndActivity,mPresenter: OrderConfirm2ndPresenter,str:Int) {
            val dialog = FreeStyleDialog(
                activity, LayoutRes2.dialog_tips_one_btn
            )
            HllLog.iOnline("OrderConfirmFailUtil", "下单首页 计价时，城市信息有变更，showCityErrorDialog()")
            dialog.setCanceledOnTouchOutside(false)
                .setText(ViewIds.tv_note_bold, StringResourceIds.order_str_cityinfo_changed)
                .setText(ViewIds.btn, StringResourceIds.order_str_refresh)
                .setText(
                    ViewIds.tips,
                    str
                )
                .setCancelable(true).setCanceledOnTouchOutside(false)
                .setDialogSingleItemListener(ViewIds.btn) {
                    dialog.dismiss()
                    activity.refreshOrderUi()
                    //车辆变更时更新增值服务配置
                    mPresenter.loadExtendServiceConfig(
                        "" + ESharedUtil.findCityIdByStr(mPresenter.cityName)
                    )
                }
            dialog.show()
        }

        /**
         * The refresh button prices again with the original placeType and the current couponId.
         * The close button only dismisses the dialog.
         */
        @JvmStatic
        private fun failNetwork(
            activity: OrderConfirm2ndActivity,
            mPresenter: OrderConfirm2ndPresenter,
            placeType: String
        ) {
            PerfectOrderHelper.getInstance().submitErrorCode(90104)
            val dialog = FreeStyleDialog(activity, LayoutRes2.dialog_no_net)
            dialog.setCanceledOnTouchOutside(false)
                .setImageResource(ViewIds.iv_icon, DrawableIds.img_popup_notnet)
                .setImageResource(ViewIds.close, DrawableIds.ic_popup_close_gray)
                .setText(ViewIds.btn, "刷新")
                .setText(ViewIds.tips, "哎呀！网络刚刚开小差了,")
                .setText(ViewIds.tips2, "请点击刷新再试一试")
                .setDialogSingleItemListener(ViewIds.btn) {
                    dialog.dismiss()
                    activity.calculatePrice(placeType, mPresenter.couponId)
                }
                .setDialogSingleItemListener(ViewIds.close) {
                    dialog.dismiss()
                }
            dialog.show()
        }

        /**
         * Shows a toast, posts the same city refresh event as failCityInfoExpired, reports the
         * error and closes the screen.
         */
        @JvmStatic
        private fun failCityNotOpen(activity: OrderConfirm2ndActivity) {
            HllToast.showAlertToast(activity.getString(StringResourceIds.order_str_268) )
            EventBus.getDefault().post("", "event_refresh_city_info")
            PerfectOrderHelper.getInstance()
                .submitErrorCode(90106)
            activity.finish()
        }

        /**
         * Switches the activity with showStep(3) and shows the message. No error code is reported.
         */
        @JvmStatic
        private fun failUnopenedCity(activity: OrderConfirm2ndActivity, message: String) {
            activity.showStep(3)
            HllToast.showAlertToast(message)
        }

        /**
         * When arrival payment is selected (selectType 1), it switches to selectType 0, clears the
         * coupon, updates the payment text, shows a notice and prices again. Otherwise the limit
         * popup reports its own error code, so the else path reports 90112, not 90102.
         */
        @JvmStatic
        private fun failOrderBalanceEnough(
            activity: OrderConfirm2ndActivity,
            mPresenter: OrderConfirm2ndPresenter,
            message: String
        ) {
            if (mPresenter.arrivalPayBean != null && mPresenter.arrivalPayBean.selectType == 1) {
                PerfectOrderHelper.getInstance()
                    .submitSubmitOrderError(90102)
                mPresenter.couponId = null
                mPresenter.arrivalPayBean.selectType = 0
                // Which payment text is refreshed depends on both the pay type config flag and
                // whether a draft exists.
                if (mPresenter.isPayTypeConfigGray && mPresenter.hasDraft ){
                    activity.aviationHelper?.updatePayTypeText()
                }else{
                    activity.aviationHelper?.updateCurrentPaymentText()
                }
                // The switch notice is added after the server message.
                val errorTip = message + "，已为您切换至在线支付"
                HllToast.showShortToast(errorTip)
                activity.calculatePrice("下单失败，余额不足", mPresenter.couponId)
            } else {
                failOrderBalanceLimit(activity, message)
            }
        }

        /**
         * Reports the error code and then opens the limit popup.
         */
        @JvmStatic
        private fun failOrderBalanceLimit(
            activity: OrderConfirm2ndActivity,
            message: String
        ) {//账户余额限额
            PerfectOrderHelper.getInstance()
                .submitSubmitOrderError(90112)
            showTipsDlalog(activity, message)
        }

        /**
         * The positive button logs a click and opens the restrict page with a from parameter added
         * to the URL. The negative button only logs and dismisses.
         */
        @JvmStatic
        private fun showTipsDlalog(activity: OrderConfirm2ndActivity, message: String) {
            PopButtonWindow.Builder(activity)
                .tipsContent(message)
                .location(Gravity.CENTER)
                .positiveContent(activity.getString(StringResourceIds.look_for_limit))
                .negativeContent(activity.getString(StringResourceIds.i_see))
                .setSureOnClickListener { win, _ ->
                    OrderConfirmSensorsUtil.sensorEpLimitPopupClick("查看限制")
                    ESkipUtil.navigation(
                        activity,
                        1,
                        ENeedAbandonedUtil.H5UrlReplaceBaseParams(
                            activity,
                            ESharedUtil.getMeta().h5_list.restrict
                        )
                            .toString() + "&from=confimrorder"
                    )
                    win.dismiss()

                }
                .setCancelOnClickListener { win, _ ->
                    OrderConfirmSensorsUtil.sensorEpLimitPopupClick("知道了")
                    win.dismiss()
                }
                .build().showPopupWindow()
        }

        /**
         * When dataJson parses into a bean with content, an intercept popup replaces the toast and
         * the method returns. Parse errors are swallowed and fall through to the toast. With no
         * usable JSON and an empty message, nothing is shown.
         */
        @JvmStatic
        private fun failRealNameUnverified(
            activity: OrderConfirm2ndActivity,
            message: String,
            dataJson: String?,
            mPresenter: OrderConfirm2ndPresenter?
        ) {
            //拦截弹窗
            if (!TextUtils.isEmpty(dataJson)) {
                try {
                    val bean = EGsonUtil.getEmptyGson().fromJson(dataJson,PopupWindowBean::class.java)
                    if (bean?.content != null) {
                        // The callback gets an int. Only a bean of type 2 with callback value 0
                        // submits the order again, through submitOrderByStep(0).
                        OrderInterceptPopWindow(activity, bean) {
                            if (bean.type == 2) {
                                //再次下单
                                if (it == 0) {
                                    mPresenter?.submitOrderByStep(0)

                                }
                            }
                        }.show()
                        return
                    }
                } catch (ignore: Exception) {
                }
            }
            if (!TextUtils.isEmpty(message)) {
                HllToast.showAlertToast(message)
            }
        }

        /**
         * Drops the presenter's commodity data so that stale data is not reused, then shows the
         * message.
         */
        @JvmStatic
        private fun failValuation(
            activity: OrderConfirm2ndActivity,
            mPresenter: OrderConfirm2ndPresenter,
            message: String
        ) {
            mPresenter.commodityData = null
            HllToast.showAlertToast(message)
        }

        /**
         * Prices again with a reason string, then shows the server message.
         */
        @JvmStatic
        private fun failOvertime(mPresenter: OrderConfirm2ndPresenter, message: String) {
            mPresenter.calculatePrice("议价报价过期，重新计价")
            HllToast.showAlertToast(message)
        }

        /**
         * Clears the invoice type data in the presenter and the stored default invoice in user KV,
         * so neither is reused. The screen stays open.
         */
        @JvmStatic
        private fun failCannotPriced(
            mPresenter: OrderConfirm2ndPresenter,
            message: String
        ) {
            mPresenter.invoiceTypeData = null
            KVManager.getUserKV()
                .put("order_default_invoice", "")
            HllToast.showAlertToast(message)
        }

        /**
         * Same toast as failOverAddressMaxLimit, but it reports a different error code before
         * finishing.
         */
        @JvmStatic
        private fun failOrderOverAddressMaxLimit(activity: OrderConfirm2ndActivity) {
            HllToast.showAlertToast(
                Html.fromHtml(
                    activity.getString(
                        StringResourceIds.order_str_205, KVManager.getDefaultKV().get(
                            "max_address", 9
                        )
                    )
                )
                    .toString()
            )
            PerfectOrderHelper.getInstance()
                .submitSubmitOrderError(90119)
            activity.finish()
        }

        /**
         * Coupon packages are fetched again and the price recalculated with the current coupon,
         * which is not cleared here.
         */
        @JvmStatic
        private fun failOrderWayChange(
            activity: OrderConfirm2ndActivity,
            mPresenter: OrderConfirm2ndPresenter,
            message: String
        ) {//下单审批方式/或支付发生变化
            PerfectOrderHelper.getInstance()
                .submitSubmitOrderError(90123)

            HllToast.showAlertToast(message)
            mPresenter.fetchCouponPackages()
            activity.calculatePrice("下单审批方式/或支付发生变化", mPresenter.couponId)

        }

        /**
         * Shared by both entry points for 70053. invoiceType is set to -1 and the cached invoice
         * config cleared. The form is saved so the next screen starts from that state, and then
         * this screen finishes.
         */
        @JvmStatic
        private fun failInvoiceType(
            activity: OrderConfirm2ndActivity,
            mPresenter: OrderConfirm2ndPresenter,
            message: String
        ){//发票失败弹窗【新流程】
            HllLog.iOnline("failInvoiceType","发票配置：新流程确认订单页，计价失败，退出")
            // Set on the presenter's form before setOrderForm saves it.
            mPresenter.orderForm.invoiceType = -1
            KVManager.getDefaultKV().put("invoice_config_mm", "")
            ESharedUtil.setOrderForm(mPresenter.orderForm)
            HllToast.showAlertToast(message)
            activity.finish()
        }

        /**
         * Sends an authentication-failed event with the stored ep_id and USER_ID as Long values.
         * It returns silently if either is missing or not numeric; for example "12a" gives null
         * from toLongOrNull and stops the call.
         */
        @JvmStatic
        fun orderAuthFailedThenAiCall() {
            // ep_id为String类型，需要转成Long类型
            val epIdStr = KVManager.getDefaultKV().get("ep_id", "", String::class.java) ?: return
            val epId = epIdStr.toLongOrNull() ?: return

            // userId为String类型，需要转成Long类型
            val userIdStr = KVManager.getDefaultKV().get("USER_ID", "") ?: return
            val userId = userIdStr.toLongOrNull() ?: return
            val body = HashMap<String, Any>().apply {
                put("name", "perception.authentication.failed")
                // Starts from the shared public request params, then adds both ids before the map
                // is put under data.
                val data = GNetGlobalHttpHandlerImpl.getRequestPublicParas(ZenverexUtils.getContext())
                data["ep_id"] = epId // 必须给Long类型
                data["user_id"] = userId // 必须给Long类型
                put("data", data)
            }
            // Subscribed on the IO scheduler with no disposable kept, so the request is not
            // cancelled with the activity. The response is ignored and only errors are logged.
            EGNetUtil.bornGNetOrOKHttpObservableForPost(body, OrderApi::class.java,
                { api, b ->
                    api.eocApiUnsplicedJson(b)
                }
            ).subscribeOn(Schedulers.io()).subscribe(object :
                Observer<HttpResult<JsonObject>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: HttpResult<JsonObject>) {

                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    HllLog.iOnline(TAG, "perception.authentication.failed error:" + e.message)
                }

            })
        }
    }
}
