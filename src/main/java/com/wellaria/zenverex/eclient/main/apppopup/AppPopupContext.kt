package com.wellaria.zenverex.eclient.main.apppopup

import android.app.Activity

/**
 * 弹窗执行上下文
 *
 * @property activity 当前 Activity（弹窗依赖）
 * @property payload  可选数据透传
 */
data class AppPopupContext @JvmOverloads constructor(
    val activity: Activity?,
    val payload: Any? = null
)
