/*
 * Runs APIService against LocalApiServer, a local server whose log lists the requests it handled,
 * after ZenverexUtils.init has set up the app. It checks three paths. A logout answered with the
 * login-required code clears the token and opens LoginActivity. A plain request shows up in the
 * server log. A request to an address where nothing listens fails with an IOException somewhere in
 * its cause chain.
 */
package com.wellaria.zenverex.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.utils.SharedUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.eclient.LoginActivity;
import com.wellaria.zenverex.model.Meta;

import java.io.IOException;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The old layer's API (api/APIService) at the app's API: an answer that the sign-in is no longer
 * valid (10003) drops the kept token and opens the old login screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class APIServiceTest {

    @Test
    public void aRefusedTokenOpensTheLoginScreen() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        // Saves a token the server does not accept, so the logout call is answered with the
        // login-required code.
        ApiUtils.saveToken(app, "a-token-nobody-holds");

        // toBlocking().first() waits for the single answer on the test thread. The assertions can
        // then see its side effects: the token cleared to the empty string and LoginActivity
        // started from the application.
        JsonObject answer = APIService.getInstance(true).looOut().toBlocking().first();

        assertEquals(ApiRetCode.API_RET_LOGIN_REQUIRED, answer.get("ret").getAsInt());
        assertEquals("", ApiUtils.getToken(app));
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(true, server.log().contains("GET account/logout -> 10003"));
    }

    @Test
    public void theOldCommonParamsReachTheApiToo() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        // Only log entries after this index are searched, so entries already in the log before the
        // call cannot satisfy the check.
        int from = server.log().size();

        JsonObject answer = APIService.getInstance(false, true).getAboutInfo().toBlocking().first();

        assertEquals(true, answer.has("ret"));
        assertTrue(String.valueOf(server.log(from)), server.log(from).toString().contains("GET about/info"));
    }

    @Test
    public void anUnreachableApiFailsWithItsOwnCause() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        Meta meta = new Meta();
        // Port 1 on the loopback address is used as the API prefix where no server is expected to
        // listen, so the request fails at connection time.
        meta.setApi_url_prefix("http://127.0.0.1:1/");
        ApiUtils.saveMeta(app, meta);

        Throwable failure = null;
        try {
            APIService.getInstance(true).getAboutInfo().toBlocking().first();
        } catch (Throwable t) {
            failure = t;
        } finally {
            // Clears the cached meta in finally, so the unreachable prefix is not left behind even
            // when the call throws.
            SharedUtil.saveString(app, ApiUtils.META2_CACHE, "");
        }

        Throwable cause = failure;
        // Walks the cause chain because the IOException may arrive wrapped by the blocking call.
        // If none is found, cause ends as null and the assertion fails, with the original failure
        // as its message.
        while (cause != null && !(cause instanceof IOException)) {
            cause = cause.getCause();
        }
        assertTrue(String.valueOf(failure), cause instanceof IOException);
    }
}
