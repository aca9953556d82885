/*
 * Initialises GPush with a GETUI channel and a recording MsgConsumer, subscribes a Foundation
 * callback for the "driver_loc" bizTag, and then injects transmit messages straight into
 * GPushCommonManager as if they had arrived over MQTT. The test checks that a subscribed bizTag
 * goes only to Foundation's callback, while an unsubscribed one falls through to the app's
 * consumer. It ends by sending an IM with no connection and waiting on a latch for the failure
 * callback.
 */
package com.ellenia.wp.lib.gpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.foundation.gpush.bean.NotificationMessage;
import com.ellenia.wp.foundation.gpush.bean.TransmitMessage;
import com.ellenia.wp.foundation.gpush.callback.IReceiveMsgCallback;
import com.ellenia.wp.lib.gpush.common.GPushCommonManager;
import com.ellenia.wp.lib.gpush.common.bean.ChannelOption;
import com.ellenia.wp.lib.gpush.common.bean.InitOption;
import com.ellenia.wp.lib.gpush.common.bean.PushChannel;
import com.ellenia.wp.lib.gpush.common.bean.message.GPushCmdMessage;
import com.ellenia.wp.lib.gpush.common.bean.message.GPushNotificationMessage;
import com.ellenia.wp.lib.gpush.common.bean.message.GPushTransmitMessage;
import com.ellenia.wp.lib.gpush.common.callback.MsgConsumer;
import com.ellenia.wp.lib.gpush.common.callback.PublishMsgCllabck;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** GPush as the app starts it: Foundation's subscribers get their bizTag's messages, the app's consumer the rest. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GPushTest {

    /**
     * Filled by the consumer's transmit callback. JUnit creates a new test instance per test, so
     * the list starts empty each time.
     */
    private final List<String> appConsumerGot = new ArrayList<>();

    /**
     * Only the transmit callback records anything. The other callbacks are required by the
     * interface and left empty.
     */
    private final MsgConsumer consumer = new MsgConsumer() {
        @Override public void onReceiveServicePid(PushChannel c, int pid) { }
        @Override public void onReceiveClientId(PushChannel c, String cid) { }
        @Override public void onClickNotificationMessage(PushChannel c, GPushNotificationMessage m) { }
        @Override public void onReceiveTransmitMessage(PushChannel c, GPushTransmitMessage m) { appConsumerGot.add(m.messageBizTag); }
        @Override public void onReceiveNotificationMessage(PushChannel c, GPushNotificationMessage m) { }
        @Override public void onReceiveCommandMessage(PushChannel c, GPushCmdMessage m) { }
        @Override public void onReceiveDeviceToken(PushChannel c, String token) { }
        @Override public void onAccessTokenInvalid(PushChannel c, String cid, String appId, String token) { }
        @Override public void onReceiveOnlineState(PushChannel c, boolean online, String sn, String ext) { }
        @Override public void onClosed(PushChannel c, String channel, String reason) { }
        @Override public void onRunned(PushChannel c, String channel, String status) { }
    };

    /**
     * The unique id is derived from the content, so the id the callback receives can be checked
     * without storing it.
     */
    private static GPushTransmitMessage message(String bizTag, String content) {
        GPushTransmitMessage message = new GPushTransmitMessage();
        message.uniqueId = "u-" + content;
        message.messageBizTag = bizTag;
        // The bizTag appears both in this topic, after "bizTag:", and in the messageBizTag field.
        message.messageTopic = "/rtc/global/im/bizTag:" + bizTag;
        message.messageContent = content;
        return message;
    }

    @Test
    public void foundationSubscriberTakesItsBizTagAndSendingOfflineFails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The log and track callbacks discard everything; the consumer is what the test inspects.
        GPush.getInstance().initGP(InitOption.build().withAppContext(app)
                .withPushChannel(PushChannel.GETUI, ChannelOption.build())
                .withLogCallback((channel, level, tag, msg) -> { })
                .withTrackCallback((channel, event, info) -> { })
                .withMsgConsumer(consumer));

        final List<String> foundationGot = new ArrayList<>();
        // The subscription must exist before messages are injected. A message whose bizTag has no
        // subscriber goes to the app's consumer instead.
        Foundation.getGpush().subscribeIm("driver_loc", new IReceiveMsgCallback() {
            @Override
            public void onReceivedTransmitMessage(String uniqueId, TransmitMessage transmitMessage) {
                foundationGot.add(uniqueId + ":" + transmitMessage.messageContent);
            }

            @Override
            public void onReceivedNotificationMessage(String uniqueId, NotificationMessage notificationMessage) {
            }
        });

        // Delivery is synchronous, so the assertions just below run without waiting.
        GPushCommonManager.getInstance().onReceiveTransmitMessage(PushChannel.MQTT, message("driver_loc", "{\"lat\":1}"));
        GPushCommonManager.getInstance().onReceiveTransmitMessage(PushChannel.MQTT, message("order_status", "{}"));

        assertEquals(1, foundationGot.size());
        // The callback gets the unique id built in message(), so "u-" plus the content, then a
        // colon and the content again.
        assertEquals("u-{\"lat\":1}:{\"lat\":1}", foundationGot.get(0));
        assertEquals(1, appConsumerGot.size());
        assertEquals("order_status", appConsumerGot.get(0));

        // No MQTT connection was made, so a message sent now is reported as failed.
        final CountDownLatch done = new CountDownLatch(1);
        // Written from whichever thread runs the callback. The latch's countDown and await make
        // the write visible to the test thread.
        final boolean[] failed = {false};
        GPush.getInstance().sendIm("user-2", "", "im", "hello", new PublishMsgCllabck() {
            @Override
            public void onSuccess() {
                done.countDown();
            }

            @Override
            public void onFailed() {
                failed[0] = true;
                done.countDown();
            }
        });
        // Waits up to 5 s. A false return fails the test rather than letting it hang.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertTrue(failed[0]);
    }
}
