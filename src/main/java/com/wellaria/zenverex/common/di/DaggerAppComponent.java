/*
 * Wires the AppComponent by hand from the modules' factories, the way a generated Dagger singleton
 * component would. initialize builds one provider per object, and DoubleCheck makes each build its
 * object on the first get and return that same object afterwards, so nothing is constructed until
 * it is asked for. The network chain runs from the base URL and the logging interceptor to the
 * OkHttp client, then Retrofit, and together with RxCache and the GNet repository it feeds
 * RepositoryManager. Builder must be given both an Application and a GlobalConfigModule before
 * build.
 */
package com.wellaria.zenverex.common.di;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.wellaria.zenverex.common.di.module.AppModule;
import com.wellaria.zenverex.common.di.module.AppModule_ProvideExtrasFactory;
import com.wellaria.zenverex.common.di.module.AppModule_ProvideFragmentLifecyclesFactory;
import com.wellaria.zenverex.common.di.module.ClientModule;
import com.wellaria.zenverex.common.di.module.ClientModule_ProRxErrorHandlerFactory;
import com.wellaria.zenverex.common.di.module.ClientModule_ProvideClientBuilderFactory;
import com.wellaria.zenverex.common.di.module.ClientModule_ProvideRetrofitBuilderFactory;
import com.wellaria.zenverex.common.di.module.ClientModule_ProvideRxCacheDirectoryFactory;
import com.wellaria.zenverex.common.di.module.ClientModule_ProvideRxCacheFactory;
import com.wellaria.zenverex.common.di.module.GlobalConfigModule;
import com.wellaria.zenverex.common.di.module.GlobalConfigModule_ProvideBaseUrlFactory;
import com.wellaria.zenverex.common.di.module.GlobalConfigModule_ProvideCacheFactoryFactory;
import com.wellaria.zenverex.common.di.module.GlobalConfigModule_ProvideCacheFileFactory;
import com.wellaria.zenverex.common.di.module.GlobalConfigModule_ProvideExecutorServiceFactory;
import com.wellaria.zenverex.common.di.module.GlobalConfigModule_ProvideFormatPrinterFactory;
import com.wellaria.zenverex.common.di.module.GlobalConfigModule_ProvideGNetGlobalHttpHandlerFactory;
import com.wellaria.zenverex.common.di.module.GlobalConfigModule_ProvideGlobalHttpHandlerFactory;
import com.wellaria.zenverex.common.di.module.GlobalConfigModule_ProvideGsonConfigurationFactory;
import com.wellaria.zenverex.common.di.module.GlobalConfigModule_ProvideInterceptorsFactory;
import com.wellaria.zenverex.common.di.module.GlobalConfigModule_ProvideOkhttpConfigurationFactory;
import com.wellaria.zenverex.common.di.module.GlobalConfigModule_ProvidePrintHttpLogLevelFactory;
import com.wellaria.zenverex.common.di.module.GlobalConfigModule_ProvideResponseErrorListenerFactory;
import com.wellaria.zenverex.common.di.module.GlobalConfigModule_ProvideRetrofitConfigurationFactory;
import com.wellaria.zenverex.common.di.module.GlobalConfigModule_ProvideRxCacheConfigurationFactory;
import com.wellaria.zenverex.common.http.log.RequestInterceptor;
import com.wellaria.zenverex.common.http.log.gnet.GNetGlobalHttpHandler;
import com.wellaria.zenverex.common.integration.AppManager;
import com.wellaria.zenverex.common.integration.AppManager_Factory;
import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.common.integration.RepositoryManager;
import com.wellaria.zenverex.common.integration.RepositoryManager_Factory;
import com.wellaria.zenverex.common.integration.cache.Cache;
import com.wellaria.zenverex.common.integration.gnet.GnetRepositoryManager;
import com.wellaria.zenverex.common.integration.gnet.GnetRepositoryManager_Factory;

import java.io.File;
import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import rxcache.RxCacheStore;

