// Stand-in for the OPPO (HeyTap) push SDK (device push service; not served by Maven Central):
// the registration result callback.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int responseCode, String registerID);
}
