/*
 * Builds a NewLoginPsdPresenter from a data model and a view, then fills two error-handler fields:
 * errorHandler through the LoginCommonPresenter injector and mErrorHandler through its own
 * injector. The constructor and create only keep the three providers; they are resolved when get()
 * or newInstance() runs.
 */
package velrero;

import distribution.mvp.JsonDataModel;
import distribution.mvp.PlainView;

import com.wellaria.zenverex.eclient.module_login.mvp.presenter.NewLoginPsdPresenter;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewLoginPsdPresenterFactory implements Factory {
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<PlainView> viewProvider;
    public final Provider<JsonDataModel> modelProvider;

    /**
     * Arguments come in the order model, view, error handler. Keep this order matched with create,
     * since it differs from the field declaration order.
     */
    public NewLoginPsdPresenterFactory(Provider<JsonDataModel> provider, Provider<PlainView> provider2, Provider<RxErrorHandler> provider3) {
        this.modelProvider = provider;
        this.viewProvider = provider2;
        this.errorHandlerProvider = provider3;
    }

    public static NewLoginPsdPresenterFactory create(Provider<JsonDataModel> provider, Provider<PlainView> provider2, Provider<RxErrorHandler> provider3) {
        AppMethodBeat.i(1424727031);
        NewLoginPsdPresenterFactory newLoginPsdPresenterFactory = new NewLoginPsdPresenterFactory(provider, provider2, provider3);
        AppMethodBeat.o(1424727031);
        return newLoginPsdPresenterFactory;
    }

    /**
     * Each call yields a new presenter with freshly requested dependencies. The handler provider
     * is called once per injected field, so whether they share an instance depends on its scoping.
     */
    public NewLoginPsdPresenter newInstance() {
        AppMethodBeat.i(4446556);
        NewLoginPsdPresenter newInstance = new NewLoginPsdPresenter(this.modelProvider.get(), this.viewProvider.get());
        LoginCommonPresenterMembersInjector.injectErrorHandler(newInstance, this.errorHandlerProvider.get());
        NewLoginPsdPresenterMembersInjector.injectErrorHandler(newInstance, this.errorHandlerProvider.get());
        AppMethodBeat.o(4446556);
        return newInstance;
    }

    @Override // javax.inject.Provider
    public Object get() {
        AppMethodBeat.i(4560353);
        NewLoginPsdPresenter newInstance = newInstance();
        AppMethodBeat.o(4560353);
        return newInstance;
    }
}
