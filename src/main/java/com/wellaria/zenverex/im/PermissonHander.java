/*
 * Passes permission checks and requests to one callback held in a public static field. With no
 * callback set, checks report false and requests are dropped.
 */
package com.wellaria.zenverex.im;

import android.app.Activity;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class PermissonHander {

    public static IPermissionCallback iPermissionCallback;

    /**
     * Order matters: no callback gives false even for an empty array, while a null or empty array
     * with a callback gives true without asking it.
     */
    public static boolean getPermissionResult(String[] strings) {
        AppMethodBeat.i(4551432);
        if (iPermissionCallback == null) {
            AppMethodBeat.o(4551432);
            return false;
        }
        if (strings == null || strings.length == 0) {
            AppMethodBeat.o(4551432);
            return true;
        }
        boolean permissionResult = iPermissionCallback.getPermissionResult(strings);
        AppMethodBeat.o(4551432);
        return permissionResult;
    }


    /**
     * Returns without forwarding, so the runnable is not run here, when the callback, activity or
     * array is null; an empty array is still forwarded.
     */
    public static void requestPermission(Activity activity, String[] strings, Runnable runnable) {
        AppMethodBeat.i(233702250);
        if (iPermissionCallback == null) {
            AppMethodBeat.o(233702250);
            return;
        }
        if (activity == null) {
            AppMethodBeat.o(233702250);
            return;
        }
        if (strings == null) {
            AppMethodBeat.o(233702250);
            return;
        }
        iPermissionCallback.requestPermission(activity, strings, runnable);
        AppMethodBeat.o(233702250);
    }
}
