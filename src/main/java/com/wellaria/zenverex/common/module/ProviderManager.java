package com.wellaria.zenverex.common.module;

import android.app.Application;

/**
 * Finds the app's providers: the IAppProvider is the Application when it implements it.
 */
public final class ProviderManager {
    private static final ProviderManager INSTANCE = new ProviderManager();

    private ProviderManager() {
    }

    public static ProviderManager getInstance() {
        return INSTANCE;
    }

    /** The app's IAppProvider, or null when the Application isn't one. */
    public IAppProvider getApp(Application application) {
        return application instanceof IAppProvider ? (IAppProvider) application : null;
    }
}
