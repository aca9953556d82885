package com.wellaria.zenverex.common.integration;

import android.app.Application;

/**
 * The app-level manager that AppManager_Factory builds: it holds the Application, which
 * AppManager_MembersInjector sets before calling init.
 */
public final class AppManager {
    Application mApplication;

    public AppManager() {
    }

    /** Runs once the Application is set; nothing more is needed to start. */
    void init() {
    }
}
