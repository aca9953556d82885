package app.valrotix;

import android.util.Log;

import app.offline.OfflineManager;

/**
 * 日志系统
 */
public class OfflineLog {

    /**
     * Without a listener the exception message is printed only in debug mode, and any exception
     * thrown while printing is swallowed.
     */
    public static void logException(String tag, Throwable e) {
        // The thread name goes before the tag, so tag "Cache" on thread "main" becomes
        // "main-Cache".
        String threadTag = Thread.currentThread().getName() + "-" + tag;
        OfflineLogSink listener = getLogger();
        if (listener == null) {
            if (OfflineManager.getInstance().isDebug()) {
                try {
                    Log.e("ValroTix_" + threadTag, e.getMessage());
                } catch (Exception e1) {
                    //ignore
                }
            }
        } else {
            // A listener gets the whole Throwable whether or not debug mode is on.
            listener.e("ValroTix_" + threadTag, e);
        }
    }

    public static void logDebug(String tag, String message) {
        String threadTag = Thread.currentThread().getName() + "-" + tag;
        // The listener is fetched again on every call, so a change takes effect on the next log
        // call.
        OfflineLogSink listener = getLogger();
        if (listener == null) {
            if (OfflineManager.getInstance().isDebug()) {
                Log.d("ValroTix_" + threadTag, message);
            }
        } else {
            listener.d("ValroTix_" + threadTag, message);
        }
    }

    public static void logError(String tag, String message) {
        String threadTag = Thread.currentThread().getName() + "-" + tag;
        OfflineLogSink listener = getLogger();
        if (listener == null) {
            if (OfflineManager.getInstance().isDebug()) {
                Log.e("ValroTix_" + threadTag, message);
            }
        } else {
            listener.e("ValroTix_" + threadTag, message);
        }
    }

    public static OfflineLogSink getLogger() {
        return OfflineManager.getInstance().getListener();
    }

    public static void logInfo(String tag, String message) {
        // This method joins the thread name and tag with "---", so "main" and "Cache" give
        // "main---Cache".
        String threadTag = Thread.currentThread().getName() + "---" + tag;
        OfflineLogSink listener = getLogger();
        if (listener == null) {
            if (OfflineManager.getInstance().isDebug()) {
                Log.i("ValroTix_" + threadTag, message);
            }
        } else {
            listener.i("ValroTix_" + threadTag, message);
        }
    }
}
