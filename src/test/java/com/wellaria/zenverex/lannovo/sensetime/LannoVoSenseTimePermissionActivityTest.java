/*
 * Runs one SenseTime face check from start to finish under Robolectric. The test calls startAuth
 * with a stub host callback, then builds each screen from the intent that the application
 * recorded, in the same order the kit starts them. The stub supplies the verify-URL parameters and
 * answers every permission request with success straight away, so the permission page can finish
 * during its own setup. Errors reach the list through the kit's result callback. The check counts
 * as finished once one error arrives and the kit reports that it is no longer authing.
 */
package com.wellaria.zenverex.lannovo.sensetime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.wellaria.zenverex.lannovo.adapter.ILannoVoKit;
import com.wellaria.zenverex.lannovo.adapter.LannoVoKit;
import com.wellaria.zenverex.lannovo.config.LannoVoType;
import com.wellaria.zenverex.sensetime.ui.SenseTimeLivenessActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The kit's SenseTime check ("st_face") without its guide page opens the camera permission page; once the host grants
 * the camera, that page hands the check's token on to the liveness screen and closes; the liveness engine can't start
 * here, so the check ends with its error.
 */
@RunWith(RobolectricTestRunner.class)
public class LannoVoSenseTimePermissionActivityTest {

    @Test
    public void theGrantedCameraHandsTheCheckToTheLivenessScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LannoVoKit kit = new LannoVoKit(app);
        List<JSONObject> errors = new ArrayList<>();
        List<String[]> asked = new ArrayList<>();
        // The stub host: getNewParams returns the nested sense_verify_url_params object, whose
        // verifyUrlBase later shows up on the liveness intent. requestPermissions records each
        // array it is asked for and reports success at once, inside the call.
        ILannoVoKit.HLLLannoVoExtraCallback extra = new ILannoVoKit.HLLLannoVoExtraCallback() {
            @Override
            public JSONObject getNewParams(LannoVoType authType) {
                try {
                    return new JSONObject().put("sense_verify_url_params", new JSONObject()
                            .put("verifyUrlBase", "http://localhost:18612/st").put("fromSrc", "app")
                            .put("appEnv", "stg").put("runEnv", "test"));
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }

            @Override
            public void requestPermissions(Activity activity, String[] permissions, ILannoVoKit.HLLLannoVoPermissionsCallback callback) {
                asked.add(permissions);
                callback.onRequestSuccess();
            }
        };
        JSONObject configuration = new JSONObject().put("biz_token", "st-biz").put("session_id", "st-s1")
                .put("hide_guide_page", true);
        kit.startAuth(new JSONObject().put("componentName", "st_face").put("configuration", configuration), extra,
                (type, result, error) -> errors.add(error));
        // Idling the main looper runs any work that startAuth posted to the main thread, so the
        // page's start is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        // setup() takes the page through create, start and resume. Because the stub grants the
        // camera at once, the page asks, hands off and finishes within this one call.
        LannoVoSenseTimePermissionActivity proxy = Robolectric.buildActivity(LannoVoSenseTimePermissionActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Exactly one request was made: the page did not ask again after the grant.
        assertEquals(1, asked.size());
        assertTrue(proxy.isFinishing());
        // getNextStartedActivity removes recorded starts in order. The permission page's intent
        // was already taken, so this returns the liveness screen's intent.
        Intent liveness = shadowOf(app).getNextStartedActivity();
        assertEquals(SenseTimeLivenessActivity.class.getName(), liveness.getComponent().getClassName());
        assertEquals("st-biz", liveness.getStringExtra(LannoVoSenseTimePermissionActivity.EXTRA_BIZ_TOKEN));
        assertEquals("http://localhost:18612/st", liveness.getStringExtra(LannoVoSenseTimePermissionActivity.EXTRA_VERIFY_URL_BASE));

        // Building the liveness screen from the forwarded intent lets it try to start its engine.
        // Idling then delivers the resulting error to the kit's callback.
        Robolectric.buildActivity(SenseTimeLivenessActivity.class, liveness).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // A single error whose errsrc is st_face shows the failure was reported once and tied to
        // this check. isAuthing being false shows the kit has closed the check.
        assertEquals(1, errors.size());
        assertEquals("st_face", errors.get(0).getString("errsrc"));
        assertFalse(kit.isAuthing());
    }
}
