package com.bellelor.map.kmp.common.core.delagate.toast

/**
 * Abstract toast hook whose showTime takes TOAST_LENGTH_SHORT or TOAST_LENGTH_LONG.
 */
abstract class KMPToastDelegate {

    companion object {
        val TOAST_LENGTH_SHORT = 0
        val TOAST_LENGTH_LONG = 1
    }

    abstract fun showToast(message: String, showTime: Int)

}
