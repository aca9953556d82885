package com.wellaria.zenverex.common.module.im;

import static org.junit.Assert.assertTrue;

import com.wellaria.zenverex.common.kv.mmkv.KVManager;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The IM module as the app starts it (IMJob) and logs in (HomeActivity): the login hands it the user that the app's login kept and asks the API for the user's IM account. */
@RunWith(RobolectricTestRunner.class)
public class EUserIMManagerTest {

    @Test
    public void loginAsksTheApiForTheUsersImAccount() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        EUserIMManager.INSTANCE.init(20);
        // The phone that the app's login keeps.
        KVManager.getDefaultKV().put("userTel", "13800138000");
        EUserIMManager.INSTANCE.login();
        long end = System.currentTimeMillis() + 10_000;
        while (!server.log().toString().contains("account.querySelfInfo") && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(server.log().toString(), server.log().toString().contains("account.querySelfInfo"));
    }
}
