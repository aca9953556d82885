/*
 * Supplies the phone notice agreement popup to the app popup coordinator, which decides whether to
 * load, show and build it. fetch asks the server for the user's agreement state. It emits one
 * PhoneNoticeAmBean only when ret is 0, data parses and is_pop_up is 1; every other outcome,
 * errors included, completes with no item. shouldFetch and shouldShow refuse a finishing or
 * destroyed activity, or a HomeActivity in forced update. createWindow reports an exposure event
 * and dispatches the ON_HOME_AD trigger, then builds a centred dialog. Either of its buttons
 * reports a click, posts the user's choice and dismisses the dialog.
 */
package com.wellaria.zenverex.eclient.main.apppopup.phoneagreement

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import com.google.gson.JsonObject
import com.wellaria.zenverex.common.R
import com.wellaria.zenverex.common.constant.AppHttpUrl
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl
import com.wellaria.zenverex.common.entity.HttpResult
import com.wellaria.zenverex.common.entity.PhoneNoticeAmBean
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow
import com.wellaria.zenverex.common.utils.EGNetUtil
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.common.utils.ESensorsDataUtil
import com.wellaria.zenverex.eclient.main.apppopup.AppPopupContext
import com.wellaria.zenverex.eclient.main.apppopup.AppPopupCoordinator
import com.wellaria.zenverex.eclient.main.apppopup.AppPopupId
import com.wellaria.zenverex.eclient.main.apppopup.AppPopupProvider
import com.wellaria.zenverex.eclient.main.apppopup.PopupTrigger
import com.wellaria.zenverex.eclient.main.mvp.view.HomeActivity
import com.wellaria.zenverex.eclient.main.mvp.view.dialog.HomePhoneTipsDialog
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * The priority and trigger set come from the constructor, so whoever registers the provider
 * decides its ordering and when it runs.
 */
