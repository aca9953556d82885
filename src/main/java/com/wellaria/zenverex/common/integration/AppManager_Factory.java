/*
 * Builds AppManager instances for Dagger. provideAppManager creates one, assigns its mApplication
 * from the Application provider, then calls init through AppManager_MembersInjector. get()
 * delegates to provideAppManager, so it returns a fresh AppManager on every call, with no caching
 * here. Each method is bracketed by AppMethodBeat.i and AppMethodBeat.o calls that use the same
 * id.
 */
package com.wellaria.zenverex.common.integration;

import android.app.Application;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppManager_Factory implements Factory {
    private final Provider<Application> mApplicationProvider;

    public AppManager_Factory(Provider<Application> provider) {
        this.mApplicationProvider = provider;
    }

    public static AppManager_Factory create(Provider<Application> provider) {
        AppMethodBeat.i(4785810);
        AppManager_Factory appManager_Factory = new AppManager_Factory(provider);
        AppMethodBeat.o(4785810);
        return appManager_Factory;
    }

    /**
     * Returns a bare AppManager: mApplication is left unset and init is never called.
     */
    public static AppManager newAppManager() {
        AppMethodBeat.i(4781016);
        AppManager appManager = new AppManager();
        AppMethodBeat.o(4781016);
        return appManager;
    }

    @Override // javax.inject.Provider
    public Object get() {
        AppMethodBeat.i(4513049);
        AppManager provideAppManager = provideAppManager();
        AppMethodBeat.o(4513049);
        return provideAppManager;
    }

    public AppManager provideAppManager() {
        AppMethodBeat.i(849774761);
        AppManager appManager = new AppManager();
        // The field is assigned before injectInit, so it already holds the provided Application by
        // the time init runs.
        AppManager_MembersInjector.injectMApplication(appManager, this.mApplicationProvider.get());
        AppManager_MembersInjector.injectInit(appManager);
        AppMethodBeat.o(849774761);
        return appManager;
    }
}
