/*
 * Builds a PhoneBindPresenter from the PhoneBindContract model and view, then sets its
 * errorHandler field through PhoneBindPresenterMembersInjector. The constructor and create only
 * keep the three providers; they are resolved when get() or newInstance() runs.
 */
package velrero;

import com.wellaria.zenverex.eclient.module_login.mvp.contract.PhoneBindContract;
import com.wellaria.zenverex.eclient.module_login.mvp.presenter.PhoneBindPresenter;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneBindPresenterFactory implements Factory {
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<PhoneBindContract.Model> modelProvider;
    public final Provider<PhoneBindContract.View> viewProvider;

    public PhoneBindPresenterFactory(Provider<PhoneBindContract.Model> provider, Provider<PhoneBindContract.View> provider2, Provider<RxErrorHandler> provider3) {
        this.modelProvider = provider;
        this.viewProvider = provider2;
        this.errorHandlerProvider = provider3;
    }

    public static PhoneBindPresenterFactory create(Provider<PhoneBindContract.Model> provider, Provider<PhoneBindContract.View> provider2, Provider<RxErrorHandler> provider3) {
        AppMethodBeat.i(4838323);
        PhoneBindPresenterFactory phoneBindPresenterFactory = new PhoneBindPresenterFactory(provider, provider2, provider3);
        AppMethodBeat.o(4838323);
        return phoneBindPresenterFactory;
    }

    /**
     * Each call constructs a new presenter, and nothing is cached between calls. The handler is
     * injected after the constructor returns, so the constructor cannot rely on it being present.
     */
    public PhoneBindPresenter newInstance() {
        AppMethodBeat.i(1931866739);
        PhoneBindPresenter newInstance = new PhoneBindPresenter(this.modelProvider.get(), this.viewProvider.get());
        PhoneBindPresenterMembersInjector.injectErrorHandler(newInstance, this.errorHandlerProvider.get());
        AppMethodBeat.o(1931866739);
        return newInstance;
    }

    @Override // javax.inject.Provider
    public Object get() {
        AppMethodBeat.i(4514221);
        PhoneBindPresenter newInstance = newInstance();
        AppMethodBeat.o(4514221);
        return newInstance;
    }
}
