/*
 * Wires and injects the presenter for NewLoginPsdActivity. A Builder collects a non-null
 * AppComponent and PlainView, build() constructs the component, and the constructor runs
 * initialize once to chain lazy providers: the AppComponent supplies the repository manager and
 * RxErrorHandler, the repository manager feeds a cached NewLoginModel, and the model, view and
 * error handler feed a cached NewLoginPsdPresenter. inject then pulls that presenter and hands it
 * to the activity. Most methods wrap their body in AppMethodBeat.i and AppMethodBeat.o calls with
 * matching arguments, closing the pair before each return or throw.
 */
package app.login.component;

import velrero.NewLoginPsdPresenterFactory;

import app.login.provider.NewLoginModelFactory;

import distribution.mvp.PlainView;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.wellaria.zenverex.common.base.BaseActivity_MembersInjector;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_login.mvp.model.NewLoginModel;
import com.wellaria.zenverex.eclient.module_login.mvp.newloginview.NewLoginPsdActivity;
import com.wellaria.zenverex.eclient.module_login.mvp.presenter.NewLoginPsdPresenter;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewLoginPsdComponentImpl implements NewLoginPsdActivityComponent {
  /**
   * Wrapped in DoubleCheck in initialize, so the model is created on the first get() and the same
   * instance is reused afterwards.
   */
  public Provider<NewLoginModel> newLoginModelProvider;

  public RepositoryManagerProvider repositoryManagerProvider;

  public Provider<PlainView> moduleProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Also cached by DoubleCheck, so repeated inject calls on one component hand out the same
   * presenter instance.
   */
  public Provider<NewLoginPsdPresenter> presenterProvider;

  public NewLoginPsdComponentImpl(Builder builderParam) {
    AppMethodBeat.i(1407254819);
    initialize(builderParam);
    AppMethodBeat.o(1407254819);
  }

  /**
   * Overload taking a marker that build() passes as null; it only delegates to the one-argument
   * constructor.
   */
  public NewLoginPsdComponentImpl(Builder builderParam, PsdComponentMarker marker) {
    this(builderParam);
  }

  /**
   * Entry point for callers: returns a fresh, empty Builder whose appComponent and module must
   * both be set before build().
   */
  public static NewLoginPsdActivityComponent.Builder builder() {
    AppMethodBeat.i(4611907);
    Builder builder = new Builder((PsdBuilderMarker) null);
    AppMethodBeat.o(4611907);
    return builder;
  }

  /**
   * Only creates providers; nothing is fetched from the AppComponent until presenterProvider.get()
   * runs. The order matters because each factory needs the providers assigned before it.
   */
  public final void initialize(final Builder builderParam) {
    AppMethodBeat.i(4587574);
    this.newLoginModelProvider =
        DoubleCheck.provider(NewLoginModelFactory.create(repositoryManagerProvider = new RepositoryManagerProvider(Builder.getAppComponent(
            builderParam))));
    // Wraps the view instance the Builder already checked for null.
    this.moduleProvider = InstanceFactory.create(Builder.getModule(builderParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(Builder.getAppComponent(builderParam));
    // The presenter factory receives providers, not values, so the model and error handler are
    // resolved only when the presenter is first built.
    this.presenterProvider =
        DoubleCheck.provider(NewLoginPsdPresenterFactory.create((Provider) newLoginModelProvider, moduleProvider,
            rxErrorHandlerProvider));
    AppMethodBeat.o(4587574);
  }

  @Override
  public void inject(NewLoginPsdActivity activity) {
    AppMethodBeat.i(4816032);
    injectActivity(activity);
    AppMethodBeat.o(4816032);
  }

  @CanIgnoreReturnValue
  public final NewLoginPsdActivity injectActivity(NewLoginPsdActivity instance) {
    AppMethodBeat.i(1173103728);
    // The first call here builds the presenter, which in turn builds the model and fetches the
    // repository manager and error handler.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    AppMethodBeat.o(1173103728);
    return instance;
  }

  /**
   * Adapts the AppComponent's repositoryManager() to a Provider; each get() asks the AppComponent
   * again and does no caching of its own.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      AppMethodBeat.i(4798548);
      IRepositoryManager manager = provideRepositoryManager();
      AppMethodBeat.o(4798548);
      return manager;
    }

    public IRepositoryManager provideRepositoryManager() {
      AppMethodBeat.i(1620319);
      // A null result throws NullPointerException with this message instead of being passed into
      // the model.
      IRepositoryManager manager = Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
      AppMethodBeat.o(1620319);
      return manager;
    }
  }

  /**
   * Same adapter pattern for rxErrorHandler(), also uncached and null-checked on every get().
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      AppMethodBeat.i(1501182);
      RxErrorHandler handler = provideRxErrorHandler();
      AppMethodBeat.o(1501182);
      return handler;
    }

    public RxErrorHandler provideRxErrorHandler() {
      AppMethodBeat.i(4361563);
      RxErrorHandler handler = Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      AppMethodBeat.o(4361563);
      return handler;
    }
  }

  /**
   * Collects the two inputs; setters reject null at once, while build() rejects inputs that were
   * never set.
   */
  public static final class Builder implements NewLoginPsdActivityComponent.Builder {
    public AppComponent appComponent;

    public PlainView module;

    public Builder() {}

    public Builder(PsdBuilderMarker marker) {
      this();
    }

    @Override
    public NewLoginPsdActivityComponent.Builder module(PlainView module) {
      AppMethodBeat.i(2141884976);
      Builder builder = setModule(module);
      AppMethodBeat.o(2141884976);
      return builder;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      AppMethodBeat.i(2038441928);
      // Passing null throws NullPointerException here, before build() is reached.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      AppMethodBeat.o(2038441928);
      return this;
    }

    public Builder setModule(PlainView module) {
      AppMethodBeat.i(4826962);
      this.module = Preconditions.checkNotNull(module);
      AppMethodBeat.o(4826962);
      return this;
    }

    @Override
    public NewLoginPsdActivityComponent.Builder appComponent(AppComponent appComponent) {
      AppMethodBeat.i(139878944);
      Builder builder = setAppComponent(appComponent);
      AppMethodBeat.o(139878944);
      return builder;
    }

    @Override
    public NewLoginPsdActivityComponent build() {
      AppMethodBeat.i(4456381);
      // Closes the AppMethodBeat pair before throwing, so entry and exit calls stay balanced on
      // failure; the message names AppComponent's canonical class name.
      if (appComponent == null) {
        IllegalStateException exception = new IllegalStateException((AppComponent.class.getCanonicalName() + " must be set"));
        AppMethodBeat.o(4456381);
        throw exception;
      }
      if (module == null) {
        IllegalStateException exception = new IllegalStateException((PlainView.class.getCanonicalName() + " must be set"));
        AppMethodBeat.o(4456381);
        throw exception;
      }
      // Passes a null marker to pick the two-argument constructor, which constructs and
      // initializes the component.
      NewLoginPsdComponentImpl component = new NewLoginPsdComponentImpl(this, null);
      AppMethodBeat.o(4456381);
      return component;
    }

    /**
     * Static accessors let initialize read the builder's fields; they return whatever was set.
     */
    public static PlainView getModule(Builder builder) {
      return builder.module;
    }

    public static AppComponent getAppComponent(Builder builder) {
      return builder.appComponent;
    }
  }
}
