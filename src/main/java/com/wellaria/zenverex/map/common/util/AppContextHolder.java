/*
 * Holds one shared Application reference for the other helpers in this package; setApplication
 * ignores null, so an earlier value stays.
 */
package com.wellaria.zenverex.map.common.util;

import android.app.Application;

public final class AppContextHolder {

    public static Application application;

    public static Application getApplication() {
        return application;
    }

    public static void setApplication(Application application) {
        if(application == null) {
            return;
        }
        AppContextHolder.application = application;
    }
}
