/*
 * Runs a script in the owner's web host, prefixing javascript: when it is missing, so "foo()"
 * becomes "javascript:foo()".
 */
package com.wellaria.zenverex.utils

import com.wellaria.zenverex.common.uniweb.HllUniWebActivity
import com.wellaria.zenverex.common.uniweb.HllUniWebFragment
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner

/**
 * 在当前 WebView 宿主内执行脚本，缺少 `javascript:` 前缀时自动补全。
 */
fun WebViewOwner.executeJavaScript(script: String) {
    val js = if (script.startsWith("javascript:")) {
        script
    } else {
        "javascript:$script"
    }
    val act = activity
    val host = hostFragment
    // The activity host wins; a fragment is used only once initialized; otherwise the script is
    // dropped.
    when {
        act is HllUniWebActivity -> act.mHllWeb.loadJavaScript(js)
        host is HllUniWebFragment && host.isHllwebInitialzed() -> host.mHllWeb.loadJavaScript(js)
    }
}
