/*
 * Tests the upstream-SMS page through the kit. A shared helper starts the sms_up check with a
 * fixed code, send address and count-down, then builds the page from the intent the kit recorded.
 * One test reads the code and number shown on the page, then closes it and checks the single error
 * that the kit reports. The other test moves the main looper's clock forward to watch the send
 * button's enabled state before and after a verify tap.
 */
package com.wellaria.zenverex.lannovo.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The kit's upstream-SMS check ("sms_up") opens the SMS page with the code to send and the number to send it to;
 * closing the page ends the check as cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class LannoVoSMSActivityTest {

    @Test
    public void closingThePageCancelsTheCheck() throws Exception {
        LannoVoKit kit = new LannoVoKit(RuntimeEnvironment.getApplication());
        List<JSONObject> errors = new ArrayList<>();
        LannoVoSMSActivity page = openPage(kit, errors);
        // The page shows the captcha and sms_address values from the configuration unchanged.
        assertEquals("K7Q2", ((TextView) page.findViewById(R.id.sms_code_text)).getText().toString());
        assertEquals("10690001", ((TextView) page.findViewById(R.id.sms_send_address)).getText().toString());

        page.findViewById(R.id.sms_close_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, errors.size());
        // -2 is the error_code reported when the page is closed. isAuthing being false shows the
        // kit ended the check instead of leaving it open.
        assertEquals(-2, errors.get(0).getInt("error_code"));
        assertFalse(kit.isAuthing());
    }

    @Test
    public void sendStaysOffWhileTheCodeIsBeingVerified() throws Exception {
        LannoVoSMSActivity page = openPage(new LannoVoKit(RuntimeEnvironment.getApplication()), new ArrayList<>());
        View send = page.findViewById(R.id.sms_send_button);
        // Robolectric's main looper runs delayed tasks only when its clock is moved forward. After
        // three simulated seconds the send button is enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(send.isEnabled());

        // Two simulated seconds after the verify tap, send is disabled. The total of five seconds
        // is still well inside the 60-second count-down, so the count-down has not run out.
        page.findViewById(R.id.sms_verify_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(send.isEnabled());
    }

    /** Starts the "sms_up" check with a 60 s count-down and opens the page that the kit starts. */
    private static LannoVoSMSActivity openPage(LannoVoKit kit, List<JSONObject> errors) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The stub host: it returns empty extra params and grants every permission request inside
        // the call, so no prompt holds up the page.
        ILannoVoKit.HLLLannoVoExtraCallback extra = new ILannoVoKit.HLLLannoVoExtraCallback() {
            @Override
            public JSONObject getNewParams(LannoVoType authType) {
                return new JSONObject();
            }

            @Override
            public void requestPermissions(Activity activity, String[] permissions, ILannoVoKit.HLLLannoVoPermissionsCallback callback) {
                callback.onRequestSuccess();
            }
        };
        // count_down is 60 seconds. That is longer than the 3 + 2 = 5 seconds the send test moves
        // the clock, so the count-down never ends during either test.
        JSONObject configuration = new JSONObject().put("request_id", "r1").put("sms_address", "10690001")
                .put("captcha", "K7Q2").put("phone_no", "13700000005").put("count_down", 60)
                .put("query_url", "http://localhost:18607/sms_query");

        kit.startAuth(new JSONObject().put("componentName", "sms_up").put("configuration", configuration), extra,
                (type, result, error) -> errors.add(error));
        // Idle first so that any start the kit posted is recorded before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        // setup() brings the page to resumed, so its views can be found and clicked.
        return Robolectric.buildActivity(LannoVoSMSActivity.class, opened).setup().get();
    }
}
