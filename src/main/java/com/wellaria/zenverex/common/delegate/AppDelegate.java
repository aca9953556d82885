/*
 * Builds the app's dependency graph from the ConfigModules listed in the manifest and ties their
 * hooks to the Application's life. The constructor parses the modules and collects their app and
 * activity lifecycles, so attachBaseContext can forward to them before onCreate runs. onCreate
 * lets every module set options, builds the AppComponent, registers the activity callbacks and
 * then starts the app lifecycles. onTerminate unregisters the callbacks and clears the fields, so
 * getAppComponent only succeeds between onCreate and onTerminate.
 */
package com.wellaria.zenverex.common.delegate;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.wellaria.zenverex.common.base.App;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.di.DaggerAppComponent;
import com.wellaria.zenverex.common.di.module.GlobalConfigModule;
import com.wellaria.zenverex.common.integration.ActivityLifecycle;
import com.wellaria.zenverex.common.integration.ConfigModule;
import com.wellaria.zenverex.common.integration.FragmentLifecycle_Factory;
import com.wellaria.zenverex.common.integration.ManifestParser;
import com.wellaria.zenverex.common.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseApplication's delegate. The ConfigModules named in the manifest give their options and
 * lifecycles; onCreate builds the AppComponent from them, registers the activity callbacks and
 * runs the app lifecycles they added.
 */
public class AppDelegate implements App, AppLifecycles {
    private Application mApplication;
    private AppComponent mAppComponent;
    private ActivityLifecycle mActivityLifecycle;
    private final List<ConfigModule> mModules;
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();

    public AppDelegate(@NonNull Context context) {
        // Modules come back in manifest order, and their lifecycles are gathered here rather than
        // in onCreate so they already exist when attachBaseContext is forwarded.
        this.mModules = new ManifestParser(context).parse();
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(context, mAppLifecycles);
            module.injectActivityLifecycle(context, mActivityLifecycles);
        }
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        // Only the lifecycles collected in the constructor are reached, in the order the modules
        // added them.
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(@NonNull Application application) {
        this.mApplication = application;
        // One builder is passed to every module in turn, in manifest order.
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(application, builder);
        }
        // Both parts are set here, so the builder's IllegalStateException for a missing
        // Application or GlobalConfigModule cannot arise from this call.
        mAppComponent = DaggerAppComponent.builder()
                .application(mApplication)
                .globalConfigModule(builder.build())
                .build();
        // Keeps the parsed module list in the component's extras under the ConfigModule class
        // name, so code holding only the component can get it back.
        mAppComponent.extras().put(ConfigModule.class.getName(), mModules);

        // The component hands out a single cached list, so what the modules add here is the same
        // list any later caller of fragmentLifecycles() sees.
        List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = mAppComponent.fragmentLifecycles();
        for (ConfigModule module : mModules) {
            module.injectFragmentLifecycle(application, fragmentLifecycles);
        }
        mActivityLifecycle = new ActivityLifecycle(FragmentLifecycle_Factory.create().get(), fragmentLifecycles);
        // The framework's ActivityLifecycle is registered ahead of the modules' callbacks.
        mApplication.registerActivityLifecycleCallbacks(mActivityLifecycle);
        for (Application.ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            mApplication.registerActivityLifecycleCallbacks(lifecycle);
        }
        // App lifecycles start last, once the component exists, so they may call getAppComponent.
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(mApplication);
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        if (mActivityLifecycle != null) {
            mApplication.unregisterActivityLifecycleCallbacks(mActivityLifecycle);
        }
        for (Application.ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            mApplication.unregisterActivityLifecycleCallbacks(lifecycle);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(mApplication);
        }
        // After this, getAppComponent fails its null check until onCreate runs again.
        this.mAppComponent = null;
        this.mActivityLifecycle = null;
        this.mApplication = null;
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        // Fails with a message naming the onCreate call to make when onCreate hasn't run yet or
        // onTerminate has cleared the component.
        Preconditions.checkNotNull(mAppComponent, "%s cannot be null, first call %s#onCreate(Application) in %s#onCreate()",
                AppComponent.class.getName(), getClass().getName(), Application.class.getName());
        return mAppComponent;
    }
}
