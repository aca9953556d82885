package welnolor.caughtexp.interfaces

import android.util.Pair

/**
 * Groups caught exceptions: the pair is (signature, text the signature was made from), or null
 * when the exception gives no signature.
 */
interface IExpSignature<T> {
    fun genSignatureForGrouping(error: T, clsName: String): Pair<String, String>?
}
