/*
 * Checks the app signature of a debug build against a String built from debugSignMd5ByteArray, and
 * reports its own name.
 */
package com.wellaria.zenverex.eclient.security.impls.sign

import android.content.Context
import com.wellaria.zenverex.common.security.sign.AndroidSignChecker

class EUserDebugAndroidSignChecker(override var ctx: Context) :
    AndroidSignChecker(ctx, String(debugSignMd5ByteArray)) {

    override fun name(): String {
        return "EUserDebugAndroidSignChecker"
    }
}
