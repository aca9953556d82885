/*
 * Gathers the facts that a crash record and its upload need: package data, the process name, build
 * details, memory, storage, battery, start time, network, and page state from Foundation's
 * lifecycle monitor. Many getters catch their own errors and return an empty string, 0, null or
 * "unknown" instead, so a missing fact does not stop a record from being built. Battery values and
 * upload counters sit in volatile statics that threads share. buildLogHeader writes the fixed
 * header that opens each record.
 */
package welnolor;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.Process;
import android.os.StatFs;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.foundation.application.WPFActivityLifecycleCallback;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;

/**
 * The crash SDK's device, app and run facts that go into a crash record, and its upload counters.
 */
public class CrashLogUtil {
    /**
     * -1 means unknown. setBatteryLevel and setBatteryTemperature fill these in, or getPower reads
     * them from the sticky battery broadcast.
     */
    private static volatile int batteryLevel = -1;
    private static volatile int batteryTemperature = -1;
    /**
     * Both counters only grow, and the only place they are read is the log line in
     * recordUploadSuccess.
     */
    private static volatile int uploadErrorCount;
    private static volatile int uploadFailedCount;

    private CrashLogUtil() {
    }

    public static boolean isDebuggable(Context context) {
        // A null context gives false.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Where native crash records go: beside the Java ones, in HadesCrash's log dir. */
    public static String getNativeSavePath() {
        return HadesCrash.getLogDir();
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // An empty string when the package info cannot be read or has no version name.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // 0 when the package info cannot be read.
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        // Any failure, including a null context, gives null, and the two getters above turn that
        // into their defaults.
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    /** The name of process pid from /proc, or null. */
    public static String getProcessName(int pid) {
        // /proc/<pid>/cmdline holds the arguments separated by NUL bytes, so the text up to the
        // first NUL is the process name. For example "com.app:push\0" gives "com.app:push".
        String cmdline = readFirstLine("/proc/" + pid + "/cmdline");
        if (cmdline != null) {
            int end = cmdline.indexOf('\0');
            String name = (end >= 0 ? cmdline.substring(0, end) : cmdline).trim();
            if (!name.isEmpty()) {
                return name;
            }
        }
        // The package name is used as a fallback only for this process itself, and only once
        // HadesCrash.appContext is set.
        if (pid == Process.myPid() && HadesCrash.appContext != null) {
            return HadesCrash.appContext.getPackageName();
        }
        return null;
    }

    /** MD5 of the text in lower-case hex: the signature of a caught exception's stack. */
    public static String getSignature(String text) {
        try {
            // MD5 gives 16 bytes. The & 0xff makes each byte 0 to 255, so it prints as exactly two
            // hex digits, 32 characters in all. Any failure gives an empty string.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getKernelVersion() {
        String version = System.getProperty("os.version");
        return version == null ? "" : version;
    }

    public static String getAbiList() {
        // The ABIs in the platform's order, joined by commas, such as "arm64-v8a,armeabi-v7a".
        return TextUtils.join(",", Build.SUPPORTED_ABIS);
    }

    public static String getRom(Context context) {
        // The context is not used; the result is the manufacturer and the build display string,
        // separated by a space.
        return Build.MANUFACTURER + " " + Build.DISPLAY;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getCpu(Context context) {
        // The hardware name and the count of processors the runtime sees, for example "qcom,8".
        return Build.HARDWARE + "," + Runtime.getRuntime().availableProcessors();
    }

    /** The device's total memory in bytes. */
    public static long getMemory() {
        return getTotalMemory();
    }

    /** The memory that process pid uses (PSS) in bytes. */
    public static long getMemory(int pid, Context context) {
        return getProcessMemory(pid, context);
    }

    public static long getTotalMemory() {
        ActivityManager.MemoryInfo info = memoryInfo();
        // 0 when HadesCrash.appContext is not set yet or no ActivityManager is available.
        return info == null ? 0 : info.totalMem;
    }

    private static ActivityManager.MemoryInfo memoryInfo() {
        Context context = HadesCrash.appContext;
        if (context == null) {
            return null;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info;
    }

    public static long getProcessMemory(int pid, Context context) {
        if (context == null) {
            return 0;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            Debug.MemoryInfo[] infos = am.getProcessMemoryInfo(new int[]{pid});
            if (infos != null && infos.length > 0 && infos[0] != null) {
                // getTotalPss reports kilobytes, so multiplying by 1024 gives bytes: 51200 kB
                // becomes 52428800 bytes.
                return infos[0].getTotalPss() * 1024L;
            }
        }
        return 0;
    }

    public static long getStorageTotal() {
        // The internal data partition; the two Sd getters below read the external storage
        // directory instead.
        return totalBytes(Environment.getDataDirectory());
    }

    public static long getStorageUsed() {
        return usedBytes(Environment.getDataDirectory());
    }

    public static long getSdTotal() {
        return totalBytes(Environment.getExternalStorageDirectory());
    }

    public static long getSdUsed() {
        return usedBytes(Environment.getExternalStorageDirectory());
    }

    private static long totalBytes(File dir) {
        try {
            return new StatFs(dir.getPath()).getTotalBytes();
        } catch (Exception e) {
            return 0;
        }
    }

    private static long usedBytes(File dir) {
        try {
            StatFs statFs = new StatFs(dir.getPath());
            // Used space is total minus available, and any StatFs error gives 0.
            return statFs.getTotalBytes() - statFs.getAvailableBytes();
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean isRooted() {
        // Returns true as soon as any one of these fixed su or Superuser paths exists.
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /** When this process started, in wall-clock ms, seen from the time now. */
    public static long computeStartTime(long now) {
        // elapsedRealtime minus the process's start elapsedRealtime is how long the process has
        // run. Taking that from now gives the start time on now's clock. For example, now 1000000,
        // elapsed 500000 and start 420000 give 920000.
        return now - (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime());
    }

    public static long getAppStartTime(long crashTime) {
        return computeStartTime(crashTime);
    }

    public static long getStartTime() {
        // Uses Foundation's clock, the same one JavaCrashHandler uses for crash times.
        return computeStartTime(Foundation.getWPFTime().currentTimeMillis());
    }

    public static String getNetworkType() {
        try {
            // Any error from Foundation's network service gives "unknown".
            return Foundation.getWPFNetWork().getNetType();
        } catch (Exception e) {
            return "unknown";
        }
    }

    public static String getNetwork() {
        return getNetworkType();
    }

    public static void setBatteryLevel(int level) {
        batteryLevel = level;
    }

    public static void setBatteryTemperature(int temperature) {
        batteryTemperature = temperature;
    }

    /** Battery level in percent, from the last battery broadcast (or the sticky one). */
    public static String getPower(Context context) {
        // The sticky broadcast is read only while no level is known. Calling registerReceiver with
        // a null receiver just returns the last ACTION_BATTERY_CHANGED intent.
        if (batteryLevel < 0 && context != null) {
            Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (intent != null) {
                batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                // The extra is in tenths of a degree Celsius, so 315 becomes 31. The default -10
                // becomes -1, the unknown marker.
                batteryTemperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -10) / 10;
            }
        }
        return batteryLevel < 0 ? "" : String.valueOf(batteryLevel);
    }

    public static String getPowerTemperature() {
        // Any negative value, the -1 marker included, gives an empty string.
        return batteryTemperature < 0 ? "" : String.valueOf(batteryTemperature);
    }

    /** A crash's id: its record file's name without the kind suffix (".java.welnoLor" ...). */
    public static String getClientCrashId(String logPath) {
        // "tombstone_..._456.java.welnoLor" loses ".welnoLor" and then its last dot segment
        // ".java", giving "tombstone_..._456". A name without the ".welnoLor" ending is returned
        // unchanged.
        String name = new File(logPath).getName();
        if (name.endsWith(".welnoLor")) {
            name = name.substring(0, name.length() - ".welnoLor".length());
            int dot = name.lastIndexOf('.');
            if (dot > 0) {
                name = name.substring(0, dot);
            }
        }
        return name;
    }

    public static String getCrashPageName() {
        WPFActivityLifecycleCallback monitor = Foundation.getWPFApplication().getActivityLifecycleMonitor();
        // An empty string when the application has no lifecycle monitor.
        return monitor == null ? "" : monitor.getCurrentActivityName();
    }

    /** The recent pages and their states, oldest first. */
    public static String getPage() {
        WPFActivityLifecycleCallback monitor = Foundation.getWPFApplication().getActivityLifecycleMonitor();
        return monitor == null ? "" : monitor.formatActivityStatusToString();
    }

    public static String getCrashEnv() {
        return HadesCrash.getEnv();
    }

    /** 1 when the app is in the foreground, else 0. */
    public static int getForeground() {
        WPFActivityLifecycleCallback monitor = Foundation.getWPFApplication().getActivityLifecycleMonitor();
        return monitor != null && monitor.isAppForeground() ? 1 : 0;
    }

    /** The head of a crash record, one "key:\nvalue\n\n" field each, as TombstoneParser reads. */
    public static String buildLogHeader(long startTime, long crashTime, int crashType, String appId, String appVersion) {
        // Each field is key, newline, value and a blank line; field("API level", 33) gives "API
        // level:\n33\n\n". The fields are written in this fixed order.
        return field("Tombstone maker", "HadesCrash")
                + field("Crash type", crashType)
                + field("Start time", startTime)
                + field("Crash time", crashTime)
                + field("App ID", appId)
                + field("App version", appVersion)
                + field("Rooted", isRooted() ? 1 : 0)
                + field("API level", Build.VERSION.SDK_INT)
                + field("OS version", Build.VERSION.RELEASE)
                + field("Kernel version", getKernelVersion())
                + field("ABI list", getAbiList())
                + field("Manufacturer", Build.MANUFACTURER)
                + field("Brand", Build.BRAND)
                + field("Model", Build.MODEL)
                + field("Build fingerprint", Build.FINGERPRINT);
    }

    private static String field(String key, Object value) {
        return key + ":\n" + value + "\n\n";
    }

    public static void markUploadFailed() {
        uploadFailedCount++;
    }

    public static void recordUploadError() {
        uploadErrorCount++;
    }

    public static void recordUploadSuccess(String clientCrashId, int crashType) {
        HadesCrash.logger.d("HadesCrash", "uploaded " + clientCrashId + " type " + crashType
                + " (errors " + uploadErrorCount + ", failures " + uploadFailedCount + ")");
    }

    private static String readFirstLine(String path) {
        // Reads only up to the first line break. A missing or unreadable file gives null.
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            return reader.readLine();
        } catch (Exception e) {
            return null;
        }
    }
}
