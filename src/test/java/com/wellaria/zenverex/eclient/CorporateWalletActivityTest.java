/*
 * Seeds one wallet record into the local API server, opens the wallet screen and polls until the
 * available balance is filled. It then checks the figures converted from fen. It also checks that
 * the warning row starts the balance warning screen with the warning amount and the phone number.
 */
package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonParser;
import com.wellaria.zenverex.common.utils.ZenverexUtils;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The old company wallet (eclient/CorporateWalletActivity), which the old home screen's wallet row
 * opens for a company account: it shows the wallet that the API keeps (fen as yuan, the frozen
 * figure with what waits to be paid) and hands its warning to the balance warning page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CorporateWalletActivityTest {

    @Test
    public void itShowsTheKeptWalletAndHandsOnItsWarning() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        server.records("wallet_detail").add(JsonParser.parseString("{\"avl_balance_fen\":12345,\"balance_fen\":20000,"
                + "\"principal_fen\":15000,\"present_fen\":5000,\"wait_pay_price_fen\":300,\"frozen_fen\":200,\"set_status\":1,"
                + "\"balance_warn_fen\":15099,\"phone_no\":\"13800000032\",\"email\":\"a@b.c\",\"pay_sort_type\":\"1\"}").getAsJsonObject());
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        CorporateWalletActivity activity = Robolectric.buildActivity(CorporateWalletActivity.class,
                new Intent(app, CorporateWalletActivity.class)).setup().get();
        // Polls up to 100 rounds of 50 ms while the balance is still empty, idling the main looper
        // so the API reply reaches the views.
        for (int wait = 0; wait < 100 && activity.tv_avl_balance.getText().length() == 0; wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        // 12345 fen shows as 123.45 yuan.
        assertEquals("123.45", activity.tv_avl_balance.getText().toString());
        // The frozen 200 plus the 300 waiting to be paid make 500 fen, shown as 5.00.
        assertEquals("5.00", activity.tv_frozen.getText().toString());
        // 15099 fen shows as 150, not 151, so the fraction is dropped rather than rounded.
        assertEquals("预警金额：150元", activity.setting_warn.getText().toString());
        activity.setting_warn.performClick();
        Intent warn = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingWarnActivity.class.getName(), warn.getComponent().getClassName());
        // The extra carries the same whole-yuan 150 that the row shows.
        assertEquals(150, warn.getIntExtra("warnMoney", 0));
        assertEquals("13800000032", warn.getStringExtra("phone"));
    }
}
