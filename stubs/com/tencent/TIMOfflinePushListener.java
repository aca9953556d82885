// Stand-in for the old Tencent IM SDK's offline push listener (see TIMManager).
package com.tencent;

public interface TIMOfflinePushListener {
    void handleNotification(TIMOfflinePushNotification notification);
}
