package com.wellaria.zenverex.uniweb.jsbridge

/**
 * One argument of a page callback: a raw value is written into the script as it is, any other
 * value as a quoted string.
 */
class JsBridgeParam @JvmOverloads constructor(val value: String, val isRaw: Boolean = false)