class PhoneAgreementPopupProvider(
    private val priority: Int,
    override val triggers: Set<PopupTrigger>
) : AppPopupProvider {

    override val id: AppPopupId = AppPopupId.PHONE_AGREEMENT

    /**
     * The fetched payload is ignored, so every result ranks the same.
     */
    override fun getPriority(data: Any?): Int {
        return priority
    }

    override fun fetch(ctx: AppPopupContext): Observable<out Any?> {
        // Public request parameters need an activity, so with none the fetch completes at once and
        // nothing is offered.
        val findActivity = ctx.activity ?: return Observable.empty()

        val map = HashMap<String, Any>()
        map["name"] = "ep.user.phone.notice.agreement"
        map["data"] = GNetGlobalHttpHandlerImpl.getRequestPublicParas(findActivity)
        // Posts the query by name through eucServicesApi. onErrorResumeNext turns a network or
        // parse failure into an empty completion, so the coordinator never sees an error.
        return EGNetUtil.bornGNetOrOKHttpObservableForPost(
            map,
            AppHttpUrl::class.java
        ) { jsonObject, body ->
            jsonObject.eucServicesApi(body)
        }.flatMap {
            if (it.ret != 0) return@flatMap Observable.empty<PhoneNoticeAmBean>()
            val dataStr = it.data ?: return@flatMap Observable.empty<PhoneNoticeAmBean>()
            val fromJson = EGsonUtil.getEmptyGson()
                .fromJson(dataStr, PhoneNoticeAmBean::class.java)
                ?: return@flatMap Observable.empty<PhoneNoticeAmBean>()
            // For example, is_pop_up 0 ends empty and is_pop_up 1 emits the bean.
            if (fromJson.is_pop_up != 1) return@flatMap Observable.empty<PhoneNoticeAmBean>()
            Observable.just(fromJson)
        }.onErrorResumeNext(Observable.empty<PhoneNoticeAmBean>())
    }

    /**
     * A missing activity still passes here, but fetch then returns empty.
     */
    override fun shouldFetch(ctx: AppPopupContext): Boolean {
        val findActivity = ctx.activity
        if (findActivity != null) {
            if (findActivity.isFinishing || findActivity.isDestroyed) return false
        }
        if (isForceUpgrade(ctx)) return false
        return true
    }

    /**
     * forceUpdate is read only when the activity is a HomeActivity; any other activity type counts
     * as no forced update.
     */
    private fun isForceUpgrade(ctx: AppPopupContext): Boolean {
        val activity = ctx.activity
        return activity is HomeActivity && activity.forceUpdate
    }

    /**
     * The activity state and is_pop_up are checked again at show time because they may have
     * changed since the fetch; a null activity refuses to show.
     */
    override fun shouldShow(ctx: AppPopupContext, data: Any): Boolean {
        if (data !is PhoneNoticeAmBean) {
            return false
        }
        val activity = ctx.activity
        if (activity != null) {
            if (activity.isFinishing || activity.isDestroyed) return false
            if (isForceUpgrade(ctx)) return false
            return data.is_pop_up == 1
        }

        return false
    }

    override fun createWindow(ctx: AppPopupContext, data: Any): BasePopupWindow {
        // Throws IllegalArgumentException when the context carries no activity.
        val activity = ctx.activity ?: throw IllegalArgumentException("Required value was null.")
        reportExpo()
        // Dispatched before the dialog exists, with a fresh context on the same activity.
        AppPopupCoordinator.dispatch(PopupTrigger.ON_HOME_AD, AppPopupContext(activity))
        val dialog = HomePhoneTipsDialog(activity)
        // With back press disabled, the dialog closes through the ok or cancel callback or a
        // dismiss call.
        dialog.setBackground(ColorDrawable(activity.resources.getColor(R.color.color_BF0f1229)))
            .setPopupGravity(Gravity.CENTER)
            .setPriority(BasePopupWindow.Priority.LOW)
            .setBackPressEnable(false)


        dialog.setCallback(object : HomePhoneTipsDialog.Callback {
            override fun ok() {
                reportClick("同意")
                // Agree posts status 1; skip posts status 0.
                phoneAgreementEdit(activity, 1)
                dialog.dismiss()
            }

            override fun cancel() {
                reportClick("跳过")
                phoneAgreementEdit(activity, 0)
                dialog.dismiss()
            }

        })
        return dialog
    }

    /**
     * Fire-and-forget: the request runs on the io scheduler and both its result and any error are
     * discarded. The source is always sent as 1.
     */
    private fun phoneAgreementEdit(activity: Activity, value: Int) {
        val parameterMap = java.util.HashMap<String, Any>()
        parameterMap["name"] = "ep.user.phone.notice.agreement.edit"
        val requestPublicParas: HashMap<String, Any?> =
            GNetGlobalHttpHandlerImpl.getRequestPublicParas(activity)
        // Both agreement fields go inside the public parameter map, which is sent as "data".
        requestPublicParas.put("phone_notice_agreement_source", 1)
        requestPublicParas.put("phone_notice_agreement_status", value)
        parameterMap["data"] = requestPublicParas
        EGNetUtil.bornGNetOrOKHttpObservableForPost(
            parameterMap, AppHttpUrl::class.java
        ) { api, params ->
            api.eucServicesApi(params)
        }
            .subscribeOn(Schedulers.io())
            .subscribe({ t: HttpResult<JsonObject> ->
            }, { throwable: Throwable ->
            })

    }

    /**
     * Sends an exposure_Popup event naming this popup. It runs on every createWindow call.
     */
    private fun reportExpo() {
        val properties = HashMap<String, Any>()
        //弹窗名字
        properties["popup_name"] = "营销协议弹窗"
        ESensorsDataUtil.reportSensorsData(
            "exposure_Popup",
            properties
        )
    }

    /**
     * Sends a click event carrying the same popup name plus the pressed button's label.
     */
    private fun reportClick(dialogName: String) {
        val properties = HashMap<String, Any>()
        //弹窗名字
        properties["popup_name"] = "营销协议弹窗"
        properties["button_name"] = dialogName
        ESensorsDataUtil.reportSensorsData(
            "ep_homepage_popup_click",
            properties
        )
    }
}
