package com.wellaria.zenverex.eclient.init;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.wellaria.zenverex.common.delegate.AppLifecycles;
import com.wellaria.zenverex.common.di.module.GlobalConfigModule;
import com.wellaria.zenverex.common.integration.ConfigModule;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

/**
 * Only injectAppLifecycle does anything here: it adds one lifecycle whose onCreate starts Fresco
 * (its other callbacks are empty), and the other hooks leave their arguments unchanged.
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // The .i and .o calls share one id and must stay paired around the method body.
        AppMethodBeat.i(4787864);
        lifecycles.add(new AppLifecycles() {
            @Override
            public void attachBaseContext(@NonNull Context base) {
            }

            @Override
            public void onCreate(@NonNull Application application) {
                // The old screens' Drawee views (RateActivity, the old order detail's driver card,
                // the old lists' pictures) need Fresco, which the old MainApp started and which
                // this Application starts in its place.
                Fresco.initialize(application);
            }

            @Override
            public void onTerminate(@NonNull Application application) {
            }
        });
        AppMethodBeat.o(4787864);
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }
}
