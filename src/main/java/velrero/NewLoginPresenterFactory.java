/*
 * Builds a NewLoginPresenter from a data model and a view, then fills its two error-handler
 * fields: errorHandler through the LoginCommonPresenter injector and mErrorHandler through its own
 * injector. create and the constructor only store the providers, which are read when get() or
 * newInstance() runs.
 */
package velrero;

import distribution.mvp.JsonDataModel;
import distribution.mvp.PlainView;

import com.wellaria.zenverex.eclient.module_login.mvp.presenter.NewLoginPresenter;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewLoginPresenterFactory implements Factory {
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<PlainView> viewProvider;
    public final Provider<JsonDataModel> modelProvider;

    /**
     * Arguments come in the order model, view, error handler, which is not the order the fields
     * are declared in.
     */
    public NewLoginPresenterFactory(Provider<JsonDataModel> provider, Provider<PlainView> provider2, Provider<RxErrorHandler> provider3) {
        this.modelProvider = provider;
        this.viewProvider = provider2;
        this.errorHandlerProvider = provider3;
    }

    public static NewLoginPresenterFactory create(Provider<JsonDataModel> provider, Provider<PlainView> provider2, Provider<RxErrorHandler> provider3) {
        AppMethodBeat.i(4608797);
        NewLoginPresenterFactory newLoginPresenterFactory = new NewLoginPresenterFactory(provider, provider2, provider3);
        AppMethodBeat.o(4608797);
        return newLoginPresenterFactory;
    }

    /**
     * Builds a fresh presenter on each call. The handler provider is asked twice, once per field,
     * so sharing one handler depends on that provider's scoping.
     */
    public NewLoginPresenter newInstance() {
        AppMethodBeat.i(4807917);
        NewLoginPresenter newInstance = new NewLoginPresenter(this.modelProvider.get(), this.viewProvider.get());
        LoginCommonPresenterMembersInjector.injectErrorHandler(newInstance, this.errorHandlerProvider.get());
        NewLoginPresenterMembersInjector.injectErrorHandler(newInstance, this.errorHandlerProvider.get());
        AppMethodBeat.o(4807917);
        return newInstance;
    }

    @Override // javax.inject.Provider
    public Object get() {
        AppMethodBeat.i(4489761);
        NewLoginPresenter newInstance = newInstance();
        AppMethodBeat.o(4489761);
        return newInstance;
    }
}
