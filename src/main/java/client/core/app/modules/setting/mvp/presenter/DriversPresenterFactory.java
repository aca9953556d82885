/*
 * Builds MyDriversPresenter instances from three providers. Each get or getPresenter call pulls a
 * DriverModel and a DriverDataSource for the constructor, then sets the RxErrorHandler through
 * DriverPresenterInjector. Nothing is cached, so each call returns a new presenter with all three
 * dependencies. create is a static shortcut for the constructor.
 */
package client.core.app.modules.setting.mvp.presenter;

import client.core.app.modules.setting.mvp.model.DriverDataSource;
import client.core.app.modules.setting.mvp.model.DriverModel;

import inject.factory.ValueProvider;

import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.MyDriversPresenter;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DriversPresenterFactory implements ValueProvider {
    public final Provider<DriverModel> driverModelProvider;
    public final Provider<DriverDataSource> dataSourceProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;

    public DriversPresenterFactory(Provider<DriverModel> provider, Provider<DriverDataSource> provider2, Provider<RxErrorHandler> provider3) {
        this.driverModelProvider = provider;
        this.dataSourceProvider = provider2;
        this.errorHandlerProvider = provider3;
    }

    public MyDriversPresenter getPresenter() {
        AppMethodBeat.i(4529037);
        MyDriversPresenter myDriversPresenter = new MyDriversPresenter(this.driverModelProvider.get(), this.dataSourceProvider.get());
        // The error handler is injected after construction because the constructor takes only the
        // model and data source; the providers are queried in the order model, data source,
        // handler.
        DriverPresenterInjector.injectErrorHandler(myDriversPresenter, this.errorHandlerProvider.get());
        AppMethodBeat.o(4529037);
        return myDriversPresenter;
    }

    @Override // inject.factory.ValueProvider
    public Object get() {
        AppMethodBeat.i(4490348);
        MyDriversPresenter presenter = getPresenter();
        AppMethodBeat.o(4490348);
        return presenter;
    }

    public static DriversPresenterFactory create(Provider<DriverModel> provider, Provider<DriverDataSource> provider2, Provider<RxErrorHandler> provider3) {
        AppMethodBeat.i(4755944);
        DriversPresenterFactory driversPresenterFactory = new DriversPresenterFactory(provider, provider2, provider3);
        AppMethodBeat.o(4755944);
        return driversPresenterFactory;
    }
}
