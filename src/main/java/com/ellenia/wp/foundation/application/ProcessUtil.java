/*
 * Works out the name of the current process and caches it. It tries three sources in a fixed
 * order: `Application.getProcessName` on API 28 and above, then a reflective call to
 * `ActivityThread.currentProcessName`, then a scan of the ActivityManager's running processes for
 * this process's pid. `isMainProcess` compares the result with the package name. Every method
 * calls `AppMethodBeat.i` with its own number on entry and `AppMethodBeat.o` with that same number
 * just before each return.
 */
package com.ellenia.wp.foundation.application;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.ellenia.wp.foundation.Foundation;
import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

class ProcessUtil {
    /**
     * 进程名称
     */
    private static String currentProcessName;

    /**
     * 获取当前进程的名称
     */
    public static String getCurrentProcessName(@NonNull Context context) {
        // Each early return below calls `o` with this same number first, so the `i`/`o` calls stay
        // paired on every exit path.
        AppMethodBeat.i(1923938186);
        if (!Foundation.isEmpty(currentProcessName)) {
            AppMethodBeat.o(1923938186);
            return currentProcessName;
        }
        //通过Application的getProcessName方法获取进程名称(api28以上才有这个方法)
        currentProcessName = getCurrentProcessNameByApplication();
        if (!Foundation.isEmpty(currentProcessName)) {
            AppMethodBeat.o(1923938186);
            return currentProcessName;
        }
        //通过ActivityThread的currentProcessName方法获取进程名称（反射可能会被hide）
        currentProcessName = getCurrentProcessNameByActivityThread();
        if (!Foundation.isEmpty(currentProcessName)) {
            AppMethodBeat.o(1923938186);
            return currentProcessName;
        }
        //通过ActivityManager遍历运行中的进程获取进程名称
        currentProcessName = getCurrentProcessNameByActivityManager(context);
        AppMethodBeat.o(1923938186);
        // Callers never get null: if all three sources fail, the result is "" and that failure is
        // not cached.
        return currentProcessName == null ? "" : currentProcessName;
    }

    /**
     * 判断当前进程是否是主进程
     *
     * @param context application context
     * @return true : 主进程，false，其他进程
     */
    public static boolean isMainProcess(@NonNull Context context) {
        AppMethodBeat.i(4470260);
        // With package "pkg", a process named "pkg" gives true, while "pkg:remote" or an
        // unresolved "" gives false.
        boolean result = context.getPackageName().equals(getCurrentProcessName(context));
        AppMethodBeat.o(4470260);
        return result;
    }

    /**
     * 通过ActivityManager遍历运行中的进程获取进程名称
     */
    public static String getCurrentProcessNameByActivityManager(@NonNull Context context) {
        AppMethodBeat.i(2117012607);
        // The pid of the calling process. It is matched against each entry in the running-process
        // list.
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing service or a null process list falls through to the null return.
        if (manager != null) {
            final List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = manager.getRunningAppProcesses();
            if (runningAppProcessInfoList != null) {
                Iterator localIterator = runningAppProcessInfoList.iterator();
                while (localIterator.hasNext()) {
                    ActivityManager.RunningAppProcessInfo appProcessInfo = (ActivityManager.RunningAppProcessInfo) localIterator.next();
                    // The first entry whose pid matches wins, and its name may itself be null.
                    if (appProcessInfo.pid == pid) {
                        String str = appProcessInfo.processName;
                        AppMethodBeat.o(2117012607);
                        return str;
                    }
                }
            }
        }
        AppMethodBeat.o(2117012607);
        return null;
    }

    /**
     * 通过ActivityThread的currentProcessName方法获取进程名称
     */
    private static String getCurrentProcessNameByActivityThread() {
        AppMethodBeat.i(4590499);
        String processName = null;
        try {
            // Passing false loads `ActivityThread` through the Application class loader without
            // running its static initialiser.
            final Method declaredMethod = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader())
                    .getDeclaredMethod("currentProcessName");
            // Lets the call go through even if the declared method is not public.
            declaredMethod.setAccessible(true);
            // The receiver is null because `currentProcessName` is called as a static method.
            final Object invoke = HllPrivacyManager.invoke(declaredMethod, null);
            // A null or non-String result leaves `processName` as null, which sends the caller on
            // to the ActivityManager scan.
            if (invoke instanceof String) {
                processName = (String) invoke;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(4590499);
        return processName;
    }

    /**
     * 通过Application的getProcessName方法获取进程名称(api28以上才有这个方法)
     */
    private static String getCurrentProcessNameByApplication() {
        AppMethodBeat.i(4768448);
        // `Application.getProcessName` exists only from API 28. Below that, this returns null
        // without calling it.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            AppMethodBeat.o(4768448);
            return processName;
        }
        AppMethodBeat.o(4768448);
        return null;
    }

}
