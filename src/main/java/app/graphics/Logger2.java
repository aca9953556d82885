/*
 * Formats log lines and sends each one to Android's console log and/or to a replaceable listener's
 * online and offline callbacks. The static entry points AND the caller's channel mask with the
 * global levelMask and pass the result to the single shared LogWriterImpl. LogWriterImpl.printLog
 * builds one line per call: the tag padded or cut to 13 characters, a level letter, the thread id,
 * elapsed realtime, then the message. It then sends that line to each channel whose bit survived
 * the mask. Swapping the listener or toggling offline output changes all later calls, because
 * every entry point shares the same writer and mask.
 */
package app.graphics;

import android.os.SystemClock;
import android.util.Log;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public class Logger2 {

    // Bit mask: 1 = console, 2 = online listener, 4 = offline listener
    public static int levelMask;

    public static final LogWriterImpl defaultWriter;

    static {
        AppMethodBeat.i(4457173);
        // 249 has its low three bits set to 001, so by default only console output passes the
        // filter. Online and offline stay off until this field changes, for example through
        // setOfflineEnabled(true), which gives 253.
        levelMask = 249;
        // This is the one writer behind every static method, and getInstance returns it.
        defaultWriter = new LogWriterImpl();
        AppMethodBeat.o(4457173);
    }

    public static void setListener(LogListener2 listener) {
        AppMethodBeat.i(1889223091);
        // A null listener is ignored, so the previous listener stays in place.
        defaultWriter.setListener(listener);
        AppMethodBeat.o(1889223091);
    }

    public static void setOfflineEnabled(boolean enable) {
        if (enable) {
            // Only bit 4 changes, so the console and online bits keep their values.
            levelMask |= 4;
        } else {
            levelMask &= ~4;
        }
    }

    public static synchronized AppLogger getInstance() {
        return defaultWriter;
    }

    public static boolean hasConsoleBit(int levelMask) {
        return (levelMask & 1) != 0;
    }

    public static boolean hasOnlineBit(int levelMask) {
        return (levelMask & 2) != 0;
    }

    public static boolean hasOfflineBit(int levelMask) {
        return (levelMask & 4) != 0;
    }

    public static boolean isOfflineEnabled(int levelMask) {
        // These is*Enabled wrappers only delegate to the matching has*Bit test on the mask passed
        // in, not on the global levelMask.
        return hasOfflineBit(levelMask);
    }

    public static boolean isConsoleEnabled(int levelMask) {
        return hasConsoleBit(levelMask);
    }

    public static boolean isOnlineEnabled(int levelMask) {
        return hasOnlineBit(levelMask);
    }

    /**
     * Turns an already filtered mask into three booleans and hands them to printLog. The level
     * index passed to printLog decides both the letter in the line and the console priority.
     */
    public static class LogWriterImpl implements AppLogger {
        public final AtomicReference<LogListener2> listenerRef;

        public LogWriterImpl() {
            AppMethodBeat.i(1917628519);
            // Starts with a listener that does nothing, so online and offline output is dropped
            // until setListener installs a real one.
            listenerRef = new AtomicReference<>(new LogListener2() {
                @Override
                public void online(String log) {

                }

                @Override
                public void offline(String log) {

                }
            });
            AppMethodBeat.o(1917628519);
        }

        public void setListener(LogListener2 listener) {
            AppMethodBeat.i(4857369);
            if (listener != null) {
                listenerRef.set(listener);
            }
            AppMethodBeat.o(4857369);
        }

        public final void printLog(String tag, String data, int idx, boolean showConsole, boolean showOnline, boolean showOffline) {
            AppMethodBeat.i(4501609);
            // A negative level produces no output on any channel. The tracing exit call runs
            // before returning so the i/o pair stays matched on this path.
            if (idx < 0) {
                AppMethodBeat.o(4501609);
                return;
            }
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append('[');
            // Pad or cut the tag to a fixed width of 13 characters
            if (tag.length() <= 13) {
                logBuilder.append(tag);
                for (int i = 0; i < 13 - tag.length(); ++i) {
                    logBuilder.append(' ');
                }
            } else {
                logBuilder.append(tag.substring(0, 13));
            }
            logBuilder.append(' ');
            logBuilder.append(levelChar(idx));
            // Locale.US keeps the thread id in ASCII digits whatever the device's default locale
            // is.
            logBuilder.append(String.format(Locale.US, " %d", android.os.Process.myTid()));
            logBuilder.append(' ');
            logBuilder.append(SystemClock.elapsedRealtime());
            logBuilder.append(']');
            logBuilder.append(' ');
            logBuilder.append(data);

            String fullLog = logBuilder.toString();

            if (showConsole) {
                // Levels 0 to 4 map to verbose through error under a fixed console tag. Any level
                // above 5 writes nothing to the console, but listeners still receive the line with
                // the letter 'U'.
                switch (idx) {
                    case 0:
                        Log.v("OblaVexCamera", fullLog);
                        break;
                    case 1:
                        Log.d("OblaVexCamera", fullLog);
                        break;
                    case 2:
                        Log.i("OblaVexCamera", fullLog);
                        break;
                    case 3:
                        Log.w("OblaVexCamera", fullLog);
                        break;
                    case 4:
                        Log.e("OblaVexCamera", fullLog);
                        break;
                    case 5:
                        // Level 5 is the only case that uses the caller's own tag as the Android
                        // log tag, at debug priority. Its line shows 'U'.
                        Log.d(tag, fullLog);
                        break;
                }
            }

            // The listener is read once, so both callbacks in this call go to the same listener
            // even if setListener runs concurrently.
            LogListener2 listener = listenerRef.get();
            if (listener != null) {
                if (showOnline) {
                    listener.online(fullLog);
                }
                if (showOffline) {
                    listener.offline(fullLog);
                }
            }
            AppMethodBeat.o(4501609);
        }

        public final char levelChar(int idx) {
            switch (idx) {
                case 0:
                    return 'V';
                case 1:
                    return 'D';
                case 2:
                    return 'I';
                case 3:
                    return 'W';
                case 4:
                    return 'E';
                default:
                    // Any index outside 0 to 4 is marked 'U', including 5, which printLog still
                    // routes to the console.
                    return 'U';
            }
        }


        @Override
        public void v(String tag, String log, int mask) {
            AppMethodBeat.i(4593691);
            printLog(tag, log, 0, isConsoleEnabled(mask), isOnlineEnabled(mask), isOfflineEnabled(mask));
            AppMethodBeat.o(4593691);
        }

        @Override
        public void d(String tag, String log, int mask) {
            AppMethodBeat.i(1090608809);
            printLog(tag, log, 1, isConsoleEnabled(mask), isOnlineEnabled(mask), isOfflineEnabled(mask));
            AppMethodBeat.o(1090608809);
        }

        @Override
        public void i(String tag, String log, int mask) {
            AppMethodBeat.i(4488776);
            printLog(tag, log, 2, isConsoleEnabled(mask), isOnlineEnabled(mask), isOfflineEnabled(mask));
            AppMethodBeat.o(4488776);
        }

        @Override
        public void w(String tag, String log, int mask) {
            AppMethodBeat.i(4576017);
            printLog(tag, log, 3, isConsoleEnabled(mask), isOnlineEnabled(mask), isOfflineEnabled(mask));
            AppMethodBeat.o(4576017);
        }

        @Override
        public void e(String tag, String log, int mask) {
            AppMethodBeat.i(4499839);
            printLog(tag, log, 4, isConsoleEnabled(mask), isOnlineEnabled(mask), isOfflineEnabled(mask));
            AppMethodBeat.o(4499839);
        }

        @Override
        public void e(String tag, Object log, int mask) {
            AppMethodBeat.i(4499846);
            // A null object throws NullPointerException at toString before anything is logged.
            printLog(tag, log.toString(), 4, isConsoleEnabled(mask), isOnlineEnabled(mask), isOfflineEnabled(mask));
            AppMethodBeat.o(4499846);
        }

        @Override
        public void e(String tag, String log, Throwable t, int mask) {
            AppMethodBeat.i(4347871);
            // The message and stack trace are joined by a newline and logged as one error line, so
            // each listener receives them in a single callback.
            String data = log + '\n' + getStackTraceString(t);
            printLog(tag, data, 4, isConsoleEnabled(mask), isOnlineEnabled(mask), isOfflineEnabled(mask));
            AppMethodBeat.o(4347871);
        }

        @Override
        public String getStackTraceString(Throwable t) {
            AppMethodBeat.i(4566596);
            String str = Log.getStackTraceString(t);
            AppMethodBeat.o(4566596);
            return str;
        }
    }

    public static void info(String tag, String data) {
        AppMethodBeat.i(2106970341);
        // Mask 7 asks for all three channels, and levelMask then narrows it. With the default 249,
        // 7 & 249 = 1, so this reaches the console only.
        infoFiltered(tag, data, 7);
        AppMethodBeat.o(2106970341);
    }

    public static void error(String tag, String data) {
        AppMethodBeat.i(4807635);
        errorFiltered(tag, data, 7);
        AppMethodBeat.o(4807635);
    }

    public static void error(String tag, Object data) {
        AppMethodBeat.i(4807642);
        errorObjectFiltered(tag, data, 7);
        AppMethodBeat.o(4807642);
    }

    public static void error(String tag, String data, Throwable t) {
        AppMethodBeat.i(682271184);
        errorWithThrowableFiltered(tag, data, t, 7);
        AppMethodBeat.o(682271184);
    }

    public static void debug(String tag, String data) {
        AppMethodBeat.i(4603852);
        debugFiltered(tag, data, 7);
        AppMethodBeat.o(4603852);
    }

    public static void verbose(String tag, String data) {
        AppMethodBeat.i(444059062);
        verboseFiltered(tag, data, 7);
        AppMethodBeat.o(444059062);
    }

    public static void warn(String tag, String data) {
        AppMethodBeat.i(4809064);
        warnFiltered(tag, data, 7);
        AppMethodBeat.o(4809064);
    }

    public static void verboseFiltered(String tag, String data, int mask) {
        AppMethodBeat.i(4593554);
        // A channel fires only if both the caller's mask and the global mask enable it. For
        // example, mask 6 with levelMask 253 gives 6 & 253 = 4, which is offline only.
        getInstance().v(tag, data, mask & levelMask);
        AppMethodBeat.o(4593554);
    }

    public static void debugFiltered(String tag, String data, int mask) {
        AppMethodBeat.i(4809513);
        getInstance().d(tag, data, mask & levelMask);
        AppMethodBeat.o(4809513);
    }

    public static void infoFiltered(String tag, String data, int mask) {
        AppMethodBeat.i(4515939);
        getInstance().i(tag, data, mask & levelMask);
        AppMethodBeat.o(4515939);
    }

    public static void warnFiltered(String tag, String data, int mask) {
        AppMethodBeat.i(4607695);
        getInstance().w(tag, data, mask & levelMask);
        AppMethodBeat.o(4607695);
    }

    public static void errorFiltered(String tag, String data, int mask) {
        AppMethodBeat.i(4849216);
        getInstance().e(tag, data, mask & levelMask);
        AppMethodBeat.o(4849216);
    }

    public static void errorObjectFiltered(String tag, Object data, int mask) {
        AppMethodBeat.i(1411633452);
        getInstance().e(tag, data, mask & levelMask);
        AppMethodBeat.o(1411633452);
    }

    public static void errorWithThrowableFiltered(String tag, String data, Throwable t, int mask) {
        AppMethodBeat.i(2052332445);
        getInstance().e(tag, data, t, mask & levelMask);
        AppMethodBeat.o(2052332445);
    }

    public static String getStackTraceString2(Throwable tr) {
        AppMethodBeat.i(4866029);
        String stackTraceString = getInstance().getStackTraceString(tr);
        AppMethodBeat.o(4866029);
        return stackTraceString;
    }

    /**
     * Both callbacks receive the complete formatted line, including the bracketed prefix. Which
     * callback runs depends on the bits that survive masking.
     */
    public interface LogListener2 {
        void online(String log);

        void offline(String log);
    }
}
