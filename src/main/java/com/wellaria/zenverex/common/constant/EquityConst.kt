package com.wellaria.zenverex.common.constant

/**
 * The equity (the paid feature set) that holds a function, as the version upgrade popup names it.
 */
fun getEquityName(functionName: String?): String = "${functionName.orEmpty()}权益"
