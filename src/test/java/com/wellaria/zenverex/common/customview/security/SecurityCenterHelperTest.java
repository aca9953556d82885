package com.wellaria.zenverex.common.customview.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The security center's popup: the user's answer to a popup reaches the app's API with its order and popup. */
@RunWith(RobolectricTestRunner.class)
public class SecurityCenterHelperTest {

    @Test
    public void popupReplyReachesTheApi() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        List<LocalApiServer.Call> replies = new CopyOnWriteArrayList<>();
        server.on("/eocSoa/security/popupReply", (call, s) -> {
            replies.add(call);
            return new JsonObject();
        });

        SecurityCenterHelper.INSTANCE.overallPopupReply("order-7", "popup-3", 2);

        for (int i = 0; i < 100 && replies.isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertFalse(server.log().toString(), replies.isEmpty());
        assertEquals("order-7", replies.get(0).param("order_uuid"));
        assertEquals("popup-3", replies.get(0).param("popup_id"));
        assertEquals("2", replies.get(0).param("result"));
    }
}
