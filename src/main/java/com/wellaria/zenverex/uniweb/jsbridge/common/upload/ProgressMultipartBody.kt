/*
 * Wraps an OkHttp RequestBody and reports upload progress to a listener as pairs of (total bytes,
 * bytes written). The constructor reports (length, 0) at once. Later, writeTo wraps the sink that
 * OkHttp passes in with the counting ForwardingSink built by newSink, buffers it, and lets the
 * wrapped body write through it. The content length and content type come straight from the
 * wrapped body.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.upload

import com.wp.apm.evilMethod.core.AppMethodBeat
import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.Okio

/**
 * 处理上传进度
 */
class ProgressMultipartBody : RequestBody {
    private var mRequestBody: RequestBody
    private var mBufferedSink: BufferedSink? = null
    /**
     * The first argument is the total length and the second is the number of bytes written so far.
     */
    private var listener: ((Long, Long) -> Unit)? = null

    constructor(mRequestBody: RequestBody, listener: ((Long, Long) -> Unit)?) {
        AppMethodBeat.i(4842449)

        this.mRequestBody = mRequestBody
        this.listener = listener

        // If contentLength throws an IOException, construction still succeeds, but the starting
        // report is skipped.
        try {
            listener?.invoke(contentLength(), 0L)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        AppMethodBeat.o(4842449)
    }

    private fun newSink(sink: Sink): Sink {
        AppMethodBeat.i(4533524)
        val forwardingSink = object : ForwardingSink(sink) {
            var mCurrentLength: Long = 0L
            var mContentLength: Long = 0L
            override fun write(source: Buffer, byteCount: Long) {
                AppMethodBeat.i(4519843)
                super.write(source, byteCount)
                // The length is read on the first write. For a 1000-byte body written in chunks of
                // 600 and 400 bytes, the listener gets (1000, 600) and then (1000, 1000). While
                // the length reads as 0, it is fetched again on every write.
                if (mContentLength == 0L)
                    mContentLength = contentLength()
                mCurrentLength += byteCount
                listener?.invoke(mContentLength, mCurrentLength)
                AppMethodBeat.o(4519843)
            }
        }
        AppMethodBeat.o(4533524)

        return forwardingSink

    }

    override fun contentLength(): Long {
        AppMethodBeat.i(4807843)

        val contentLength = mRequestBody.contentLength()
        AppMethodBeat.o(4807843)

        return contentLength
    }

    override fun contentType(): MediaType? {
        AppMethodBeat.i(4510511)

        val contentType = mRequestBody.contentType()
        AppMethodBeat.o(4510511)

        return contentType
    }

    override fun writeTo(sink: BufferedSink) {
        AppMethodBeat.i(515455870)

        // If the sink is closed, nothing is written and no progress is reported.
        if (sink.isOpen) {
            // Each write gets a counting sink of its own, so a retry or a redirect writes to its
            // new connection and counts from 0 again.
            mBufferedSink = Okio.buffer(newSink(sink))
            mRequestBody.writeTo(mBufferedSink!!)
            // The buffer holds bytes until it is flushed. Without this flush, the last bytes and
            // their progress report could fail to reach the real sink.
            mBufferedSink!!.flush()
        }
        AppMethodBeat.o(515455870)
    }

}
