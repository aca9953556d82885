package com.wellaria.zenverex.uniweb.jsbridge.common.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.ValueCallback;

import androidx.fragment.app.FragmentActivity;

import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback;
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler;
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeParam;
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.ActivityWebViewOwner;
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner;
import com.wellaria.zenverex.uniweb.jsbridge.scanner.ScannerJsBridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The page's bridge calls (action + JSON data), made on the handlers that the factories build for a page's owner. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebBridgeHandlersTest {

    /** What the page's callback function would get. */
    static class PageCallback implements JsBridgeCallback {
        final List<String> answers = new ArrayList<>();

        @Override public void onCallback(String data) { answers.add(data); }
        @Override public void onCallback(String... params) { answers.add(String.join(",", params)); }
        @Override public void onCallback(ValueCallback<String> callback, String... params) { onCallback(params); }
        @Override public void onCallback(ValueCallback<String> callback, JsBridgeParam... params) { answers.add(params.length + " params"); }
        @Override public void onCallback(String[] params, boolean isLoadUrl) { onCallback(params); }
        @Override public void onErrorReport(String errorMessage) { answers.add("error:" + errorMessage); }
    }

    private FragmentActivity activity;
    private WebViewOwner owner;
    private PageCallback page;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        owner = new ActivityWebViewOwner(activity);
        page = new PageCallback();
    }

    @Test
    public void pasteCopiesContentToClipboardAndRefusesBlank() throws Exception {
        JsBridgeHandler paste = ClipboardJsBridge.factory().create(owner);
        assertTrue(paste.handler(CommonAction.PASTE, new JSONObject().put("content", "LX-2024-88"), page));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("LX-2024-88", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        assertFalse(paste.handler(CommonAction.PASTE, new JSONObject().put("content", "  "), page));
    }

    @Test
    public void callPhoneOpensDialerWithNumber() throws Exception {
        JsBridgeHandler call = CallPhoneJsBridge.factory().create(owner);
        assertTrue(call.handler(CommonAction.CALL_PHONE, new JSONObject().put("phone", "4001234567"), page));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());

        assertFalse(call.handler(CommonAction.CALL_PHONE, new JSONObject(), page));
    }

    @Test
    public void positionAnswersFromSupplierOnlyWithLocationPermission() throws Exception {
        JsBridgeHandler position = RealTimePositionJsBridge.factory(
                callback -> { callback.setLatLonString("22.54|114.05"); return kotlin.Unit.INSTANCE; }, 5000
        ).create(owner);

        // No permission: the cached value, none yet.
        assertTrue(position.handler(CommonAction.ACTION_POSITION, new JSONObject(), page));
        assertNull(page.answers.get(0));

        shadowOf(activity.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        assertTrue(position.handler(CommonAction.ACTION_POSITION, new JSONObject(), page));
        assertEquals("22.54|114.05", page.answers.get(1));
    }

    @Test
    public void qrCodeOpensScannerWithCameraAndAnswersTheScannedLine() throws Exception {
        JsBridgeHandler scanner = ScannerJsBridge.factory().create(owner);
        // Without the camera nothing is opened.
        assertTrue(scanner.handler("QRCode", new JSONObject(), page));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertTrue(scanner.handler("QRCode", new JSONObject(), page));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.example.qrcode.ScannerActivity", started.intent.getComponent().getClassName());

        owner.dispatchActivityResult(started.requestCode, android.app.Activity.RESULT_OK,
                new Intent().putExtra("result_content", "LX-2024\r\n-88"));
        assertEquals("LX-2024-88", page.answers.get(0));
        assertFalse(scanner.handler("scan", new JSONObject(), page));
    }

    @Test
    public void canIUseAnswersInvertedResultForAction() throws Exception {
        JsBridgeHandler canIUse = CanIUseBridge.factory(action -> action.equals("paste")).create(owner);
        canIUse.handler("canIUse", new JSONObject().put("checkAction", "paste"), page);
        canIUse.handler("canIUse", new JSONObject().put("checkAction", "teleport"), page);
        assertEquals("0", new JSONObject(page.answers.get(0)).getString("result"));
        assertEquals("1", new JSONObject(page.answers.get(1)).getString("result"));
    }
}
