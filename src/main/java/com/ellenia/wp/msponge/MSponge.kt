/*
 * Loads a native library and lets callers start its native routine with an optional callback. The
 * initializer sets up ShadowHook in UNIQUE mode, then loads the library and records success in
 * hasInit. initMSponge runs memorySponge only if loading succeeded, and gcAfterCallback runs the
 * stored callback on the main thread three seconds later.
 */
package com.ellenia.wp.msponge

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.annotation.Keep
import com.bytedance.shadowhook.ShadowHook
import com.wp.apm.evilMethod.core.AppMethodBeat

@Keep
object MSponge {
    private var hasInit = false
    const val TAG = "MSponge"


    private val handler  = Handler(Looper.getMainLooper())

    @JvmStatic
    fun gcAfterCallback() {
        // invoke the callback on the main thread after a 3 second delay
        handler.postDelayed({
            callBack?.invoke()
        }, 3000)
    }
    init {
        val config = ShadowHook.ConfigBuilder()
            .setMode(ShadowHook.Mode.UNIQUE)
            .build()
        ShadowHook.init(config)
        try {
            // Any Throwable, including a missing library, leaves hasInit false, so later
            // initMSponge calls do nothing.
            System.loadLibrary("msponge")
            hasInit = true
        } catch (e: Throwable) {
            e.printStackTrace()
            hasInit = false
        }
        Log.e(TAG, "init state is $hasInit")
    }
    fun initMSponge(callBack: (() -> Unit)? = null) {
        if (hasInit) {
            MSponge.callBack = callBack
            memorySponge()
        }
    }
    /**
     * gcAfterCallback reads this only when the delayed task runs, so a later assignment replaces
     * the callback; null means nothing runs.
     */
    var callBack:(() -> Unit)? = null
    private external fun memorySponge()
}
