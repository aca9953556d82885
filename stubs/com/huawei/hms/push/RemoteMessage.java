// Stand-in for Huawei HMS Push (com.huawei.hms.push, device push service; not served by Maven
// Central): a data message delivered to HmsMessageService.
package com.huawei.hms.push;

public class RemoteMessage {
    private final String data;

    public RemoteMessage(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "RemoteMessage{data=" + data + "}";
    }
}
