/*
 * Owns one lazily built, shared GNet client with a 15 second call timeout. Every request passes
 * through addCommonHeaders before a call is made. maybeReuseClient creates the client with
 * double-checked locking; a failed build leaves it null, so the next call tries again. newCall
 * returns a raw call, while the inline syncRequest executes it, closes the response and turns any
 * failure into a null result.
 */
package com.ellenia.wp.argus.common

import android.util.Log
import com.ellenia.wp.foundation.Foundation
import com.wp.apm.evilMethod.core.AppMethodBeat
import gnet.android.GNetClient
import gnet.android.RawCall
import gnet.android.RawRequest
import gnet.android.RawResponse
import java.util.concurrent.TimeUnit

private const val TAG = "ArgusGNetClient"

object ArgusGNetClient {

    /**
     * Volatile so the unlocked read in maybeReuseClient sees a client that another thread
     * published under the lock.
     */
    @Volatile
    private var client: GNetClient? = null

    // Try build GNetClient, or return NULL if failed
    private fun createClientSafely(): GNetClient? {
        AppMethodBeat.i(4793472)
        // Any builder exception is logged and becomes null, and the caller decides how to fail.
        val createdClient = try {
            GNetClient.Builder()
                    .callTimeout(15, TimeUnit.SECONDS)
                    .build()
        } catch (e: Exception) {
            Log.e(TAG, "Build GNet client failed", e)
            null
        }
        AppMethodBeat.o(4793472)
        return createdClient
    }

    @PublishedApi
    internal fun RawRequest.addCommonHeaders(): RawRequest{
        AppMethodBeat.i(1651621)
        val builder = this.newBuilder()
        val commonHeaders = Foundation.getWPFRequest().getCommonHeaders()
        if (commonHeaders != null) {
            for ((k, v) in commonHeaders) {
                if (k.isNotEmpty() && v.isNotEmpty()) {
                    builder.setHeader(k, v)
                }
            }
        }
        val result = builder.build()
        AppMethodBeat.o(1651621)
        return result
    }

    /**
     * The form in which the offline uploaders call [addCommonHeaders].
     */
    @JvmName("addCommonHeadersTo")
    internal fun addCommonHeaders(request: RawRequest): RawRequest = request.addCommonHeaders()

    @PublishedApi
    internal fun maybeReuseClient(): GNetClient? {
        AppMethodBeat.i(4828130)
        // Fast path without the lock. The recheck inside synchronized ensures only one thread
        // builds the client.
        if (client != null) {
            val cachedClient = client
            AppMethodBeat.o(4828130)
            return cachedClient
        }
        return synchronized(this) {
            if (client == null) {
                client = createClientSafely()
            }
            val cachedClient = client
            AppMethodBeat.o(4828130)
            cachedClient
        }
    }

    @Throws(IllegalStateException::class)
    fun newCall(request: RawRequest): RawCall {
        AppMethodBeat.i(4539031)
        // Throws when no client could be built, so callers get an exception rather than null.
        val call = (maybeReuseClient() ?: throw IllegalArgumentException("Build GNet client failed"))
            .newCall(request.addCommonHeaders())
        AppMethodBeat.o(4539031)
        return call
    }

    inline fun <R> syncRequest(request: RawRequest, responseCallback: (RawResponse) -> R, exceptionCallback: (Exception) -> Unit): R? {
        AppMethodBeat.i(4463956)
        val result = try {
            // Ensure client is not NULL
            val client = maybeReuseClient() ?: throw IllegalArgumentException("Build GNet client failed")
            val call = client.newCall(ArgusGNetClient.run { request.addCommonHeaders() })
            // use closes the response after the callback, even when it throws, so the callback
            // must not keep the response.
            call.execute().use { response -> responseCallback(response) }
        } catch (e: Exception) {
            exceptionCallback(e)
            null
        }
        AppMethodBeat.o(4463956)
        return result
    }
}
