/*
 * Decides whether a brand-trial expiry popup should appear, using an EpAppVersionInfo passed in as
 * the context payload, and builds the dialog for it. shouldFetch gates on the activity state and
 * the payload's version, fetch re-emits the payload, and shouldShow applies the expiry, role and
 * already-shown rules. createWindow then picks a "days remaining" or an "expired" dialog. The two
 * dialogs and shouldShow share one key-value entry, "app_brand_expire_time": the remaining dialog
 * writes it and shouldShow reads it to avoid repeating the prompt for the same expiry. Exposures
 * and button clicks are reported through reportSensors.
 */
package com.wellaria.zenverex.eclient.main.apppopup.brandtrial

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.wellaria.zenverex.common.R
import com.wellaria.zenverex.common.customview.timepicker.TimeUtils
import com.wellaria.zenverex.common.entity.EpAppVersionInfo
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.ui.popup.PopButtonWindow
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.ESensorsDataUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.eclient.main.apppopup.AppPopupContext
import com.wellaria.zenverex.eclient.main.apppopup.AppPopupId
import com.wellaria.zenverex.eclient.main.apppopup.AppPopupProvider
import com.wellaria.zenverex.eclient.main.apppopup.PopupTrigger
import com.wp.apm.evilMethod.core.AppMethodBeat
import io.reactivex.Observable

/**
 * The priority constructor value is only the fallback returned by getPriority when the data is not
 * an EpAppVersionInfo.
 */
