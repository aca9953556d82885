package com.wellaria.zenverex.eclient.main.apppopup

import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow
import io.reactivex.Observable

/**
 * 弹窗 Provider 接口
 *
 * 每种弹窗实现一个 Provider，负责：
 * - 声明是由哪些 Trigger 触发
 * - 数据获取
 * - 显示条件判断
 * - 弹窗构造
 */
interface AppPopupProvider {

    /** 弹窗唯一标识 */
    val id: AppPopupId

    /** 订阅的 Trigger 集合，一个 Provider 可订阅多个 Trigger */
    val triggers: Set<PopupTrigger>

    /**
     * 优先级，传给 BasePopupWindow 的 setShowPriority(int)
     */
    fun getPriority(data: Any? = null): Int

    /** 感知到 trigger 后，是否需要发起数据拉取 */
    fun shouldFetch(ctx: AppPopupContext): Boolean

    /**
     * 拉取弹窗数据
     *
     * Providers return Observable<Any> or Observable<Any?>; the coordinator skips a null item.
     */
    fun fetch(ctx: AppPopupContext): Observable<out Any?>

    /**
     * 数据到达后判断是否满足显示条件
     */
    fun shouldShow(ctx: AppPopupContext, data: Any): Boolean

    /**
     * 根据数据构造 BasePopupWindow
     */
    fun createWindow(ctx: AppPopupContext, data: Any): BasePopupWindow
}
