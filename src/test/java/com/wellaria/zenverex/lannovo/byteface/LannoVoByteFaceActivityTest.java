/*
 * Grants camera and storage permissions and sets LannoVoAdapterHolder's static hooks.
 * resultCallback collects errors, and configProvider supplies verify_url only for the ByteFace
 * type. The page is built from an intent carrying the parameters as a JSON string. Then the
 * provider and the static verifyUrl are cleared, and the same page is built again to see it
 * refuse.
 */
package com.wellaria.zenverex.lannovo.byteface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.wellaria.zenverex.lannovo.adapter.LannoVoAdapterHolder;
import com.wellaria.zenverex.lannovo.config.LannoVoType;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/**
 * The ByteFace check's page: with its five parameters and the kit's verify_url it starts the
 * detection (on the face SDK's stand-in, which answers nothing here) and stays open; without
 * verify_url it ends the check with the parameters error (-3) and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class LannoVoByteFaceActivityTest {

    /**
     * These are static fields that outlive the test, so they are reset to keep later tests
     * unaffected.
     */
    @After
    public void forget() {
        LannoVoAdapterHolder.configProvider = null;
        LannoVoAdapterHolder.resultCallback = null;
        LannoVoByteFaceActivity.verifyUrl = null;
    }

    private static Intent page(Application app) throws Exception {
        // clientConfig is sent as JSON text inside the JSON, and the whole object travels as one
        // string extra named "params".
        JSONObject params = new JSONObject().put("st", "st1").put("ak", "ak1").put("sk", "sk1")
                .put("bizToken", "biz1").put("clientConfig", "{}").put("comparisonType", 1);
        return new Intent(app, LannoVoByteFaceActivity.class).putExtra("params", params.toString());
    }

    @Test
    public void theCheckStartsWithItsVerifyUrlAndFailsWithoutIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<JSONObject> errors = new ArrayList<>();
        LannoVoAdapterHolder.resultCallback = (result, error) -> errors.add(error);

        LannoVoAdapterHolder.configProvider = type -> {
            try {
                // The provider answers with verify_url only for ByteFace and returns null for
                // every other type.
                return type == LannoVoType.HLLLannoVoTypeByteFace ? new JSONObject().put("verify_url", "http://localhost:18605/verify") : null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        };
        LannoVoByteFaceActivity started = Robolectric.buildActivity(LannoVoByteFaceActivity.class, page(app)).setup().get();
        assertTrue(errors.isEmpty());
        assertFalse(started.isFinishing());
        // The bizToken from the intent's params has reached the page's byteConfiguration.
        assertEquals("biz1", started.byteConfiguration.bizToken);

        LannoVoAdapterHolder.configProvider = type -> null;
        // Both the provider and the static verifyUrl are cleared, so the second page has no URL
        // from either source.
        LannoVoByteFaceActivity.verifyUrl = null;
        LannoVoByteFaceActivity refused = Robolectric.buildActivity(LannoVoByteFaceActivity.class, page(app)).setup().get();
        // The first page reported nothing, so the single error here comes from the refused page.
        assertEquals(1, errors.size());
        assertEquals(-3, errors.get(0).getInt("error_code"));
        assertTrue(refused.isFinishing());
    }
}
