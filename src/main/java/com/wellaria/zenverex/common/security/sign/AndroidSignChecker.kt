/*
 * Checks the app's own signing certificate. getCurrentString reads the first signer of this
 * package, hashes its bytes with MD5 into lowercase hex and keeps the first 15 characters.
 * StringMatchChecker.isSafe then compares that prefix with signMD5ToMatchWith, so the expected
 * value must be the same 15-character prefix to pass.
 */
package com.wellaria.zenverex.common.security.sign

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build

import com.wellaria.zenverex.common.security.templetes.StringMatchChecker
import com.wellaria.zenverex.eclient.asm.HllPrivacyManager
import com.wp.apm.evilMethod.core.AppMethodBeat

import java.security.NoSuchAlgorithmException

open class AndroidSignChecker(open var ctx: Context, signMD5ToMatchWith: String) :
    StringMatchChecker(signMD5ToMatchWith) {


    /**
     * 获取签名信息的md5
     */
    @Throws(NoSuchAlgorithmException::class)
    private fun getMd5(signs: Signature): String {
        AppMethodBeat.i(4589789);
        val md5 = encryptionMD5(signs.toByteArray())
        AppMethodBeat.o(4589789);
        return md5;
    }

    override fun getCurrentString(): String? {
        AppMethodBeat.i(1495565950);
        //获取运行时app md5信息
        var mySignMd5 = ""
        try {
            val apkContentsSigners: Array<out Signature>
            // From Android 9 on, certificates come from signingInfo with GET_SIGNING_CERTIFICATES;
            // earlier releases use the signatures field with GET_SIGNATURES.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val packageInfo = HllPrivacyManager.getPackageInfo(
                    ctx.packageManager,
                    ctx.packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES
                )
                //具备获取签名链功能APP可用此使用方法适配安卓9.0
                val signingInfo = packageInfo.signingInfo
                apkContentsSigners = signingInfo.apkContentsSigners
            } else {
                val packageInfo = HllPrivacyManager.getPackageInfo(
                    ctx.packageManager,
                    ctx.packageName,
                    PackageManager.GET_SIGNATURES
                )
               apkContentsSigners =
                    packageInfo.signatures
            }
            val signature = apkContentsSigners[0]
            mySignMd5 = getMd5(signature)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // MD5 hex is 32 characters long; only characters 0 to 14 are kept, and this prefix is what
        // gets compared.
        if (mySignMd5.length > 15) {
            mySignMd5 = mySignMd5.substring(0, 15)
        }
        AppMethodBeat.o(1495565950);
        return mySignMd5;
    }

    override fun name(): String {
        return "AndroidSignChecker"
    }
}
