// Stand-in for the Sensors Analytics SDK (analytics service, not served by Maven Central): the
// options the SDK is started with.
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {

    private final String serverUrl;

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public String getServerUrl() {
        return serverUrl;
    }
}
