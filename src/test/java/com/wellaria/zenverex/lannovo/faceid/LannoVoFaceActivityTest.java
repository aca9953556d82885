/*
 * Starts the kit's "face" check with a biz_token. The extra callback supplies verify_url, and
 * extra_params whose two fields are JSON text. Since Robolectric only records started activities,
 * each page is built by hand from the application's next started intent. The chain runs from
 * LannoVoFaceActivity to LannoVoBootPage and, through the agreement link, to
 * LannoVoSimpleWebViewActivity. The test then ticks the agreement box, presses start and polls
 * until the error arrives, then checks its fields, that both pages are finishing and that the kit
 * is idle. FaceIDManager is a singleton, so it is released after the test.
 */
package com.wellaria.zenverex.lannovo.faceid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.megvii.meglive_sdk.manager.MegLiveManager;
import com.wellaria.zenverex.faceid.FaceIDManager;
import com.wellaria.zenverex.lannovo.R;
import com.wellaria.zenverex.lannovo.adapter.ILannoVoKit;
import com.wellaria.zenverex.lannovo.adapter.LannoVoKit;
import com.wellaria.zenverex.lannovo.config.LannoVoType;
import com.wellaria.zenverex.lannovo.ui.LannoVoBootPage;
import com.wellaria.zenverex.lannovo.ui.LannoVoSimpleWebViewActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The kit's "face" check opens the FaceID page, which opens the guide page (LannoVoBootPage with the FaceID delegate):
 * its agreement reads one pair of brackets and its link shows the agreement page (LannoVoSimpleWebViewActivity); once the
 * agreement is ticked (the box shows it), the start button starts the detection, which copies the model and reaches the
 * face SDK's stand-in, which fails it, and the check ends with that error.
 */
@RunWith(RobolectricTestRunner.class)
public class LannoVoFaceActivityTest {

    @After
    public void forget() {
        // Releasing the singleton keeps state from this detection out of later tests.
        FaceIDManager.getInstance().release();
    }

    @Test
    public void theGuidePageShowsTheAgreementAndStartsTheDetection() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Camera permission is granted on the application as well as through the callback's
        // immediate success.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        LannoVoKit kit = new LannoVoKit(app);
        List<JSONObject> errors = new ArrayList<>();
        ILannoVoKit.HLLLannoVoExtraCallback extra = new ILannoVoKit.HLLLannoVoExtraCallback() {
            @Override
            public JSONObject getNewParams(LannoVoType authType) {
                try {
                    // common_header_params and business_params are JSON text strings, not nested
                    // objects.
                    return new JSONObject().put("verify_url", "http://localhost:18612/face_verify")
                            .put("extra_params", new JSONObject().put("common_header_params", "{\"x-token\":\"t1\"}")
                                    .put("business_params", "{\"scene\":\"login\"}"));
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }

            @Override
            public void requestPermissions(Activity activity, String[] permissions, ILannoVoKit.HLLLannoVoPermissionsCallback callback) {
                callback.onRequestSuccess();
            }
        };
        kit.startAuth(new JSONObject().put("componentName", "face").put("configuration", new JSONObject().put("biz_token", "biz7")),
                extra, (type, result, error) -> errors.add(error));
        shadowOf(Looper.getMainLooper()).idle();
        // Building the FaceID page is what starts the guide page, whose intent is the next one
        // recorded.
        LannoVoFaceActivity face = Robolectric.buildActivity(LannoVoFaceActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        Intent guide = shadowOf(app).getNextStartedActivity();
        // The configuration's biz_token is passed on to the guide page as the bizToken extra.
        assertEquals("biz7", guide.getStringExtra("bizToken"));
        LannoVoBootPage boot = Robolectric.buildActivity(LannoVoBootPage.class, guide).setup().get();
        assertFalse(boot.isFinishing());

        TextView agreement = boot.findViewById(R.id.bootpage_tv_read_privacy);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        // Clicking the first clickable span started the agreement page, which is built here from
        // its recorded intent.
        LannoVoSimpleWebViewActivity page = Robolectric.buildActivity(LannoVoSimpleWebViewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(boot.getString(R.string.TEXT_AGREEMENT_PRIVACY), ((TextView) page.findViewById(R.id.wb_title)).getText().toString());
        // The agreement page titles itself with the privacy string and loads an address ending in
        // /person/face-recognition.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.web_content)).getLastLoadedUrl().endsWith("/person/face-recognition"));

        // The agreement text contains a single pair of 《》 brackets.
        assertEquals("我已阅读并同意《人脸识别服务协议》", agreement.getText().toString());
        ImageButton box = boot.findViewById(R.id.bootpage_cb_agreement);
        // The box's current state drawable is kept, and a different instance after the click shows
        // the ticked state.
        Drawable unticked = box.getDrawable().getCurrent();
        box.performClick();
        assertNotSame(unticked, box.getDrawable().getCurrent());
        boot.findViewById(R.id.bootpage_guide_start_face).performClick();
        // The error arrives asynchronously, so the loop sleeps 50 ms and idles the main looper, up
        // to 100 times (about five seconds), until an error lands.
        for (int i = 0; i < 100 && errors.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, errors.size());
        assertEquals("face", errors.get(0).getString("errsrc"));
        // The error code is MegLiveManager.ERROR_NOT_AVAILABLE, and errsrc is "face".
        assertEquals(MegLiveManager.ERROR_NOT_AVAILABLE, errors.get(0).getInt("error_code"));
        // The error also carries the biz_token the check started with.
        assertEquals("biz7", errors.get(0).getString("biz_token"));
        // Both the guide page and the FaceID page close when the check ends.
        assertTrue(boot.isFinishing());
        assertTrue(face.isFinishing());
        assertFalse(kit.isAuthing());
    }
}
