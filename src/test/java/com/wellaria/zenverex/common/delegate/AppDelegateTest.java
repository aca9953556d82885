package com.wellaria.zenverex.common.delegate;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.wellaria.zenverex.common.api.UserCommonApi;
import com.wellaria.zenverex.common.base.App;
import com.wellaria.zenverex.common.base.BaseApplication;
import com.wellaria.zenverex.common.integration.IRepositoryManager;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's Application builds the app component; the services it hands out reach the app's API. */
@RunWith(RobolectricTestRunner.class)
public class AppDelegateTest {

    @Test
    public void theComponentsServicesReachTheApi() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BaseApplication);

        IRepositoryManager repository = ((App) app).getAppComponent().repositoryManager();
        try {
            repository.obtainRetrofitServiceCompatGNet(UserCommonApi.class).getPermission().blockingFirst();
        } catch (RuntimeException answeredWithAnError) {
            // The local server keeps no permissions; only the request matters here.
        }
        assertTrue(server.log().toString(), server.log().toString().contains("user_data_permission"));
    }
}
