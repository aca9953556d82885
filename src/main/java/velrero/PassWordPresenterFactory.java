/*
 * Builds a PassWordPresenter from a DataModel and a LoadingView, then sets its single errorHandler
 * field through PassWordPresenterMembersInjector. create and the constructor only store the
 * providers, which are read when get() or newInstance() runs.
 */
package velrero;

import distribution.mvp.DataModel;
import distribution.mvp.LoadingView;

import com.wellaria.zenverex.eclient.module_login.mvp.presenter.PassWordPresenter;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PassWordPresenterFactory implements Factory {
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<DataModel> modelProvider;
    public final Provider<LoadingView> viewProvider;

    public PassWordPresenterFactory(Provider<DataModel> provider, Provider<LoadingView> provider2, Provider<RxErrorHandler> provider3) {
        this.modelProvider = provider;
        this.viewProvider = provider2;
        this.errorHandlerProvider = provider3;
    }

    public static PassWordPresenterFactory create(Provider<DataModel> provider, Provider<LoadingView> provider2, Provider<RxErrorHandler> provider3) {
        AppMethodBeat.i(4532321);
        PassWordPresenterFactory passWordPresenterFactory = new PassWordPresenterFactory(provider, provider2, provider3);
        AppMethodBeat.o(4532321);
        return passWordPresenterFactory;
    }

    /**
     * Each call makes a fresh presenter with newly requested model, view and handler. The handler
     * is set only after construction, so the constructor cannot rely on it being present.
     */
    public PassWordPresenter newInstance() {
        AppMethodBeat.i(4532414);
        PassWordPresenter newInstance = new PassWordPresenter(this.modelProvider.get(), this.viewProvider.get());
        PassWordPresenterMembersInjector.injectErrorHandler(newInstance, this.errorHandlerProvider.get());
        AppMethodBeat.o(4532414);
        return newInstance;
    }

    @Override // javax.inject.Provider
    public Object get() {
        AppMethodBeat.i(1374031201);
        PassWordPresenter newInstance = newInstance();
        AppMethodBeat.o(1374031201);
        return newInstance;
    }
}
