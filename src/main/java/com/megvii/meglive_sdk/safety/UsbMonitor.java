/*
 * Static wrappers that look up UsbMonitorCtrl's start, stop and query methods by reflection on
 * each call and run them through HllPrivacyManager.invoke with a null receiver and the given
 * context, swallowing any failure.
 */
package com.megvii.meglive_sdk.safety;

import android.content.Context;

import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;
import com.megvii.safe.UsbMonitorCtrl;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.reflect.Method;

public final class UsbMonitor {
    public static void startMonitoring(Context context) {
        AppMethodBeat.i(1366584127);
        try {
            Method method = UsbMonitorCtrl.class.getMethod("startMonitoring", Context.class);
            HllPrivacyManager.invoke(method, null, context);
        } catch (Throwable ignored) {
        }
        AppMethodBeat.o(1366584127);
    }

    public static void stopMonitoring(Context context) {
        AppMethodBeat.i(1377900254);
        try {
            Method method = UsbMonitorCtrl.class.getMethod("stopMonitoring", Context.class);
            HllPrivacyManager.invoke(method, null, context);
        } catch (Throwable ignored) {
        }
        AppMethodBeat.o(1377900254);
    }

    /**
     * Returns false on any failure. A null result also ends up here, because unboxing it throws a
     * NullPointerException that is caught.
     */
    public static boolean isUsbConnected(Context context) {
        AppMethodBeat.i(1389216385);
        try {
            Method method = UsbMonitorCtrl.class.getMethod("isUsbConnected", Context.class);
            boolean connected = (Boolean) HllPrivacyManager.invoke(method, null, context);
            AppMethodBeat.o(1389216385);
            return connected;
        } catch (Throwable ignored) {
        }
        AppMethodBeat.o(1389216385);
        return false;
    }
}
