/*
 * Adapts EventBus's Logger interface to Android's Log, tagging each message with the tag given at
 * construction. Each java.util.logging Level is mapped to a Log priority.
 */
package logging;

import android.util.Log;

import java.util.logging.Level;

import org.greenrobot.eventbus.Logger;

public class AndroidLogger implements Logger {
    public static final boolean androidLogAvailable;
    public final String tag;

    static {
        // Probes for android.util.Log at class load, so isAndroidLogAvailable can report false off
        // Android instead of failing.
        boolean available;
        try {
            Class.forName("android.util.Log");
            available = true;
        } catch (ClassNotFoundException e) {
            available = false;
        }
        androidLogAvailable = available;
    }

    public AndroidLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void log(Level level, String msg) {
        // Level.OFF is not a message level, so it is skipped.
        if (level != Level.OFF) {
            Log.println(toAndroidPriority(level), this.tag, msg);
        }
    }

    @Override
    public void log(Level level, String msg, Throwable th) {
        if (level != Level.OFF) {
            // The stack trace follows the message on a new line.
            Log.println(toAndroidPriority(level), this.tag, msg + "\n" + Log.getStackTraceString(th));
        }
    }

    public static boolean isAndroidLogAvailable() {
        return androidLogAvailable;
    }

    // Maps java.util.logging levels to android.util.Log priorities (VERBOSE..ERROR).
    public final int toAndroidPriority(Level level) {
        int value = level.intValue();
        // Level values map as: below 500 (FINER, FINEST) to VERBOSE 2, 500 to 799 (FINE, CONFIG)
        // to DEBUG 3, 800 to 899 (INFO) to INFO 4, 900 to 999 (WARNING) to WARN 5, 1000 and up
        // (SEVERE) to ERROR 6.
        if (value < 800) {
            if (value < 500) {
                return 2;
            }
            return 3;
        } else if (value < 900) {
            return 4;
        } else {
            if (value < 1000) {
                return 5;
            }
            return 6;
        }
    }
}
