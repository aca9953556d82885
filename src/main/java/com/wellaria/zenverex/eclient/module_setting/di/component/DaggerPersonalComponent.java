/*
 * Provides PersonalActivity with a PersonalPersenter. The Builder gathers an AppComponent and a
 * PersonalContract.View, and initialize chains providers from them. The repository manager feeds
 * PersonalModel, while the model, view and RxErrorHandler feed the presenter. With DoubleCheck
 * around the model and presenter providers, each is created once per component, at first use.
 * inject gets the presenter and sets it on the activity through the base activity's members
 * injector.
 */
package com.wellaria.zenverex.eclient.module_setting.di.component;

import com.wellaria.zenverex.eclient.module_setting.mvp.contract.PersonalContract;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.PersonalModel;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.PersonalModel_Factory;
import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.PersonalPersenter;
import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.PersonalPersenter_Factory;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.PersonalActivity;
import com.wellaria.zenverex.common.base.BaseActivity_MembersInjector;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPersonalComponent implements PersonalComponent {
  /**
   * The first get() creates the model, and later calls on this component return that same object.
   */
  private Provider<PersonalModel> personalModelProvider;

  private Provider<PersonalContract.View> viewProvider;

  private Provider<PersonalPersenter> personalPersenterProvider;

  private AppComponentRxErrorHandler rxErrorHandlerProvider;

  private AppComponentRepositoryManager repositoryManagerProvider;

  private DaggerPersonalComponent(Builder builder) {
    initialize(builder);
  }

  public static PersonalComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that consume them. Reordering these lines would
   * give a factory a null provider taken from a field not yet set.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new AppComponentRepositoryManager(builder.appComponent);
    this.personalModelProvider = DoubleCheck.provider(PersonalModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandler(builder.appComponent);
    this.personalPersenterProvider = DoubleCheck.provider(PersonalPersenter_Factory.create((Provider) personalModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(PersonalActivity personalActivity) {
    injectPersonalActivity(personalActivity);
  }

  /**
   * The presenter is first built at this get(). Repeated injections through this component share
   * that instance, while a separately built component has its own.
   */
  private PersonalActivity injectPersonalActivity(PersonalActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, personalPersenterProvider.get());
    return instance;
  }

  /**
   * The setters reject null immediately with NullPointerException and return the builder so that
   * calls can be chained. Calling a setter again overwrites the earlier value.
   */
  private static final class Builder implements PersonalComponent.Builder {
    private AppComponent appComponent;

    private PersonalContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(PersonalContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * A skipped setter ends in IllegalStateException. appComponent is checked before view, so that
     * is the one reported when both are absent.
     */
    @Override
    public PersonalComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(PersonalContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalComponent(this);
    }
  }

  /**
   * Queries the AppComponent on each get() rather than caching, and turns a null handler into a
   * NullPointerException carrying the message below.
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
   * Repository manager counterpart of the provider above: it is looked up on every get(), and null
   * is rejected.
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
