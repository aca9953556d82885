package com.wellaria.zenverex.common.module.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.wellaria.zenverex.common.module.im.location.IMShowPositionActivity;
import com.wellaria.zenverex.common.protocol.Protocols;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.im.bean.IMLocation;
import com.wellaria.zenverex.im.bean.LocationInfo;
import com.wellaria.zenverex.im.utils.ImLocationUtil;

import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.List;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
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

    /** A tap on a place sent in a chat (MessageLocationHolder) opens the place's map screen. */
    @Test
    public void aTappedPlaceOpensItsMapScreen() {
        Application app = RuntimeEnvironment.getApplication();
        new ARouterJob().init(app);
        EUserIMManager.INSTANCE.init(20);
        LocationInfo info = new LocationInfo();
        IMLocation location = new IMLocation();
        location.setLat(39.9);
        location.setLon(116.4);
        info.setLocation(location);
        info.setLocationName("仓库");

        ImLocationUtil.showCurrentLocation(info);

        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(IMShowPositionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("仓库", ((LocationInfo) started.getSerializableExtra(IMShowPositionActivity.EXTRA_LOCATION_INFO)).getLocationName());
    }

    /** The order detail screens observe the chat module's side (Protocols) and hear of each new message. */
    @Test
    public void aNewMessageReachesTheOrderScreensObservers() {
        EUserIMManager.INSTANCE.init(20);
        List<Object> told = new ArrayList<>();
        Protocols.getProtocalIM().addObserver((observable, data) -> told.add(data));
        V2TIMManager.getInstance().login("u_13800138000", "sig", null);

        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage("到了吗"),
                "d_13900139000", null, 0, false, null, null);

        assertEquals(1, told.size());
    }
}
