/*
 * Wires a presenter into a NewMineFragment from two inputs, an AppComponent and a MineConfigView,
 * which the nested Builder collects. build() checks that both are set and then constructs the
 * component, whose constructor runs initialize() once to chain the providers. The repository
 * manager feeds a cached model provider, and that model, the view instance and the error handler
 * feed a cached presenter provider. inject() then takes the presenter and hands it to the fragment
 * through BaseFragement_MembersInjector. Each method body is bracketed by an AppMethodBeat.i and o
 * pair carrying the same number, including every throw path in build().
 */
package app.di;

import app.mvp.contract.MineConfigView;

import app.di.model.MineFragmentModelFactory;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.wellaria.zenverex.common.base.BaseFragement_MembersInjector;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.MineFragmentModel;
import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.MineFragmentPresenter;
import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.MineFragmentPresenterFactory;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.fragment.NewMineFragment;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineFragmentComponent implements NewMineComponent {
  /**
   * Not cached: each get() asks the AppComponent for the repository manager again.
   */
  public RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Wrapped by DoubleCheck, so the model is created on the first get() and that same instance is
   * returned afterwards for this component.
   */
  public Provider<MineFragmentModel> mineFragmentModelProvider;

  /**
   * Holds the MineConfigView given to the Builder, and every get() returns that same object.
   */
  public Provider<MineConfigView> viewProvider;

  public RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * Cached per component instance: repeated inject() calls on one component share one presenter,
   * while separate components each build their own.
   */
  public Provider<MineFragmentPresenter> mineFragmentPresenterProvider;

  public MineFragmentComponent(Builder builder) {
    AppMethodBeat.i(999840568);
    initialize(builder);
    AppMethodBeat.o(999840568);
  }

  public static NewMineComponent.Builder builder() {
    AppMethodBeat.i(4799999);
    Builder builder = new Builder();
    AppMethodBeat.o(4799999);
    return builder;
  }

  /**
   * Order matters, because each provider passed to a factory here must already be assigned; the
   * model provider is therefore created before the presenter provider that takes it. This runs
   * once, from the constructor.
   */
  public final void initialize(final Builder builder) {
    AppMethodBeat.i(4835793);
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(Builder.getAppComponent(builder));
    this.mineFragmentModelProvider = DoubleCheck.provider(MineFragmentModelFactory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(Builder.getModule(builder));
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(Builder.getAppComponent(builder));
    this.mineFragmentPresenterProvider = DoubleCheck.provider(MineFragmentPresenterFactory.create((Provider) mineFragmentModelProvider, viewProvider, rxErrorHandlerProvider));
    AppMethodBeat.o(4835793);
  }

  @Override
  public void inject(NewMineFragment fragment) {
    AppMethodBeat.i(4784240);
    injectNewMineFragment(fragment);
    AppMethodBeat.o(4784240);
  }

  @CanIgnoreReturnValue
  public final NewMineFragment injectNewMineFragment(NewMineFragment instance) {
    AppMethodBeat.i(4847420);
    // The first call creates the presenter, and through it the model; later calls on this
    // component reuse both cached instances.
    BaseFragement_MembersInjector.injectMPresenter(instance, mineFragmentPresenterProvider.get());
    AppMethodBeat.o(4847420);
    return instance;
  }

  public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    public final AppComponent appComponent;

    public RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      AppMethodBeat.i(4498662);
      IRepositoryManager iRepositoryManager = repositoryManager();
      AppMethodBeat.o(4498662);
      return iRepositoryManager;
    }

    public IRepositoryManager repositoryManager() {
      AppMethodBeat.i(1139167289);
      IRepositoryManager iRepositoryManager = Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
      AppMethodBeat.o(1139167289);
      return iRepositoryManager;
    }
  }

  /**
   * Same pattern as the repository manager provider: the handler is fetched from the AppComponent
   * on each get() and checked for null.
   */
  public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent appComponent;

    public RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      AppMethodBeat.i(4813511);
      RxErrorHandler rxErrorHandler = rxErrorHandler();
      AppMethodBeat.o(4813511);
      return rxErrorHandler;
    }

    public RxErrorHandler rxErrorHandler() {
      AppMethodBeat.i(4483716);
      RxErrorHandler rxErrorHandler = Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      AppMethodBeat.o(4483716);
      return rxErrorHandler;
    }
  }

  /**
   * Both setters reject null, so a field stays null only if its setter is never called; calling a
   * setter twice keeps the last value.
   */
  public static final class Builder implements NewMineComponent.Builder {
    public AppComponent appComponent;

    public MineConfigView module;

    public Builder() {
    }

    @Override
    public NewMineComponent.Builder appComponent(AppComponent appComponent) {
      AppMethodBeat.i(4579879);
      Builder builder = setAppComponent(appComponent);
      AppMethodBeat.o(4579879);
      return builder;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      AppMethodBeat.i(4517780);
      this.appComponent = Preconditions.checkNotNull(appComponent);
      AppMethodBeat.o(4517780);
      return this;
    }

    @Override
    public NewMineComponent.Builder view(MineConfigView module) {
      AppMethodBeat.i(4450915);
      Builder builder = setModule(module);
      AppMethodBeat.o(4450915);
      return builder;
    }

    public Builder setModule(MineConfigView module) {
      AppMethodBeat.i(4812011);
      this.module = Preconditions.checkNotNull(module);
      AppMethodBeat.o(4812011);
      return this;
    }

    @Override
    public NewMineComponent build() {
      AppMethodBeat.i(1290584721);
      // AppComponent is checked first, so when neither input is set the message names
      // AppComponent. The o call before each throw keeps the AppMethodBeat pair balanced.
      if (appComponent == null) {
        IllegalStateException illegalStateException = new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        AppMethodBeat.o(1290584721);
        throw illegalStateException;
      }
      if (module == null) {
        IllegalStateException illegalStateException = new IllegalStateException(MineConfigView.class.getCanonicalName() + " must be set");
        AppMethodBeat.o(1290584721);
        throw illegalStateException;
      }
      NewMineComponent newMineComponent = new MineFragmentComponent(this);
      AppMethodBeat.o(1290584721);
      return newMineComponent;
    }

    /**
     * Static accessors that initialize() uses to read the collected inputs.
     */
    public static MineConfigView getModule(Builder builder) {
      return builder.module;
    }

    public static AppComponent getAppComponent(Builder builder) {
      return builder.appComponent;
    }
  }
}
