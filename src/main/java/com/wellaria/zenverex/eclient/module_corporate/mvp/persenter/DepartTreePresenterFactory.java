/*
 * Builds DepartTreePresenter instances for Dagger from three providers. create only stores the
 * providers, and nothing is fetched until get or newInstance runs. Each such call pulls a model
 * and view, constructs the presenter, and then sets its errorHandler through
 * DepartTreePresenterMembersInjector, so construction always comes before field injection.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.persenter;

import corporate.contract.DepartTreeContractModel;
import corporate.contract.DepartTreeView;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DepartTreePresenterFactory implements Factory {
    /**
     * Providers stay unread until newInstance, and each get() queries all three again.
     */
    public final Provider<DepartTreeContractModel> modelProvider;

    public final Provider<DepartTreeView> viewProvider;

    public final Provider<RxErrorHandler> errorHandlerProvider;

    public DepartTreePresenterFactory(Provider<DepartTreeContractModel> modelProvider,
            Provider<DepartTreeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {

        this.modelProvider = modelProvider;

        this.viewProvider = viewProvider;

        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static DepartTreePresenterFactory create(Provider<DepartTreeContractModel> modelProvider,
            Provider<DepartTreeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        AppMethodBeat.i(360280076);
        DepartTreePresenterFactory departTreePresenterFactory = new DepartTreePresenterFactory(
                modelProvider, viewProvider, errorHandlerProvider);
        AppMethodBeat.o(360280076);
        return departTreePresenterFactory;
    }

    /**
     * Returns a new presenter on every call, because this factory keeps no cached instance.
     */
    public DepartTreePresenter newInstance() {
        AppMethodBeat.i(4457650);
        DepartTreePresenter departTreePresenter = new DepartTreePresenter(modelProvider.get(),
                viewProvider.get());
        DepartTreePresenterMembersInjector
                .injectErrorHandler(departTreePresenter, errorHandlerProvider.get());
        AppMethodBeat.o(4457650);
        return departTreePresenter;
    }

    /**
     * Satisfies the raw Factory contract by returning Object, so callers receive the presenter
     * untyped.
     */
    @Override
    public Object get() {
        AppMethodBeat.i(4541826);
        DepartTreePresenter newInstance = newInstance();
        AppMethodBeat.o(4541826);
        return newInstance;
    }

}
