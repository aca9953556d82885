/*
 * Describes a js bundle by name, version, uri and params. Construction rejects any uri that does
 * not start with one of five scheme prefixes, and getUriType maps three of those prefixes to a
 * UriType.
 */
package com.lantatra.sdk.core.context

import com.lantatra.sdk.exception.URIUnsupportedException
import com.lantatra.sdk.utils.StringValidator
import java.io.Serializable

/**
 * 小程序资源
 * jsName: js bundle 在小程序包的路径
 * jsVersion: js bundle 版本
 * uri: js bundle 的 uri
 */
data class PLDJSBundle (
    var jsName: String = "",
    var jsVersion: String? = null,
    var uri: String = "",
    var params: Map<String, Any>? = HashMap()
) : Serializable {

    /**
     * The validators and checkUri also run for copy(), but later writes through the var setters
     * skip them.
     */
    init{
        StringValidator.validate(jsName)
        StringValidator.validate(uri)
        checkUri()
    }

    private fun checkUri() {
        if (!uri.startsWith("assets:///") &&
            !uri.startsWith("file:///") &&
            !uri.startsWith("http://") &&
            !uri.startsWith("https://") &&
            !uri.startsWith("ws://")
        ) {
            throw URIUnsupportedException("the uri is not supported.")
        }
    }

    /**
     * An https uri passes checkUri but throws here, because only assets, file and ws prefixes map
     * to a UriType.
     */
    fun getUriType(): UriType {
        if (uri.startsWith("assets:///")) {
            return UriType.Assets
        } else if (uri.startsWith("file:///")) {
            return UriType.File;
        } else if (uri.startsWith("ws://")) {
            return UriType.WS;
        } else {
            throw URIUnsupportedException("the uri is not supported.");
        }
    }
}
