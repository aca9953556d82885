/*
 * Drives MqttClientManager under Robolectric without a network connection. IM tag subscriptions go
 * through MqttFacade, and messages are fed straight into dealNewMessageArrived. Delivery is
 * observed through the MsgConsumer installed on GPushCommonManager, whose transmit callback
 * appends to the shared received list. Two smaller tests check ChannelOption.isSame on tag lists
 * and NetworkUtil's mapping of mobile subtypes to network types.
 */
package com.ellenia.wp.lib.mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ellenia.wp.lib.gpush.common.GPushCommonManager;
import com.ellenia.wp.lib.gpush.common.NetworkTypeEnum;
import com.ellenia.wp.lib.gpush.common.bean.ChannelOption;
import com.ellenia.wp.lib.gpush.common.bean.PushChannel;
import com.ellenia.wp.lib.gpush.common.bean.message.GPushCmdMessage;
import com.ellenia.wp.lib.gpush.common.bean.message.GPushNotificationMessage;
import com.ellenia.wp.lib.gpush.common.bean.message.GPushTransmitMessage;
import com.ellenia.wp.lib.gpush.common.callback.MsgConsumer;
import com.ellenia.wp.lib.gpush.common.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

/** An IM topic is delivered while any tag holds it; once the last tag goes, its messages wait for the next subscriber. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MqttClientManagerTest {

    /**
     * Holds the content of each transmit message the consumer receives, in arrival order. The
     * first test's counts and its index-1 lookup rely on this starting empty, which holds because
     * JUnit makes a new test instance for each test method.
     */
    private final List<String> received = new ArrayList<>();

    /**
     * Builds one message on the order_status IM topic and hands it to the manager as an arrived
     * message, so the delivery rules can be checked without a connection.
     */
    private void arrive(String content) {
        MqttMsg msg = new MqttMsg();
        msg.topic = "/rtc/global/im/bizTag:order_status";
        msg.bizTag = "order_status";
        msg.bizContent = content;
        MqttClientManager.getInstance().dealNewMessageArrived(msg);
    }

    @Test
    public void topicLivesWhileATagHoldsIt() {
        // Context and consumer are set before any subscription or arrival, so those calls have a
        // consumer to reach. Only onReceiveTransmitMessage records anything; the other callbacks
        // are left empty.
        GPushCommonManager.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        GPushCommonManager.getInstance().setMsgConsumer(new MsgConsumer() {
            @Override public void onReceiveServicePid(PushChannel c, int pid) { }
            @Override public void onReceiveClientId(PushChannel c, String cid) { }
            @Override public void onClickNotificationMessage(PushChannel c, GPushNotificationMessage m) { }
            @Override public void onReceiveTransmitMessage(PushChannel c, GPushTransmitMessage m) { received.add(m.messageContent); }
            @Override public void onReceiveNotificationMessage(PushChannel c, GPushNotificationMessage m) { }
            @Override public void onReceiveCommandMessage(PushChannel c, GPushCmdMessage m) { }
            @Override public void onReceiveDeviceToken(PushChannel c, String token) { }
            @Override public void onAccessTokenInvalid(PushChannel c, String cid, String appId, String token) { }
            @Override public void onReceiveOnlineState(PushChannel c, boolean online, String sn, String ext) { }
            @Override public void onClosed(PushChannel c, String channel, String reason) { }
            @Override public void onRunned(PushChannel c, String channel, String status) { }
        });

        // Two tags, detail and list, hold the same topic. Dropping detail still leaves list, so
        // message a is expected to be delivered and the count goes from 0 to 1.
        MqttFacade.subscribeIm("order_status", "detail");
        MqttFacade.subscribeIm("order_status", "list");
        MqttFacade.unSubscribeIm("order_status", "detail");
        arrive("a");
        assertEquals(1, received.size());

        // With list gone, no tag holds the topic. Message b is expected to be held back, and the
        // count stays at 1.
        MqttFacade.unSubscribeIm("order_status", "list");
        arrive("b");
        assertEquals(1, received.size());

        // Subscribing any tag again is expected to hand over the held message at once. The count
        // becomes 2, and the second entry is b rather than a repeat of a.
        MqttFacade.subscribeIm("order_status", "detail");
        assertEquals(2, received.size());
        assertEquals("b", received.get(1));
    }

    /** startConnect keeps a running connection only for the same option: other tags make another one. */
    @Test
    public void otherTagsAreAnotherOption() {
        GPushCommonManager.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        // The compared options are separate list instances, so isSame is expected to compare the
        // tag lists by content rather than by reference.
        ChannelOption status = ChannelOption.build().setNotifyBizTags(Arrays.asList("order_status"));
        assertFalse(status.isSame(ChannelOption.build().setNotifyBizTags(Arrays.asList("driver_loc"))));
        assertTrue(status.isSame(ChannelOption.build().setNotifyBizTags(Arrays.asList("order_status"))));
    }

    /** The network receiver's type of a mobile network: NR (subtype 20) is 5G, LTE-CA (19) is 4G. */
    @Test
    public void nrIs5gAndLteCaIs4g() {
        assertEquals(NetworkTypeEnum.NETWORK_5G, NetworkUtil.getNetworkType(mobile(20)));
        assertEquals(NetworkTypeEnum.NETWORK_4G, NetworkUtil.getNetworkType(mobile(19)));
    }

    /**
     * Builds a connected mobile NetworkInfo through Robolectric's shadow, with the flag set to
     * available and both states CONNECTED. Only the subtype varies between the two assertions.
     */
    private static NetworkInfo mobile(int subtype) {
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, subtype, true, NetworkInfo.State.CONNECTED);
    }
}
