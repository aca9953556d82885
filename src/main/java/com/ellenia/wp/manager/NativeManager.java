/*
 * Loads the JNIEncrypt native library once, when the class initializes, and wraps its three native
 * methods in Java methods that catch UnsatisfiedLinkError. As a result, a failed load leads to log
 * messages instead of crashes in callers. A load failure goes to Logcat only when
 * EncryptedPrefs.enabled is set, and to EncryptedPrefs.logListener when one is registered. Later
 * wrapper failures go through l, which warns in Logcat and sends non-empty messages to
 * Foundation's online log. safeB also makes sure its native call runs on the main thread.
 */
package com.ellenia.wp.manager;

import util.EncryptedPrefs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.listeners.LogListener;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;

public class NativeManager {

    static {
        AppMethodBeat.i(2118875601);
        try {
            // Catching Throwable keeps class initialization from failing; if loading fails, each
            // native call later throws UnsatisfiedLinkError, which the wrappers handle.
            System.loadLibrary("JNIEncrypt");
        } catch (Throwable t) {
            String msg = "load exp throws: " + t.getMessage();
            if (EncryptedPrefs.enabled) {
                Log.i("WPFEncrypt", msg);
            }
            LogListener listener = EncryptedPrefs.logListener;
            if (listener != null) {
                listener.log("WPFEncrypt", msg);
            }
        }
        AppMethodBeat.o(2118875601);
    }

    public static native String a(Object obj, String str, HashMap<String, String> hashMap, String str2, long j, boolean z);

    public static native void b(String str, String str2);

    public static native void c(boolean z, boolean z2);

    @Keep
    public static void l(String error) {
        AppMethodBeat.i(4577796);
        Log.w("encrypt_sdk", error);
        // A null or empty message still reaches Logcat but is not sent to the online log.
        if (!TextUtils.isEmpty(error)) {
            Foundation.getLog().onlineE("WPFEncrypt", error);
        }
        AppMethodBeat.o(4577796);
    }


    public static void safeB(final String first, final String second) {
        AppMethodBeat.i(4764063);
        String str2 = "Native method 'b' not found";
        try {
            // On the main thread b runs at once; otherwise it is posted and safeB returns before b
            // runs, so the catch blocks below cover only the direct call and the posting.
            if (Looper.getMainLooper().getThread() == Thread.currentThread()){
                b(first, second);
            }else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    {
                        AppMethodBeat.i(361920681);
                        AppMethodBeat.o(361920681);
                    }

                    @Override
                    public void run() {
                        AppMethodBeat.i(4817777);
                        b(first, second);
                        AppMethodBeat.o(4817777);
                    }
                });
            }
        } catch (UnsatisfiedLinkError unused) {
            // A missing native method is reported by the fixed text; any other throwable has its
            // message appended directly to the error text.
            l(str2);
        } catch (Throwable th) {
            str2 = "Native method 'b' error" + th.getMessage();
            l(str2);
        }
        AppMethodBeat.o(4764063);
    }

    /**
     * The request signature from the native signer ("?k=v&..."); "" when the native library did
     * not load, as safeB does for b.
     */
    public static String genSignature(Context context, String text, HashMap<String, String> params,
                                      String secretId, long timestamp, boolean canDowngrade) {
        // Only UnsatisfiedLinkError is caught; any other throwable from a reaches the caller.
        try {
            return a(context, text, params, secretId, timestamp, canDowngrade);
        } catch (UnsatisfiedLinkError e) {
            l("Native method 'a' not found");
            return "";
        }
    }

    /**
     * Unlike safeB, this calls c on the caller's own thread; a missing native method is only
     * logged.
     */
    public static void setLogEnabled(boolean show, boolean ram) {
        try {
            c(show, ram);
        } catch (UnsatisfiedLinkError e) {
            l("Native method 'c' not found");
        }
    }
}
