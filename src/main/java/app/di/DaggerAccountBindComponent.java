/*
 * Wires the account-binding screen. The nested Builder collects an AppComponent and a
 * ThirdPartyBindView, build() rejects either one missing, and the constructor runs initialize() to
 * link the providers. The repository manager and error handler are read from the AppComponent each
 * time they are asked for. The model and presenter are each wrapped in DoubleCheck, so one
 * instance per component is created on first use and then reused. inject() places that presenter
 * into the activity through BaseActivity_MembersInjector, and each AppMethodBeat.i is paired with
 * an AppMethodBeat.o of the same id on every exit path.
 */
package app.di;

import app.di.model.AccountBindManagerModelFactory;

import app.mvp.contract.ThirdPartyBindView;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.wellaria.zenverex.common.base.BaseActivity_MembersInjector;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.AccountBindManagerModel;
import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.AccountBindManagerPresenter;
import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.AccountBindManagerPresenterFactory;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.AccountBindManagerActivity;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAccountBindComponent implements AccountBindComponent {
  /**
   * These provider fields are assigned once in initialize() and read by injectActivity(); they
   * stay null until the constructor has run.
   */
  public Provider<ThirdPartyBindView> accountBindModuleProvider;

  public RepositoryManagerProvider repositoryManagerProvider;

  public Provider<AccountBindManagerModel> accountBindModelProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  public Provider<AccountBindManagerPresenter> presenterProvider;

  public DaggerAccountBindComponent(Builder builder) {
    AppMethodBeat.i(4849621);
    initialize(builder);
    AppMethodBeat.o(4849621);

  }

  public static AccountBindComponent.Builder builder() {
    AppMethodBeat.i(4583863);
      Builder builder = new Builder();
    AppMethodBeat.o(4583863);
    return builder;
  }

  public final void initialize(final Builder builder) {
    AppMethodBeat.i(2110467765);
    // The repository provider is created and stored inside the argument list, so the field and the
    // model factory share one provider. DoubleCheck makes the first get() build the model, and
    // later calls return that same object.
    this.accountBindModelProvider =
        DoubleCheck.provider(
            AccountBindManagerModelFactory.create(
                this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent)));
    // Wraps the view given to the builder, already checked non-null by setModule, so every get()
    // hands out that one object.
    this.accountBindModuleProvider = InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // This must run after the three providers above are assigned, because the presenter factory
    // captures them and would otherwise receive nulls.
    this.presenterProvider =
        DoubleCheck.provider(
            AccountBindManagerPresenterFactory.create(
                (Provider) accountBindModelProvider, accountBindModuleProvider, rxErrorHandlerProvider));
    AppMethodBeat.o(2110467765);
  }

  @Override
  public void inject(AccountBindManagerActivity activity) {
    AppMethodBeat.i(2129559155);
    injectActivity(activity);
    AppMethodBeat.o(2129559155);
  }

  @CanIgnoreReturnValue
  public final AccountBindManagerActivity injectActivity(AccountBindManagerActivity instance) {
    AppMethodBeat.i(4370455);
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    AppMethodBeat.o(4370455);
    return instance;
  }

  /**
   * Holds the two required inputs. The setters reject null through Preconditions.checkNotNull, and
   * build() checks that neither input was left unset.
   */
  public static final class Builder implements AccountBindComponent.Builder {
    public AppComponent appComponent;

      public ThirdPartyBindView module;

    @Override
    public AccountBindComponent.Builder appComponent(AppComponent appComponent) {
      AppMethodBeat.i(4515999);
        Builder builderSetAppComponent = setAppComponent(appComponent);
      AppMethodBeat.o(4515999);
      return builderSetAppComponent;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      AppMethodBeat.i(1214019653);
      this.appComponent = Preconditions.checkNotNull(appComponent);
      AppMethodBeat.o(1214019653);
      return this;
    }

    @Override
    public AccountBindComponent.Builder module(ThirdPartyBindView module) {
      AppMethodBeat.i(334473313);
        Builder builderSetModule = setModule(module);
      AppMethodBeat.o(334473313);
      return builderSetModule;
    }

    public Builder setModule(ThirdPartyBindView module) {
      AppMethodBeat.i(4811200);
      this.module = Preconditions.checkNotNull(module);
      AppMethodBeat.o(4811200);
      return this;
    }

    @Override
    public AccountBindComponent build() {
      AppMethodBeat.i(4859570);
      // For example, builder().appComponent(c).build() with no module passes this check but fails
      // the next one with an IllegalStateException naming ThirdPartyBindView.
      if (appComponent == null) {
        IllegalStateException illegalStateException =new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      // Closes the trace section before throwing so the enter and exit calls stay balanced on the
      // error path.
      AppMethodBeat.o(4859570);
      throw illegalStateException;

      }
      if (module == null) {
        IllegalStateException illegalStateException = new IllegalStateException(ThirdPartyBindView.class.getCanonicalName() + " must be set");
      AppMethodBeat.o(4859570);
      throw illegalStateException;
      }
        DaggerAccountBindComponent daggerAccountBindComponent = new DaggerAccountBindComponent(this);
      AppMethodBeat.o(4859570);
      return daggerAccountBindComponent;
    }
  }

  /**
   * Not cached: each get() asks the AppComponent again, and a null repository manager becomes a
   * NullPointerException carrying the given message.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      AppMethodBeat.i(4811677);
        IRepositoryManager iRepositoryManagerProvideRepositoryManager = provideRepositoryManager();
      AppMethodBeat.o(4811677);
      return iRepositoryManagerProvideRepositoryManager;
    }

    public IRepositoryManager provideRepositoryManager() {
      AppMethodBeat.i(4620135);
      IRepositoryManager iRepositoryManager = Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
      AppMethodBeat.o(4620135);
      return iRepositoryManager;
    }
  }

  /**
   * Fetches on every get(), as RepositoryManagerProvider does; it is not wrapped in DoubleCheck,
   * so any reuse depends on what the AppComponent returns.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      AppMethodBeat.i(4766020);
        RxErrorHandler rxErrorHandlerProvideRxErrorHandler = provideRxErrorHandler();
      AppMethodBeat.o(4766020);
      return rxErrorHandlerProvideRxErrorHandler;
    }

    public RxErrorHandler provideRxErrorHandler() {
      AppMethodBeat.i(4533007);
      RxErrorHandler rxErrorHandler = Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      AppMethodBeat.o(4533007);
      return rxErrorHandler;
    }
  }
}
