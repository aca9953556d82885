/*
 * Builds SettingPersenter instances for Dagger from providers of the app upgrade model, its view
 * and an RxErrorHandler. create only stores the three providers. get delegates to newPresenter,
 * which builds a new presenter from the model and view. newPresenter then passes the error handler
 * to SettingPersenterMembersInjector, so each get call yields a separate instance.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.persenter;

import app.mvp.contract.AppUpgradeModel;
import app.mvp.contract.AppUpgradeView;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPersenterFactory implements Factory {
    public final Provider<AppUpgradeModel> modelProvider;
    public final Provider<AppUpgradeView> viewProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;

    public SettingPersenterFactory(Provider<AppUpgradeModel> modelProvider, Provider<AppUpgradeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Returns Object because Factory is used without a type argument, so callers must cast the
     * result to SettingPersenter.
     */
    @Override // javax.inject.Provider
    public Object get() {
        AppMethodBeat.i(4626806);
        SettingPersenter persenter = newPresenter();
        AppMethodBeat.o(4626806);
        return persenter;
    }

    public static SettingPersenterFactory create(Provider<AppUpgradeModel> modelProvider, Provider<AppUpgradeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        AppMethodBeat.i(4828659);
        SettingPersenterFactory sInstance = new SettingPersenterFactory(modelProvider, viewProvider, errorHandlerProvider);
        AppMethodBeat.o(4828659);
        return sInstance;
    }

    public SettingPersenter newPresenter() {
        AppMethodBeat.i(1675224139);
        SettingPersenter instance = new SettingPersenter(this.modelProvider.get(), this.viewProvider.get());
        // The error handler is pulled from its provider only after construction, because injection
        // writes into the instance already built.
        SettingPersenterMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        AppMethodBeat.o(1675224139);
        return instance;
    }
}
