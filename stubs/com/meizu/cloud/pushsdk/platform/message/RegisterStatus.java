// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk, push service; not served by Maven Central).
// The result of registering; pushId is the device's id with the service.
package com.meizu.cloud.pushsdk.platform.message;

public class RegisterStatus {
    private String pushId;

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }
}
