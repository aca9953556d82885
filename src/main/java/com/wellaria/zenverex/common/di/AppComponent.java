package com.wellaria.zenverex.common.di;

import android.app.Application;

import com.wellaria.zenverex.common.integration.AppManager;
import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.common.integration.cache.Cache;

import java.util.List;

import androidx.fragment.app.FragmentManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The app-wide objects that the screens' components and AppDelegate take: built once by
 * DaggerAppComponent in AppDelegate.onCreate.
 */
public interface AppComponent {
    Application application();

    IRepositoryManager repositoryManager();

    /** Follows the app's activities (the one in front, the last started). */
    AppManager appManager();

    RxErrorHandler rxErrorHandler();

    Cache.Factory cacheFactory();

    /** Values kept for the app's lifetime, e.g. the ConfigModules read from the manifest. */
    Cache<String, Object> extras();

    /** The FragmentLifecycleCallbacks that the ConfigModules add, registered on each activity. */
    List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles();
}
