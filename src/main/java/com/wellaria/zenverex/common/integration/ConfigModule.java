/*
 * Configuration hooks that each receive a Context. applyOptions gets a GlobalConfigModule.Builder
 * to set options on. Each inject method gets a list for an implementation to add activity, app or
 * fragment lifecycle callbacks to.
 */
package com.wellaria.zenverex.common.integration;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.wellaria.zenverex.common.delegate.AppLifecycles;
import com.wellaria.zenverex.common.di.module.GlobalConfigModule;

import java.util.List;

public interface ConfigModule {
    void applyOptions(Context context, GlobalConfigModule.Builder builder);

    void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> list);

    void injectAppLifecycle(Context context, List<AppLifecycles> list);

    void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> list);
}
