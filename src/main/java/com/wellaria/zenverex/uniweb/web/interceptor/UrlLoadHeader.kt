package com.wellaria.zenverex.uniweb.web.interceptor

/**
 * Gives the headers to send with a url the web view loads.
 */
interface UrlLoadHeader {
    fun getHeaders(url: String, headers: Map<String, String>): Map<String, String>
}
