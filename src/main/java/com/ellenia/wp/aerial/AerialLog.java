/*
 * Sends SDK messages and their format arguments to the shared logger's offlineI method under one
 * fixed tag.
 */
package com.ellenia.wp.aerial;

import com.ellenia.wp.foundation.Foundation;

class AerialLog {
    private final static String TAG = "Aerial_SDK";
    public static void log(String message, Object... args) {
        Foundation.getLog().offlineI(TAG,message,args);
    }

    public AerialLog() {
    }
}
