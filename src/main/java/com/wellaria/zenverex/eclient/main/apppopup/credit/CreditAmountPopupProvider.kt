/*
 * Shows a notice about a change in credit amount, loaded from the service. shouldFetch requires a
 * live activity, no forced upgrade on HomeActivity, and a true result from ESharedUtil.getRole.
 * fetch emits either the notice model or Unit, where Unit means there is nothing to show.
 * shouldShow checks the activity and the forced upgrade again and accepts only a model with a
 * positive noticeId. Only then does createWindow build the dialog.
 */
package com.wellaria.zenverex.eclient.main.apppopup.credit

import app.ep.api.EpServiceApi

import android.graphics.drawable.ColorDrawable
import android.view.Gravity

import com.wellaria.zenverex.common.R
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow
import com.wellaria.zenverex.common.utils.EGNetUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.eclient.main.apppopup.AppPopupContext
import com.wellaria.zenverex.eclient.main.apppopup.AppPopupId
import com.wellaria.zenverex.eclient.main.apppopup.AppPopupProvider
import com.wellaria.zenverex.eclient.main.apppopup.PopupTrigger
import com.wellaria.zenverex.eclient.main.mvp.model.entity.AmountChangeNoticeModel
import com.wellaria.zenverex.eclient.main.mvp.view.HomeActivity

import io.reactivex.Observable

class CreditAmountPopupProvider(
    private val priority: Int,
    triggers: Set<PopupTrigger>,
) : AppPopupProvider {

    /**
     * The priority is fixed when the provider is built, and the data argument is ignored.
     */
    override fun getPriority(data: Any?): Int = priority

    override val triggers: Set<PopupTrigger> = triggers

    override val id: AppPopupId = AppPopupId.CREDIT_AMOUNT

    override fun shouldFetch(ctx: AppPopupContext): Boolean {
        val activity = ctx.activity
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) return false
        if (isForceUpgrade(ctx)) return false

        return ESharedUtil.getRole()
    }

    override fun fetch(ctx: AppPopupContext): Observable<out Any?> {
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService(EpServiceApi::class.java)
            .amountChangeNotice
            .map { result ->
                if (result.ret != 0) return@map Unit
                val model = result.data ?: return@map Unit
                // Example: noticeId 0 yields Unit, while noticeId 5 passes the model on.
                if (model.noticeId <= 0) return@map Unit
                model
            }
            .onErrorReturn { Unit }
    }

    override fun shouldShow(ctx: AppPopupContext, data: Any): Boolean {
        val model = data as? AmountChangeNoticeModel ?: return false
        val activity = ctx.activity
        if (activity == null || activity.isFinishing || activity.isDestroyed) return false
        // This is checked again at show time, so the notice is withheld if forceUpdate is set on
        // HomeActivity by then.
        if (isForceUpgrade(ctx)) return false
        return model.noticeId > 0
    }

    override fun createWindow(ctx: AppPopupContext, data: Any): BasePopupWindow {
        // The unchecked cast relies on shouldShow having accepted data as AmountChangeNoticeModel.
        val model = data as AmountChangeNoticeModel
        val activity = requireNotNull(ctx.activity)
        return CreditAmountChangeTipsDialog(activity, model)
            .setBackground(ColorDrawable(activity.resources.getColor(R.color.color_BF0f1229)))
            .setPopupGravity(Gravity.CENTER)
            .setPriority(BasePopupWindow.Priority.NORMAL)
            .setBackPressEnable(false)
    }

    /**
     * Only a HomeActivity can signal a forced upgrade; a null or any other activity yields false.
     */
    private fun isForceUpgrade(ctx: AppPopupContext): Boolean {
        val context = ctx.activity
        return context is HomeActivity && context.forceUpdate
    }
}
