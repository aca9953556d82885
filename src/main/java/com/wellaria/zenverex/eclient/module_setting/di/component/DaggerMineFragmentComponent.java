/*
 * Wires the dependencies for MineFragment. The Builder takes an AppComponent plus a
 * MineFragmentContract.View, and initialize derives the chain from them. The repository manager
 * goes into MineFragmentModel, then the model, view and RxErrorHandler go into
 * MineFragmentPresenter. DoubleCheck around the model and presenter providers keeps one instance
 * of each per component. inject pulls the presenter and passes it to the fragment through the base
 * fragment's members injector.
 */
package com.wellaria.zenverex.eclient.module_setting.di.component;

import app.di.model.MineFragmentModelFactory;

import com.wellaria.zenverex.eclient.module_setting.mvp.contract.MineFragmentContract;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.MineFragmentModel;
import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.MineFragmentPresenter;
import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.MineFragmentPresenterFactory;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.fragment.MineFragment;
import com.wellaria.zenverex.common.base.BaseFragement_MembersInjector;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMineFragmentComponent implements MineFragmentComponent {
  /**
   * This provider is memoized: the first get() builds the model, and every later get() on this
   * component returns that same model.
   */
  private Provider<MineFragmentModel> mineFragmentModelProvider;

  private Provider<MineFragmentContract.View> viewProvider;

  private Provider<MineFragmentPresenter> mineFragmentPresenterProvider;

  private AppComponentRxErrorHandler rxErrorHandlerProvider;

  private AppComponentRepositoryManager repositoryManagerProvider;

  private DaggerMineFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static MineFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fields are filled in dependency order, since each factory call reads providers assigned on the
   * lines above it. Moving the presenter line earlier would pass null for the model and
   * error-handler providers.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new AppComponentRepositoryManager(builder.appComponent);
    this.mineFragmentModelProvider = DoubleCheck.provider(MineFragmentModelFactory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(builder.appComponent);
    this.mineFragmentPresenterProvider = DoubleCheck.provider(MineFragmentPresenterFactory.create((Provider) mineFragmentModelProvider, (Provider) viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(MineFragment mineFragment) {
    injectMineFragment(mineFragment);
  }

  /**
   * The presenter is not created in initialize but at this first get(). Later injections through
   * this component reuse that presenter.
   */
  private MineFragment injectMineFragment(MineFragment instance) {
    BaseFragement_MembersInjector.injectMPresenter(instance, mineFragmentPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements MineFragmentComponent.Builder {
    private AppComponent appComponent;

    private MineFragmentContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(MineFragmentContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * The setters already reject null with NullPointerException, so these checks only catch a
     * setter that was never called. appComponent is checked first, so if both are missing only it
     * is reported.
     */
    @Override
    public MineFragmentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MineFragmentContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineFragmentComponent(this);
    }
  }

  /**
   * Not memoized: each get() calls rxErrorHandler() on the AppComponent and turns a null result
   * into a NullPointerException carrying the message below.
   */
  private static class AppComponentRxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads repositoryManager() from the AppComponent on each get() and fails fast on null, the same
   * way as the error-handler provider.
   */
  private static class AppComponentRepositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
