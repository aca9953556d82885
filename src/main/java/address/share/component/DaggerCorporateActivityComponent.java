/*
 * Wires the staff screens' dependencies. A Builder collects an AppComponent and a StaffManageView,
 * build() checks that both were set, and the constructor runs initialize to chain providers from
 * the app component's repository manager and error handler into one StaffPresenter. Each inject
 * method then hands that presenter to an activity through
 * BaseActivity_MembersInjector.injectMPresenter. The model and presenter providers are wrapped in
 * DoubleCheck, so all activities injected by the same component instance share one presenter and
 * one model. Every method brackets its work with AppMethodBeat.i and AppMethodBeat.o calls
 * carrying the same number, including on the paths that throw.
 */
package address.share.component;

import corporate.contract.StaffManageView;

import corporate.factory.StaffModelFactory;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.wellaria.zenverex.common.base.BaseActivity_MembersInjector;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.StaffModel;
import com.wellaria.zenverex.eclient.module_corporate.mvp.persenter.StaffPresenter;
import com.wellaria.zenverex.eclient.module_corporate.mvp.persenter.StaffPresenterFactory;
import com.wellaria.zenverex.eclient.module_corporate.mvp.view.BatchSetActivity;
import com.wellaria.zenverex.eclient.module_corporate.mvp.view.BatchSetPropertyActivity;
import com.wellaria.zenverex.eclient.module_corporate.mvp.view.CompileStaffInfoActivity;
// import com.wellaria.zenverex.eclient.module_corporate.mvp.view.CreateCorporateInfoThreeActivity;
// import com.wellaria.zenverex.eclient.module_corporate.mvp.view.SelectManagerAcitivity;
import com.wellaria.zenverex.eclient.module_corporate.mvp.view.StaffManagementListActivity;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every field is set by initialize, which the constructor runs, so all providers exist before any
 * inject method can be called.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCorporateActivityComponent implements CorporateActivityComponent {
    
    // Model provider built on the repository manager; it is passed to StaffPresenterFactory
    // through a raw Provider cast.
    public Provider<StaffModel> staffModelProvider;
    
    // Hands out the StaffManageView given to the Builder, the same object on every get.
    public Provider<StaffManageView> moduleProvider;
    
    // Created inside the model provider expression in initialize and kept here; each get asks the
    // AppComponent again.
    public DaggerCorporateActivityComponent.RepositoryManagerProvider repositoryManager;
    
    // Reads the AppComponent's RxErrorHandler on each get and feeds the presenter factory.
    public DaggerCorporateActivityComponent.RxErrorHandlerProvider rxErrorHandler;
    
    // Read by every inject method; the first get builds the presenter from the model, view and
    // error handler providers.
    public Provider<StaffPresenter> staffPresenterProvider;
    
    // Only wires providers; no model or presenter is created until the presenter's first get.
    public DaggerCorporateActivityComponent(Builder builder) {
        AppMethodBeat.i(4599682);
        initialize(builder);
        AppMethodBeat.o(4599682);
    }
    
    // Returns a fresh Builder typed as the interface; callers chain module and appComponent, then
    // call build.
    public static CorporateActivityComponent.Builder builder() {
        AppMethodBeat.i(4877889);
        Builder builder = new Builder();
        AppMethodBeat.o(4877889);
        return builder;
    }
    
    // Sets the shared presenter on the activity and returns the same instance, which callers may
    // use for chaining or drop, as CanIgnoreReturnValue allows.
    @CanIgnoreReturnValue
    public final BatchSetActivity injectBatchSetActivity(
        BatchSetActivity instance) {
        AppMethodBeat.i(4580772);
        BaseActivity_MembersInjector.injectMPresenter(
            instance, staffPresenterProvider.get());
        AppMethodBeat.o(4580772);
        return instance;
    }
    
    @SuppressWarnings("unchecked")
    public final void initialize(final Builder builder) {
        AppMethodBeat.i(4498878);
        // The model provider comes first because the presenter factory below takes it; the
        // repository manager provider is assigned to its field inside this same expression.
        this.staffModelProvider = DoubleCheck.provider(StaffModelFactory.create(repositoryManager = new RepositoryManagerProvider(builder.appComponent)));
        // Wraps the view from the Builder so it can be passed where a Provider is expected.
        this.moduleProvider = InstanceFactory.create(builder.module);
        this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
        // DoubleCheck makes the first get create the presenter and every later get on this
        // component return that same object.
        this.staffPresenterProvider = DoubleCheck.provider(StaffPresenterFactory.create((Provider) staffModelProvider, moduleProvider, rxErrorHandler));
        AppMethodBeat.o(4498878);
    }
    
    // Delegates to injectCompileStaffInfoActivity, which performs the presenter injection.
    @Override
    public void injectCompileStaffInfo(CompileStaffInfoActivity activity) {
        AppMethodBeat.i(4625965);
        injectCompileStaffInfoActivity(activity);
        AppMethodBeat.o(4625965);
    }
    
    // @Override
    // public void injectSelectManager(SelectManagerAcitivity activity) {
        // AppMethodBeat.i(4860027);
        // injectSelectManagerAcitivity(activity);
        // AppMethodBeat.o(4860027);
    // }
    
    // @Override
    // public void injectCreateCorporateInfoThree(CreateCorporateInfoThreeActivity activity) {
        // AppMethodBeat.i(4583228);
        // injectCreateCorporateInfoThreeActivity(activity);
        // AppMethodBeat.o(4583228);
    // }
    
    @Override
    public void injectStaffManagementList(StaffManagementListActivity activity) {
        AppMethodBeat.i(4465046);
        injectStaffManagementListActivity(activity);
        AppMethodBeat.o(4465046);
    }
    
    @Override
    public void injectBatchSetProperty(BatchSetPropertyActivity activity) {
        AppMethodBeat.i(4627800);
        injectBatchSetPropertyActivity(activity);
        AppMethodBeat.o(4627800);
    }
    
    @Override
    public void injectBatchSet(BatchSetActivity activity) {
        AppMethodBeat.i(1275181187);
        injectBatchSetActivity(activity);
        AppMethodBeat.o(1275181187);
    }
    
    // @CanIgnoreReturnValue
    // public final CreateCorporateInfoThreeActivity injectCreateCorporateInfoThreeActivity(
        // CreateCorporateInfoThreeActivity instance) {
        // AppMethodBeat.i(4772882);
        // BaseActivity_MembersInjector.injectMPresenter(
            // instance, staffPresenterProvider.get());
        // AppMethodBeat.o(4772882);
        // return instance;
    // }
    
    @CanIgnoreReturnValue
    public final BatchSetPropertyActivity injectBatchSetPropertyActivity(
        BatchSetPropertyActivity instance) {
        AppMethodBeat.i(4377268);
        BaseActivity_MembersInjector.injectMPresenter(
            instance, staffPresenterProvider.get());
        AppMethodBeat.o(4377268);
        return instance;
    }
    
    @CanIgnoreReturnValue
    public final CompileStaffInfoActivity injectCompileStaffInfoActivity(
        CompileStaffInfoActivity instance) {
        AppMethodBeat.i(1249624358);
        BaseActivity_MembersInjector.injectMPresenter(
            instance, staffPresenterProvider.get());
        AppMethodBeat.o(1249624358);
        return instance;
    }
    
    // @CanIgnoreReturnValue
    // public final SelectManagerAcitivity injectSelectManagerAcitivity(
        // SelectManagerAcitivity instance) {
        // AppMethodBeat.i(1744352790);
        // BaseActivity_MembersInjector.injectMPresenter(
            // instance, staffPresenterProvider.get());
        // AppMethodBeat.o(1744352790);
        // return instance;
    // }
    
    @CanIgnoreReturnValue
    public final StaffManagementListActivity injectStaffManagementListActivity(
        StaffManagementListActivity instance) {
        AppMethodBeat.i(4368036);
        BaseActivity_MembersInjector.injectMPresenter(
            instance, staffPresenterProvider.get());
        AppMethodBeat.o(4368036);
        return instance;
    }
    
    // Adapts the AppComponent's repositoryManager() to a Provider; it stores no result, so each
    // get calls the AppComponent again.
    public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;
        
        public RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        
        @Override
        public IRepositoryManager get() {
            AppMethodBeat.i(288744133);
    
            IRepositoryManager manager = getRepositoryManager();
            AppMethodBeat.o(288744133);
            return manager;
        }
    
        public IRepositoryManager getRepositoryManager() {
            AppMethodBeat.i(4788178);
            // If the AppComponent returns null, checkNotNull throws a NullPointerException with
            // this message instead of passing null on to the model.
            IRepositoryManager manager = Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
            AppMethodBeat.o(4788178);
            return manager;
        }
    }
    
    // Same shape as RepositoryManagerProvider, for the AppComponent's RxErrorHandler.
    public static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;
        
        public RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        
        @Override
        public RxErrorHandler get() {
            AppMethodBeat.i(1659239966);
    
            RxErrorHandler handler = getRxErrorHandler();
            AppMethodBeat.o(1659239966);
            return handler;
        }
    
        public RxErrorHandler getRxErrorHandler() {
            AppMethodBeat.i(4456024);
            RxErrorHandler handler = Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
            AppMethodBeat.o(4456024);
            return handler;
        }
    }
    
    // Collects the two inputs; each setter rejects null at once, returns this for chaining, and a
    // repeated call replaces the earlier value.
    public static final class Builder implements CorporateActivityComponent.Builder {
        public StaffManageView module;
        
        public AppComponent appComponent;
        
        public Builder() {
        }
        
        @Override
        public Builder module(StaffManageView module) {
            AppMethodBeat.i(4841619);
            // A null view fails here with a NullPointerException, so build's own check catches
            // only a setter that was never called.
            this.module = Preconditions.checkNotNull(module);
            AppMethodBeat.o(4841619);
            return this;
        }
        
        @Override
        public Builder appComponent(AppComponent appComponent) {
            AppMethodBeat.i(4492015);
            this.appComponent = Preconditions.checkNotNull(appComponent);
            AppMethodBeat.o(4492015);
            return this;
        }
        
        @Override
        public CorporateActivityComponent build() {
            AppMethodBeat.i(1169003687);
            // The AppComponent is checked before the view, so when neither was set the message
            // names AppComponent.
            if (appComponent == null) {
                IllegalStateException exception = new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
                // The exit trace is recorded before the throw so the entry and exit calls stay
                // paired.
                AppMethodBeat.o(1169003687);
                throw exception;
            }
            if (module == null) {
                IllegalStateException exception = new IllegalStateException(StaffManageView.class.getCanonicalName() + " must be set");
                AppMethodBeat.o(1169003687);
                throw exception;
            }
            // Each build makes a new component with its own providers, so a presenter is shared
            // only within one built component.
            DaggerCorporateActivityComponent daggercorporateActivityComponent = new DaggerCorporateActivityComponent(this);
            AppMethodBeat.o(1169003687);
            return daggercorporateActivityComponent;
        }
    }
}
