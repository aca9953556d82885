package com.wellaria.zenverex.common.module;

import android.app.Application;

/**
 * The app's own start-up, which runs once the user has accepted the privacy terms.
 */
public interface IAppProvider {
    void initSdk(Application application);
}
