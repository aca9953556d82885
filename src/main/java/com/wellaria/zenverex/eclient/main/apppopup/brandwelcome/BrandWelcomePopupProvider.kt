/*
 * Decides whether to show a welcome popup using the version info already carried in the context
 * payload, so no network request is needed to get the data. shouldFetch and shouldShow both
 * require current_version 2 with ep_version_is_display 2 or 3, and shouldShow also needs a live
 * activity. fetch only re-emits the payload, so shouldShow checks the same object. createWindow
 * picks the window variant from the display flag, then asks the server to reset that flag and
 * records an exposure event before returning the window.
 */
package com.wellaria.zenverex.eclient.main.apppopup.brandwelcome

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity

import com.wellaria.zenverex.common.R
import com.wellaria.zenverex.common.constant.AppHttpUrl
import com.wellaria.zenverex.common.constant.SensorsDataAction
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl
import com.wellaria.zenverex.common.entity.EpAppVersionInfo
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow
import com.wellaria.zenverex.common.utils.EGNetUtil
import com.wellaria.zenverex.common.utils.ESensorsDataUtil
import com.wellaria.zenverex.eclient.main.apppopup.AppPopupContext
import com.wellaria.zenverex.eclient.main.apppopup.AppPopupId
import com.wellaria.zenverex.eclient.main.apppopup.AppPopupProvider
import com.wellaria.zenverex.eclient.main.apppopup.PopupTrigger
import com.wellaria.zenverex.eclient.main.mvp.view.dialog.BrandsPopUpWindow

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * 品牌版欢迎弹窗 Provider。
 */
class BrandWelcomePopupProvider(
    private val priority: Int,
    triggers: Set<PopupTrigger>,
) : AppPopupProvider {

    /**
     * The priority is fixed when the provider is built, and the data argument is ignored.
     */
    override fun getPriority(data: Any?): Int = priority

    override val triggers: Set<PopupTrigger> = triggers

    override val id: AppPopupId = AppPopupId.BRAND_WELCOME

    override fun shouldFetch(ctx: AppPopupContext): Boolean {
        val activity = ctx.activity
        // A null activity does not block fetching here; only a finishing or destroyed one does.
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) return false
        // A null payload or one of any other type ends the check with false.
        val data = ctx.payload as? EpAppVersionInfo ?: return false
        val display = data.ep_version_is_display
        // Example: current_version 2 with display 3 passes, but current_version 1, or display 1,
        // fails.
        return data.current_version == 2 && (display == 2 || display == 3)
    }

    override fun fetch(ctx: AppPopupContext): Observable<Any> {
        val data = ctx.payload as? EpAppVersionInfo
        // A missing payload completes the stream without emitting anything.
        return if (data != null) Observable.just(data) else Observable.empty()
    }

    override fun shouldShow(ctx: AppPopupContext, data: Any): Boolean {
        val info = data as? EpAppVersionInfo ?: return false
        val activity = ctx.activity
        // Unlike shouldFetch, a null activity fails here, because createWindow calls
        // requireNotNull on it.
        if (activity == null || activity.isFinishing || activity.isDestroyed) return false
        val display = info.ep_version_is_display
        return info.current_version == 2 && (display == 2 || display == 3)
    }

    override fun createWindow(ctx: AppPopupContext, data: Any): BasePopupWindow {
        // The unchecked cast relies on shouldShow having already accepted data as
        // EpAppVersionInfo.
        val info = data as EpAppVersionInfo
        val activity = requireNotNull(ctx.activity)
        // ep_version_is_display 为 3 时展示经济版（2），否则展示品牌版（1）
        val versionType = if (info.ep_version_is_display == 3) 2 else 1
        // Every call resets the server flag and counts one exposure before the window is returned,
        // whether or not it is later shown.
        updateVersionIsDisplay(activity)
        reportExpo(versionType)
        // With outside dismiss and outside touch both off, taps outside the window do not close
        // it.
        return BrandsPopUpWindow(activity, versionType)
            .setBackground(ColorDrawable(activity.resources.getColor(R.color.color_BF0f1229)))
            .setOutSideDismiss(false)
            .setOutSideTouchable(false)
            .setPopupGravity(Gravity.CENTER)
    }

    private fun reportExpo(type: Int) {
        // Any type other than 1 is reported under the economy popup name.
        val versionName = if (type == 1) "品牌版弹窗" else "经济版弹窗"
        ESensorsDataUtil.reportSensorsData(
            SensorsDataAction.EPEN_PAGE_EXPO,
            hashMapOf<String, Any>("page_name" to versionName)
        )
    }

    /**
     * 请求服务端将 epVersionIsDisplay 置为 1，结果忽略。
     */
    private fun updateVersionIsDisplay(activity: Activity) {
        val map: MutableMap<String, Any> = HashMap()
        map["name"] = "ep.user.updateVersionIsDisplay"
        // The request body starts from the shared public parameters for the activity's base
        // context, plus the flag set to 1.
        val para = GNetGlobalHttpHandlerImpl.getRequestPublicParas(activity.baseContext)
        para.put("epVersionIsDisplay", 1)
        map["data"] = para
        EGNetUtil.bornGNetOrOKHttpObservableForPost(map, AppHttpUrl::class.java) {
                url,
                body ->
            url.eucServicesApi(body)
        }
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }
}
