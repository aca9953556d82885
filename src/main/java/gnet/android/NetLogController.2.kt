package gnet.android

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * SimpleDateFormat is not thread-safe, so each thread gets its own instance.
 */
internal val LOG_DIR_NAME_FORMAT = object : ThreadLocal<SimpleDateFormat>() {
    override fun initialValue() = createFormat()

    private fun createFormat() = SimpleDateFormat("yyyy-MM-dd", Locale.US)
}

private const val TAG = "NetLogController"
private const val LOG_DIR_NAME = "netlog"
internal val INITIAL_HANDLE_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(3)
