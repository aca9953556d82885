/*
 * Routes push-message sends and subscriptions to a delegate IGpush that is plugged in later
 * through setGpush, and buffers them until then. While the delegate is null, each send is appended
 * to one of three lists and each subscription is stored in one of three per-kind maps keyed by
 * business tag. flushCache then replays those maps and lists to the delegate on a background
 * thread and empties them, so callers must call setGpush before flushCache or the replay does
 * nothing. Every subscription is also recorded in subscribeMap, whether or not a delegate exists,
 * and that map is exposed through getSubscribeMap.
 */
package com.ellenia.wp.foundation.gpush;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.foundation.gpush.bean.SendMsgTemp;
import com.ellenia.wp.foundation.gpush.callback.IReceiveMsgCallback;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class WPFGpush implements IGpush {
    private static final String TAG = "WPFGpush";

    /**
     * Null until setGpush is called. Public methods copy it into a local once, so the null check
     * and the call that follows use the same object even if setGpush runs in between.
     */
    private IGpush gpush;

    /**
     * The three maps hold bizTag to callbacks registered while no delegate existed, one map each
     * for im, push and custom. They are created on the first cached subscription of their kind and
     * emptied by flushCache.
     */
    private volatile ConcurrentHashMap<String, List<IReceiveMsgCallback>> imSubscribeMapTemp;
    private volatile ConcurrentHashMap<String, List<IReceiveMsgCallback>> pushSubscribeMapTemp;
    private volatile ConcurrentHashMap<String, List<IReceiveMsgCallback>> customTopicSubscribeMapTemp;
    /**
     * Sends made while no delegate existed, kept in call order. Each list is a synchronized list
     * created lazily by double-checked locking in its send method.
     */
    private volatile List<SendMsgTemp> imSendMsgListTemp;
    private volatile List<SendMsgTemp> pushSendMsgListTemp;
    private volatile List<SendMsgTemp> customTopicSendMsgListTemp;

    //tag对应的callback
    private volatile ConcurrentHashMap<String, List<IReceiveMsgCallback>> subscribeMap;

    /**
     * The single instance is built when this holder class is first initialised, which happens on
     * the first getInstance call; JVM class initialisation runs this block once.
     */
    public static class SingletonHolder {
        private static final WPFGpush instance;

        static {
            AppMethodBeat.i(4390083);
            instance = new WPFGpush();
            AppMethodBeat.o(4390083);
        }

        private SingletonHolder() {
        }
    }

    /**
     * The return type is IGpush, so code that needs setGpush or flushCache must cast the result to
     * WPFGpush.
     */
    public static IGpush getInstance() {
        AppMethodBeat.i(4462325);
        WPFGpush wpfGpush = SingletonHolder.instance;
        AppMethodBeat.o(4462325);
        return wpfGpush;
    }

    private WPFGpush() {
    }

    /**
     * Adds callback under bizTag unless that same object is already listed; the check uses
     * reference identity, so two distinct but equal callbacks are both kept. Example: subscribing
     * A twice under "chat" leaves [A]. A null map makes this a no-op.
     */
    private void subscribe2Map(@NonNull String bizTag, @NonNull IReceiveMsgCallback callback, ConcurrentHashMap<String, List<IReceiveMsgCallback>> subscribeMap) {
        AppMethodBeat.i(4800774);
        if (subscribeMap == null) {
            AppMethodBeat.o(4800774);
            return;
        }
        try {
            List<IReceiveMsgCallback> callbacks = subscribeMap.containsKey(bizTag) ? subscribeMap.get(bizTag) : null;
            // A missing or empty list is replaced by a new synchronized list, so a tag emptied by
            // unsubscribe or flushCache starts fresh.
            if (callbacks == null || callbacks.isEmpty()) {
                callbacks = Collections.synchronizedList(new ArrayList<>());
                subscribeMap.put(bizTag, callbacks);
            }
            boolean hadDone = false;
            if (!callbacks.isEmpty()) {
                for (IReceiveMsgCallback item : callbacks) {
                    if (callback == item) {
                        hadDone = true;
                        break;
                    }
                }
            }
            if (!hadDone) {
                callbacks.add(callback);
            }
        } catch (Throwable t) {
            Foundation.getLog().offlineI(TAG, "subscribe2Map() error: " + t.getMessage()
                    + ",bizTag=" + bizTag);
        }
        AppMethodBeat.o(4800774);
    }

    /**
     * Removes every occurrence of the identical callback object under bizTag. The tag key stays in
     * the map even when its list becomes empty. A null or empty map, or an unknown tag, returns
     * without change.
     */
    private void unSubscribeFromMap(@NonNull String bizTag,
                                    @NonNull IReceiveMsgCallback callback,
                                    ConcurrentHashMap<String, List<IReceiveMsgCallback>> subscribeMap) {
        AppMethodBeat.i(4815905);
        try {
            if (subscribeMap == null || subscribeMap.isEmpty()) {
                AppMethodBeat.o(4815905);
                return;
            }
            List<IReceiveMsgCallback> callbacks = subscribeMap.get(bizTag);
            if (callbacks == null || callbacks.isEmpty()) {
                AppMethodBeat.o(4815905);
                return;
            }
            Iterator<IReceiveMsgCallback> iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                IReceiveMsgCallback item = iterator.next();
                if (callback == item) {
                    iterator.remove();
                }
            }
        } catch (Throwable t) {
            Foundation.getLog().offlineI(TAG, "unSubscribeFromMap() error: " + t.getMessage()
                    + ",bizTag=" + bizTag);
        }
        AppMethodBeat.o(4815905);
    }

    /**
     * Returns at once; the replay runs on the compute pool. If the delegate is still null when the
     * task runs, nothing is replayed and the caches are kept for a later call. Subscriptions are
     * replayed before sends, in the order im, push, custom.
     */
    public void flushCache() {
        AppMethodBeat.i(390360148);
        Foundation.getWPFThreadPool().compute().submit(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(4807673);
                try {
                    IGpush gpush = getGpush();
                    if (gpush == null) {
                        AppMethodBeat.o(4807673);
                        return;
                    }
                    // Each callback is handed to the delegate and then removed from its list;
                    // after all tags are visited the whole map is cleared.
                    if (imSubscribeMapTemp != null && !imSubscribeMapTemp.isEmpty()) {
                        Iterator<String> bizTagIterator = imSubscribeMapTemp.keySet().iterator();
                        while (bizTagIterator != null && bizTagIterator.hasNext()) {
                            String bizTag = bizTagIterator.next();
                            // Callbacks under an empty tag are not replayed, and the clear() below
                            // drops them along with the rest.
                            if (TextUtils.isEmpty(bizTag)) {
                                continue;
                            }
                            List<IReceiveMsgCallback> callbackList = imSubscribeMapTemp.get(bizTag);
                            if (callbackList == null || callbackList.isEmpty()) {
                                continue;
                            }
                            Iterator<IReceiveMsgCallback> iterator = callbackList.iterator();
                            while (iterator != null && iterator.hasNext()) {
                                IReceiveMsgCallback callback = iterator.next();
                                if (callback != null) {
                                    gpush.subscribeIm(bizTag, callback);
                                }
                                iterator.remove();
                            }
                        }
                        imSubscribeMapTemp.clear();
                    }
                    if (pushSubscribeMapTemp != null && !pushSubscribeMapTemp.isEmpty()) {
                        Iterator<String> bizTagIterator = pushSubscribeMapTemp.keySet().iterator();
                        while (bizTagIterator != null && bizTagIterator.hasNext()) {
                            String bizTag = bizTagIterator.next();
                            if (TextUtils.isEmpty(bizTag)) {
                                continue;
                            }
                            List<IReceiveMsgCallback> callbackList = pushSubscribeMapTemp.get(bizTag);
                            if (callbackList == null || callbackList.isEmpty()) {
                                continue;
                            }
                            Iterator<IReceiveMsgCallback> iterator = callbackList.iterator();
                            while (iterator != null && iterator.hasNext()) {
                                IReceiveMsgCallback callback = iterator.next();
                                if (callback != null) {
                                    gpush.subscribePush(bizTag, callback);
                                }
                                iterator.remove();
                            }
                        }
                        pushSubscribeMapTemp.clear();
                    }
                    if (customTopicSubscribeMapTemp != null && !customTopicSubscribeMapTemp.isEmpty()) {
                        Iterator<String> bizTagIterator = customTopicSubscribeMapTemp.keySet().iterator();
                        while (bizTagIterator != null && bizTagIterator.hasNext()) {
                            String bizTag = bizTagIterator.next();
                            if (TextUtils.isEmpty(bizTag)) {
                                continue;
                            }
                            List<IReceiveMsgCallback> callbackList = customTopicSubscribeMapTemp.get(bizTag);
                            if (callbackList == null || callbackList.isEmpty()) {
                                continue;
                            }
                            Iterator<IReceiveMsgCallback> iterator = callbackList.iterator();
                            while (iterator != null && iterator.hasNext()) {
                                IReceiveMsgCallback callback = iterator.next();
                                if (callback != null) {
                                    gpush.subscribeCustom(bizTag, callback);
                                }
                                iterator.remove();
                            }
                        }
                        customTopicSubscribeMapTemp.clear();
                    }
                    // The field is read into a local once. Locking the list makes a concurrent add
                    // through the list's own lock wait until the drain finishes, and the messages
                    // reach the delegate in the order they were queued.
                    List<SendMsgTemp> imList = imSendMsgListTemp;
                    if (imList != null && !imList.isEmpty()) {
                        synchronized (imList) {
                            Iterator<SendMsgTemp> iterator = imList.iterator();
                            while (iterator != null && iterator.hasNext()) {
                                SendMsgTemp temp = iterator.next();
                                if (temp != null) {
                                    gpush.sendIm(temp.other, temp.bizId, temp.bizTag, temp.bizContent);
                                }
                                iterator.remove();
                            }
                        }
                    }
                    List<SendMsgTemp> pushList = pushSendMsgListTemp;
                    if (pushList != null && !pushList.isEmpty()) {
                        synchronized (pushList) {
                            Iterator<SendMsgTemp> iterator = pushList.iterator();
                            while (iterator != null && iterator.hasNext()) {
                                SendMsgTemp temp = iterator.next();
                                if (temp != null) {
                                    // sendMonitor takes no recipient, so the null stored in
                                    // temp.other is not used.
                                    gpush.sendMonitor(temp.bizId, temp.bizTag, temp.bizContent);
                                }
                                iterator.remove();
                            }
                        }
                    }
                    List<SendMsgTemp> customList = customTopicSendMsgListTemp;
                    if (customList != null && !customList.isEmpty()) {
                        synchronized (customList) {
                            Iterator<SendMsgTemp> iterator = customList.iterator();
                            while (iterator != null && iterator.hasNext()) {
                                SendMsgTemp temp = iterator.next();
                                if (temp != null) {
                                    gpush.sendCustom(temp.other, temp.bizId, temp.bizTag, temp.bizContent);
                                }
                                iterator.remove();
                            }
                        }
                    }
                } catch (Throwable t) {
                    Foundation.getLog().offlineI(TAG, "reSubscribe after setGpush(),error: " + t.getMessage());
                }
                AppMethodBeat.o(4807673);
            }
        });

        AppMethodBeat.o(390360148);
    }

    /**
     * Forwards to the delegate when present; otherwise queues the message for flushCache.
     */
    @Override
    public void sendCustom(@NonNull String other, @NonNull String bizId, @NonNull String bizTag, @NonNull String msgBody) {
        AppMethodBeat.i(4440697);
        IGpush gpush = this.gpush;
        if (gpush != null) {
            gpush.sendCustom(other, bizId, bizTag, msgBody);
        } else {
            // The volatile field plus the second check inside synchronized(this) ensures that two
            // racing callers create only one list, so no queued message is lost to a discarded
            // list.
            if (customTopicSendMsgListTemp == null) {
                synchronized (this) {
                    if (customTopicSendMsgListTemp == null) {
                        customTopicSendMsgListTemp = Collections.synchronizedList(new ArrayList<>());
                    }
                }
            }
            customTopicSendMsgListTemp.add(new SendMsgTemp(other, bizId, bizTag, msgBody));
        }
        AppMethodBeat.o(4440697);
    }

    @Override
    public void sendIm(@NonNull String other, @NonNull String bizId, @NonNull String bizTag, @NonNull String msgBody) {
        AppMethodBeat.i(4534174);
        IGpush gpush = this.gpush;
        if (gpush != null) {
            gpush.sendIm(other, bizId, bizTag, msgBody);
        } else {
            if (imSendMsgListTemp == null) {
                synchronized (this) {
                    if (imSendMsgListTemp == null) {
                        imSendMsgListTemp = Collections.synchronizedList(new ArrayList<>());
                    }
                }
            }
            imSendMsgListTemp.add(new SendMsgTemp(other, bizId, bizTag, msgBody));
        }
        AppMethodBeat.o(4534174);
    }

    @Override
    public void sendMonitor(@NonNull String bizId, @NonNull String bizTag, @NonNull String msgBody) {
        AppMethodBeat.i(4830094);
        IGpush gpush = this.gpush;
        if (gpush != null) {
            gpush.sendMonitor(bizId, bizTag, msgBody);
        } else {
            if (pushSendMsgListTemp == null) {
                synchronized (this) {
                    if (pushSendMsgListTemp == null) {
                        pushSendMsgListTemp = Collections.synchronizedList(new ArrayList<>());
                    }
                }
            }
            // Null recipient because monitor messages have none; flushCache replays them through
            // sendMonitor.
            pushSendMsgListTemp.add(new SendMsgTemp(null, bizId, bizTag, msgBody));
        }
        AppMethodBeat.o(4830094);
    }

    /**
     * Forwards to the delegate or caches for flushCache, and in both cases also records the
     * callback in subscribeMap.
     */
    @Override
    public void subscribeCustom(@NonNull String bizTag, @NonNull IReceiveMsgCallback callback) {
        AppMethodBeat.i(4493379);
        IGpush gpush = this.gpush;
        if (gpush != null) {
            gpush.subscribeCustom(bizTag, callback);
        } else {
            // The cache map is created on the first subscription made while no delegate exists.
            if (customTopicSubscribeMapTemp == null) {
                customTopicSubscribeMapTemp = new ConcurrentHashMap<>();
            }
            subscribe2Map(bizTag, callback, customTopicSubscribeMapTemp);
        }

        // subscribeMap is shared by all three kinds, so a tag used by both im and custom ends up
        // with one merged list, deduplicated by identity.
        if (subscribeMap == null) {
            subscribeMap = new ConcurrentHashMap<>();
        }
        subscribe2Map(bizTag, callback, subscribeMap);
        AppMethodBeat.o(4493379);
    }

    /**
     * Same flow as subscribeCustom, using the im cache and the delegate's subscribeIm.
     */
    @Override
    public void subscribeIm(@NonNull String bizTag, @NonNull IReceiveMsgCallback callback) {
        AppMethodBeat.i(438402984);
        IGpush gpush = this.gpush;
        if (gpush != null) {
            gpush.subscribeIm(bizTag, callback);
        } else {
            if (imSubscribeMapTemp == null) {
                imSubscribeMapTemp = new ConcurrentHashMap<>();
            }
            subscribe2Map(bizTag, callback, imSubscribeMapTemp);
        }

        if (subscribeMap == null) {
            subscribeMap = new ConcurrentHashMap<>();
        }
        subscribe2Map(bizTag, callback, subscribeMap);
        AppMethodBeat.o(438402984);
    }

    /**
     * Same flow as subscribeCustom, using the push cache and the delegate's subscribePush.
     */
    @Override
    public void subscribePush(@NonNull String bizTag, @NonNull IReceiveMsgCallback callback) {
        AppMethodBeat.i(4797270);
        IGpush gpush = this.gpush;
        if (gpush != null) {
            gpush.subscribePush(bizTag, callback);
        } else {
            if (pushSubscribeMapTemp == null) {
                pushSubscribeMapTemp = new ConcurrentHashMap<>();
            }
            subscribe2Map(bizTag, callback, pushSubscribeMapTemp);
        }

        if (subscribeMap == null) {
            subscribeMap = new ConcurrentHashMap<>();
        }
        subscribe2Map(bizTag, callback, subscribeMap);
        AppMethodBeat.o(4797270);
    }

    @Override
    public void unSubscribeCustom(@NonNull String bizTag, @NonNull IReceiveMsgCallback callback) {
        AppMethodBeat.i(4805036);
        IGpush gpush = this.gpush;
        // The cached entry is always removed, so a pending flushCache does not replay it. With a
        // delegate present, the delegate is told as well.
        unSubscribeFromMap(bizTag, callback, customTopicSubscribeMapTemp);
        if (gpush != null) {
            gpush.unSubscribeCustom(bizTag, callback);
        }
        unSubscribeFromMap(bizTag, callback, subscribeMap);
        AppMethodBeat.o(4805036);
    }

    @Override
    public void unSubscribeIm(@NonNull String bizTag, @NonNull IReceiveMsgCallback callback) {
        AppMethodBeat.i(4811565);
        IGpush gpush = this.gpush;
        // Because subscribeMap merges kinds, unsubscribing here also removes the callback from
        // subscribeMap when it was subscribed to the same tag through push or custom. Example:
        // subscribeIm("t", A) and subscribePush("t", A) store one A; unSubscribeIm("t", A) leaves
        // subscribeMap["t"] empty.
        unSubscribeFromMap(bizTag, callback, imSubscribeMapTemp);
        if (gpush != null) {
            gpush.unSubscribeIm(bizTag, callback);
        }
        unSubscribeFromMap(bizTag, callback, subscribeMap);
        AppMethodBeat.o(4811565);
    }

    @Override
    public void unSubscribePush(@NonNull String bizTag, @NonNull IReceiveMsgCallback callback) {
        AppMethodBeat.i(4554532);
        IGpush gpush = this.gpush;
        // Clears the cached push entry first so that a pending replay does not register it again,
        // then informs the delegate if present.
        unSubscribeFromMap(bizTag, callback, pushSubscribeMapTemp);
        if (gpush != null) {
            gpush.unSubscribePush(bizTag, callback);
        }
        unSubscribeFromMap(bizTag, callback, subscribeMap);
        AppMethodBeat.o(4554532);
    }

    /**
     * Read by the flushCache task at run time, not when flushCache is called.
     */
    public IGpush getGpush() {
        return gpush;
    }

    /**
     * Returns the live map, not a copy, so changes a caller makes affect this object. It is null
     * until the first subscribe call.
     */
    public ConcurrentHashMap<String, List<IReceiveMsgCallback>> getSubscribeMap() {
        return subscribeMap;
    }

    /**
     * Only stores the delegate; anything cached earlier stays cached until flushCache is called.
     * Calls made after this line go straight to the delegate.
     */
    public void setGpush(IGpush gpush) {
        this.gpush = gpush;
    }
}
