/*
 * Wraps the app's MsgConsumer and forwards each callback to it with the same arguments, except
 * pass-through messages: those first go to GPush.interceptReceiveTransmitMessage, and only when
 * that returns false does the wrapped consumer see them. Client id, tokens, notifications,
 * commands, online state and channel lifecycle pass straight through.
 */
package com.ellenia.wp.lib.gpush;

import com.ellenia.wp.lib.gpush.common.bean.PushChannel;
import com.ellenia.wp.lib.gpush.common.bean.message.GPushCmdMessage;
import com.ellenia.wp.lib.gpush.common.bean.message.GPushNotificationMessage;
import com.ellenia.wp.lib.gpush.common.bean.message.GPushTransmitMessage;
import com.ellenia.wp.lib.gpush.common.callback.MsgConsumer;

/**
 * The consumer that initGP installs around the app's own: a pass-through message whose bizTag a
 * Foundation subscriber has taken is handed to that subscriber and not to the app's consumer;
 * every other event goes on to the app's consumer.
 */
class MsgConsumerProxy implements MsgConsumer {

    /**
     * Must not be null, since every forwarding call dereferences it without a check.
     */
    private final MsgConsumer consumer;

    MsgConsumerProxy(MsgConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onReceiveServicePid(PushChannel pushChannel, int pid) {
        consumer.onReceiveServicePid(pushChannel, pid);
    }

    @Override
    public void onReceiveClientId(PushChannel pushChannel, String cid) {
        consumer.onReceiveClientId(pushChannel, cid);
    }

    @Override
    public void onClickNotificationMessage(PushChannel pushChannel, GPushNotificationMessage message) {
        consumer.onClickNotificationMessage(pushChannel, message);
    }

    @Override
    public void onReceiveTransmitMessage(PushChannel pushChannel, GPushTransmitMessage message) {
        // True means a Foundation subscriber took the message, so returning here keeps the app's
        // consumer from getting it as well.
        if (GPush.getInstance().interceptReceiveTransmitMessage(pushChannel, message)) {
            return;
        }
        // Reached for bizTags no Foundation subscriber holds, or whenever interception returns
        // false.
        consumer.onReceiveTransmitMessage(pushChannel, message);
    }

    @Override
    public void onReceiveNotificationMessage(PushChannel pushChannel, GPushNotificationMessage message) {
        consumer.onReceiveNotificationMessage(pushChannel, message);
    }

    @Override
    public void onReceiveCommandMessage(PushChannel pushChannel, GPushCmdMessage message) {
        consumer.onReceiveCommandMessage(pushChannel, message);
    }

    @Override
    public void onReceiveDeviceToken(PushChannel pushChannel, String token) {
        consumer.onReceiveDeviceToken(pushChannel, token);
    }

    @Override
    public void onAccessTokenInvalid(PushChannel pushChannel, String cid, String appId, String token) {
        consumer.onAccessTokenInvalid(pushChannel, cid, appId, token);
    }

    @Override
    public void onReceiveOnlineState(PushChannel pushChannel, boolean isOnline, String sn, String ext) {
        consumer.onReceiveOnlineState(pushChannel, isOnline, sn, ext);
    }

    @Override
    public void onClosed(PushChannel pushChannel, String channel, String reason) {
        consumer.onClosed(pushChannel, channel, reason);
    }

    @Override
    public void onRunned(PushChannel pushChannel, String channel, String connectStatus) {
        consumer.onRunned(pushChannel, channel, connectStatus);
    }
}
