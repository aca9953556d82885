package com.wellaria.zenverex.common.listener;

import androidx.annotation.NonNull;

import java.util.List;

/** Asks for runtime permissions and reports the outcome to a callback. */
public interface HllRxPermissionsCheckerListener {

    void requestPermissions(OnRequestPermissionsCallback callback, String... permission);

    interface OnRequestPermissionsCallback {
        /**
         * allGranted is true only when every requested permission was granted; the lists hold the
         * granted ones, those denied with "never ask again", and those simply denied.
         */
        void onRequestResult(boolean allGranted, @NonNull List<String> grantedList,
                             @NonNull List<String> deniedForeverList, @NonNull List<String> deniedList);

        /** The user closed the request before answering. */
        default void onRequestCancel() {
        }
    }
}
