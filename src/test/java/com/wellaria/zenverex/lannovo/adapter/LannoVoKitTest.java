/*
 * Creates a LannoVoKit on the application and starts it twice. The first start is for the
 * "quick_face" component and the second for a component name the kit does not know. The extra
 * callback returns host, accountID and deviceID, and grants permissions at once. The completion
 * callback collects each error JSON into a list for checking.
 */
package com.wellaria.zenverex.lannovo.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.wellaria.zenverex.lannovo.config.LannoVoType;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A verification started through the kit ends with its component's error, or as unavailable. */
@RunWith(RobolectricTestRunner.class)
public class LannoVoKitTest {

    @Test
    public void quickFaceErrorsAreReportedWithTheirSourceAndUnknownComponentsAsUnavailable() throws Exception {
        LannoVoKit kit = new LannoVoKit(RuntimeEnvironment.getApplication());
        List<JSONObject> errors = new ArrayList<>();
        // requestPermissions reports success straight away, so the flow never waits on a
        // permission prompt.
        ILannoVoKit.HLLLannoVoExtraCallback extra = new ILannoVoKit.HLLLannoVoExtraCallback() {
            @Override
            public JSONObject getNewParams(LannoVoType authType) {
                try {
                    return new JSONObject().put("host", "localhost").put("accountID", "u1").put("deviceID", "d1");
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }

            @Override
            public void requestPermissions(Activity activity, String[] permissions, ILannoVoKit.HLLLannoVoPermissionsCallback callback) {
                callback.onRequestSuccess();
            }
        };

        // The quick-face library can't run here and exits with one of its error codes (1000..9999).
        kit.startAuth(new JSONObject().put("componentName", "quick_face")
                .put("configuration", new JSONObject().put("sessionID", "s1")), extra, (type, result, error) -> errors.add(error));
        // Idling the main looper lets the posted completion run before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, errors.size());
        // 1001 is the exact code the library returns when run in this environment.
        assertEquals(1001, errors.get(0).getInt("error_code"));
        assertEquals("quick_face", errors.get(0).getString("errsrc"));
        // The kit is no longer busy once the error has been delivered, and the second start
        // follows this check.
        assertFalse(kit.isAuthing());

        kit.startAuth(new JSONObject().put("componentName", "no_such_check")
                .put("configuration", new JSONObject()), extra, (type, result, error) -> errors.add(error));
        // No looper idle comes before this read, so the unknown component's -4 arrives during
        // startAuth itself, as the second entry.
        assertEquals(-4, errors.get(1).getInt("error_code"));
    }
}
