/*
 * Each push entry point is driven directly: the two services through Robolectric's service setup
 * and the two receivers by plain construction. Each test then reads back the single key-value slot
 * they all write to. setUp initialises the utilities before touching the default store, then
 * resets that slot to an empty string, so every assertion starts from the same empty value
 * whatever test ran before.
 */
package com.wellaria.zenverex.common.push.receiver;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.push.TXIMOfflinePushManager;
import com.wellaria.zenverex.common.utils.ZenverexUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The manifest's Huawei, Honor, vivo and Meizu push entries: the token that each vendor's SDK
 * hands them is kept for the chat's offline push (bound once chat signs in).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfflinePushReceiversTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        KVManager.getDefaultKV().put(TXIMOfflinePushManager.OFFLINE_IM_PUSH_REGID_KEY, "");
    }

    /**
     * Reads with an empty-string default, so an absent key and the reset value both come back as
     * an empty string; the cast holds because only strings are put under this key here.
     */
    private static String keptToken() {
        return (String) KVManager.getDefaultKV().get(TXIMOfflinePushManager.OFFLINE_IM_PUSH_REGID_KEY, "");
    }

    @Test
    public void huaweiServiceKeepsItsNewToken() {
        // setupService creates the service through its lifecycle before onNewToken is called on
        // it.
        Robolectric.setupService(HwPushService.class).onNewToken("hw-token");
        assertEquals("hw-token", keptToken());
    }

    @Test
    public void honorServiceKeepsItsNewToken() {
        Robolectric.setupService(HonorPushReceiver.class).onNewToken("honor-token");
        assertEquals("honor-token", keptToken());
    }

    @Test
    public void vivoReceiverKeepsItsRegId() {
        new VivoPushReceiver().onReceiveRegId(app, "vivo-token");
        assertEquals("vivo-token", keptToken());
    }

    @Test
    public void meizuReceiverKeepsTheRegisteredPushId() {
        // The status is built by hand with only its push id set, so the receiver is judged solely
        // on storing that id.
        RegisterStatus status = new RegisterStatus();
        status.setPushId("mz-token");
        new MzPushReceiver().onRegisterStatus(app, status);
        assertEquals("mz-token", keptToken());
    }
}
