/*
 * Formats log lines and routes them to up to three channels: Android logcat, and the online and
 * offline callbacks of a pluggable ITargetLog. Static d/e/i/v/w/u methods on OALogger fill in
 * DEFAULT_TARGET when no target is given, AND the target with the shared TARGET_MASK, and forward
 * to one DefaultLogger instance. Each DefaultLogger overload maps its method letter to a numeric
 * level and hands off to write, which builds the line once and sends the same text to every
 * enabled channel. The global setters flip bits in TARGET_MASK, so they can turn a channel off for
 * every later call whatever target the caller passes.
 */
package com.wellaria.zenverex.lannovo.utils;

import android.os.Process;
import android.os.SystemClock;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public class OALogger {
    /**
     * Compile-time constants are inlined, so this evaluates to 1 | 2 | 4 = 7 even though the flags
     * are declared below; every overload without a target argument asks for all three channels,
     * still subject to TARGET_MASK.
     */
    private static final int DEFAULT_TARGET = OALogger.ENABLE_LOCAL | OALogger.ENABLE_ONLINE | OALogger.ENABLE_OFFLINE;
    /**
     * 输出到本地
     */
    public static final int ENABLE_LOCAL = 1;
    /**
     * 输出到线上
     */
    public static final int ENABLE_ONLINE = 1 << 1;
    /**
     * 输出到离线日志
     */
    public static final int ENABLE_OFFLINE = 1 << 2;

    /**
     * Global switch ANDed into every target by the static methods that take a target; a channel
     * whose bit is clear here is dropped no matter what the caller asks for. The three setters
     * below each change one bit and leave the others as they are. The field is shared static state
     * read on every log call.
     */
    private static int TARGET_MASK = 249;

    /**
     * Single logger used by every static method; setTargetLog reconfigures this same object, so a
     * new target applies to all later calls.
     */
    private static final DefaultLogger instance = new DefaultLogger();

    /**
     * Receiver for the non-logcat channels; each method gets the fully formatted line, header
     * included, and is called synchronously on the thread that logged.
     */
    public interface ITargetLog {
        /**
         * 输出到线上
         */
        void online(String log);

        /**
         * 输出到离线日志
         */
        void offline(String log);
    }

    public static class DefaultLogger implements ILogger {
        /**
         * Starts with a callback that ignores both channels, so online and offline output is
         * discarded until setTargetLog installs a real one. AtomicReference lets one thread swap
         * the target while other threads read it inside write.
         */
        public final AtomicReference<ITargetLog> targetLog = new AtomicReference<>(new ITargetLog() {
            @Override
            public void online(String log) {
            }

            @Override
            public void offline(String log) {
            }
        });

        public void setTarget(ITargetLog target) {
            // A null target is ignored and the previous one kept, so targetLog never becomes null
            // through this path.
            if (target != null)
                targetLog.set(target);
        }

        /**
         * Levels are 0 verbose, 1 debug, 2 info, 3 warn, 4 error and 5 for the u variants; a
         * negative level produces no output on any channel.
         */
        public final void write(String tag, String value, int level, boolean local, boolean online, boolean offline) {
            if (level < 0)
                return;

            StringBuilder log = new StringBuilder();
            log.append("[");
            // The header tag is a fixed 13 columns: a shorter tag is right-padded with spaces, a
            // longer one is cut. For "Auth" (4 chars) 9 spaces follow; for a 16-char tag only its
            // first 13 chars appear. A null tag throws NullPointerException here.
            if (tag.length() <= 13) {
                log.append(tag);
                for (int i = 0; i < 13 - tag.length(); i++)
                    log.append(' ');
            } else
                log.append(tag.substring(0, 13));
            log.append(' ');
            log.append(levelChar(level));
            // Thread id and elapsedRealtime (milliseconds since boot, including deep sleep)
            // complete the header, giving a line such as "[Auth          D 1234 98765] hello".
            log.append(String.format(Locale.US, " %d", Process.myTid()));
            log.append(' ');
            log.append(SystemClock.elapsedRealtime());
            log.append("] ");
            log.append(value);
            String msg = log.toString();
            // Logcat output uses the fixed tag "oneauthkit" with the priority matching the level;
            // level 5 instead goes out at debug priority under the caller's own tag. Any other
            // level matches no case and skips logcat, though the line still reaches the online and
            // offline channels below.
            if (local) {
                // 本地输出
                switch (level) {
                    case 1:
                        Log.d("oneauthkit", msg);
                        break;
                    case 2:
                        Log.i("oneauthkit", msg);
                        break;
                    case 3:
                        Log.w("oneauthkit", msg);
                        break;
                    case 4:
                        Log.e("oneauthkit", msg);
                        break;
                    case 5:
                        Log.d(tag, msg);
                        break;
                    case 0:
                        Log.v("oneauthkit", msg);
                        break;
                }
            }
            // Read once so both callbacks see the same target even if setTarget runs meanwhile;
            // online is called before offline, and an exception thrown by either callback
            // propagates to the caller.
            ITargetLog logger = targetLog.get();
            if (logger != null) {
                if (online)
                    logger.online(msg);
                if (offline)
                    logger.offline(msg);
            }
        }

        @Override
        public void d(String tag, Object message, int target) {
            // Object overloads call toString, so a null message throws NullPointerException before
            // anything is written; the String overloads pass the text straight on, and
            // StringBuilder appends a null message as the text "null".
            write(tag, message.toString(), 1, enableLocal(target), enableOnline(target), enableOffline(target));
        }

        @Override
        public void e(String tag, Object message, int target) {
            write(tag, message.toString(), 4, enableLocal(target), enableOnline(target), enableOffline(target));
        }

        @Override
        public String getStackTraceString(Throwable tr) {
            // Delegates to android.util.Log, which returns an empty string for a null throwable,
            // so the Throwable overloads then write the message followed by a bare newline.
            return Log.getStackTraceString(tr);
        }

        @Override
        public void i(String tag, Object message, int target) {
            write(tag, message.toString(), 2, enableLocal(target), enableOnline(target), enableOffline(target));
        }

        @Override
        public void u(String tag, String message, int target) {
            // Level 5 is shown as 'U' in the header by levelChar and sent to logcat under the
            // caller's tag rather than the shared one.
            write(tag, message, 5, enableLocal(target), enableOnline(target), enableOffline(target));
        }

        @Override
        public void v(String tag, Object message, int target) {
            write(tag, message.toString(), 0, enableLocal(target), enableOnline(target), enableOffline(target));
        }

        @Override
        public void w(String tag, Object message, int target) {
            write(tag, message.toString(), 3, enableLocal(target), enableOnline(target), enableOffline(target));
        }

        @Override
        public void u(String tag, String message, Throwable tr, int target) {
            // Message and stack trace are joined by a newline into one entry, so the callbacks
            // receive a single multi-line string and logcat shows it under one header.
            write(tag, message + '\n' + getStackTraceString(tr), 5, enableLocal(target), enableOnline(target), enableOffline(target));
        }

        @Override
        public void d(String tag, String message, int target) {
            write(tag, message, 1, enableLocal(target), enableOnline(target), enableOffline(target));
        }

        @Override
        public void e(String tag, String message, int target) {
            write(tag, message, 4, enableLocal(target), enableOnline(target), enableOffline(target));
        }

        @Override
        public void i(String tag, String message, int target) {
            write(tag, message, 2, enableLocal(target), enableOnline(target), enableOffline(target));
        }

        @Override
        public void v(String tag, String message, int target) {
            write(tag, message, 0, enableLocal(target), enableOnline(target), enableOffline(target));
        }

        @Override
        public void w(String tag, String message, int target) {
            write(tag, message, 3, enableLocal(target), enableOnline(target), enableOffline(target));
        }

        @Override
        public void d(String tag, Object message, Throwable tr, int target) {
            write(tag, message.toString() + '\n' + getStackTraceString(tr), 1, enableLocal(target), enableOnline(target), enableOffline(target));
        }

        @Override
        public void e(String tag, Object message, Throwable tr, int target) {
            write(tag, message.toString() + '\n' + getStackTraceString(tr), 4, enableLocal(target), enableOnline(target), enableOffline(target));
        }

        @Override
        public void i(String tag, Object message, Throwable tr, int target) {
            write(tag, message.toString() + '\n' + getStackTraceString(tr), 2, enableLocal(target), enableOnline(target), enableOffline(target));
        }

        @Override
        public void v(String tag, Object message, Throwable tr, int target) {
            write(tag, message.toString() + '\n' + getStackTraceString(tr), 0, enableLocal(target), enableOnline(target), enableOffline(target));
        }

        @Override
        public void w(String tag, Object message, Throwable tr, int target) {
            write(tag, message.toString() + '\n' + getStackTraceString(tr), 3, enableLocal(target), enableOnline(target), enableOffline(target));
        }

        @Override
        public void d(String tag, String message, Throwable tr, int target) {
            write(tag, message + '\n' + getStackTraceString(tr), 1, enableLocal(target), enableOnline(target), enableOffline(target));
        }

        @Override
        public void e(String tag, String message, Throwable tr, int target) {
            write(tag, message + '\n' + getStackTraceString(tr), 4, enableLocal(target), enableOnline(target), enableOffline(target));
        }

        @Override
        public void i(String tag, String message, Throwable tr, int target) {
            write(tag, message + '\n' + getStackTraceString(tr), 2, enableLocal(target), enableOnline(target), enableOffline(target));
        }

        @Override
        public void v(String tag, String message, Throwable tr, int target) {
            write(tag, message + '\n' + getStackTraceString(tr), 0, enableLocal(target), enableOnline(target), enableOffline(target));
        }

        @Override
        public void w(String tag, String message, Throwable tr, int target) {
            write(tag, message + '\n' + getStackTraceString(tr), 3, enableLocal(target), enableOnline(target), enableOffline(target));
        }

        /**
         * Any level outside 0 to 4, including 5 used by the u methods, is shown as 'U'.
         */
        public final char levelChar(int level) {
            switch (level) {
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
                    return 'U';
            }
        }
    }

    /**
     * Always returns the same instance; the lock guards nothing else, since instance is final and
     * assigned when the class loads.
     */
    private static synchronized ILogger get() {
        return instance;
    }

    /**
     * Each method takes a target bit set built from the ENABLE_ flags; DefaultLogger maps the
     * method letter to the level numbers used by write.
     */
    public interface ILogger {
        void d(String tag, Object message, int target);

        void e(String tag, Object message, int target);

        String getStackTraceString(Throwable tr);

        void i(String tag, Object message, int target);

        void u(String tag, String message, int target);

        void v(String tag, Object message, int target);

        void w(String tag, Object message, int target);

        void u(String tag, String message, Throwable tr, int target);

        void d(String tag, String message, int target);

        void e(String tag, String message, int target);

        void i(String tag, String message, int target);

        void v(String tag, String message, int target);

        void w(String tag, String message, int target);

        void d(String tag, Object message, Throwable tr, int target);

        void e(String tag, Object message, Throwable tr, int target);

        void i(String tag, Object message, Throwable tr, int target);

        void v(String tag, Object message, Throwable tr, int target);

        void w(String tag, Object message, Throwable tr, int target);

        void d(String tag, String message, Throwable tr, int target);

        void e(String tag, String message, Throwable tr, int target);

        void i(String tag, String message, Throwable tr, int target);

        void v(String tag, String message, Throwable tr, int target);

        void w(String tag, String message, Throwable tr, int target);
    }

    public static void d(String tag, Object message) {
        // Forms without a target only supply DEFAULT_TARGET; masking happens in the forms that
        // take a target, formatting in DefaultLogger.write.
        d(tag, message, DEFAULT_TARGET);
    }

    public static void e(String tag, Object message) {
        e(tag, message, DEFAULT_TARGET);
    }

    public static String getStackTraceString(Throwable tr) {
        return get().getStackTraceString(tr);
    }

    public static void i(String tag, Object message) {
        i(tag, message, DEFAULT_TARGET);
    }

    /**
     * Logs the given thread's current stack, one "\tat frame" line per frame, as a single debug
     * entry through DEFAULT_TARGET. A thread with no frames, such as one not yet started or
     * already finished, logs nothing. Any exception, including the NullPointerException from a
     * null thread, is caught and printed to standard error instead of reaching the caller.
     */
    public static void printTrace(String tag, Thread target) {
        try {
            StackTraceElement[] traces = target.getStackTrace();
            if (traces.length > 0) {
                StringWriter sw = new StringWriter();
                PrintWriter writer = new PrintWriter(sw);
                for (StackTraceElement tr : traces) {
                    writer.println("\tat " + tr);
                }
                writer.flush();
                d(tag, sw.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 控制local flag开关
     */
    public static void setLocalGlobal(boolean on) {
        // Setting or clearing one bit leaves the other channel switches unchanged; later calls of
        // every log method see the new mask.
        if (on)
            TARGET_MASK |= ENABLE_LOCAL;
        else
            TARGET_MASK &= ~ENABLE_LOCAL;
    }

    /**
     * 控制offline flag开关
     */
    public static void setOfflineGlobal(boolean on) {
        if (on)
            TARGET_MASK |= ENABLE_OFFLINE;
        else
            TARGET_MASK &= ~ENABLE_OFFLINE;
    }

    /**
     * 控制online flag开关
     */
    public static void setOnlineGlobal(boolean on) {
        if (on)
            TARGET_MASK |= ENABLE_ONLINE;
        else
            TARGET_MASK &= ~ENABLE_ONLINE;
    }

    public static void setTargetLog(ITargetLog target) {
        // A null argument is ignored by setTarget, so the current callback stays in place.
        instance.setTarget(target);
    }

    public static void u(String tag, String message) {
        u(tag, message, DEFAULT_TARGET);
    }

    public static void v(String tag, Object message) {
        v(tag, message, DEFAULT_TARGET);
    }

    public static void w(String tag, Object message) {
        w(tag, message, DEFAULT_TARGET);
    }

    public static void d(String tag, String message) {
        d(tag, message, DEFAULT_TARGET);
    }

    public static void e(String tag, String message) {
        e(tag, message, DEFAULT_TARGET);
    }

    public static void i(String tag, String message) {
        i(tag, message, DEFAULT_TARGET);
    }

    public static void u(String tag, String message, Throwable tr) {
        u(tag, message, tr, DEFAULT_TARGET);
    }

    public static void v(String tag, String message) {
        v(tag, message, DEFAULT_TARGET);
    }

    public static void w(String tag, String message) {
        w(tag, message, DEFAULT_TARGET);
    }

    public static void d(String tag, Object message, Throwable tr) {
        d(tag, message, tr, DEFAULT_TARGET);
    }

    public static void e(String tag, Object message, Throwable tr) {
        e(tag, message, tr, DEFAULT_TARGET);
    }

    public static void i(String tag, Object message, Throwable tr) {
        i(tag, message, tr, DEFAULT_TARGET);
    }

    public static void v(String tag, Object message, Throwable tr) {
        v(tag, message, tr, DEFAULT_TARGET);
    }

    public static void w(String tag, Object message, Throwable tr) {
        w(tag, message, tr, DEFAULT_TARGET);
    }

    public static void d(String tag, String message, Throwable tr) {
        d(tag, message, tr, DEFAULT_TARGET);
    }

    public static void e(String tag, String message, Throwable tr) {
        e(tag, message, tr, DEFAULT_TARGET);
    }

    public static void i(String tag, String message, Throwable tr) {
        i(tag, message, tr, DEFAULT_TARGET);
    }

    public static void v(String tag, String message, Throwable tr) {
        v(tag, message, tr, DEFAULT_TARGET);
    }

    public static void w(String tag, String message, Throwable tr) {
        w(tag, message, tr, DEFAULT_TARGET);
    }

    /**
     * The caller's target is ANDed with TARGET_MASK, so a channel switched off globally stays off:
     * after setOnlineGlobal(false), a target of 7 loses bit 2 and write gets online false. Bits
     * outside the three flags have no effect, since only those three are tested later.
     */
    public static void u(String tag, String message, int target) {
        get().u(tag, message, target & TARGET_MASK);
    }

    public static void u(String tag, String message, Throwable tr, int target) {
        get().u(tag, message, tr, target & TARGET_MASK);
    }

    /**
     * Java picks between the Object and String versions at compile time from the argument's static
     * type; both reach the same level, so only the null handling differs.
     */
    public static void d(String tag, Object message, int target) {
        get().d(tag, message, target & TARGET_MASK);
    }

    public static void e(String tag, Object message, int target) {
        get().e(tag, message, target & TARGET_MASK);
    }

    public static void i(String tag, Object message, int target) {
        get().i(tag, message, target & TARGET_MASK);
    }

    public static void v(String tag, Object message, int target) {
        get().v(tag, message, target & TARGET_MASK);
    }

    public static void w(String tag, Object message, int target) {
        get().w(tag, message, target & TARGET_MASK);
    }

    public static void d(String tag, String message, int target) {
        get().d(tag, message, target & TARGET_MASK);
    }

    public static void e(String tag, String message, int target) {
        get().e(tag, message, target & TARGET_MASK);
    }

    public static void i(String tag, String message, int target) {
        get().i(tag, message, target & TARGET_MASK);
    }

    public static void v(String tag, String message, int target) {
        get().v(tag, message, target & TARGET_MASK);
    }

    public static void w(String tag, String message, int target) {
        get().w(tag, message, target & TARGET_MASK);
    }

    /**
     * The throwable is turned into text by the DefaultLogger overloads through
     * getStackTraceString; masking here works exactly as in the overloads without one.
     */
    public static void d(String tag, Object message, Throwable tr, int target) {
        get().d(tag, message, tr, target & TARGET_MASK);
    }

    public static void e(String tag, Object message, Throwable tr, int target) {
        get().e(tag, message, tr, target & TARGET_MASK);
    }

    public static void i(String tag, Object message, Throwable tr, int target) {
        get().i(tag, message, tr, target & TARGET_MASK);
    }

    public static void v(String tag, Object message, Throwable tr, int target) {
        get().v(tag, message, tr, target & TARGET_MASK);
    }

    public static void w(String tag, Object message, Throwable tr, int target) {
        get().w(tag, message, tr, target & TARGET_MASK);
    }

    public static void d(String tag, String message, Throwable tr, int target) {
        get().d(tag, message, tr, target & TARGET_MASK);
    }

    public static void e(String tag, String message, Throwable tr, int target) {
        get().e(tag, message, tr, target & TARGET_MASK);
    }

    public static void i(String tag, String message, Throwable tr, int target) {
        get().i(tag, message, tr, target & TARGET_MASK);
    }

    public static void v(String tag, String message, Throwable tr, int target) {
        get().v(tag, message, tr, target & TARGET_MASK);
    }

    public static void w(String tag, String message, Throwable tr, int target) {
        get().w(tag, message, tr, target & TARGET_MASK);
    }

    /**
     * Each helper tests one flag bit, turning the masked target into the three booleans write
     * takes; for a target of 5, local and offline are true and online is false.
     */
    private static boolean enableLocal(int target) {
        return (target & ENABLE_LOCAL) != 0;
    }

    private static boolean enableOnline(int target) {
        return (target & ENABLE_ONLINE) != 0;
    }

    private static boolean enableOffline(int target) {
        return (target & ENABLE_OFFLINE) != 0;
    }
}
