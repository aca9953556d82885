/*
 * Formats tagged log messages and sends them to Android's logcat, and also hands info, warning,
 * error and fatal messages to one registered listener. The one-letter entry points each pass a
 * fixed level to print, which formats the message and calls write. write picks the logcat call
 * and, for levels 4 to 7, calls offlineWrite with an output level of 1 to 3. The listener is
 * static state shared by every caller, guarded by LOCK, and can be set only once. Every exit path
 * calls AppMethodBeat.o with the same number its method passed to AppMethodBeat.i, so any new
 * early return must keep that pairing.
 */
package com.ellenia.post.map.engine.base.common.JNI;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class DPMELog {
    /**
     * Levels taken by print and write. Only 2 through 7 produce output; 0, 1 and any other value
     * fall to the default case and are dropped.
     */
    public static final int LEVEL_DEBUG = 3;
    public static final int LEVEL_DEFAULT = 1;
    public static final int LEVEL_ERROR = 6;
    public static final int LEVEL_FATAL = 7;
    public static final int LEVEL_INFO = 4;
    public static final int LEVEL_UNKNOWN = 0;
    public static final int LEVEL_VERBOSE = 2;
    public static final int LEVEL_WARNING = 5;
    /**
     * Levels handed to the listener: 4 maps to 1, 5 maps to 2, and both 6 and 7 map to 3.
     */
    public static final int OUTPUT_LEVEL_ERROR = 3;
    public static final int OUTPUT_LEVEL_INFO = 1;
    public static final int OUTPUT_LEVEL_WARNING = 2;
    private static final Object LOCK;
    /**
     * Written only by setLogListener and read only by offlineWrite, both while holding LOCK.
     */
    private static DPMELog.OutputListener mLogListener;

    static {
        AppMethodBeat.i(1647390);
        LOCK = new Object();
        AppMethodBeat.o(1647390);
    }

    public DPMELog() {
    }

    public static void d(String tag, String fmt, Object... args) {
        AppMethodBeat.i(1657947);
        print(3, tag, fmt, args);
        AppMethodBeat.o(1657947);
    }

    public static void e(String tag, String fmt, Object... args) {
        AppMethodBeat.i(4589123);
        print(6, tag, fmt, args);
        AppMethodBeat.o(4589123);
    }

    public static void f(String tag, String fmt, Object... args) {
        AppMethodBeat.i(4826513);
        print(7, tag, fmt, args);
        AppMethodBeat.o(4826513);
    }

    public static void i(String tag, String fmt, Object... args) {
        AppMethodBeat.i(4793189);
        print(4, tag, fmt, args);
        AppMethodBeat.o(4793189);
    }

    private static void offlineWrite(int level, String tag, String log) {
        AppMethodBeat.i(1546045662);
        // Read the listener under the lock, notify it outside the lock
        DPMELog.OutputListener listener;
        synchronized(LOCK) {
            listener = mLogListener;
        }
        // Until a listener is set, messages go only to logcat.
        if (listener != null) {
            listener.offlineLog(level, tag, log);
        }

        AppMethodBeat.o(1546045662);
    }

    /**
     * Messages with an empty tag or format are dropped. Otherwise String.format fills in the
     * format, so w("Map", "%d tiles", 3) logs "3 tiles" at level 5 and sends it to the listener at
     * level 2.
     */
    public static void print(int level, String tag, String fmt, Object... args) {
        AppMethodBeat.i(1699205560);
        if (!TextUtils.isEmpty(tag)) {
            if (TextUtils.isEmpty(fmt)) {
                AppMethodBeat.o(1699205560);
                return;
            }

            String log = String.format(fmt, args);
            write(level, tag, log);
        }

        AppMethodBeat.o(1699205560);
    }

    /**
     * Only the first non-null listener is kept, and later calls return without replacing it.
     * Passing null while none is set leaves it unset.
     */
    public static void setLogListener(DPMELog.OutputListener listener) {
        synchronized(LOCK) {
            if (mLogListener != null) {
                return;
            }

            mLogListener = listener;
        }

    }

    public static void v(String tag, String fmt, Object... args) {
        AppMethodBeat.i(4800256);
        print(2, tag, fmt, args);
        AppMethodBeat.o(4800256);
    }

    public static void w(String tag, String fmt, Object... args) {
        AppMethodBeat.i(4784829);
        print(5, tag, fmt, args);
        AppMethodBeat.o(4784829);
    }

    /**
     * Takes text that is already formatted, so a literal % in log is written as it stands.
     */
    public static void write(int level, String tag, String log) {
        AppMethodBeat.i(4604858);
        if (!TextUtils.isEmpty(tag)) {
            if (TextUtils.isEmpty(log)) {
                AppMethodBeat.o(4604858);
                return;
            }

            switch (level) {
                // Verbose falls through to the default break, so it reaches logcat but never the
                // listener.
                case 2:
                    Log.v(tag, log);
                default:
                    break;
                case 3:
                    Log.d(tag, log);
                    break;
                case 4:
                    Log.i(tag, log);
                    offlineWrite(1, tag, log);
                    break;
                case 5:
                    Log.w(tag, log);
                    offlineWrite(2, tag, log);
                    break;
                case 6:
                // Fatal shares the error path, so the listener cannot tell level 6 from level 7.
                case 7:
                    Log.e(tag, log);
                    offlineWrite(3, tag, log);
            }
        }

        AppMethodBeat.o(4604858);
    }

    public interface OutputListener {
        void offlineLog(int level, @Nullable String tag, @Nullable String log);

        void onlineLog(int level, @Nullable String tag, @Nullable String log);
    }
}
