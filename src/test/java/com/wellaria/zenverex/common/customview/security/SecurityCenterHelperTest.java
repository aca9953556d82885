package com.wellaria.zenverex.common.customview.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The security center's popup: the user's answer to a popup reaches the app's API, which keeps it, so the popup is no longer due. */
@RunWith(RobolectricTestRunner.class)
public class SecurityCenterHelperTest {

    @Test
    public void popupReplyReachesTheApi() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        JsonObject popup = new JsonObject();
        synchronized (server) {
            popup.addProperty("popup_id", server.newId());
            popup.addProperty("user_id", KVManager.getDefaultKV().get("USER_ID", ""));
            popup.addProperty("orderUuid", "order-7");
            server.records("popup").add(popup);
        }

        SecurityCenterHelper.INSTANCE.overallPopupReply("order-7", popup.get("popup_id").getAsString(), 2);

        for (int i = 0; i < 100 && !popup.has("result"); i++) {
            Thread.sleep(50);
        }
        synchronized (server) {
            // The stand-in sets the reply under this lock: a read outside it may see the key before its value.
            assertTrue(server.log().toString(), popup.has("result"));
            assertEquals("2", popup.get("result").getAsString());
        }
    }
}
