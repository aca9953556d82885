/*
 * Shows toasts through ToastHelper with the app context, posting to the main thread when called
 * from another thread.
 */
package com.wellaria.zenverex.camera.smart.utils;

import app.ui.nav.MainThreadHandler;

import android.os.Looper;
import android.text.TextUtils;

import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import toastlib.ToastHelper;

/**
 * 在主线程显示toast实现
 */
public class MainThreadToaster {
    public static void showToast(final String msg) {
        AppMethodBeat.i(4620746);
        if (TextUtils.isEmpty(msg)) {
            AppMethodBeat.o(4620746);
            return;
        }
        // showToast ends in showText while showToastLater ends in showMessage; both drop null or
        // empty messages before switching threads.
        runOnMainThread(() -> showToastDirect(msg));
        AppMethodBeat.o(4620746);
    }

    public static void showToastNow(final String msg) {
        AppMethodBeat.i(4512624);
        // Runs on the calling thread with no empty check; showToastLater adds both.
        ToastHelper.showMessage(ZenverexUtils.getContext(), msg);
        AppMethodBeat.o(4512624);
    }

    public static void showToastLater(final String msg) {
        AppMethodBeat.i(4482009);
        if (TextUtils.isEmpty(msg)) {
            AppMethodBeat.o(4482009);
            return;
        }
        runOnMainThread(() -> showToastNow(msg));
        AppMethodBeat.o(4482009);
    }

    public static void showToastDirect(String msg) {
        AppMethodBeat.i(4789647);
        ToastHelper.showText(ZenverexUtils.getContext(), msg);
        AppMethodBeat.o(4789647);
    }

    public static void runOnMainThread(Runnable runnable) {
        AppMethodBeat.i(1615549);
        // On the main looper the runnable runs at once and synchronously; from any other thread it
        // is posted, so it runs later.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MainThreadHandler.postToMain(runnable);
        } else {
            runnable.run();
        }
        AppMethodBeat.o(1615549);
    }
}
