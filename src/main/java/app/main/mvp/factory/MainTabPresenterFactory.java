/*
 * Builds MainTabPresenter instances from three providers through Dagger's Factory interface. The
 * static create only wraps the constructor, and get delegates to createPresenter. createPresenter
 * first constructs the presenter from the model and UpgradeView providers, then sets its error
 * handler from the third provider. Each AppMethodBeat.i call is paired with an AppMethodBeat.o
 * call that uses the same id before the method returns.
 */
package app.main.mvp.factory;

import app.main.view.UpgradeView;

import com.wellaria.zenverex.eclient.main.mvp.model.MainTabModel;
import com.wellaria.zenverex.eclient.main.mvp.persenter.MainTabPresenter;
import com.wellaria.zenverex.eclient.main.mvp.persenter.MainTabPresenterMembersInjector;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainTabPresenterFactory implements Factory {
    /**
     * The providers are only stored here; each one is asked for a value only when createPresenter
     * runs, not when the factory is built.
     */
    public final Provider<MainTabModel> modelProvider;
    /**
     * Supplies the UpgradeView that becomes the presenter's second constructor argument.
     */
    public final Provider<UpgradeView> dataProvider;
    public final Provider<RxErrorHandler> rxErrorHandlerProvider;

    public MainTabPresenterFactory(Provider<MainTabModel> modelProvider, Provider<UpgradeView> dataProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.dataProvider = dataProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    }

    @Override
    public Object get() {
        AppMethodBeat.i(4827874, "com.wellaria.zenverex.eclient.main.mvp.persenter.MainTabPresenter_Factory.get");
        MainTabPresenter createPresenter = createPresenter();
        AppMethodBeat.o(4827874, "com.wellaria.zenverex.eclient.main.mvp.persenter.MainTabPresenter_Factory.get ()Ljava.lang.Object;");
        return createPresenter;
    }

    public MainTabPresenter createPresenter() {
        AppMethodBeat.i(4769697, "com.wellaria.zenverex.eclient.main.mvp.persenter.MainTabPresenter_Factory.get");
        // Each call asks both providers again, so whether two presenters share a model or view
        // depends on those providers.
        MainTabPresenter mainTabPresenter = new MainTabPresenter(this.modelProvider.get(), this.dataProvider.get());
        // The error handler is set on the instance only after its constructor has returned, so the
        // constructor cannot use it.
        MainTabPresenterMembersInjector.injectErrorHandler(mainTabPresenter, this.rxErrorHandlerProvider.get());
        AppMethodBeat.o(4769697, "com.wellaria.zenverex.eclient.main.mvp.persenter.MainTabPresenter_Factory.get ()Lcom.wellaria.zenverex.eclient.main.mvp.persenter.MainTabPresenter;");
        return mainTabPresenter;
    }

    /**
     * No provider is called here; dependencies are resolved only on get.
     */
    public static MainTabPresenterFactory create(Provider<MainTabModel> modelProvider, Provider<UpgradeView> dataProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
        AppMethodBeat.i(4580368, "com.wellaria.zenverex.eclient.main.mvp.persenter.MainTabPresenter_Factory.create");
        MainTabPresenterFactory mainTabPresenterFactory = new MainTabPresenterFactory(modelProvider, dataProvider, rxErrorHandlerProvider);
        AppMethodBeat.o(4580368, "com.wellaria.zenverex.eclient.main.mvp.persenter.MainTabPresenter_Factory.create (Ljavax.inject.Provider;Ljavax.inject.Provider;Ljavax.inject.Provider;)Lcom.wellaria.zenverex.eclient.main.mvp.persenter.MainTabPresenter_Factory;");
        return mainTabPresenterFactory;
    }
}
