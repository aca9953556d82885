/*
 * Checks the app signature of a release build against a String built from releaseSignMd5ByteArray,
 * and reports its own name.
 */
package com.wellaria.zenverex.eclient.security.impls.sign

import android.content.Context
import com.wellaria.zenverex.common.security.sign.AndroidSignChecker

class EUserReleaseAndroidSignChecker(override var ctx: Context) :
    AndroidSignChecker(ctx, String(releaseSignMd5ByteArray)) {

    override fun name(): String {
        return "EUserReleaseAndroidSignChecker"
    }

}
