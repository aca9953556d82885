/*
 * Supplies an Android Context and a PlatformStatus configuration.
 */
package app.delegate;

import app.platform.PlatformStatus;

import android.content.Context;

public interface ContextProvider {

    Context getContext();

    PlatformStatus getConfig();
}
