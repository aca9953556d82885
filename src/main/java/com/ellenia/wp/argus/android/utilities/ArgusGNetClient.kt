package com.ellenia.wp.argus.android.utilities

import android.util.Log
import gnet.android.GNetClient
import gnet.android.RawCall
import gnet.android.RawRequest
import gnet.android.RawResponse
import java.util.concurrent.TimeUnit

/**
 * Log tag used here for client build failures.
 */
private const val TAG = "ArgusGNetClient"

/**
 * Helper object for making network requests through a shared GNet client.
 */
internal object ArgusGNetClient {

    @Volatile
    private var client: GNetClient? = null

    private fun createClientSafely(): GNetClient? {
        return try {
            GNetClient.Builder()
                .callTimeout(15, TimeUnit.SECONDS)
                .build()
        } catch (e: Exception) {
            Log.e(TAG, "Build GNet client failed", e)
            null
        }
    }

    /**
     * Returns the shared client, creating it once on first use.
     * Returns null if the client could not be built.
     */
    private fun maybeReuseClient(): GNetClient? {
        // Double-checked locking: the volatile field lets most calls skip the lock. A failed build
        // leaves client null, so the next call tries again.
        return client ?: synchronized(this) {
            client ?: createClientSafely().also { client = it }
        }
    }

    @Throws(IllegalStateException::class)
    internal fun newCall(request: RawRequest): RawCall {
        return requireNotNull(maybeReuseClient()) { "Build GNet client failed" }
            .newCall(request)
    }

    internal fun <R> syncRequest(
        request: RawRequest,
        responseCallback: (RawResponse) -> R,
        exceptionCallback: (Exception) -> Unit
    ): R? {
        // A client build failure, a failed call or an exception from responseCallback all go to
        // exceptionCallback, and null is returned.
        return try {
            requireNotNull(maybeReuseClient()) { "Build GNet client failed" }
                .newCall(request)
                .execute()
                .use { responseCallback(it) }
        } catch (e: Exception) {
            exceptionCallback(e)
            null
        }
    }
}
