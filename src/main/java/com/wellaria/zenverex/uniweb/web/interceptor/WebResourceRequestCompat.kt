package com.wellaria.zenverex.uniweb.web.interceptor

import android.webkit.WebResourceRequest

/**
 * A navigation request as the url interceptors see it, whether it came as a bare url or as a
 * WebResourceRequest.
 */
class WebResourceRequestCompat(
    val url: String,
    val isForMainFrame: Boolean = true,
    val requestHeaders: Map<String, String> = emptyMap()
) {
    constructor(request: WebResourceRequest) :
            this(request.url.toString(), request.isForMainFrame, request.requestHeaders ?: emptyMap())
}
