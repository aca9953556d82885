package com.ellenia.wp.foundation.gpush;

import androidx.annotation.NonNull;

import com.ellenia.wp.foundation.gpush.callback.IReceiveMsgCallback;

/**
 * Push channel with three kinds of traffic: IM, monitor/push and custom topic. Each has its own
 * send, subscribe and unsubscribe call. Subscriptions are keyed by bizTag. A callback stays
 * referenced until it is unsubscribed with the same instance under the same bizTag, so callers
 * must unsubscribe on exit to let it be collected.
 */
public interface IGpush {

    /**
     * @param other    推送消息的接收者
     * @param bizId    该条消息的唯一id
     * @param bizTag   该条消息的业务类型
     * @param msgBody  消息体
     */
    void sendIm(@NonNull String other, @NonNull String bizId, @NonNull String bizTag, @NonNull String msgBody);

    /**
     * @param bizId    该条消息的唯一id
     * @param bizTag   该条消息的业务类型
     * @param msgBody  消息体
     */
    void sendMonitor(@NonNull String bizId, @NonNull String bizTag, @NonNull String msgBody);

    /**
     * @param other    推送消息的接收者
     * @param bizId    该条消息的唯一id
     * @param bizTag   该条消息的业务类型
     * @param msgBody  消息体
     */
    void sendCustom(@NonNull String other, @NonNull String bizId, @NonNull String bizTag, @NonNull String msgBody);

    /**
     * @param bizTag    订阅的业务类型
     * @param callback  接收消息回调接口，业务退出时需取消订阅，否则会一直被集合引用，无法被垃圾回收
     */
    void subscribeIm(@NonNull String bizTag, @NonNull IReceiveMsgCallback callback);

    /**
     * @param bizTag    订阅的业务类型
     * @param callback  接收消息回调接口，业务退出时需取消订阅，否则会一直被集合引用，无法被垃圾回收
     */
    void subscribePush(@NonNull String bizTag, @NonNull IReceiveMsgCallback callback);

    /**
     * @param bizTag    订阅的业务类型
     * @param callback  接收消息回调接口，业务退出时需取消订阅，否则会一直被集合引用，无法被垃圾回收
     */
    void subscribeCustom(@NonNull String bizTag, @NonNull IReceiveMsgCallback callback);

    /**
     * @param bizTag 订阅的业务类型
     * @param callback 订阅时传入的同一个回调接口
     */
    void unSubscribeIm(@NonNull String bizTag, @NonNull IReceiveMsgCallback callback);

    /**
     * @param bizTag 订阅的业务类型
     * @param callback 订阅时传入的同一个回调接口
     */
    void unSubscribePush(@NonNull String bizTag, @NonNull IReceiveMsgCallback callback);

    /**
     * @param bizTag 订阅的业务类型
     * @param callback 订阅时传入的同一个回调接口
     */
    void unSubscribeCustom(@NonNull String bizTag, @NonNull IReceiveMsgCallback callback);
}
