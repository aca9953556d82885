/*
 * Starts the kit's captcha check with a page URL and a ticket, then idles the main looper. It
 * builds LannoVoCaptchaWebActivity from the intent the application recorded and checks that the
 * WebView loaded the URL. It then calls the page's JsBridge.finish with a JSON answer. The check
 * ends with a result holding both the ticket and the answer, a null error, the page finishing and
 * the kit idle.
 */
package com.wellaria.zenverex.lannovo.captcha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.wellaria.zenverex.lannovo.R;
import com.wellaria.zenverex.lannovo.adapter.ILannoVoKit;
import com.wellaria.zenverex.lannovo.adapter.LannoVoKit;
import com.wellaria.zenverex.lannovo.config.LannoVoType;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The kit's captcha check opens the captcha page on the given address; the page's finish through its bridge ends the
 * check with the page's answer and the check's ticket.
 */
@RunWith(RobolectricTestRunner.class)
public class LannoVoCaptchaWebActivityTest {

    @Test
    public void thePagesAnswerEndsTheCheckWithItsTicket() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LannoVoKit kit = new LannoVoKit(app);
        List<JSONObject> results = new ArrayList<>();
        List<JSONObject> errors = new ArrayList<>();
        // getNewParams returns null and requestPermissions never answers, yet the page still
        // opens, so this path uses neither.
        ILannoVoKit.HLLLannoVoExtraCallback extra = new ILannoVoKit.HLLLannoVoExtraCallback() {
            @Override
            public JSONObject getNewParams(LannoVoType authType) {
                return null;
            }

            @Override
            public void requestPermissions(Activity activity, String[] permissions, ILannoVoKit.HLLLannoVoPermissionsCallback callback) {
            }
        };

        kit.startAuth(new JSONObject().put("componentName", "captcha").put("configuration",
                        new JSONObject().put("url", "http://localhost:18607/captcha").put("ticket", "t-1")), extra,
                (type, result, error) -> {
                    results.add(result);
                    errors.add(error);
                });
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records started activities instead of running them, so the page is built by
        // hand from the recorded intent.
        Intent opened = shadowOf(app).getNextStartedActivity();
        LannoVoCaptchaWebActivity page = Robolectric.buildActivity(LannoVoCaptchaWebActivity.class, opened).setup().get();
        WebView web = page.findViewById(R.id.web);
        // The WebView loads the configured address unchanged.
        assertEquals("http://localhost:18607/captcha", shadowOf(web).getLastLoadedUrl());

        ((LannoVoCaptchaWebActivity.JsBridge) shadowOf(web).getJavascriptInterface("AviraJSBridge")).finish("{\"randstr\":\"r9\"}");
        // The result is delivered through the main looper, so it is idled before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        // On success the error argument is null.
        assertNull(errors.get(0));
        assertEquals("t-1", results.get(0).getString("ticket"));
        // randstr comes from the page's JSON answer and ticket from the check's configuration,
        // both in one result.
        assertEquals("r9", results.get(0).getString("randstr"));
        assertTrue(page.isFinishing());
        assertFalse(kit.isAuthing());
    }
}
