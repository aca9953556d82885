/*
 * Builds MineFragmentPresenter instances for Dagger from three providers. The model and view go
 * into the constructor, and the RxErrorHandler is set afterward through
 * MineFragmentPresenterMembersInjector. create only stores the providers. Each get call goes
 * through newPresenter, so it builds a new presenter and pulls fresh values from every provider,
 * since nothing is cached here.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.persenter;

import app.mvp.contract.MineConfigModel;
import app.mvp.contract.MineConfigView;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineFragmentPresenterFactory implements Factory {
    public final Provider<MineConfigModel> modelProvider;
    public final Provider<MineConfigView> viewProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;

    public MineFragmentPresenterFactory(Provider<MineConfigModel> modelProvider, Provider<MineConfigView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public Object get() {
        // AppMethodBeat.i and AppMethodBeat.o bracket each method with matching enter and exit
        // marks under the same id.
        AppMethodBeat.i(4588035);
        MineFragmentPresenter presenter = newPresenter();
        AppMethodBeat.o(4588035);
        return presenter;
    }

    public static MineFragmentPresenterFactory create(Provider<MineConfigModel> modelProvider, Provider<MineConfigView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        AppMethodBeat.i(443719179);
        MineFragmentPresenterFactory sInstance = new MineFragmentPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
        AppMethodBeat.o(443719179);
        return sInstance;
    }

    public MineFragmentPresenter newPresenter() {
        AppMethodBeat.i(4472544);
        MineFragmentPresenter instance = new MineFragmentPresenter(this.modelProvider.get(), this.viewProvider.get());
        // Injection can only follow construction because it writes into the instance already
        // built.
        MineFragmentPresenterMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        AppMethodBeat.o(4472544);
        return instance;
    }
}
