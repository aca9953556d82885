// Stand-in for the ByteFace liveness SDK (a vendor face SDK that no registry serves; it runs on the
// device's camera and the vendor's server, which this host has neither of). A detection is taken
// and kept as the running one, and no result ever comes: no liveness check passes here.
package com.wellaria.zenverex.byteface;

import android.app.Activity;

public class ByteFaceManager {
    private static final ByteFaceManager INSTANCE = new ByteFaceManager();

    private Activity activity;
    private ByteFaceConfigData.ByteConfiguration configuration;

    public static ByteFaceManager getInstance() {
        return INSTANCE;
    }

    public void startDetect(Activity activity, boolean compare, String verifyUrl,
                            ByteFaceConfigData.ByteConfiguration configuration, ByteFaceDetectListener listener) {
        if (activity == null || configuration == null || listener == null) {
            throw new IllegalArgumentException("activity, configuration and listener are needed");
        }
        this.activity = activity;
        this.configuration = configuration;
    }
}
