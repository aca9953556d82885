package com.wellaria.zenverex.eclient.module_login.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.Meta;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.uniweb.HllUniWebActivity;
import com.wellaria.zenverex.common.uniweb.bridge.PerfecInfomationJsBridge;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.main.mvp.view.HomeActivity;
import com.wellaria.zenverex.euser.module_memdiskcache.DataHelper;
import com.wellaria.zenverex.uniweb.jsbridge.common.jscallback.EmptyJsBridgeCallback;

import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;
import router.RouteNavigator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.json.JSONObject;

/**
 * The code login of /login/LoginActivity (which the distribution order's bottom bar opens for a user
 * who is not signed in): the number's code is sent and kept by the API; signing in with it, for an
 * account whose information is not complete, opens the information page (/common/WebViewActivity), and once
 * that page is done the sign-in is kept and the home opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @After
    public void forget() {
        KVManager.getDefaultKV().remove("TOKEN");
        KVManager.getDefaultKV().remove("USER_ID");
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "META_CACHE", "");
        KVManager.getDefaultKV().remove("META_CACHE");
    }

    @Test
    public void aCodeLoginIsKeptOnceTheInformationPageIsDone() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        KVManager.getDefaultKV().remove("TOKEN");
        Meta meta = new Meta();
        meta.getH5_list().setLogin("http://localhost:18605/web/#/login?e_city={$e_city}");
        DataHelper.setStringSF(app, "META_CACHE", EGsonUtil.getEmptyGson().toJson(meta));
        // The app's config as EmetaManager keeps it; the web page's pay bridges read its ids.
        KVManager.getDefaultKV().put("META_CACHE", "{\"wechat\":{\"appid\":\"wx-app\",\"mchid\":\"mch-1\"}}");

        RouteNavigator.getInstance().build("/login/LoginActivity").navigation(app);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        login.login_telephone_input.setText("13900000031");
        assertTrue(login.tv_getcode.isEnabled());
        login.tv_getcode.performClick();
        await(() -> server.records("sms_code").stream().anyMatch(c -> "13900000031".equals(c.get("phone_no").getAsString())));
        JsonObject code = server.records("sms_code").stream()
                .filter(c -> "13900000031".equals(c.get("phone_no").getAsString())).findFirst().get();
        login.login_input_verification_code.setText(code.get("sms_code").getAsString());
        assertTrue(login.btn_login.isEnabled());
        login.checkbox_department.setChecked(true);
        login.btn_login.performClick();
        await(() -> server.records("user").stream().anyMatch(u -> "13900000031".equals(u.get("phone_no").getAsString())
                && u.has("token")));
        // The information page, whose bridge tells the sign-in that it is done.
        await(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        Intent page = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(HllUniWebActivity.class.getName(), page.getComponent().getClassName());
        HllUniWebActivity info = Robolectric.buildActivity(HllUniWebActivity.class, page).setup().get();
        PerfecInfomationJsBridge.factory(page.getStringExtra("intent_source")).create(info.getWebViewOwner())
                .handler("perfecInformation", new JSONObject(), new EmptyJsBridgeCallback("perfecInformation", null));
        await(login::isFinishing);
        JsonObject account = server.records("user").stream().filter(u -> "13900000031".equals(u.get("phone_no").getAsString()))
                .findFirst().get();
        assertEquals(account.get("token").getAsString(), KVManager.getDefaultKV().get("TOKEN", ""));
        // and its id, which the calls that send user_id (the settings' emergency contact …) read.
        assertEquals(account.get("user_fid").getAsString(), KVManager.getDefaultKV().get("USER_ID", ""));
        Intent home = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }
}
