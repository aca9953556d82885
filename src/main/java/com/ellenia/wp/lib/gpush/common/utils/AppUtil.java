/*
 * Finds the name of the running process and tells whether it is the app's main process, meaning
 * the process whose name equals the package name. getProcessName keeps the result in a static
 * field and otherwise calls getProcessNameInternal. getProcessNameInternal first looks for the
 * current pid among ActivityManager's running processes and, failing that, reads the process
 * command line from /proc. isInMainProcess builds on getProcessName.
 */
package com.ellenia.wp.lib.gpush.common.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.FileInputStream;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;

public class AppUtil {

    private static final String TAG = "Gpush.AppUtil";
    /**
     * Cached result shared by every caller in the process; an empty value counts as not cached, so
     * a lookup that returned "" is repeated on the next call.
     */
    private static String processName;

    public static String getProcessName(Context context) {
        AppMethodBeat.i(4444404);
        if (!TextUtils.isEmpty(processName)) {
            String cached = processName;
            AppMethodBeat.o(4444404);
            return cached;
        }
        String processNameInternal = getProcessNameInternal(context);
        processName = processNameInternal;
        AppMethodBeat.o(4444404);
        return processNameInternal;
    }

    private static String getProcessNameInternal(Context context) {
        AppMethodBeat.i(4471506);
        int myPid = Process.myPid();
        // Returns "" without any lookup when context is null or the pid is not positive.
        if (context != null && myPid > 0) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager != null) {
                // Scans the running processes for the entry whose pid equals ours. An exception
                // while iterating is logged and treated as no match, so the /proc fallback below
                // still runs.
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                if (runningAppProcesses != null) {
                    ActivityManager.RunningAppProcessInfo currentProcessInfo = null;
                    try {
                        Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
                        while (it.hasNext()) {
                            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = it.next();
                            if (runningAppProcessInfo.pid == myPid) {
                                currentProcessInfo = runningAppProcessInfo;
                                break;
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "getProcessNameInternal exception:" + e.getMessage());
                        currentProcessInfo = null;
                    }

                    if (currentProcessInfo != null) {
                        String name = currentProcessInfo.processName;
                        AppMethodBeat.o(4471506);
                        return name;
                    }
                }
            }
            // Fall back to the process command line, which starts with the process name
            byte[] bArr = new byte[128];
            FileInputStream fileInputStream = null;
            String result = "";
            try {
                try {
                    fileInputStream = new FileInputStream("/proc/" + myPid + "/cmdline");
                    // Reads at most 128 bytes, so a longer command line is cut to that length. The
                    // loop shortens read to the index of the first byte that is zero or negative,
                    // and only the bytes before it are decoded as UTF-8; a read of 0 or -1 leaves
                    // result as "".
                    int read = fileInputStream.read(bArr);
                    if (read > 0) {
                        for (int i = 0; i < read; i++) {
                            if (bArr[i] <= (byte) 0) {
                                read = i;
                                break;
                            }
                        }
                        result = new String(bArr, 0, read, Charset.forName("UTF-8"));
                    }
                } catch (Exception e) {
                    // Open and read failures are logged and yield ""; the finally block closes the
                    // stream on both paths.
                    Log.e(TAG, "getProcessNameInternal exception:" + e.getMessage());
                } finally {
                    if (fileInputStream != null) {
                        try {
                            fileInputStream.close();
                        } catch (Exception e) {
                            Log.e(TAG, e.getMessage());
                        }
                    }
                }
            } catch (Throwable th) {
                // Anything not caught above still reaches AppMethodBeat.o before being rethrown,
                // like every other exit path.
                AppMethodBeat.o(4471506);
                throw th;
            }
            AppMethodBeat.o(4471506);
            return result;
        }
        AppMethodBeat.o(4471506);
        return "";
    }


    /**
     * True only when the process name equals the package name exactly. A null or empty process
     * name becomes "" and so compares false for any non-empty package name, and a process whose
     * name adds a suffix after the package name is also reported as not main.
     */
    public static boolean isInMainProcess(Context context) {
        AppMethodBeat.i(4579909);
        String packageName = context.getPackageName();
        String processName = getProcessName(context);
        if (processName == null || processName.length() == 0) {
            processName = "";
        }
        boolean equals = packageName.equals(processName);
        AppMethodBeat.o(4579909);
        return equals;
    }
}
