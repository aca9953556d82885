/*
 * Runs one web captcha at a time. captcha() validates the URL, stores the caller's callback in
 * sCallback under sLock and starts WebCaptchaActivity with the URL. The result then arrives
 * through onCaptchaSuccess or onCaptchaFailure, which report it once and clear the slot so a new
 * captcha can start.
 */
package com.zenverex.oblavex;

import android.content.Context;
import android.content.Intent;
import android.webkit.URLUtil;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class CaptchaHelper {
    public static final int CODE_BUSY = 2;
    public static final int CODE_CANCEL = 1;
    public static final int CODE_INVALID_INPUT = 3;
    public static final String MSG_BUSY = "\u9a8c\u8bc1\u51b2\u7a81";
    public static final String MSG_CANCEL = "\u7528\u6237\u53d6\u6d88";
    public static final String MSG_INVALID_INPUT = "\u9a8c\u8bc1URL\u9519\u8bef";
    /**
     * Holds the pending captcha's callback, or null when no captcha is running; it is set and
     * cleared only inside sLock.
     */
    public static CaptchaCallback sCallback;
    public static Object sLock;

    static {
        AppMethodBeat.i(1062285060);
        sCallback = null;
        sLock = new Object();
        AppMethodBeat.o(1062285060);
    }

    public interface CaptchaCallback {
        void onFail(int code, String message);

        void onSuccess(String output);
    }

    public static void captcha(Context context, String urls, CaptchaCallback captchaCallback) {
        AppMethodBeat.i(4502270);
        // With no callback, nothing is started and nothing is reported.
        if (captchaCallback == null) {
            AppMethodBeat.o(4502270);
        } else if (!URLUtil.isValidUrl(urls)) {
            captchaCallback.onFail(CODE_INVALID_INPUT, MSG_INVALID_INPUT);
            AppMethodBeat.o(4502270);
        } else {
            // Only one captcha may be pending at a time.
            boolean isBusy = false;
            synchronized (sLock) {
                // Checking and claiming the slot in one locked step stops two concurrent callers
                // from both starting a captcha.
                if (sCallback == null) {
                    sCallback = captchaCallback;
                } else {
                    isBusy = true;
                }
            }
            if (!isBusy) {
                Intent captcha = new Intent(context, WebCaptchaActivity.class);
                captcha.putExtra("url", urls);
                captcha.setFlags(268435456);
                context.startActivity(captcha);
                AppMethodBeat.o(4502270);
                return;
            }
            // The callback already registered stays in place; only this new caller is told the
            // helper is busy.
            captchaCallback.onFail(2, MSG_BUSY);
            AppMethodBeat.o(4502270);
        }
    }

    public static void onCaptchaSuccess(String token) {
        AppMethodBeat.i(4475484);
        // This unlocked check is repeated inside the lock, because another thread may clear
        // sCallback in between.
        if (sCallback == null) {
            AppMethodBeat.o(4475484);
            return;
        }
        synchronized (sLock) {
            if (sCallback != null) {
                // A null or empty token still clears the callback, but onSuccess is not called.
                if (token != null) {
                    if (token.length() > 0) {
                        sCallback.onSuccess(token);
                    }
                }
                sCallback = null;
            }
        }
        AppMethodBeat.o(4475484);
    }

    public static void onCaptchaFailure(int code, String message) {
        AppMethodBeat.i(4529473);
        if (sCallback == null) {
            AppMethodBeat.o(4529473);
            return;
        }
        synchronized (sLock) {
            if (sCallback != null) {
                sCallback.onFail(code, message);
                sCallback = null;
            }
        }
        AppMethodBeat.o(4529473);
    }
}
