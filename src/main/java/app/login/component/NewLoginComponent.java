/*
 * Builds the object graph that gives a NewLoginActivity its NewLoginPresenter. The Builder takes
 * an AppComponent and a PlainView, rejecting null at once and rejecting a missing value at build
 * time. initialize then wires providers in dependency order: the repository manager feeds a cached
 * model, and the model, the view and the error handler feed a cached presenter. inject reads the
 * presenter and stores it on the activity. Because the cached providers are lazy, no model or
 * presenter exists until the first inject.
 */
package app.login.component;

import velrero.NewLoginPresenterFactory;

import app.login.provider.NewLoginModelFactory;

import distribution.mvp.PlainView;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.wellaria.zenverex.common.base.BaseActivity_MembersInjector;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_login.mvp.model.NewLoginModel;
import com.wellaria.zenverex.eclient.module_login.mvp.newloginview.NewLoginActivity;
import com.wellaria.zenverex.eclient.module_login.mvp.presenter.NewLoginPresenter;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 为 NewLoginActivity 注入 NewLoginPresenter 的 Dagger 组件
 */
public final class NewLoginComponent implements NewLoginActivityComponent {
  public RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Wrapped in DoubleCheck, so the first get creates the model and every later get on this
   * component returns that same object.
   */
  public Provider<NewLoginModel> modelProvider;

  /**
   * Hands back the exact PlainView given to the Builder; nothing is created here.
   */
  public Provider<PlainView> dataProvider;

  public ErrorHandlerProvider errorHandlerProvider;

  /**
   * Cached like the model, so repeated inject calls on one component share one presenter, while a
   * second component built from the same inputs makes its own.
   */
  public Provider<NewLoginPresenter> presenterProvider;

  public NewLoginComponent(Builder builder) {
    AppMethodBeat.i(4824686);
    initialize(builder);
    AppMethodBeat.o(4824686);
  }

  public static NewLoginActivityComponent.Builder builder() {
    AppMethodBeat.i(4490316);
    Builder builder = new Builder();
    AppMethodBeat.o(4490316);
    return builder;
  }

  /**
   * Each provider given to a factory must already be assigned, so presenterProvider comes last;
   * moving it up would pass still-null fields into NewLoginPresenterFactory.
   */
  public final void initialize(final Builder builder) {
    AppMethodBeat.i(4848772);
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(NewLoginModelFactory.create(repositoryManagerProvider));
    this.dataProvider =
        InstanceFactory.create(builder.module);
    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            NewLoginPresenterFactory.create((Provider) modelProvider, dataProvider, errorHandlerProvider));
    AppMethodBeat.o(4848772);
  }

  @Override
  public void inject(NewLoginActivity newLoginActivity) {
    AppMethodBeat.i(1383199200);
    injectActivity(newLoginActivity);
    AppMethodBeat.o(1383199200);
  }

  @CanIgnoreReturnValue
  public final NewLoginActivity injectActivity(NewLoginActivity instance) {
    AppMethodBeat.i(4755417);
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    AppMethodBeat.o(4755417);
    return instance;
  }

  public static final class Builder implements NewLoginActivityComponent.Builder {
    public AppComponent appComponent;

    public PlainView module;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      AppMethodBeat.i(1194104493);
      // checkNotNull throws NullPointerException immediately on null, instead of letting the gap
      // surface later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      AppMethodBeat.o(1194104493);
      return this;
    }

    @Override
    public Builder module(PlainView module) {
      AppMethodBeat.i(604931527);
      this.module = Preconditions.checkNotNull(module);
      AppMethodBeat.o(604931527);
      return this;
    }

    @Override
    public NewLoginActivityComponent build() {
      AppMethodBeat.i(4800682);
      // Both inputs are required: if appComponent was never set, the message is the AppComponent
      // canonical name followed by " must be set". The matching AppMethodBeat.o runs before each
      // throw so the i call above is still closed on this path.
      if (appComponent == null) {
        IllegalStateException localIllegalStateException = new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        AppMethodBeat.o(4800682);
        throw localIllegalStateException;
      }
      if (module == null) {
        IllegalStateException localIllegalStateException = new IllegalStateException(PlainView.class.getCanonicalName() + " must be set");
        AppMethodBeat.o(4800682);
        throw localIllegalStateException;
      }
      NewLoginComponent localNewLoginComponent = new NewLoginComponent(this);
      AppMethodBeat.o(4800682);
      return localNewLoginComponent;
    }

  }

  /**
   * Asks the AppComponent for its repository manager on every get and keeps no copy itself; a null
   * from repositoryManager() raises NullPointerException with the message below.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      AppMethodBeat.i(749220938);
      IRepositoryManager localIRepositoryManager = Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
      AppMethodBeat.o(749220938);
      return localIRepositoryManager;
    }
  }

  /**
   * Same lookup as RepositoryManagerProvider, reading rxErrorHandler() instead.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      AppMethodBeat.i(4469299);
      RxErrorHandler localRxErrorHandler = Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      AppMethodBeat.o(4469299);
      return localRxErrorHandler;
    }
  }

}
