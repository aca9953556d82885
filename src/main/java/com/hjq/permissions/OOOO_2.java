/*
 * Static helpers that either start a permission request or pass its outcome to an optional
 * OnPermissionCallback. OOoO hands the requested permissions to PermissionFragment.launch. OOO0
 * and OOOO forward the granted or denied list straight to the callback's onGranted or onDenied,
 * together with the quickRequest flag.
 */
package com.hjq.permissions;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class OOOO_2 {

    public static void OOO0(IPermissionInterceptor interceptor, @NonNull Activity activity,
                            @NonNull List<String> requestList, @NonNull List<String> succeedList,
                            final boolean quickRequest, final @Nullable OnPermissionCallback callback) {
        // With a null callback nobody is listening, so the result is dropped rather than causing a
        // failure.
        if (callback == null) {
            return;
        }
        callback.onGranted(succeedList, quickRequest);
    }

    public static void OOOO(IPermissionInterceptor interceptor, @NonNull Activity activity,
                            @NonNull List<String> requestList, @NonNull List<String> deniedList,
                            final boolean quickRequest, @Nullable final OnPermissionCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onDenied(deniedList, quickRequest);
    }

    /**
     * The body is empty, so the pending list produces no callback.
     */
    public static void OOOo(IPermissionInterceptor interceptor, @NonNull Activity activity,
                            @NonNull List<String> pendingList, boolean quickRequest,
                            @Nullable OnPermissionCallback callback) {
    }

    public static void OOoO(IPermissionInterceptor interceptor, @NonNull Activity activity,
                            @NonNull List<String> takeAllRequests, @Nullable final OnPermissionCallback callback) {
        // Passes a new ArrayList, so later changes to the caller's list don't reach the fragment.
        PermissionFragment.launch(activity, new ArrayList<>(takeAllRequests), interceptor, callback);
    }
}
