/*
 * Starts a net log on the GNetCronetClient after repeated request failures while the device is
 * connected, and stops it at the next successful response. onReceived feeds each metric to a
 * NetErrorWatchdog: a non-positive status code accumulates, and a positive one resets it and ends
 * any running log. onExceedThreshold, the callback this object hands to the watchdog, calls
 * startNetLog, which writes into a dated folder under the app's files directory. Connection
 * changes reset the watchdog and set networkDisconnect, which makes onReceived ignore metrics
 * while offline. isNetLogging is shared between starting and stopping so a log is neither started
 * twice nor stopped when none runs.
 */
package gnet.android

import android.content.Context
import android.os.Environment
import android.os.StatFs

import com.wp.apm.evilMethod.core.AppMethodBeat

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

private const val LOG_DIR_NAME: String = "netlog";

/**
 * 100 MiB, or 104857600 bytes. It serves both as the minimum free internal storage and as the cap
 * on one day's log folder.
 */
private const val MIN_DISK_SPACE: Long = (100 * 1024 * 1024).toLong();

private const val TAG: String = "NetLogCapture";

internal class NetLogCapture(private val context: Context, private val client: GNetCronetClient) :
    NetErrorWatchdog.ExceedThresholdCallback, GNetMetricsListener, ConnectionTypeObserver {
    /**
     * Millisecond timestamps keep two starts on the same day from sharing a file name, and the day
     * format matches the folder name NetLogController uses.
     */
    private val logFileNameFormat: SimpleDateFormat = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US);

    private val logDirNameFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US);

    private val isNetLogging: AtomicBoolean = AtomicBoolean(false);

    /**
     * Volatile so a write in onConnectionTypeChanged is visible to onReceived when the two run on
     * different threads.
     */
    @Volatile
    private var networkDisconnect: Boolean = false;

    /**
     * Built on first use, with 5000, this object as the callback and TAG passed through.
     */
    private val watchdog: NetErrorWatchdog by lazy {
        NetErrorWatchdog(5000, this, TAG);
    };

    private fun getAvailableInternalStorageSize(): Long {
        AppMethodBeat.i(4621378);
        // Free space on the data partition is block size times available blocks. For example, 4096
        // × 25600 = 104857600 equals MIN_DISK_SPACE exactly, which passes the < check below.
        val stat: StatFs = StatFs(Environment.getDataDirectory().getPath());
        val blockSize: Long = stat.getBlockSizeLong();
        val availableBlocks: Long = stat.getAvailableBlocksLong();
        AppMethodBeat.o(4621378);
        return blockSize * availableBlocks;
    }

    /**
     * Sums length() over the folder and everything beneath it, directories included in the walk; a
     * null folder gives 0.
     */
    private fun getFolderSize(folder: File?): Long {
        AppMethodBeat.i(4826563);
        var folderSize: Long = 0;
        if (folder != null) {
            val iterator: Iterator<File> = folder.walkTopDown().iterator();
            while (iterator.hasNext()) {
                val file: File = iterator.next();
                folderSize += file.length();
            };
        };
        AppMethodBeat.o(4826563);
        return folderSize;
    }

    private fun startNetLog() {
        AppMethodBeat.i(4625686);
        // Already logging, so another trigger must not open a second file.
        if (this.isNetLogging.get()) {
            AppMethodBeat.o(4625686);
            return;
        };
        if (getAvailableInternalStorageSize() < MIN_DISK_SPACE) {
            ArgusReporter.online(TAG, "available storage < 100M");
            AppMethodBeat.o(4625686);
            return;
        };
        val date: Date = Date();
        // One folder per day: files/netlog/<yyyy-MM-dd>.
        val netLogFilePath: File = File(this.context.getFilesDir(),
            String.format(Locale.US, "$LOG_DIR_NAME${File.separator}%s", logDirNameFormat.format(date)));
        // A new day's folder is created and logging starts at once. An existing folder is first
        // checked against the 100 MiB cap, so once a day's logs pass it no further logs start
        // until the date changes.
        if (!netLogFilePath.exists()) {
            if (!netLogFilePath.mkdirs()) {
                ArgusReporter.online(TAG, "start netlog mkdir failed");
                AppMethodBeat.o(4625686);
                return;
            };
            val netLogFile: File = File(netLogFilePath, String.format("%s.json", logFileNameFormat.format(date)));
            this.client.startNetLog(netLogFile.toString(), false);
            isNetLogging.set(true);
            ArgusReporter.online(TAG, "start netlog");
            GNetLog.d(TAG, "netlog path: ${netLogFile.getAbsoluteFile()}");
            AppMethodBeat.o(4625686);
        } else if (getFolderSize(netLogFilePath) > MIN_DISK_SPACE) {
            ArgusReporter.online(TAG, "netlog size > 100M");
            AppMethodBeat.o(4625686);
        } else {
            val netLogFile2: File = File(netLogFilePath, String.format("%s.json", logFileNameFormat.format(date)));
            this.client.startNetLog(netLogFile2.getAbsolutePath(), false);
            isNetLogging.set(true);
            ArgusReporter.online(TAG, "start netlog");
            GNetLog.d(TAG, "netlog path: ${netLogFile2.getAbsoluteFile()}");
            AppMethodBeat.o(4625686);
        };
    }

    public override fun onConnectionTypeChanged(connectionType: ConnectionType) {
        AppMethodBeat.i(4444237);
        // Only CONNECTION_NONE counts as offline. Every change resets the failure count, so
        // failures on the previous network do not carry over.
        this.networkDisconnect = connectionType == ConnectionType.CONNECTION_NONE;
        GNetLog.d(TAG, "onConnectionTypeChanged, networkDisconnect:$networkDisconnect, watchdog reset");
        this.watchdog.reset();
        AppMethodBeat.o(4444237);
    }

    public override fun onExceedThreshold(tag: Any?) {
        AppMethodBeat.i(4816904);
        startNetLog();
        AppMethodBeat.o(4816904);
    }

    public override fun onReceived(metrics: GNetSimpleMetrics) {
        AppMethodBeat.i(4857379);
        // Failures are expected while offline, so metrics are neither counted nor used to stop a
        // running log.
        if (networkDisconnect) {
            AppMethodBeat.o(4857379);
            return;
        };
        val status: Int = metrics.statusCode;
        // A non-positive status counts as a failed request. Any positive status, including 4xx and
        // 5xx, counts as a success, resets the watchdog and stops logging.
        if (status <= 0) {
            this.watchdog.accumulate();
        } else this.watchdog.reset().also {
            if (this.isNetLogging.get()) {
                this.client.stopNetLog();
                isNetLogging.set(false);
                ArgusReporter.online(TAG, "stop netlog");
            };
        };
        AppMethodBeat.o(4857379);
    }
}
