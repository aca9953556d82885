/*
 * Holds host name fragments as char arrays built from integer character codes, which become text
 * through String(array) where they are used. EnvUtil joins h and h2c into its host templates in
 * this way. Each field is a fixed array created once, when the object is first initialized.
 */
package com.wp.apmCommon.utils

/**
 * Host fragments kept as character codes.
 */
object TmUtil {
    /**
     * In APM_HOST_SERVER, h comes right after the scheme and before the -mcv-crash-gateway part.
     */
    val h = charArrayOf(104.toChar(), 108.toChar(), 108.toChar())
    /**
     * Both EnvUtil templates put h2c after the dot that follows the %s environment slot, so it
     * supplies the closing domain.
     */
    val h2c = charArrayOf(
        104.toChar(), 117.toChar(), 111.toChar(), 108.toChar(), 97.toChar(),
        108.toChar(), 97.toChar(), 46.toChar(), 99.toChar(), 110.toChar()
    )
    val c = charArrayOf(46.toChar(), 99.toChar(), 110.toChar())
    val x = charArrayOf(
        120.toChar(), 105.toChar(), 97.toChar(), 111.toChar(), 108.toChar(),
        97.toChar(), 99.toChar(), 104.toChar(), 117.toChar(), 120.toChar(),
        105.toChar(), 110.toChar(), 103.toChar()
    )
    val ay = charArrayOf(97.toChar(), 108.toChar(), 105.toChar(), 121.toChar(), 117.toChar(), 110.toChar())
    val ossHost = charArrayOf(
        104.toChar(), 116.toChar(), 116.toChar(), 112.toChar(), 115.toChar(), 58.toChar(), 47.toChar(), 47.toChar(),
        111.toChar(), 115.toChar(), 115.toChar(), 45.toChar(), 99.toChar(), 110.toChar(), 45.toChar(), 115.toChar(),
        104.toChar(), 101.toChar(), 110.toChar(), 122.toChar(), 104.toChar(), 101.toChar(), 110.toChar(), 46.toChar(),
        97.toChar(), 108.toChar(), 105.toChar(), 121.toChar(), 117.toChar(), 110.toChar(), 99.toChar(), 115.toChar(),
        46.toChar(), 99.toChar(), 111.toChar(), 109.toChar()
    )
    val xxmo = charArrayOf(
        108.toChar(), 97.toChar(), 108.toChar(), 97.toChar(),
        109.toChar(), 111.toChar(), 118.toChar(), 101.toChar()
    )
    val tct = charArrayOf(
        116.toChar(), 101.toChar(), 110.toChar(), 99.toChar(),
        101.toChar(), 110.toChar(), 116.toChar()
    )
}
