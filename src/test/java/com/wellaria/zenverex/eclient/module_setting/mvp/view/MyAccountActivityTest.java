/*
 * Opens the account screen by its route with a phone number kept under userTel and checks the
 * shown number. Of the eleven digits, the first three and the last four are kept and the four in
 * between become asterisks. No server is involved, so everything happens synchronously during
 * setup.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;

import router.RouteNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The account screen, opened by its route as the settings screen opens it, shows the kept number masked. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountActivityTest {

    @Test
    public void showsTheMaskedPhoneNumber() {
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        KVManager.getDefaultKV().put("userTel", "13700000002");

        RouteNavigator.getInstance().build("/mine/MyAccountActivity").navigation(app);
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class, opened).setup().get();

        // "13700000002" becomes "137****0002": "137" and "0002" are kept, and "0000" is masked.
        assertEquals("137****0002", account.tv_phone.getText().toString());
    }
}
