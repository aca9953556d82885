/*
 * Wires the dependencies of AddressShareActivity and injects its presenter. The nested builder
 * collects an AppComponent and a DepartTreeView and refuses to build until both are set. The
 * constructor then runs initialize to create the providers. The repository manager and error
 * handler are fetched from the AppComponent on each request, while the model and presenter are
 * cached per component through DoubleCheck. injectAddressShare gets the presenter and passes it to
 * BaseActivity_MembersInjector.
 */
package address.share.component;

import corporate.contract.DepartTreeView;

import corporate.factory.DepartTreeModelFactory;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.wellaria.zenverex.common.base.BaseActivity_MembersInjector;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.DepartTreeModel;
import com.wellaria.zenverex.eclient.module_corporate.mvp.persenter.DepartTreePresenter;
import com.wellaria.zenverex.eclient.module_corporate.mvp.persenter.DepartTreePresenterFactory;
import com.wellaria.zenverex.eclient.module_corporate.mvp.view.AddressShareActivity;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * <p>AddressShareActivity 的 Dagger 组件，负责注入 DepartTreePresenter</p>
 *
 */
public final class DaggerAddressShareComponent implements AddressShareComponent {
  /**
   * Wrapped in DoubleCheck, so the model is built at most once per component and the same instance
   * is reused by later presenter requests.
   */
  public Provider<DepartTreeModel> departTreeModelProvider;

  /**
   * InstanceFactory returns the exact view given to the builder's module method on every get.
   */
  public Provider<DepartTreeView> departTreeViewProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<DepartTreePresenter> departTreePresenterProvider;

  public RepositoryManagerProvider repositoryManagerProvider;

  public DaggerAddressShareComponent(DaggerAddressShareComponentBuilder builder) {
    AppMethodBeat.i(4474113);
    initialize(builder);
    AppMethodBeat.o(4474113);
  }

  public static AddressShareComponent.Builder builder() {
    AppMethodBeat.i(4595041);
    AddressShareComponent.Builder builder = new DaggerAddressShareComponentBuilder();
    AppMethodBeat.o(4595041);
    return builder;
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final DaggerAddressShareComponentBuilder builder) {
    AppMethodBeat.i(1546406211);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // repositoryManagerProvider must be assigned first because the model factory is built around
    // that provider object.
    this.departTreeModelProvider = DoubleCheck.provider(DepartTreeModelFactory.create(repositoryManagerProvider));
    this.departTreeViewProvider = InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // Must come last, since the presenter factory takes the three providers created above; the raw
    // Provider cast is why the method suppresses unchecked warnings.
    this.departTreePresenterProvider = DoubleCheck.provider(DepartTreePresenterFactory.create((Provider) departTreeModelProvider, departTreeViewProvider, rxErrorHandlerProvider));
    AppMethodBeat.o(1546406211);
  }

  @Override
  public void injectAddressShare(AddressShareActivity mainActivity) {
    AppMethodBeat.i(1636694);
    injectPresenter(mainActivity);
    AppMethodBeat.o(1636694);
  }

  @CanIgnoreReturnValue
  public final AddressShareActivity injectPresenter(AddressShareActivity instance) {
    AppMethodBeat.i(4827374);
    // Because the presenter provider is a DoubleCheck, repeated injections through one component
    // receive the same presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, departTreePresenterProvider.get());
    AppMethodBeat.o(4827374);
    return instance;
  }

  public static final class DaggerAddressShareComponentBuilder implements AddressShareComponent.Builder {
    public AppComponent appComponent;

    public DepartTreeView module;

    @Override
    public DaggerAddressShareComponentBuilder appComponent(AppComponent appComponent) {
      AppMethodBeat.i(187933623);
      // Rejects null at once, so a null AppComponent fails here rather than in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      AppMethodBeat.o(187933623);
      return this;
    }

    @Override
    public DaggerAddressShareComponentBuilder module(DepartTreeView view) {
      AppMethodBeat.i(4628869);
      // Same null rule as appComponent: the view must be non-null when passed in.
      this.module = Preconditions.checkNotNull(view);
      AppMethodBeat.o(4628869);
      return this;
    }

    @Override
    public AddressShareComponent build() {
      AppMethodBeat.i(4610491);
      // The setters never store null, so a null field here means that setter was never called; the
      // message names the missing type.
      if (appComponent == null) {
        IllegalStateException illegalStateException = new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        // The matching o call runs before each throw, so every i call is closed even on the
        // failure path.
        AppMethodBeat.o(4610491);
        throw illegalStateException;
      }
      if (module == null) {
        IllegalStateException illegalStateException = new IllegalStateException(DepartTreeView.class.getCanonicalName() + " must be set");
        AppMethodBeat.o(4610491);
        throw illegalStateException;
      }
      // The constructor calls initialize, so all providers are ready before the component is
      // returned.
      AddressShareComponent component = new DaggerAddressShareComponent(this);
      AppMethodBeat.o(4610491);
      return component;
    }
  }

  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      AppMethodBeat.i(786274013);
      // Nothing is cached; each get asks the AppComponent again.
      IRepositoryManager provideRepositoryManager = provideRepositoryManager();
      AppMethodBeat.o(786274013);
      return provideRepositoryManager;
    }

    public IRepositoryManager provideRepositoryManager() {
      AppMethodBeat.i(1255542008);
      // If the AppComponent returns null, this throws NullPointerException with this message
      // instead of handing null to the model factory.
      IRepositoryManager provided = Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
      AppMethodBeat.o(1255542008);
      return provided;
    }
  }

  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      AppMethodBeat.i(4768168);
      RxErrorHandler provideRxErrorHandler = provideRxErrorHandler();
      AppMethodBeat.o(4768168);
      return provideRxErrorHandler;
    }

    public RxErrorHandler provideRxErrorHandler() {
      AppMethodBeat.i(4483689);
      // Same null rule as the repository manager, so the presenter never receives a null error
      // handler.
      RxErrorHandler provided = Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      AppMethodBeat.o(4483689);
      return provided;
    }
  }
}
