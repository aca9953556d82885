/*
 * Decides whether to show a popup asking about the relation to an enterprise, and builds it. fetch
 * asks the server for popup info and turns every unusable answer into Unit. shouldShow then checks
 * the model type, that the activity is still alive, and a per-ep_id exposure flag in the default
 * KV store. createWindow casts without checking and needs a non-null activity, so it relies on
 * shouldShow having passed. It builds a centered RelationInternalDialog, marks the exposure and
 * reports it, and its two buttons each dismiss, send the user's answer and report the click.
 */
package com.wellaria.zenverex.eclient.main.apppopup.relation

import app.inbox.api.InboxLaunchApi
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import com.wellaria.zenverex.common.R
import com.wellaria.zenverex.common.constant.SharedContants
import com.wellaria.zenverex.common.entity.RelationGetPopupInfoModel
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow
import com.wellaria.zenverex.common.utils.EGNetUtil
import com.wellaria.zenverex.common.utils.ESensorsDataUtil
import com.wellaria.zenverex.eclient.main.apppopup.AppPopupContext
import com.wellaria.zenverex.eclient.main.apppopup.AppPopupId
import com.wellaria.zenverex.eclient.main.apppopup.AppPopupProvider
import com.wellaria.zenverex.eclient.main.apppopup.PopupTrigger
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class RelationPopupProvider(
    private val priority: Int,
    override val triggers: Set<PopupTrigger>
) : AppPopupProvider {
    override val id: AppPopupId
        get() = AppPopupId.RELATION

    /**
     * AGREE and DISAGREE are the is_relation values sent back by updateRelation, as strings. They
     * differ from the numeric is_relation of 1 that fetch requires on the way in.
     */
    companion object{
        private val AGREE = "2"
        private val DISAGREE = "3"
    }

    /**
     * 判断是否已曝光过
     */
    private fun isExposed(epId: Int): Boolean {
        // A missing key reads as false, so every ep_id starts as not yet exposed.
        return KVManager.getDefaultKV().get(
            SharedContants.appendEnterpriceAssociatedPopExpoKey(epId),
            false
        )
    }

    /**
     * Writes true under the same per-ep_id key that isExposed reads, so once it runs, shouldShow
     * rejects every later popup for that ep_id. createWindow calls it as soon as the window is
     * built, whatever the user then picks.
     */
    private fun markExposed(epId: Int) {
        KVManager.getDefaultKV().put(SharedContants.appendEnterpriceAssociatedPopExpoKey(epId), true)
    }

    private fun reportClick(moduleName: String){
        ESensorsDataUtil.reportSensorsData(
            "ep_enterprise_connect_popup_click",
            hashMapOf(
                "page_name" to "首页",
                "module_name" to moduleName
            )
        )
    }

    private fun reportExpo(){
        ESensorsDataUtil.reportSensorsData(
            "ep_enterprise_connect_popup_expo",
            hashMapOf(
                "page_name" to "首页",
                "module_name" to "是否关联子企业弹窗"
            )
        )
    }

    /**
     * Runs on the IO scheduler. The dialog has already been dismissed when this is called, so
     * neither the result nor an error affects the UI.
     */
    private fun updateRelation(id: String, isRelation: String) {
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(InboxLaunchApi::class.java)
            .updateRelation(hashMapOf<String, Any>("id" to id, "is_relation" to isRelation))
            .subscribeOn(Schedulers.io())
            .subscribe({ result -> }, { e -> })
    }

    /**
     * Any rejection and any network error become Unit, so this stream never errors, and Unit means
     * no popup. Data passes only with ret 0, is_relation 1, a non-empty ep_name and an id above 0.
     */
    override fun fetch(ctx: AppPopupContext): Observable<Any?> {
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService(InboxLaunchApi::class.java)
            .relationPopupInfo
            .map<Any?> {
                if (it.ret != 0) return@map Unit
                val data = it.data ?: return@map Unit
                if (data.is_relation != 1) return@map Unit
                if (data.ep_name.isNullOrEmpty() || data.id <= 0) return@map Unit
                // The surviving value is the model itself, which shouldShow and createWindow cast
                // back to RelationGetPopupInfoModel.
                data
            }
            .onErrorReturn { Unit }
    }

    override fun shouldFetch(ctx: AppPopupContext): Boolean {
        // A null activity counts as neither finishing nor destroyed, so fetching still goes ahead;
        // shouldShow rejects the null activity later.
        return !(ctx.activity?.isFinishing == true || ctx.activity?.isDestroyed == true)
    }

    override fun shouldShow(ctx: AppPopupContext, data: Any): Boolean {
        val model = data as? RelationGetPopupInfoModel ?: return false
        val activity = ctx.activity
        if (activity == null || activity.isFinishing || activity.isDestroyed) return false
        // Exposure is keyed by ep_id, while the server update in createWindow uses id, so the two
        // fields play separate roles.
        return !isExposed(model.ep_id)
    }

    override fun createWindow(ctx: AppPopupContext, data: Any): BasePopupWindow {
        val model = data as RelationGetPopupInfoModel
        val activity: Context = requireNotNull(ctx.activity)
        val dialog = RelationInternalDialog(activity, model.ep_name)
        // Back press does not close the dialog, and HIGH priority is set on the window itself.
        // This is separate from getPriority.
        dialog.setBackground(ColorDrawable(activity.resources.getColor(R.color.color_BF0f1229)))
            .setPopupGravity(Gravity.CENTER)
            .setBackPressEnable(false)
            .setPriority(BasePopupWindow.Priority.HIGH)
        // Captured once as a string so both button callbacks send the same id.
        val id = model.id.toString()
        dialog.setListener(object : RelationInternalDialog.DialogActionListener {
            override fun clickOk(){
                dialog.dismiss()
                updateRelation(id, AGREE)
                reportClick("同意")
            }

            override fun clickCancle(){
                dialog.dismiss()
                updateRelation(id, DISAGREE)
                reportClick("拒绝")
            }
        })

        // 曝光在弹窗显示前标记
        markExposed(model.ep_id)
        // 神策上报
        reportExpo()
        // At this point the exposure flag is already stored, so a window that is never actually
        // displayed still counts as seen.
        return dialog
    }

    /**
     * Ignores data and always returns the priority given to the constructor.
     */
    override fun getPriority(data: Any?): Int {
        return priority
    }
}
