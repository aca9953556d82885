/*
 * String codes naming the client and SDK download strategies.
 */
package com.ellenia.enhancements.webview.argus

object EnhWebMarsGlobalConstant {
    // 客户端下载
    const val DOWNLOAD_STRATEGY_CLIENT = "0"
    // SDK下载
    const val DOWNLOAD_STRATEGY_SDK = "1"
}
