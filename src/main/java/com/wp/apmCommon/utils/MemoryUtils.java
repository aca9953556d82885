/*
 * Collects memory figures for the app and the device. Sources are ActivityManager, Debug, Runtime
 * and the process status file under /proc. Failures are logged or swallowed. Failed object results
 * are null, and the /proc readers return -1.
 */
package com.wp.apmCommon.utils;

import log.LogHelper;
import apm.ApmCore;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Debug;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MemoryUtils {


    /**
     * 获取系统内存信息
     *
     * @param context Context
     * @return MemoryInfo
     */
    public static ActivityManager.MemoryInfo getSystemMemoryInfo(Context context) {
        try {
            // Any exception, such as one from a null context, is logged and yields null.
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(mi);
            return mi;
        } catch (Exception e) {
            LogHelper.error("HadesApm.MemoryUtils", "getSysMemoryData fail, error: %s", e.toString());
        }
        return null;
    }

    /**
     * Returns the VmSize figure as written in the status file (kB in Linux), or -1.
     */
    public static long getVmSize() {
        return getProcStatusValue("/proc/%s/status", "VmSize");
    }


    /**
     * 获取已使用的堆内存，单位：bytes
     *
     * @return long
     */
    public static long getUsedHeapSize() {
        Runtime runtime = Runtime.getRuntime();
        // Heap the VM has reserved minus its free part, which gives the bytes currently in use.
        return runtime.totalMemory() - runtime.freeMemory();
    }

    /**
     * 获取APP最大可使用堆内存
     */
    public static long getAppMaxHeap() {
        long maxHeapBytes = Runtime.getRuntime().maxMemory();
        //maxMemory无上限时改用memoryClass
        if (maxHeapBytes == Long.MAX_VALUE) {
            try {
                Context context = ApmCore.getInstance().getContext();
                if (context != null) {
                    ActivityManager systemService = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                    // memoryClass is in MB, so 256 gives 268435456 bytes. With a null context the
                    // result stays Long.MAX_VALUE.
                    maxHeapBytes = systemService.getMemoryClass() * 1024L * 1024L;
                }
            } catch (Exception e) {
                LogHelper.error("HadesApm.MemoryUtils", "getAppMaxHeap fail, error: %s", e.toString());
            }
        }
        return maxHeapBytes;
    }


    /**
     * 获取当前进程内存数据
     */
    public static Debug.MemoryInfo getCurrentProcessMemoryInfo(Context context) {
        return getProcessMemoryInfo2(context, android.os.Process.myPid());
    }

    public static Debug.MemoryInfo getProcessMemoryInfo2(Context context, int pid) {
        Debug.MemoryInfo mi = null;
        try {
            // On API 29 and above, Debug.getMemoryInfo reports the calling process, so pid is
            // ignored there. Other pids are honoured only on older releases.
            if (Build.VERSION.SDK_INT > 28) {
                mi = new Debug.MemoryInfo();
                Debug.getMemoryInfo(mi);
            } else {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                Debug.MemoryInfo[] mis = am.getProcessMemoryInfo(new int[]{pid});
                // An empty or null array leaves the result null.
                if (mis != null && mis.length > 0) {
                    mi = mis[0];
                }
            }
        } catch (Exception e) {
            LogHelper.error("HadesApm.MemoryUtils", "getProcessMemoryData fail, error: %s", e.toString());
        }
        return mi;
    }



    /**
     * 获取进程在系统状态文件中的字段值
     */
    public static long getProcStatusValue(String format, String filedName) {
        long value = -1;
        // format needs one %s for the pid, so "/proc/%s/status" with pid 1234 becomes
        // "/proc/1234/status".
        final String filename = String.format(format, android.os.Process.myPid());
        try {
            String content = FileUtil2.readFile(filename).trim();
            final String[] fields = content.split("\n");
            for (final String field : fields) {
                // The first line starting with the name wins and yields its first run of digits.
                // For example, "VmSize:   123456 kB" gives 123456. A matching line with no digits
                // is skipped.
                if (field.startsWith(filedName)) {
                    Matcher numberMatcher = Pattern.compile("\\d+").matcher(field);
                    if (numberMatcher.find()) {
                        String number = numberMatcher.group();
                        return Long.parseLong(number);
                    }
                }
            }
            // 未找到字段时取第12行
            if (fields.length > 12) {
                Matcher numberMatcher = Pattern.compile("\\d+").matcher(fields[12]);
                if (numberMatcher.find()) {
                    String number = numberMatcher.group();
                    value = Long.parseLong(number);
                }
            }
        } catch (final Exception e) {
            // A missing file, a read error, or digits too long for a long all give -1.
            value = -1;
        }
        return value;
    }

    /**
     * NativeHeap Size
     */
    public static long getNativeHeapSize() {
        return Debug.getNativeHeapAllocatedSize();
    }

}
