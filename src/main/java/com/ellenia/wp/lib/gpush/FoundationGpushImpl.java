/*
 * Adapts Foundation's push interface onto GPush. Sends are forwarded as they come, custom messages
 * with qos 1. Subscribes register the bizTag topic under the shared TAG and do not pass the
 * callback on; callbacks are read back from WPFGpush's subscribe map instead. Unsubscribes drop
 * the topic only when the callback being removed is the last one left in that map. Incoming
 * pass-through messages are matched against the same map by bizTag, copied into Foundation's
 * TransmitMessage and given to each callback.
 */
package com.ellenia.wp.lib.gpush;

import androidx.annotation.NonNull;

import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.foundation.gpush.WPFGpush;
import com.ellenia.wp.foundation.gpush.bean.TransmitMessage;
import com.ellenia.wp.foundation.gpush.callback.IReceiveMsgCallback;
import com.ellenia.wp.lib.gpush.common.bean.PushChannel;
import com.ellenia.wp.lib.gpush.common.bean.Qos;
import com.ellenia.wp.lib.gpush.common.bean.TopicMsgType;
import com.ellenia.wp.lib.gpush.common.bean.message.GPushTransmitMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The push channel that initGP gives Foundation's WPFGpush: sends and subscriptions go through
 * GPush, and the pass-through messages of a subscribed bizTag go to the callbacks that
 * WPFGpush keeps for that bizTag.
 */
class FoundationGpushImpl implements com.ellenia.wp.foundation.gpush.IGpush {

    /** The tag under which Foundation's subscriptions are kept by the MQTT channel. */
    static final String TAG = "WPFGpush";

    @Override
    public void sendIm(@NonNull String other, @NonNull String bizId, @NonNull String bizTag, @NonNull String msgBody) {
        GPush.getInstance().sendIm(other, bizId, bizTag, msgBody);
    }

    @Override
    public void sendMonitor(@NonNull String bizId, @NonNull String bizTag, @NonNull String msgBody) {
        GPush.getInstance().sendMonitor(bizId, bizTag, msgBody);
    }

    @Override
    public void sendCustom(@NonNull String other, @NonNull String bizId, @NonNull String bizTag, @NonNull String msgBody) {
        GPush.getInstance().sendCustomMessage(false, other, bizId, bizTag, msgBody, false, Qos.AtLeastOne.getQos(), null);
    }

    @Override
    public void subscribeIm(@NonNull String bizTag, @NonNull IReceiveMsgCallback callback) {
        // Subscribing the same bizTag again with another callback repeats this call under the same
        // tag; the callback is only found later through WPFGpush.
        GPush.getInstance().subscribe(TopicMsgType.IM, bizTag, TAG);
    }

    @Override
    public void subscribePush(@NonNull String bizTag, @NonNull IReceiveMsgCallback callback) {
        GPush.getInstance().subscribe(TopicMsgType.PUSH, bizTag, TAG);
    }

    @Override
    public void subscribeCustom(@NonNull String bizTag, @NonNull IReceiveMsgCallback callback) {
        GPush.getInstance().subscribe(TopicMsgType.CUSTOM, bizTag, TAG);
    }

    @Override
    public void unSubscribeIm(@NonNull String bizTag, @NonNull IReceiveMsgCallback callback) {
        // Relies on WPFGpush still listing the callback here: with callbacks [a, b], removing a
        // keeps the topic; with [a] alone it goes. An empty or missing list also counts as last.
        if (isLastCallback(bizTag, callback)) {
            GPush.getInstance().unSubscribe(TopicMsgType.IM, bizTag, TAG);
        }
    }

    @Override
    public void unSubscribePush(@NonNull String bizTag, @NonNull IReceiveMsgCallback callback) {
        if (isLastCallback(bizTag, callback)) {
            GPush.getInstance().unSubscribe(TopicMsgType.PUSH, bizTag, TAG);
        }
    }

    @Override
    public void unSubscribeCustom(@NonNull String bizTag, @NonNull IReceiveMsgCallback callback) {
        if (isLastCallback(bizTag, callback)) {
            GPush.getInstance().unSubscribe(TopicMsgType.CUSTOM, bizTag, TAG);
        }
    }

    /**
     * Hands a pass-through message to the callbacks subscribed for its bizTag; true when there
     * was at least one.
     */
    boolean interceptReceiveTransmitMessageInner(PushChannel pushChannel, GPushTransmitMessage message) {
        // A snapshot copy, so callbacks that unsubscribe while being called don't change the list
        // this loop walks.
        List<IReceiveMsgCallback> callbacks = callbacksOf(message.messageBizTag);
        if (callbacks.isEmpty()) {
            return false;
        }
        // Only these five fields are copied; each callback also gets uniqueId as its first
        // argument.
        TransmitMessage transmitMessage = new TransmitMessage();
        transmitMessage.uniqueId = message.uniqueId;
        transmitMessage.messageId = message.messageId;
        transmitMessage.messageSendType = message.messageSendType;
        transmitMessage.messageBizTag = message.messageBizTag;
        transmitMessage.messageContent = message.messageContent;
        for (IReceiveMsgCallback callback : callbacks) {
            callback.onReceivedTransmitMessage(message.uniqueId, transmitMessage);
        }
        return true;
    }

    /** WPFGpush still holds the callback being removed: the topic goes when no other is left. */
    private boolean isLastCallback(String bizTag, IReceiveMsgCallback callback) {
        for (IReceiveMsgCallback item : callbacksOf(bizTag)) {
            if (item != callback) {
                return false;
            }
        }
        return true;
    }

    private List<IReceiveMsgCallback> callbacksOf(String bizTag) {
        List<IReceiveMsgCallback> result = new ArrayList<>();
        // The cast requires Foundation.getGpush() to be a WPFGpush, or ClassCastException is
        // thrown; a null map or bizTag gives an empty result.
        Map<String, List<IReceiveMsgCallback>> subscribeMap =
                ((WPFGpush) Foundation.getGpush()).getSubscribeMap();
        List<IReceiveMsgCallback> callbacks = subscribeMap != null && bizTag != null ? subscribeMap.get(bizTag) : null;
        if (callbacks != null) {
            // Locks the list itself while copying, which keeps the copy consistent against writers
            // that lock the same list.
            synchronized (callbacks) {
                result.addAll(callbacks);
            }
        }
        return result;
    }
}
