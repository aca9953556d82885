/*
 * Declares the callbacks through which push events reach the app: process id and client id
 * reports, device and access-token events, received or clicked notifications, transmitted
 * payloads, command messages, online-state changes, and channel start or close. Every callback
 * takes the PushChannel the event came from as its first argument, so one implementation can serve
 * several channels.
 */
package com.ellenia.wp.lib.gpush.common.callback;

import com.ellenia.wp.lib.gpush.common.bean.PushChannel;
import com.ellenia.wp.lib.gpush.common.bean.message.GPushCmdMessage;
import com.ellenia.wp.lib.gpush.common.bean.message.GPushNotificationMessage;
import com.ellenia.wp.lib.gpush.common.bean.message.GPushTransmitMessage;

public interface MsgConsumer {
    void onReceiveServicePid(PushChannel pushChannel, int pid);

    void onReceiveClientId(PushChannel pushChannel, String cid);

    void onClickNotificationMessage(PushChannel pushChannel, GPushNotificationMessage message);

    void onReceiveTransmitMessage(PushChannel pushChannel, GPushTransmitMessage message);

    void onReceiveNotificationMessage(PushChannel pushChannel, GPushNotificationMessage message);

    void onReceiveCommandMessage(PushChannel pushChannel, GPushCmdMessage message);

    void onReceiveDeviceToken(PushChannel pushChannel, String token);

    void onAccessTokenInvalid(PushChannel pushChannel, String cid, String appId, String token);

    void onReceiveOnlineState(PushChannel pushChannel, boolean isOnline, String sn, String ext);

    void onClosed(PushChannel pushChannel, String channel, String reason);

    void onRunned(PushChannel pushChannel, String channel, String connectStatus);
}
