/*
 * Registers seven popup providers when the object is first used. For each dispatched trigger it
 * fetches each matching provider's data on an IO thread and shows its window on the main thread.
 * Providers run independently, so a skipped fetch, null or rejected data, a gone activity or an
 * error in one does not affect the others. dispatch returns at once and keeps no subscription.
 */
package com.wellaria.zenverex.eclient.main.apppopup

import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.eclient.main.apppopup.brandtrial.BrandTrialPopupProvider
import com.wellaria.zenverex.eclient.main.apppopup.brandwelcome.BrandWelcomePopupProvider
import com.wellaria.zenverex.eclient.main.apppopup.credit.CreditAmountPopupProvider
import com.wellaria.zenverex.eclient.main.apppopup.homead.HomeAdPopupProvider
import com.wellaria.zenverex.eclient.main.apppopup.phoneagreement.PhoneAgreementPopupProvider
import com.wellaria.zenverex.eclient.main.apppopup.pricedrop.PriceDropPopupProvider
import com.wellaria.zenverex.eclient.main.apppopup.relation.RelationPopupProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 弹窗调度器
 *
 * 工作流程：
 * 1. 根据 trigger 从 [AppPopupRegistry] 拿到候选 providers
 * 2. 并发 fetch 数据
 * 3. 基于数据 + providers.shouldShow 做最终过滤
 * 4. 调用 provider.createWindow 创建 BasePopupWindow
 * 5. 通过 setShowPriority 设置优先级后显示
 */
object AppPopupCoordinator {

    /**
     * This block runs on first access, before any dispatch looks up providers. Two providers, at
     * priorities 80 and 5, share ON_VERSION_INFO, so one trigger can yield both popups.
     */
    init {
        val registry = AppPopupRegistry
        val onVision = PopupTrigger.ON_VERSION_INFO

        registry.register(BrandTrialPopupProvider(priority = 80, triggers = setOf(onVision)))
        registry.register(RelationPopupProvider(priority = 60, triggers = setOf(PopupTrigger.ON_HOME_READY)))
        registry.register(CreditAmountPopupProvider(priority = 50, triggers = setOf(PopupTrigger.ON_HOME_READY)))
        registry.register(PriceDropPopupProvider(priority = 45, triggers = setOf(PopupTrigger.ON_HOME_READY)))
        registry.register(PhoneAgreementPopupProvider(priority = 30, triggers = setOf(PopupTrigger.ON_HOME_INIT)))
        registry.register(HomeAdPopupProvider(priority = 20, triggers = setOf(PopupTrigger.ON_HOME_AD)))
        registry.register(BrandWelcomePopupProvider(priority = 5, triggers = setOf(onVision)))
    }

    fun dispatch(trigger: PopupTrigger, ctx: AppPopupContext) {
        AppPopupRegistry.byTrigger(trigger).forEach { provider ->
            if (!provider.shouldFetch(ctx)) return@forEach
            // Fetch work runs on the IO scheduler, while the callbacks move to the main thread
            // where windows are built and shown.
            provider.fetch(ctx)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data ->
                        if (data == null || !provider.shouldShow(ctx, data)) {
                            return@subscribe
                        }
                        val activity = ctx.activity
                        // The activity is checked only after the data arrives, since it may have
                        // finished during the fetch.
                        if (activity == null || activity.isFinishing || activity.isDestroyed) {
                            return@subscribe
                        }
                        // A failure while building or showing the window is caught here, so it is
                        // logged as a show failure for this provider.
                        try {
                            val popup = provider.createWindow(ctx, data)
                                .setShowPriority(provider.getPriority(data))
                            popup.showPriorityPopupWindow()
                        } catch (e: Exception) {
                            HllLog.e("AppPopupCoordinator", "show failed id=${provider.id}: ${e.message}")
                        }
                    },
                    { error ->
                        HllLog.e("AppPopupCoordinator", "fetch failed id=${provider.id}: ${error.message}")
                    }
                )
        }
    }
}
