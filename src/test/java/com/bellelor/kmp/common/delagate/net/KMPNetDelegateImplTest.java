/*
 * Starts the local API server and initialises ApiConfig as the app does. It then sends one GET
 * through KMPNetDelegateImpl and polls the server's request log until the log shows the route
 * taken from the "_m" URL param. Only entries logged after the recorded start index count, so
 * earlier traffic on the same server cannot satisfy the check.
 */
package com.bellelor.kmp.common.delagate.net;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bellelor.map.kmp.common.core.delagate.net.KMPNetRequestOptions;

import java.util.List;

import apiconfig.ApiConfig;
import app.delegate2.BaseDelegate;
import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The shared map code's requests through KMPNetDelegateImpl: a request's URL params (the route
 * and its args, as the driver-location poll sends them) reach the API in the request's URL.
 */
@RunWith(RobolectricTestRunner.class)
public class KMPNetDelegateImplTest {

    @Test
    public void urlParamsNameTheApiRoute() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        ApiConfig.getInstance().init(app, new BaseDelegate(app));
        // The log may already hold requests from other tests. This index marks where this test's
        // entries begin.
        int from = server.log().size();
        KMPNetRequestOptions options = new KMPNetRequestOptions();
        options.setUrl(System.getProperty(LocalApiServer.BASE_URL_PROPERTY));
        options.getUrlParams().put("_m", "locate_driver");
        options.getUrlParams().put("args", "{\"order_uuid\":\"o-1\",\"driver_fid\":\"d-1\"}");

        // The body callback is ignored. The request completes off the test thread, so the result
        // is checked on the server side.
        new KMPNetDelegateImpl().requestGet(options, body -> { });

        List<String> heard = server.log(from);
        // Waits up to 200 × 50 ms = 10 s, and stops as soon as any new entry appears.
        for (int i = 0; i < 200 && heard.isEmpty(); i++) {
            Thread.sleep(50);
            heard = server.log(from);
        }
        // The log's text is the failure message, so a miss shows what the server did receive.
        assertTrue(String.valueOf(heard), heard.toString().contains("GET locate_driver"));
    }
}
