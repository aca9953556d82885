/*
 * Finds the name of the current process, trying up to three sources in order:
 * Application.getProcessName on API 28 and above, a reflective call to
 * ActivityThread.currentProcessName, and a scan of ActivityManager's running processes for this
 * process's pid. getProcessName stops at the first non-empty result. isMainProcess compares that
 * result with the package name, so a process whose name cannot be found counts as not main.
 */
package com.wellaria.zenverex.map.common.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;

import java.lang.reflect.Method;
import java.util.List;

/**
 * 获取进程名的通用方法
 */
public final class ProcessUtils {

    /**
     * 通过反射获取进程名
     */
    public static String getProcessNameReflect() {
        // Stays null unless the call returns a String, so any failure gives null.
        String processName = null;
        try {
            // 使用 forName 获取 ActivityThread 的 Class，进而获取到 currentProcessName Method 直接调用即可
            @SuppressLint("PrivateApi")
            Method dec = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader())
                    .getDeclaredMethod("currentProcessName");
            // setAccessible is needed because currentProcessName is a hidden framework method. It
            // is static, so null is passed as the receiver to HllPrivacyManager.invoke.
            dec.setAccessible(true);
            Object result = HllPrivacyManager.invoke(dec, null);
            if (result instanceof String) {
                processName = (String) result;
            }
        } catch (Throwable e) {
            // Throwable is caught so that hidden-API restrictions and any reflection error are
            // only logged, and the method falls through to return null.
            e.printStackTrace();
        }

        return processName;
    }

    /**
     * 获取当前进程名。将顺序使用 Api28 接口获取，反射获取，通过 AM 获取
     */
    public static String getProcessName(@NonNull Context context) {
        // Each fallback runs only when the previous source gave null or an empty string.
        String processName = getProcessNameApi28();
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }

        processName = getProcessNameReflect();
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        return getProcessNameFromAm(context);
    }

    /**
     * 从 activitymanager 遍历获取进程名
     */
    public static String getProcessNameFromAm(@NonNull Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing service gives null rather than an exception.
        if (mActivityManager == null) {
            return null;
        }

        List<ActivityManager.RunningAppProcessInfo> infoList = mActivityManager.getRunningAppProcesses();
        // 未获取到直接返回 null
        if (infoList == null) {
            return null;
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : infoList) {
            // 遍历匹配返回
            if (appProcess.pid == pid) {
                // The first entry whose pid matches wins.
                return appProcess.processName;
            }
        }

        return null;
    }

    /**
     * 直接使用 Android 提供好的 api 接口，Api28以上才使用
     * @return 返回进程名
     */
    public static String getProcessNameApi28() {
        // Application.getProcessName 仅在 API 28 及以上可用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Application.getProcessName is a static method added in API 28.
            return Application.getProcessName();
        }
        return null;
    }

    // 是否为主进程
    public static boolean isMainProcess(@NonNull Context context) {
        String processName = getProcessName(context);
        // TextUtils.equals returns false for a null name, for example when all three lookups fail.
        return TextUtils.equals(context.getPackageName(), processName);
    }
}
