/*
 * Builds a local asset-page URL carrying the given URL, unencoded, as its query.
 */
package com.wellaria.zenverex.web.pdf

object PdfUtils {

    fun generatePdfUrl(url: String): String {
        return "file:///android_asset/index.html?$url"
    }
}
