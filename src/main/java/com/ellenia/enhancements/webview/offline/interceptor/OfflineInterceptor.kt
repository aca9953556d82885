/*
 * Acts as a RequestInterceptor2. isIntercept returns true exactly when bisName is in the
 * configured disable list. Before that check, every call records bisName, null included, on the
 * shared EnhWebPaintedEggshellManager.
 */
package com.ellenia.enhancements.webview.offline.interceptor

import app.camera.intercept.RequestInterceptor2
import com.ellenia.enhancements.webview.offline.OfflineDemotionConfig
import com.ellenia.enhancements.webview.paintEdeggshell.manager.EnhWebPaintedEggshellManager
import com.wp.apm.evilMethod.core.AppMethodBeat

class OfflineInterceptor : RequestInterceptor2 {
    override fun isIntercept(bisName: String?): Boolean {
        AppMethodBeat . i (4759414)

        // 先设置 BisName 参数
        EnhWebPaintedEggshellManager.instance.setBisName(bisName)

        // 下降策略：bisName是否在禁用列表中.
        val inDisableList = OfflineDemotionConfig.isBisNameForDisableList(bisName)
        AppMethodBeat . o (4759414)
        return inDisableList
    }
}
