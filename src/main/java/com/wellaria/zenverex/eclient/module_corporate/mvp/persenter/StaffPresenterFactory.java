/*
 * Builds StaffPresenter instances for Dagger from a model provider, a view provider and an
 * RxErrorHandler provider. create only stores the providers. Each get or newInstance call pulls
 * fresh values, constructs the presenter from the model and view, and then passes the handler to
 * StaffPresenterMembersInjector, which writes it into mErrorHandler.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.persenter;

import corporate.contract.StaffManageModel;
import corporate.contract.StaffManageView;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StaffPresenterFactory implements Factory {
    /**
     * Nothing is read from these providers until newInstance runs.
     */
    public final Provider<StaffManageModel> modelProvider;

    public final Provider<StaffManageView> viewProvider;

    public final Provider<RxErrorHandler> errorHandlerProvider;

    public StaffPresenterFactory(Provider<StaffManageModel> modelProvider,
            Provider<StaffManageView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {

        this.modelProvider = modelProvider;

        this.viewProvider = viewProvider;

        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static StaffPresenterFactory create(Provider<StaffManageModel> modelProvider,
            Provider<StaffManageView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        AppMethodBeat.i(4856346);
        StaffPresenterFactory staffPresenterFactory = new StaffPresenterFactory(
                modelProvider, viewProvider, errorHandlerProvider);
        AppMethodBeat.o(4856346);
        return staffPresenterFactory;
    }

    /**
     * No instance is cached here, so two get calls yield two presenters, each built from its own
     * provider lookups.
     */
    public StaffPresenter newInstance() {
        AppMethodBeat.i(4840003);
        StaffPresenter staffPresenter = new StaffPresenter(modelProvider.get(), viewProvider.get());
        StaffPresenterMembersInjector.injectErrorHandler(staffPresenter, errorHandlerProvider.get());
        AppMethodBeat.o(4840003);
        return staffPresenter;
    }

    /**
     * Returns Object to satisfy the raw Factory interface.
     */
    @Override
    public Object get() {
        AppMethodBeat.i(4827675);
        StaffPresenter newInstance = newInstance();
        AppMethodBeat.o(4827675);
        return newInstance;
    }
}