class BrandTrialPopupProvider(
    private val priority : Int,
    override val triggers: Set<PopupTrigger>
): AppPopupProvider {
    override val id: AppPopupId
        get() = AppPopupId.BRAND_TRIAL

    override fun fetch(ctx: AppPopupContext): Observable<Any> {
        AppMethodBeat.i(4514181)
        // A payload of any other type yields an empty Observable, so nothing is emitted.
        val data = ctx.payload as? EpAppVersionInfo
        if (data == null) {
            AppMethodBeat.o(4514181)
            return Observable.empty()
        }

        val observable = Observable.just<Any>(data)
        AppMethodBeat.o(4514181)
        return observable
    }

    override fun shouldShow(
        ctx: AppPopupContext,
        data: Any
    ): Boolean {
        AppMethodBeat.i(4818835)
        val epAppVersionInfo = data as? EpAppVersionInfo
        if (epAppVersionInfo == null) {
            AppMethodBeat.o(4818835)
            return false
        }

        val activity = ctx.activity
        // Unlike shouldFetch, a null activity is rejected here, because createWindow needs one.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            AppMethodBeat.o(4818835)
            return false
        }

        val expireDay = TimeUtils.getExpireDay(epAppVersionInfo.expire_time)
        // An already expired trial (expireDay 0 or less) always shows. Otherwise all of these must
        // hold: getRole() is true, at most 7 days remain, the stored expire_time differs, ignoring
        // case, and both equity lists are empty. Example: 3 days left and the stored value equals
        // the current expire_time gives false.
        val boolean = expireDay <= 0L || (
                // 当前主体是运营商时，品牌还有7天内到期才提示
                ESharedUtil.getRole() && expireDay <= 7L &&
                        // 查看是否已经提示过了
                        !epAppVersionInfo.expire_time.equals(KVManager.getDefaultKV().get("app_brand_expire_time", ""), true) &&
                        epAppVersionInfo.epEquityApplyList.size == 0 &&
                        epAppVersionInfo.epEquityApprovedList.size == 0
                ) // 已到期就弹出
        AppMethodBeat.o(4818835)
        return boolean
    }

    override fun shouldFetch(ctx: AppPopupContext): Boolean {
        AppMethodBeat.i(1804593678)
        val activity = ctx.activity
        // A null activity passes this check; only a finishing or destroyed one stops the fetch.
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) {
            AppMethodBeat.o(1804593678)
            return false
        }

        val data = ctx.payload as? EpAppVersionInfo
        if (data == null) {
            AppMethodBeat.o(1804593678)
            return false
        }

        // Only payloads with current_version 5 are fetched; any other version skips this popup.
        val boolean = data.current_version == 5
        AppMethodBeat.o(1804593678)
        return boolean
    }

    override fun getPriority(data: Any?) : Int {
        AppMethodBeat.i(4803856)
        val epAppVersionInfo = data as? EpAppVersionInfo
        if (epAppVersionInfo == null) {
            AppMethodBeat.o(4803856)
            return priority
        }
        // Expired trials get 80 and running trials get 70, so an expired notice ranks above a
        // reminder when priorities are compared.
        val priority = if (TimeUtils.getExpireDay(epAppVersionInfo.expire_time) > 0L) {
            70
        } else {
            80
        }
        AppMethodBeat.o(4803856)
        return priority
    }


    override fun createWindow(ctx: AppPopupContext, data: Any): BasePopupWindow {
        AppMethodBeat.i(4377332)
        // This cast is unchecked and throws ClassCastException for other types, so data must be
        // something shouldShow accepted.
        val epAppVersionInfo = data as EpAppVersionInfo
        val activity = ctx.activity
        if (activity == null) {
            AppMethodBeat.o(4377332)
            // The exit beat is recorded before throwing, so the i/o pair stays balanced.
            throw IllegalArgumentException("Required value was null.")
        }
        val expireDay = TimeUtils.getExpireDay(epAppVersionInfo.expire_time)
        // The label sent as user_identity depends only on whether current_version is 1.
        val str = if (epAppVersionInfo.current_version == 1) "新客" else "老客"
        // Any positive day count shows the reminder; 0 or negative (for example -2) shows the
        // expired dialog.
        return if (expireDay > 0) {
            val createRemainingWindow = createRemainingWindow(activity, epAppVersionInfo, expireDay, str)
            AppMethodBeat.o(4377332)
            createRemainingWindow
        } else {
            val createExpiredWindow = createExpiredWindow(activity, epAppVersionInfo, expireDay, str)
            AppMethodBeat.o(4377332)
            createExpiredWindow
        }
    }


    private fun createRemainingWindow(
        activity: Activity,
        epAppVersionInfo: EpAppVersionInfo,
        expireDay: Long,
        str: String
    ): BasePopupWindow {
        AppMethodBeat.i(4758837)
        // The expiry is recorded when the window is built, not when the user acts, so shouldShow
        // will not prompt again for this expire_time.
        KVManager.getDefaultKV().put("app_brand_expire_time", epAppVersionInfo.expire_time)
        // An empty button name makes reportSensors send the exposure event.
        reportSensors(expireDay, str, "")
        val build = PopButtonWindow.Builder(activity)
            .title("品牌版试用期还剩" + expireDay + "天")
            .tipsContent(epAppVersionInfo.expireText)
            .positiveContent(activity.getString(R.string.common_str_go_check))
            .positiveContentColor(R.color.color_3377FF)
            .negativeContent(activity.getString(R.string.cancle))
            .negativeContentColor(R.color.color_454C66)
            .negativeBtnResources(R.drawable.shape_white_stroke_d8deeb_8dp)
            .positiveBtnResources(R.drawable.shape_2257d4_8dp)
            .positiveContentColor(R.color.white)
            .location(Gravity.CENTER)
            .tipsGravity(Gravity.LEFT)
            .outSideDismiss(true)
            .setCancelOnClickListener { popupWindow: BasePopupWindow, view: View? ->
                popupWindow.dismiss()
                reportSensors(expireDay, str, "取消")
            }
            .setSureOnClickListener { popupWindow: BasePopupWindow, view: View? ->
                popupWindow.dismiss()
                reportSensors(expireDay, str, "前往查看")
                // Opens the brand-trial introduction page through ESkipUtil.navigation, with
                // "?type=6" appended to the configured URL.
                ESkipUtil.navigation(
                    activity,
                    1, ENeedAbandonedUtil.H5UrlReplaceBaseParams(
                        activity,
                        ESharedUtil.getMeta().h5_list.brand_trial_introduce + "?type=6"
                    )
                )
            }
            .build()
        AppMethodBeat.o(4758837)
        return build
    }

    private fun createExpiredWindow(
        activity: Activity,
        epAppVersionInfo: EpAppVersionInfo,
        expireDay: Long,
        str: String
    ): BasePopupWindow {
        AppMethodBeat.i(4478354)
        reportSensors(expireDay, str, "")
        //运营商显示“前往查看”，其他角色显示“我知道了”
        val currentButton = if (ESharedUtil.getRole()) "前往查看" else "我知道了"
        val popupWindow =
            PopButtonWindow.Builder(activity)
                .title("品牌试用版已到期")
                .tipsContent(epAppVersionInfo.expireText)
                .titleGravity(Gravity.CENTER)
                .positiveContent(currentButton)
                .positiveContentColor(R.color.color_3377FF)
                .positiveBtnResources(R.drawable.shape_2257d4_8dp)
                .positiveContentColor(R.color.white)
                .location(Gravity.CENTER)
                .tipsGravity(Gravity.LEFT)
                .outSideDismiss(false)
                .setSureOnClickListener { popupWindow: BasePopupWindow, view: View? ->
                    popupWindow.dismiss()
                    // The role is read again at click time, not taken from the label chosen when
                    // the dialog was built.
                    if (ESharedUtil.getRole()) {
                        reportSensors(expireDay, str, "前往查看")
                        val bundle = Bundle()
                        bundle.putString(
                            "url", ENeedAbandonedUtil.H5UrlReplaceBaseParams(
                                activity,
                                ESharedUtil.getMeta().h5_list.brand_trial_introduce + "?type=6"
                            )
                        )
                        // This path opens the same URL through jumpToWebView with a "url" bundle,
                        // while the reminder dialog uses navigation.
                        ESkipUtil.jumpToWebView(activity, bundle)
                    }
                }
                .build()
                .setBackPressEnable(false)
        AppMethodBeat.o(4478354)
        return popupWindow
    }

    /**
     * The role parameter carries the new or returning customer label, which is reported as
     * user_identity.
     */
    private fun reportSensors(
        day: Long,
        role: String,
        button: String
    ) {
        AppMethodBeat.i(4780440)
        val stringObjectHashMap = HashMap<String?, Any?>()
        stringObjectHashMap["day"] = day
        stringObjectHashMap["user_identity"] = role
        if (EStringUtil.isEmpty(button)) {
            // With no button name, only day and user_identity are sent, as the exposure event.
            ESensorsDataUtil.reportSensorsData("ep_trial_version_become_expo", stringObjectHashMap)
        } else {
            stringObjectHashMap["button_name"] = button
            // Clicks add button_name and use a separate event name, so exposures and clicks can be
            // counted apart.
            ESensorsDataUtil.reportSensorsData("ep_trial_version_become_click", stringObjectHashMap)
        }
        AppMethodBeat.o(4780440)
    }
}
