/*
 * Fills in an existing AppManager. injectMembers reads the Application provider once, writes the
 * result straight into the mApplication field, then calls init. This is the same pair of steps, in
 * the same order, that AppManager_Factory uses. The static helpers let the factory repeat those
 * steps on an instance it constructed itself.
 */
package com.wellaria.zenverex.common.integration;

import android.app.Application;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import javax.inject.Provider;

import app.util8.Holder;

public final class AppManager_MembersInjector implements Holder<AppManager> {
    private final Provider<Application> mApplicationProvider;

    public AppManager_MembersInjector(Provider<Application> provider) {
        this.mApplicationProvider = provider;
    }

    public static Holder<AppManager> create(Provider<Application> provider) {
        AppMethodBeat.i(4571908);
        AppManager_MembersInjector appManager_MembersInjector = new AppManager_MembersInjector(provider);
        AppMethodBeat.o(4571908);
        return appManager_MembersInjector;
    }

    public static void injectInit(AppManager appManager) {
        AppMethodBeat.i(1503924);
        appManager.init();
        AppMethodBeat.o(1503924);
    }

    public void injectMembers(AppManager appManager) {
        AppMethodBeat.i(4816580);
        injectMApplication(appManager, this.mApplicationProvider.get());
        injectInit(appManager);
        AppMethodBeat.o(4816580);
    }

    /**
     * Plain field write with no null check, so a null Application is stored as given.
     */
    public static void injectMApplication(AppManager appManager, Application application) {
        appManager.mApplication = application;
    }
}
