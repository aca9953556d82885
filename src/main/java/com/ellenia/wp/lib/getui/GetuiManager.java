/*
 * Connects the Getui push SDK to the shared GPush layer. A lazily created singleton starts the SDK
 * once on a background executor. SDK callbacks for notifications, transmit payloads, client id,
 * device token, command results, online state and service pid become common message types, are
 * passed to GPushCommonManager and are recorded in tracking events. Transmit payloads are scanned
 * for a message-center id, optionally checked for duplicates, and delivered on the main handler.
 * Initialization needs GPushCommonManager's app context; an offline report schedules a single
 * retry of turnOnPush after 20 seconds.
 */
package com.ellenia.wp.lib.getui;

import android.content.Context;
import android.text.TextUtils;

import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.lib.gpush.common.GPushCommonManager;
import com.ellenia.wp.lib.gpush.common.bean.ChannelOption;
import com.ellenia.wp.lib.gpush.common.bean.PushChannel;
import com.ellenia.wp.lib.gpush.common.bean.message.GPushCmdMessage;
import com.ellenia.wp.lib.gpush.common.bean.message.GPushNotificationMessage;
import com.ellenia.wp.lib.gpush.common.bean.message.GPushTransmitMessage;
import com.ellenia.wp.lib.gpush.common.check.MessageChecker;
import com.ellenia.wp.lib.gpush.common.log.LogLevel;
import com.ellenia.wp.lib.gpush.common.thread.ExecutorManager;
import com.ellenia.wp.lib.gpush.common.track.Track;
import com.ellenia.wp.lib.gpush.common.utils.NtpUtil;
import com.igexin.sdk.IUserLoggerInterface;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.Tag;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class GetuiManager {
    private static final String TAG = "GetuiManager";
    /**
     * Cached id that only getClientid refreshes; arrival and close tracking read this last fetched
     * value, which is null until the first fetch.
     */
    private String clientId;
    /**
     * Volatile so the unlocked check in init sees the value written by the executor thread; it
     * becomes true only after a full, successful initialization.
     */
    private volatile boolean hasInitGetuiService;
    /**
     * Last state reported by onReceiveOnlineState; false until the first report arrives.
     */
    private boolean isOnline;

    public static GetuiManager getInstance() {
        return Inner.instance;
    }

    /**
     * Holder idiom: the JVM initializes this class on the first getInstance call, so the singleton
     * is created lazily and exactly once without explicit locking.
     */
    public static class Inner {
        private static GetuiManager instance = new GetuiManager();
    }

    private GetuiManager() {

    }

    public boolean isOnline() {
        return isOnline;
    }

    /**
     * Synchronized on the instance, the same lock the init task holds, so a fetch cannot
     * interleave with SDK initialization; it also refreshes the cached clientId field.
     */
    public synchronized String getClientid() {
        clientId = PushManager.getInstance().getClientid(GPushCommonManager.getInstance().getAppContext());
        return clientId;
    }

    public String getDeviceToken(Context context) {
        return PushManager.getInstance().getDeviceToken(context);
    }

    public void init(final ChannelOption configOption) {
        // Fast unlocked check; calls made before the first task finishes can still queue extra
        // tasks, and the re-check under the lock turns those into no-ops.
        if (!hasInitGetuiService) {
            ExecutorManager.getInstance().submit(new Runnable() {
                @Override
                public void run() {
                    synchronized (GetuiManager.this) {
                    try {
                        // A null app context skips initialization and leaves the flag false, so a
                        // later init call can try again.
                        if (!hasInitGetuiService && GPushCommonManager.getInstance().getAppContext() != null) {
                            int keepAliveInterval = configOption.getKeepAliveInterval();
                            // Zero or negative values keep the SDK's own heartbeat; any custom
                            // interval is applied before initialize.
                            if (keepAliveInterval > 0) {
                                PushManager.getInstance().setHeartbeatInterval(GPushCommonManager.getInstance().getAppContext(), keepAliveInterval);
                            }
                            PushManager.getInstance().initialize(GPushCommonManager.getInstance().getAppContext());
                            PushManager.getInstance().setDebugLogger(GPushCommonManager.getInstance().getAppContext(), new IUserLoggerInterface() {
                                @Override
                                public void log(String s) {
                                    if (!TextUtils.isEmpty(s)) {
                                        GPushCommonManager.getInstance().log(PushChannel.GETUI.getChannelName(), LogLevel.middle, TAG, s);
                                    }
                                }
                            });
                            // turnOnPush only queues another executor task, so the actual turn-on
                            // runs after this task finishes.
                            turnOnPush();
                            // Set only after every step above succeeds; if anything throws, the
                            // flag stays false and init can be retried.
                            hasInitGetuiService = true;
                            Track.initGpush(GPushCommonManager.getInstance().getAppContext(), PushChannel.GETUI.getChannelName(), GetuiManager.this.getClientid());
                        }
                    } catch (Throwable e) {
                        // Throwable is caught so an SDK failure is logged instead of escaping into
                        // the executor thread.
                        GPushCommonManager.getInstance().log(PushChannel.GETUI.getChannelName(), LogLevel.middle, TAG, "init Getui error,e=" + e.getMessage());
                    }
                    }
                }
            });
        } else {
            GPushCommonManager.getInstance().log(PushChannel.GETUI.getChannelName(), LogLevel.middle, TAG, "hasInitGetuiService =" + hasInitGetuiService);
        }

    }

    public boolean isPushTurnedOn() {
        return PushManager.getInstance().isPushTurnedOn(GPushCommonManager.getInstance().getAppContext());
    }

    /**
     * The SDK message id is passed to tracking as both the unique id and the message id, together
     * with the cached clientId.
     */
    public void onNotificationMessageArrived(Context context,GTNotificationMessage gtNotificationMessage) {
        GPushNotificationMessage notificationMessage = new GPushNotificationMessage();
        notificationMessage.messageId = gtNotificationMessage.getMessageId();
        notificationMessage.title = gtNotificationMessage.getTitle();
        notificationMessage.content = gtNotificationMessage.getContent();
        GPushCommonManager.getInstance().onReceiveNotificationMessage(PushChannel.GETUI, notificationMessage);
        Track.onMessageArrived(context, PushChannel.GETUI.getChannelName(), clientId,
                Foundation.getWPFUserData().getUserFid(), null, notificationMessage.messageId, notificationMessage.messageId, 0, 0L, 0L, 0L, true, 0L, 0L, 0L, 0L, 0L, 0L,0L);
    }


    /**
     * Clicks are only forwarded; unlike arrivals, no tracking event is recorded here.
     */
    public void onNotificationMessageClicked(Context context,GTNotificationMessage gtNotificationMessage) {
        GPushNotificationMessage notificationMessage = new GPushNotificationMessage();
        notificationMessage.messageId = gtNotificationMessage.getMessageId();
        notificationMessage.title = gtNotificationMessage.getTitle();
        notificationMessage.content = gtNotificationMessage.getContent();
        GPushCommonManager.getInstance().onClickNotificationMessage(PushChannel.GETUI,notificationMessage);
    }


    public void onReceiveClientId(Context context,String clientId) {
        GPushCommonManager.getInstance().onReceiveClientId(PushChannel.GETUI, clientId);
    }


    public void onReceiveCommandResult(Context context,GTCmdMessage gtCmdMessage) {
        GPushCmdMessage cmdMessage = new GPushCmdMessage();
        cmdMessage.action = gtCmdMessage.getAction();
        GPushCommonManager.getInstance().onReceiveCommandMessage(PushChannel.GETUI, cmdMessage);
    }


    public void onReceiveDeviceToken(Context context,String token) {
        GPushCommonManager.getInstance().onReceiveDeviceToken(PushChannel.GETUI,token);
    }

    /**
     * All work runs on the executor: build the message, extract the unique id, run the optional
     * duplicate check, log, then deliver and track only non-duplicates.
     */
    public void onReceiveMessageData(final Context context,final GTTransmitMessage message) {

        ExecutorManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                final GPushTransmitMessage transmitMessage = new GPushTransmitMessage();
                transmitMessage.messageId = message.getMessageId();
                // Payload bytes are decoded with the platform default charset.
                transmitMessage.messageContent = new String(message.getPayload());
                // A substring test avoids JSON parsing for payloads without the key; for example,
                // {"_uniqIdOfMsgCenter":"a1"} sets uniqueId to "a1", while a missing or empty
                // value leaves uniqueId unchanged and a malformed payload is only printed.
                if (!TextUtils.isEmpty(transmitMessage.messageContent) && transmitMessage.messageContent.contains("_uniqIdOfMsgCenter")) {
                    try {
                        JSONObject jsonObject = new JSONObject(transmitMessage.messageContent);
                        String uniqueIdFromPayload = jsonObject.optString("_uniqIdOfMsgCenter");
                        if (!TextUtils.isEmpty(uniqueIdFromPayload)) {
                            transmitMessage.uniqueId = uniqueIdFromPayload;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                String userFid = GPushCommonManager.getInstance().getUserFid();
                boolean needCheckMsgDuplicate = GPushCommonManager.getInstance().isCheckMsgDuplicate();
                boolean isDuplicateMessage = false;
                // The duplicate check runs only when it is enabled and a unique id exists;
                // otherwise the message counts as new.
                if (needCheckMsgDuplicate && !TextUtils.isEmpty(transmitMessage.uniqueId)) {
                    isDuplicateMessage = MessageChecker.getInstance().isDuplicateMessageById(context, userFid, null, transmitMessage.uniqueId);
                }
                GPushCommonManager.getInstance().log(PushChannel.GETUI.getChannelName(), LogLevel.high, null, "messageArrived() transmitMessage from getui,uniqueId=" + transmitMessage.uniqueId + ",userFid=" + userFid + ",needCheckMsgDuplicate=" + needCheckMsgDuplicate + ",isDuplicateMessage=" + isDuplicateMessage);
                if (!isDuplicateMessage) {
                    // Delivery is posted to the main handler, so listeners run on the main thread
                    // while tracking continues on the executor thread.
                    Foundation.getWPFHandlerThread().getDefaultMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            GPushCommonManager.getInstance().onReceiveTransmitMessage(PushChannel.GETUI,transmitMessage);
                        }
                    });
                    // Tracking uses the message-center id when one exists; otherwise it falls back
                    // to the SDK message id.
                    String uniqId = !TextUtils.isEmpty(transmitMessage.uniqueId) ? transmitMessage.uniqueId : transmitMessage.messageId;
                    Track.onMessageArrived(context, PushChannel.GETUI.getChannelName(), clientId,
                            Foundation.getWPFUserData().getUserFid(), null,
                            uniqId,
                            transmitMessage.messageId,
                            0,
                            0L, 0L, 0L,
                            NtpUtil.isAerialTrusted(),
                            0L, 0L, 0L, 0L, 0L, 0L, 0L

                    );
                }

            }
        });
    }


    public void onReceiveOnlineState(Context context,boolean online) {
        isOnline = online;
        // Goes through the synchronized getter, which also refreshes the cached clientId that
        // later tracking calls read.
        String clientId = GetuiManager.getInstance().getClientid();
        String userFid = Foundation.getWPFUserData().getUserFid();
        if (online) {
            GPushCommonManager.getInstance().onRunned(PushChannel.GETUI,clientId,userFid);
        } else {
            // Each offline report creates its own Timer thread; the task cancels that timer after
            // calling turnOnPush, so the thread ends after the single 20000 ms retry.
            final Timer timer = new Timer("gpush_getui_retry");
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    turnOnPush();
                    timer.cancel();
                }
            }, 20 * 1000L);
            Track.connectionLost(context, PushChannel.GETUI.getChannelName(), 0, "unknow", "other", clientId);
        }
        // Runs for both states, after onRunned or after the retry has been scheduled.
        GPushCommonManager.getInstance().onReceiveOnlineState(PushChannel.GETUI,online,clientId,userFid);

    }


    public void onReceiveServicePid(Context context,int pid) {
        GPushCommonManager.getInstance().onReceiveServicePid(PushChannel.GETUI, pid);
    }


    /**
     * Does nothing unless userFid is non-empty and the list is non-null and non-empty; userFid is
     * passed unchanged as the SDK call's third argument.
     */
    public void setTags(List<String> tags, String userFid) {
        if (!TextUtils.isEmpty(userFid) && tags != null && !tags.isEmpty()) {
            int len = tags.size();
            // Each string is wrapped in its own Tag in list order, so the array has exactly the
            // same length as the list.
            Tag[] tagsArr = new Tag[len];
            for (int i = 0; i < len; i++) {
                Tag tag = new Tag();
                tag.setName(tags.get(i));
                tagsArr[i] = tag;
            }
            PushManager.getInstance().setTag(GPushCommonManager.getInstance().getAppContext(), tagsArr, userFid);
        }
    }

    /**
     * Runs on the executor; the tracking event records the cached clientId and the reason
     * "closeByApp".
     */
    public void turnOffPush() {
        ExecutorManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                PushManager.getInstance().turnOffPush(GPushCommonManager.getInstance().getAppContext());
                Track.closeGpush(GPushCommonManager.getInstance().getAppContext(),
                        PushChannel.GETUI.getChannelName(),
                        clientId,
                        "closeByApp");
            }
        });

    }

    /**
     * Asynchronous; init and the offline retry timer both rely on it and do not wait for it to
     * complete.
     */
    public void turnOnPush() {
        ExecutorManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                PushManager.getInstance().turnOnPush(GPushCommonManager.getInstance().getAppContext());
            }
        });
    }

}
