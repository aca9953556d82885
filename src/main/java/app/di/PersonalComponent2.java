/*
 * Builds the object graph that gives a PersonalActivity its presenter, from an AppComponent and a
 * UserInfoView supplied through the nested Builder. build() refuses to continue until both are
 * present; the constructor then calls initialize(), which chains a repository-manager provider
 * into a cached PersonalModel provider. That model, the fixed view and an error-handler provider
 * then feed a cached presenter provider. inject() passes the presenter to the activity via
 * BaseActivity_MembersInjector. Every exit from a method, thrown or returned, is preceded by an
 * AppMethodBeat.o matching its entry i.
 */
package app.di;

import app.mvp.contract.UserInfoView;

import app.di.model.PersonalModelFactory;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.wellaria.zenverex.common.base.BaseActivity_MembersInjector;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.PersonalModel;
import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.PersonalPresenterFactory;
import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.PersonalPersenter;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.PersonalActivity;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalComponent2 implements PersonalComponent {
  /**
   * Re-reads the repository manager from the AppComponent on each get(); it is not cached here.
   */
  public RepositoryManagerProvider repositoryManagerProvider;

  /**
   * DoubleCheck makes this build the PersonalModel once per component and return that instance on
   * later calls.
   */
  public Provider<PersonalModel> personalModelProvider;

  /**
   * Fixed provider that always yields the UserInfoView stored in the Builder.
   */
  public Provider<UserInfoView> viewProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * DoubleCheck-cached, so every activity injected by this component receives the same presenter
   * object.
   */
  public Provider<PersonalPersenter> personalPresenterProvider;

  public PersonalComponent2(Builder builder) {
    AppMethodBeat.i(507877079);
    initialize(builder);
    AppMethodBeat.o(507877079);
  }

  public static PersonalComponent.Builder builder() {
    AppMethodBeat.i(4825560);
    Builder builder = new Builder();
    AppMethodBeat.o(4825560);
    return builder;
  }

  /**
   * Runs once from the constructor. The model provider is assigned before the presenter provider
   * because it is handed to the presenter factory; reordering would pass an unassigned field.
   */
  public final void initialize(final Builder builder) {
    AppMethodBeat.i(171423706);
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(Builder.getAppComponent(builder));
    this.personalModelProvider = DoubleCheck.provider(PersonalModelFactory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(Builder.getModule(builder));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(Builder.getAppComponent(builder));
    this.personalPresenterProvider = DoubleCheck.provider(PersonalPresenterFactory.create((Provider) personalModelProvider, viewProvider, rxErrorHandlerProvider));
    AppMethodBeat.o(171423706);
  }

  @Override
  public void inject(PersonalActivity mActivity) {
    AppMethodBeat.i(4447015);
    injectPersonalActivity(mActivity);
    AppMethodBeat.o(4447015);
  }

  @CanIgnoreReturnValue
  public final PersonalActivity injectPersonalActivity(PersonalActivity instance) {
    AppMethodBeat.i(4598381);
    // Only the first call builds the presenter; after that the cached presenter is injected again.
    BaseActivity_MembersInjector.injectMPresenter(instance, personalPresenterProvider.get());
    AppMethodBeat.o(4598381);
    return instance;
  }

  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      AppMethodBeat.i(525554416);
      IRepositoryManager iRepositoryManager = repositoryManager();
      AppMethodBeat.o(525554416);
      return iRepositoryManager;
    }

    public IRepositoryManager repositoryManager() {
      AppMethodBeat.i(1066741736);
      IRepositoryManager iRepositoryManager = Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
      AppMethodBeat.o(1066741736);
      return iRepositoryManager;
    }
  }

  /**
   * Fetches the RxErrorHandler from the AppComponent on each get(), failing fast on null in the
   * same way.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      AppMethodBeat.i(4556541);
      RxErrorHandler rxErrorHandler = rxErrorHandler();
      AppMethodBeat.o(4556541);
      return rxErrorHandler;
    }

    public RxErrorHandler rxErrorHandler() {
      AppMethodBeat.i(4813203);
      RxErrorHandler rxErrorHandler = Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      AppMethodBeat.o(4813203);
      return rxErrorHandler;
    }
  }

  /**
   * The setters throw on a null argument, and a repeated call overwrites the earlier value, so the
   * last value set is the one used.
   */
  public static final class Builder implements PersonalComponent.Builder {
    public AppComponent appComponent;

    public UserInfoView module;

    public Builder() {
    }

    @Override
    public PersonalComponent.Builder appComponent(AppComponent appComponent) {
      AppMethodBeat.i(4455779);
      Builder builder = setAppComponent(appComponent);
      AppMethodBeat.o(4455779);
      return builder;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      AppMethodBeat.i(2023487667);
      this.appComponent = Preconditions.checkNotNull(appComponent);
      AppMethodBeat.o(2023487667);
      return this;
    }

    @Override
    public PersonalComponent.Builder module(UserInfoView module) {
      AppMethodBeat.i(4751992);
      Builder builder = setModule(module);
      AppMethodBeat.o(4751992);
      return builder;
    }

    public Builder setModule(UserInfoView module) {
      AppMethodBeat.i(557371529);
      this.module = Preconditions.checkNotNull(module);
      AppMethodBeat.o(557371529);
      return this;
    }

    @Override
    public PersonalComponent build() {
      AppMethodBeat.i(4493923);
      // AppComponent is checked before the view, so if both are missing the exception names
      // AppComponent. Each throw path first closes the AppMethodBeat pair.
      if (appComponent == null) {
        IllegalStateException illegalStateException = new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        AppMethodBeat.o(4493923);
        throw illegalStateException;
      }
      if (module == null) {
        IllegalStateException illegalStateException = new IllegalStateException(UserInfoView.class.getCanonicalName() + " must be set");
        AppMethodBeat.o(4493923);
        throw illegalStateException;
      }
      PersonalComponent personalComponent = new PersonalComponent2(this);
      AppMethodBeat.o(4493923);
      return personalComponent;
    }

    /**
     * Read by initialize() to pull the view and AppComponent out of the builder.
     */
    public static UserInfoView getModule(Builder builder) {
      return builder.module;
    }

    public static AppComponent getAppComponent(Builder builder) {
      return builder.appComponent;
    }
  }
}
