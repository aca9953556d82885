/*
 * Finds the current process name and keeps it in the static cachedProcessName. getProcessName
 * returns the cached value when it is non-empty. Otherwise it tries three sources in turn: the
 * Application API (Android P and later), reflection on ActivityThread.currentProcessName, and
 * /proc/<pid>/cmdline. It stores each result in the cache and stops at the first non-empty one. An
 * empty result stays uncached, so the next call tries all the sources again.
 */
package app.process;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;

public class ProcessNameUtils {

    /**
     * This cache is public and written without synchronization, so concurrent first calls may each
     * query the sources.
     */
    public static String cachedProcessName = "";

    public static String getProcessNameFromApi() {
        AppMethodBeat.i(1097617010);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            AppMethodBeat.o(1097617010);
            return processName;
        }
        AppMethodBeat.o(1097617010);
        // Before Android P, the empty string tells getProcessName to fall back to the next source.
        return "";
    }

    public static String getProcessName(Context context) {
        AppMethodBeat.i(1147147882);
        if (!EStringUtil.isEmpty(cachedProcessName)) {
            String processName = cachedProcessName;
            AppMethodBeat.o(1147147882);
            return processName;
        }
        cachedProcessName = getProcessNameFromApi();
        if (!EStringUtil.isEmpty(cachedProcessName)) {
            String processName = cachedProcessName;
            AppMethodBeat.o(1147147882);
            return processName;
        }
        // The reflective lookup can return null, so the next check must treat null as empty.
        cachedProcessName = getProcessNameReflect();
        if (!EStringUtil.isEmpty(cachedProcessName)) {
            String processName = cachedProcessName;
            AppMethodBeat.o(1147147882);
            return processName;
        }
        cachedProcessName = getProcessNameFromProc();
        AppMethodBeat.o(1147147882);
        return cachedProcessName;
    }

    public static String getProcessNameReflect() {
        AppMethodBeat.i(4577329);
        String processName = null;
        try {
            // Passing false to Class.forName loads ActivityThread without initializing it. Any
            // failure, including missing classes or methods, ends in null.
            Class<?> activityThread = Class.forName("android.app.ActivityThread", false,
                    Application.class.getClassLoader());
            Method currentProcessName = activityThread.getDeclaredMethod("currentProcessName");
            currentProcessName.setAccessible(true);
            // The hidden method is static, so the target object is null.
            Object name = HllPrivacyManager.invoke(currentProcessName, null);
            if (name instanceof String) {
                processName = (String) name;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        AppMethodBeat.o(4577329);
        return processName;
    }

    public static String getProcessNameFromProc() {
        AppMethodBeat.i(4328882);
        BufferedReader reader = null;
        String cmdline;
        try {
            File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            reader = new BufferedReader(new FileReader(file));
            // trim also strips trailing NUL characters, since it removes every code point up to
            // space. An empty file makes readLine return null, and the resulting
            // NullPointerException is caught, giving "".
            cmdline = reader.readLine().trim();
        } catch (Exception e) {
            e.printStackTrace();
            cmdline = "";
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            AppMethodBeat.o(4328882);
        }
        return cmdline;
    }
}
