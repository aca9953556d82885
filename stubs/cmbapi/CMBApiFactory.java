// Stand-in for the CMB (China Merchants Bank) pay SDK (cmbapi, a payment service that can't be had here).
// No bank app or bank page is reachable: a sent request is answered at once as not paid.
package cmbapi;

import android.app.Activity;
import android.content.Intent;

public class CMBApiFactory {

    /** respCode of a request that could not be paid. */
    public static final int RESP_NOT_PAID = -1;

    private static CMBApi sApi;

    public static CMBApi createCMBAPI(final Activity activity, String appId) {
        sApi = new CMBApi() {
            @Override
            public boolean isCMBAppInstalled() {
                return false;
            }

            @Override
            public void sendReq(CMBRequest request) {
                if (activity instanceof CMBEventHandler) {
                    CMBResponse response = new CMBResponse();
                    response.respCode = RESP_NOT_PAID;
                    response.respMsg = "CMB pay not available";
                    ((CMBEventHandler) activity).onResp(response);
                }
            }

            @Override
            public void handleIntent(Intent intent, CMBEventHandler handler) {
            }
        };
        return sApi;
    }

    public static void destroyCMBAPI() {
        sApi = null;
    }
}
