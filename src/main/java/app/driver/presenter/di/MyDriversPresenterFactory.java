/*
 * Builds MyDriversPresenter instances for dependency injection from three providers kept in
 * fields. create only wraps the constructor, and get hands off to getPresenter. getPresenter pulls
 * an interactor and a repository for the constructor, then sets the error handler through
 * MyDriversPresenterMembersInjector. Each call makes a new presenter and calls every provider
 * once.
 */
package app.driver.presenter.di;

import app.common.modules.setting.drivers.di.model.MyDriversInteractor;
import app.common.modules.setting.drivers.di.model.MyDriversRepository;

import inject.internal.InstanceFactory;

import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.MyDriversPresenter;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyDriversPresenterFactory implements InstanceFactory {
    public final Provider<MyDriversInteractor> interactorProvider;
    public final Provider<MyDriversRepository> repositoryProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;

    public MyDriversPresenterFactory(Provider<MyDriversInteractor> provider, Provider<MyDriversRepository> provider2, Provider<RxErrorHandler> provider3) {
        this.interactorProvider = provider;
        this.repositoryProvider = provider2;
        this.errorHandlerProvider = provider3;
    }

    public static MyDriversPresenterFactory create(Provider<MyDriversInteractor> provider, Provider<MyDriversRepository> provider2, Provider<RxErrorHandler> provider3) {
        AppMethodBeat.i(4755944);
        MyDriversPresenterFactory myDriversPresenterFactory = new MyDriversPresenterFactory(provider, provider2, provider3);
        AppMethodBeat.o(4755944);
        return myDriversPresenterFactory;
    }

    /**
     * Meets the untyped InstanceFactory contract with the same presenter getPresenter builds;
     * callers that need the concrete type can call getPresenter directly.
     */
    @Override
    public Object get() {
        AppMethodBeat.i(4490348);
        MyDriversPresenter presenter = getPresenter();
        AppMethodBeat.o(4490348);
        return presenter;
    }

    public MyDriversPresenter getPresenter() {
        AppMethodBeat.i(4529037);
        // Providers are read on every call rather than cached, so whether dependencies are shared
        // between presenters depends on the providers.
        MyDriversPresenter myDriversPresenter = new MyDriversPresenter(this.interactorProvider.get(), this.repositoryProvider.get());
        // The error handler is set only after the constructor has returned, so it is still unset
        // while MyDriversPresenter is being constructed.
        MyDriversPresenterMembersInjector.injectErrorHandler(myDriversPresenter, this.errorHandlerProvider.get());
        AppMethodBeat.o(4529037);
        return myDriversPresenter;
    }
}
