/*
 * Reuses AndroidSignChecker's 15-character signature hash prefix, but hands it to a native isSafe
 * from the eusc library instead of comparing it with a stored string.
 */
package com.wellaria.zenverex.common.security.sign

import android.content.Context

import com.wp.apm.evilMethod.core.AppMethodBeat

class AndroidNativeSignChecker(override var ctx: Context) : AndroidSignChecker(ctx, "") {


    override fun isSafe(): Boolean {
        AppMethodBeat.i(4456945);
        // A null, empty or blank prefix, as returned when reading the signature fails, yields
        // false without calling into native code.
        val isSafe = getCurrentString().takeIf {
            !it.isNullOrEmpty() && it.isNotBlank()
        }?.let { isSafe(it, false) } ?: false
        AppMethodBeat.o(4456945);
        return isSafe;
    }

    private external fun isSafe(str: String, isSafe: Boolean): Boolean

    override fun name(): String {
        return "AndroidNativeSignChecker"
    }

    companion object {
        init {
            AppMethodBeat.i(4502924);
            System.loadLibrary("eusc")
            AppMethodBeat.o(4502924);
        }
    }
}
