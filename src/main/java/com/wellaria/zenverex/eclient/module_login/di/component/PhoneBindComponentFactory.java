/*
 * Wires PhoneBindActivity's presenter through chains of providers. The app component supplies the
 * repository manager and the error handler. The model is made from the repository manager, and the
 * presenter from the model, the view and the handler. DoubleCheck caches the model and the
 * presenter, so one component hands out a single instance of each. The private Builder needs both
 * the app component and the view before build.
 */
package com.wellaria.zenverex.eclient.module_login.di.component;

import app.login.provider.PhoneBindModelFactory;

import com.wellaria.zenverex.common.base.BaseActivity_MembersInjector;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_login.mvp.contract.PhoneBindContract;
import com.wellaria.zenverex.eclient.module_login.mvp.newloginview.PhoneBindActivity;
import com.wellaria.zenverex.eclient.module_login.mvp.presenter.PhoneBindPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import velrero.PhoneBindPresenterFactory;

/**
 * The Dagger component of PhoneBindComponent (with PhoneBindModule): injects PhoneBindActivity's
 * presenter, built from the PhoneBindModel, the screen and the app's error handler.
 */
public final class PhoneBindComponentFactory implements PhoneBindComponent {
  private final Provider<PhoneBindPresenter> presenterProvider;

  private PhoneBindComponentFactory(AppComponent appComponent, PhoneBindContract.View view) {
    // These providers ask the app component again on every get, and fail if it returns null.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(
        appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> errorHandlerProvider = () -> Preconditions.checkNotNull(
        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    // The raw cast lets the cached provider be held under the contract's Model type.
    Provider<PhoneBindContract.Model> modelProvider = (Provider) DoubleCheck.provider(PhoneBindModelFactory.create(repositoryManagerProvider));
    Provider<PhoneBindContract.View> viewProvider = InstanceFactory.create(view);
    // Wrapped in DoubleCheck, the presenter is created on the first get and reused by every later
    // inject on this component.
    this.presenterProvider = (Provider) DoubleCheck.provider(
        PhoneBindPresenterFactory.create(modelProvider, viewProvider, errorHandlerProvider));
  }

  public static PhoneBindComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PhoneBindActivity activity) {
    // Injecting two activities with one component gives both of them the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements PhoneBindComponent.Builder {
    private PhoneBindContract.View view;
    private AppComponent appComponent;

    @Override
    public Builder view(PhoneBindContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PhoneBindComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, PhoneBindContract.View.class);
      return new PhoneBindComponentFactory(appComponent, view);
    }
  }
}
