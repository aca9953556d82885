/*
 * One receiver and one store slot get two hand-built register results in turn, a rejected one and
 * then a successful one, and the slot is checked after each. The order matters: the slot still
 * empty after the first call shows nothing was written, and the same slot then holding the second
 * token shows the success path writes over the reset value.
 */
package com.wellaria.zenverex.common.push.receiver;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.push.TXIMOfflinePushManager;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The manifest's Mi push receiver: a successful registration keeps its token for the chat's offline
 * push (bound once chat signs in), a failed one keeps nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XMPushReceiverTest {

    /**
     * Mirrors what the SDK delivers for a register command: the command name, a result code and
     * the token as the single command argument.
     */
    private static MiPushCommandMessage registerResult(long resultCode, String token) {
        MiPushCommandMessage message = new MiPushCommandMessage();
        message.setCommand("register");
        message.setResultCode(resultCode);
        message.setCommandArguments(Collections.singletonList(token));
        return message;
    }

    @Test
    public void keepsTheTokenOfASuccessfulRegistrationOnly() {
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        String key = TXIMOfflinePushManager.OFFLINE_IM_PUSH_REGID_KEY;
        KVManager.getDefaultKV().put(key, "");
        XMPushReceiver receiver = new XMPushReceiver();

        // A result code other than 0 leaves the slot at its reset empty value.
        receiver.onReceiveRegisterResult(app, registerResult(70000001L, "refused-token"));
        assertEquals("", KVManager.getDefaultKV().get(key, ""));

        receiver.onReceiveRegisterResult(app, registerResult(0L, "mi-token"));
        assertEquals("mi-token", KVManager.getDefaultKV().get(key, ""));
    }
}
