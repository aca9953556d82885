/*
 * Wires net-log capture into a GNetCronetClient. initialize adds one NetLogCapture per client,
 * both as a metrics listener and as an observer of the shared NetworkChangeObservable. Once for
 * the lifetime of this object, it also schedules handleExistingNetLog on a background thread three
 * minutes later. That task makes sure today's folder under files/netlog exists and passes its path
 * to client.initNetLog. LOG_DIR_NAME_FORMAT gives each thread its own date formatter.
 */
package gnet.android

import android.content.Context

import com.wp.apm.evilMethod.core.AppMethodBeat

import java.io.File
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.concurrent.thread
import kotlin.jvm.JvmStatic
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

object NetLogController {
    private val initialHandled: AtomicBoolean = AtomicBoolean();

    private fun handleExistingNetLog(client: GNetCronetClient, context: Context) {
        AppMethodBeat.i(1625233);
        val folder: File = File(context.getFilesDir(), "netlog");
        // If files/netlog does not exist yet, nothing is done; today's subfolder is only created
        // inside an existing netlog folder.
        if (!(folder.exists() && folder.isDirectory())) {
            AppMethodBeat.o(1625233);
            return;
        };
        // Uses the same yyyy-MM-dd name as NetLogCapture, so both point at the same daily folder.
        var currentLogPath: File? = LOG_DIR_NAME_FORMAT.get()?.format(Date())?.let { File(folder, it) };
        if (currentLogPath == null) {
            AppMethodBeat.o(1625233);
            return;
        };
        if (!currentLogPath.exists() && !currentLogPath.mkdirs()) {
            GNetLog.w("NetLogController", "net log mkdir failed: " + currentLogPath.getAbsolutePath());
            AppMethodBeat.o(1625233);
            return;
        };

        client.initNetLog(currentLogPath.getAbsolutePath());
        AppMethodBeat.o(1625233);
    }

    @JvmStatic
    public fun initialize(client: GNetCronetClient, context: Context) {
        AppMethodBeat.i(4842460);
        // Existing net logs are handled once, after a delay, on a background thread. The flag is
        // set before the thread starts, so later calls skip this block even while it still sleeps.
        if (this.initialHandled.compareAndSet(false, true)) {
            thread(name = "GNet-NetLog-Init") {
                AppMethodBeat.i(4473033);
                AppMethodBeat.i(4800346);
                Thread.sleep(INITIAL_HANDLE_DELAY_MILLIS);
                handleExistingNetLog(client, context);
                AppMethodBeat.o(4800346);
                AppMethodBeat.o(4473033);
            };
        };
        // The flag above covers only the delayed task; this lookup keeps a repeated call for the
        // same client from adding a second capture.
        val existingCapture: GNetMetricsListener? = client.metricsListeners.firstOrNull { it is NetLogCapture };
        if (existingCapture != null) {
            AppMethodBeat.o(4842460);
            return;
        };
        val netLogCapture: NetLogCapture = NetLogCapture(context, client);
        client.metricsListeners.add(netLogCapture);
        // Without this registration the capture would never learn of connection changes, so it
        // would count failures while offline.
        NetworkChangeObservable.singleton().addConnectionTypeObserver(netLogCapture);
        AppMethodBeat.o(4842460);
    }
}

/**
 * SimpleDateFormat holds mutable state, so each thread gets its own instance, built on that
 * thread's first get().
 */
internal val LOG_DIR_NAME_FORMAT = object : ThreadLocal<SimpleDateFormat>() {
    override fun initialValue() = createFormat()

    private fun createFormat() = SimpleDateFormat("yyyy-MM-dd", Locale.US)
}

private const val TAG = "NetLogController"
private const val LOG_DIR_NAME = "netlog"
/**
 * Three minutes, or 180000 ms, slept by the init thread before it touches the folder.
 */
internal val INITIAL_HANDLE_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(3)
