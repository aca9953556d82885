/*
 * Stand-in for the Paladin engine's monitoring settings (its core is not in the tree): monitoring is on
 * once the engine is started, and the app's context and id are the host app's.
 */
package config;

import android.content.Context;

import paladin.PaladinSdk;

public final class ApmConfig {
    private static final ApmConfig INSTANCE = new ApmConfig();
    private volatile Context context;

    private ApmConfig() {
    }

    public static ApmConfig getInstance() {
        return INSTANCE;
    }

    public static Context getContext() {
        return INSTANCE.context;
    }

    public static Context getAppContext() {
        return INSTANCE.context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public boolean isEnabled() {
        return PaladinSdk.isInitialized();
    }

    public String getAppId() {
        return context != null ? context.getPackageName() : "";
    }
}
