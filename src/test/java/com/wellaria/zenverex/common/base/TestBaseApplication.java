package com.wellaria.zenverex.common.base;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import androidx.test.platform.app.InstrumentationRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import razerdp.basepopup.BasePopupSDK;
import welnolor.JavaCrashHandler;

/**
 * The manifest's Application as the start command and the tests get it: Robolectric creates the
 * class named Test + the manifest's Application, beside it, in its place. Android creates the
 * manifest's content providers before the Application's onCreate (razerdp's BasePopupInitializer
 * hands the popups their application context so); Robolectric creates one only when its authority
 * is first asked. This does Android's part: each provider, by its init order, before onCreate.
 * The tests of a run share one JVM, where the popup library would keep the first test's
 * Application (and its top activity): it is let go, so that its initializer takes this one. An
 * earlier test's start may have left its crash handler (HadesCrashJob), which ends the process on
 * any uncaught exception, as on a device: this test starts without it. The screens that a test
 * leaves open (on the event bus, reloading) are closed when it ends, before the app terminates.
 */
public class TestBaseApplication extends BaseApplication {

    private final Set<Activity> created = new LinkedHashSet<>();
    private final Set<Activity> started = new LinkedHashSet<>();
    private final Set<Activity> resumed = new LinkedHashSet<>();

    private final ActivityLifecycleCallbacks openScreens = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            created.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            started.add(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            resumed.add(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            resumed.remove(activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            started.remove(activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            created.remove(activity);
        }
    };

    private void closeScreensLeftOpen() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        for (Activity left : new ArrayList<>(created)) {
            try {
                if (resumed.contains(left)) {
                    instrumentation.callActivityOnPause(left);
                }
                if (started.contains(left)) {
                    instrumentation.callActivityOnStop(left);
                }
                instrumentation.callActivityOnDestroy(left);
            } catch (RuntimeException | Error e) {
                // a screen that can't close cleanly stays as it is
            }
        }
        created.clear();
        started.clear();
        resumed.clear();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate() {
        registerActivityLifecycleCallbacks(openScreens);
        ReflectionHelpers.setStaticField(BasePopupSDK.class, "mApplicationContext", null);
        Thread.UncaughtExceptionHandler left = Thread.getDefaultUncaughtExceptionHandler();
        if (left != null && left.getClass().getName().equals(JavaCrashHandler.class.getName())) {
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
        try {
            ProviderInfo[] providers = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            Arrays.sort(providers, Comparator.comparingInt(provider -> -provider.initOrder));
            for (ProviderInfo provider : providers) {
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        closeScreensLeftOpen();
        super.onTerminate();
    }
}
