// Stand-in for the CMB (China Merchants Bank) pay SDK (cmbapi, a payment service that can't be had here).
package cmbapi;

import android.content.Intent;

public interface CMBApi {
    boolean isCMBAppInstalled();

    void sendReq(CMBRequest request);

    void handleIntent(Intent intent, CMBEventHandler handler);
}
