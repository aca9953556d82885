/*
 * Assembles the dependencies that supply a NewLoginOtherNumActivity with a
 * NewLoginOtherNumPresenter. A Builder collects the shared AppComponent and a PlainView, then
 * build creates the component. The constructor runs initialize, which chains providers so that the
 * repository manager reaches a single cached NewLoginModel, and that model, the view and the
 * RxErrorHandler reach a single cached presenter. inject resolves that presenter and sets it on
 * the activity. Nothing is created until the first inject.
 */
package app.login.component;

import app.login.provider.NewLoginModelFactory;

import velrero.NewLoginOtherNumPresenterFactory;

import distribution.mvp.PlainView;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.wellaria.zenverex.common.base.BaseActivity_MembersInjector;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_login.mvp.model.NewLoginModel;
import com.wellaria.zenverex.eclient.module_login.mvp.newloginview.NewLoginOtherNumActivity;
import com.wellaria.zenverex.eclient.module_login.mvp.presenter.NewLoginOtherNumPresenter;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 为 NewLoginOtherNumActivity 注入 NewLoginOtherNumPresenter 的 Dagger 组件
 */
public final class NewLoginOtherNumComponent implements NewLoginOtherNumActivityComponent {
  public RepositoryManagerProvider repositoryManagerProvider;

  /**
   * DoubleCheck memoises the model: the factory runs once, on first demand, and later gets reuse
   * its result.
   */
  public Provider<NewLoginModel> modelProvider;

  /**
   * Holds the view instance supplied to the Builder and returns it unchanged on every get.
   */
  public Provider<PlainView> dataProvider;

  public ErrorHandlerProvider errorHandlerProvider;

  /**
   * One presenter per component instance, created on first get and reused by every later inject
   * through this component.
   */
  public Provider<NewLoginOtherNumPresenter> presenterProvider;

  public NewLoginOtherNumComponent(Builder builder) {
    AppMethodBeat.i(1078417993);
    initialize(builder);
    AppMethodBeat.o(1078417993);
  }

  public static NewLoginOtherNumActivityComponent.Builder builder() {
    AppMethodBeat.i(1342373176);
    Builder builder = new Builder();
    AppMethodBeat.o(1342373176);
    return builder;
  }

  /**
   * Order is fixed by dependencies: repositoryManagerProvider must precede modelProvider, and all
   * three inputs must precede presenterProvider, or the factories would receive null fields.
   */
  public final void initialize(final Builder builder) {
    AppMethodBeat.i(1571837223);
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.modelProvider = DoubleCheck.provider(NewLoginModelFactory.create(repositoryManagerProvider));
    this.dataProvider =
        InstanceFactory.create(builder.module);
    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            NewLoginOtherNumPresenterFactory.create(
                (Provider) modelProvider, dataProvider, errorHandlerProvider));
    AppMethodBeat.o(1571837223);
  }

  @Override
  public void inject(NewLoginOtherNumActivity newLoginOtherNumActivity) {
    AppMethodBeat.i(1151942021);
    injectActivity(newLoginOtherNumActivity);
    AppMethodBeat.o(1151942021);
  }

  @CanIgnoreReturnValue
  public final NewLoginOtherNumActivity injectActivity(NewLoginOtherNumActivity instance) {
    AppMethodBeat.i(4828240);
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    AppMethodBeat.o(4828240);
    return instance;
  }

  public static final class Builder implements NewLoginOtherNumActivityComponent.Builder {
    public AppComponent appComponent;

    public PlainView module;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      AppMethodBeat.i(2121974103);
      // A null argument fails here with NullPointerException, so build only ever sees a value or
      // an unset field.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      AppMethodBeat.o(2121974103);
      return this;
    }

    @Override
    public Builder module(PlainView module) {
      AppMethodBeat.i(4852971);
      this.module = Preconditions.checkNotNull(module);
      AppMethodBeat.o(4852971);
      return this;
    }

    @Override
    public NewLoginOtherNumActivityComponent build() {
      AppMethodBeat.i(1326794819);
      // Checked in order: with both inputs missing, only the AppComponent error is reported.
      // AppMethodBeat.o is called before throwing so the trace opened at the top of build is
      // closed.
      if (appComponent == null) {
        IllegalStateException localIllegalStateException = new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        AppMethodBeat.o(1326794819);
        throw localIllegalStateException;
      }
      if (module == null) {
        IllegalStateException localIllegalStateException = new IllegalStateException(PlainView.class.getCanonicalName() + " must be set");
        AppMethodBeat.o(1326794819);
        throw localIllegalStateException;
      }
      NewLoginOtherNumComponent localNewLoginOtherNumComponent = new NewLoginOtherNumComponent(this);
      AppMethodBeat.o(1326794819);
      return localNewLoginOtherNumComponent;
    }

  }

  /**
   * Delegates to appComponent.repositoryManager() on each call with no caching of its own; a null
   * result is turned into NullPointerException with the message below.
   */
  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      AppMethodBeat.i(4436824);
      IRepositoryManager localIRepositoryManager = Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
      AppMethodBeat.o(4436824);
      return localIRepositoryManager;
    }
  }

  /**
   * Reads rxErrorHandler() from the AppComponent on each get and fails the same way on null.
   */
  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      AppMethodBeat.i(328238088);
      RxErrorHandler localRxErrorHandler = Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      AppMethodBeat.o(328238088);
      return localRxErrorHandler;
    }
  }

}
