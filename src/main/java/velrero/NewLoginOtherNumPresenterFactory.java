/*
 * Builds a NewLoginOtherNumPresenter from a data model and a view, then fills two error-handler
 * fields: errorHandler through the LoginCommonPresenter injector and mErrorHandler through its own
 * injector. The constructor and create only store the three providers; nothing is resolved until
 * get() or newInstance() runs.
 */
package velrero;

import distribution.mvp.JsonDataModel;
import distribution.mvp.PlainView;

import com.wellaria.zenverex.eclient.module_login.mvp.presenter.NewLoginOtherNumPresenter;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewLoginOtherNumPresenterFactory implements Factory {
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<PlainView> viewProvider;
    public final Provider<JsonDataModel> modelProvider;

    /**
     * Arguments come in the order model, view, error handler. This differs from the field
     * declaration order, so callers must keep positions aligned with create.
     */
    public NewLoginOtherNumPresenterFactory(Provider<JsonDataModel> provider, Provider<PlainView> provider2, Provider<RxErrorHandler> provider3) {
        this.modelProvider = provider;
        this.viewProvider = provider2;
        this.errorHandlerProvider = provider3;
    }

    public static NewLoginOtherNumPresenterFactory create(Provider<JsonDataModel> provider, Provider<PlainView> provider2, Provider<RxErrorHandler> provider3) {
        AppMethodBeat.i(89811499);
        NewLoginOtherNumPresenterFactory newLoginOtherNumPresenterFactory = new NewLoginOtherNumPresenterFactory(provider, provider2, provider3);
        AppMethodBeat.o(89811499);
        return newLoginOtherNumPresenterFactory;
    }

    /**
     * Each call constructs a new presenter; nothing is cached. The error-handler provider is
     * queried once per injection, so whether both fields hold the same handler depends on how that
     * provider is scoped.
     */
    public NewLoginOtherNumPresenter newInstance() {
        AppMethodBeat.i(1795692204);
        NewLoginOtherNumPresenter newInstance = new NewLoginOtherNumPresenter(this.modelProvider.get(), this.viewProvider.get());
        LoginCommonPresenterMembersInjector.injectErrorHandler(newInstance, this.errorHandlerProvider.get());
        NewLoginOtherNumPresenterMembersInjector.injectErrorHandler(newInstance, this.errorHandlerProvider.get());
        AppMethodBeat.o(1795692204);
        return newInstance;
    }

    @Override // javax.inject.Provider
    public Object get() {
        AppMethodBeat.i(4598921);
        NewLoginOtherNumPresenter newInstance = newInstance();
        AppMethodBeat.o(4598921);
        return newInstance;
    }
}