/**
 * The app's component, wired by hand the way Dagger wires a singleton component: every object is
 * built once, on first use, from the modules' factories.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Only the providers behind the AppComponent methods are kept as fields; the rest live as
     * locals captured by the lambdas below.
     */
    private Provider<Application> applicationProvider;
    private Provider<Cache.Factory> cacheFactoryProvider;
    private Provider<Cache<String, Object>> extrasProvider;
    private Provider<List<FragmentManager.FragmentLifecycleCallbacks>> fragmentLifecyclesProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<RepositoryManager> repositoryManagerProvider;
    private Provider<AppManager> appManagerProvider;

    /**
     * Reached only through Builder.build, which has already checked both inputs.
     */
    private DaggerAppComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(Builder builder) {
        GlobalConfigModule module = builder.globalConfigModule;
        // Hands back the same Application on every get.
        this.applicationProvider = InstanceFactory.create(builder.application);
        // One cache factory serves both the extras cache and RepositoryManager.
        this.cacheFactoryProvider = DoubleCheck.provider(
                GlobalConfigModule_ProvideCacheFactoryFactory.create(module, applicationProvider));
        AppModule_ProvideExtrasFactory extrasFactory = AppModule_ProvideExtrasFactory.create(cacheFactoryProvider);
        // Cached, so values put into extras (as AppDelegate does with the ConfigModules) are
        // visible to every later caller.
        this.extrasProvider = DoubleCheck.provider(extrasFactory::getExtras);
        AppModule_ProvideFragmentLifecyclesFactory fragmentLifecyclesFactory = AppModule_ProvideFragmentLifecyclesFactory.create();
        // One list for the component's lifetime, filled by the ConfigModules in
        // AppDelegate.onCreate.
        this.fragmentLifecyclesProvider = DoubleCheck.provider(fragmentLifecyclesFactory::getFragmentLifecycles);
        GlobalConfigModule_ProvideResponseErrorListenerFactory listenerFactory =
                GlobalConfigModule_ProvideResponseErrorListenerFactory.create(module);
        // The listener is fetched whenever this factory builds, but the cached provider below lets
        // that happen once.
        ClientModule_ProRxErrorHandlerFactory rxErrorHandlerFactory =
                ClientModule_ProRxErrorHandlerFactory.create(applicationProvider, listenerFactory::getProvided);
        this.rxErrorHandlerProvider = DoubleCheck.provider(rxErrorHandlerFactory::getRxErrorHandler);

        // Parsed once and shared by Retrofit and GnetRepositoryManager, so both start from the
        // same host.
        Provider<HttpUrl> baseUrlProvider = DoubleCheck.provider(GlobalConfigModule_ProvideBaseUrlFactory.create(module));
        GlobalConfigModule_ProvideGNetGlobalHttpHandlerFactory gNetHandlerFactory =
                GlobalConfigModule_ProvideGNetGlobalHttpHandlerFactory.create(module);
        Provider<GNetGlobalHttpHandler> gNetHandlerProvider = DoubleCheck.provider(gNetHandlerFactory::getProvided);
        Provider<GnetRepositoryManager> gnetRepositoryManagerProvider = DoubleCheck.provider(
                GnetRepositoryManager_Factory.create(baseUrlProvider, gNetHandlerProvider));

        // The Gson configuration is read only when Gson is first needed, that is when Retrofit is
        // first built.
        Provider<Gson> gsonProvider = DoubleCheck.provider(() -> AppModule.provideGson(applicationProvider.get(),
                (AppModule.GsonConfiguration) GlobalConfigModule_ProvideGsonConfigurationFactory.create(module).get()));
        // One logging interceptor, which provideClient adds as a network interceptor.
        Provider<Interceptor> requestInterceptorProvider = DoubleCheck.provider(() -> new RequestInterceptor(
                GlobalConfigModule_ProvideFormatPrinterFactory.create(module).get(),
                (RequestInterceptor.Level) GlobalConfigModule_ProvidePrintHttpLogLevelFactory.create(module).get()));
        // Built on first demand; every option factory is asked at that moment, and a fresh
        // OkHttpClient.Builder is used.
        Provider<OkHttpClient> clientProvider = DoubleCheck.provider(() -> ClientModule.provideClient(
                applicationProvider.get(),
                (ClientModule.OkhttpConfiguration) GlobalConfigModule_ProvideOkhttpConfigurationFactory.create(module).get(),
                ClientModule_ProvideClientBuilderFactory.create().getClientBuilder(),
                requestInterceptorProvider.get(),
                (List<Interceptor>) GlobalConfigModule_ProvideInterceptorsFactory.create(module).get(),
                GlobalConfigModule_ProvideGlobalHttpHandlerFactory.create(module).getProvided(),
                GlobalConfigModule_ProvideExecutorServiceFactory.create(module).get()));
        // Retrofit takes the same client, base URL and Gson instances that the other providers
        // hand out.
        Provider<Retrofit> retrofitProvider = DoubleCheck.provider(() -> ClientModule.provideRetrofit(
                applicationProvider.get(),
                (ClientModule.RetrofitConfiguration) GlobalConfigModule_ProvideRetrofitConfigurationFactory.create(module).get(),
                ClientModule_ProvideRetrofitBuilderFactory.create().getRetrofitBuilder(),
                clientProvider.get(),
                baseUrlProvider.get(),
                gsonProvider.get()));

        // Cache folder, then its "RxCache" subfolder, then the RxCache; caching each step means
        // the subfolder is checked and created at most once.
        Provider<File> cacheFileProvider = DoubleCheck.provider(
                GlobalConfigModule_ProvideCacheFileFactory.create(module, applicationProvider));
        ClientModule_ProvideRxCacheDirectoryFactory rxCacheDirectoryFactory =
                ClientModule_ProvideRxCacheDirectoryFactory.create(cacheFileProvider);
        GlobalConfigModule_ProvideRxCacheConfigurationFactory rxCacheConfigurationFactory =
                GlobalConfigModule_ProvideRxCacheConfigurationFactory.create(module);
        // The configuration lambda is passed uncached, so the module is asked for it whenever this
        // factory builds the cache.
        ClientModule_ProvideRxCacheFactory rxCacheFactory = ClientModule_ProvideRxCacheFactory.create(applicationProvider,
                () -> (ClientModule.RxCacheConfiguration) rxCacheConfigurationFactory.get(),
                DoubleCheck.provider(rxCacheDirectoryFactory::getRxCacheDirectory));
        Provider<RxCacheStore> rxCacheProvider = DoubleCheck.provider(() -> (RxCacheStore) rxCacheFactory.getRxCache());

        // A single AppManager for the app, made from the Application.
        this.appManagerProvider = DoubleCheck.provider(AppManager_Factory.create(applicationProvider)::provideAppManager);
        // Gets providers rather than built objects, so Retrofit, RxCache and the GNet repository
        // are not built by this wiring itself.
        this.repositoryManagerProvider = DoubleCheck.provider(RepositoryManager_Factory.create(
                gnetRepositoryManagerProvider, retrofitProvider, rxCacheProvider, applicationProvider, cacheFactoryProvider));
    }

    @Override
    public Application application() {
        return applicationProvider.get();
    }

    /**
     * The first call triggers building RepositoryManager; every call returns the same instance.
     */
    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManagerProvider.get();
    }

    @Override
    public AppManager appManager() {
        return appManagerProvider.get();
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandlerProvider.get();
    }

    @Override
    public Cache.Factory cacheFactory() {
        return cacheFactoryProvider.get();
    }

    @Override
    public Cache<String, Object> extras() {
        return extrasProvider.get();
    }

    @Override
    public List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles() {
        return fragmentLifecyclesProvider.get();
    }

    /**
     * Each setter rejects null at once through Dagger's checkNotNull, which throws
     * NullPointerException.
     */
    public static final class Builder {
        private Application application;
        private GlobalConfigModule globalConfigModule;

        private Builder() {
        }

        public Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        public Builder globalConfigModule(GlobalConfigModule globalConfigModule) {
            this.globalConfigModule = Preconditions.checkNotNull(globalConfigModule);
            return this;
        }

        /**
         * Throws IllegalStateException naming whichever input was never set.
         */
        public AppComponent build() {
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            if (globalConfigModule == null) {
                throw new IllegalStateException(GlobalConfigModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }
    }
}
