/*
 * Feeds shootWithHLLCamera calls into ShootWithHLLCameraJsBridge on a plain AppCompatActivity and
 * follows the screens it starts. setUp gives Robolectric one back-facing camera and grants the
 * camera permission. shoot builds the bridge, runs the call, and launches CardMainV2Activity from
 * the started intent. The tests then check the card fragment, its tip text and orientation, and
 * whether CameraExampleActivity was started and which URL its web view loaded.
 */
package com.wellaria.zenverex.camera.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.wellaria.zenverex.camera.smart.ui.card.CameraExampleActivity;
import com.wellaria.zenverex.camera.smart.ui.card.CardAbsFragment;
import com.wellaria.zenverex.camera.smart.ui.card.CardLandV2Fragment;
import com.wellaria.zenverex.camera.smart.ui.card.CardMainV2Activity;
import com.wellaria.zenverex.camera.smart.ui.card.CardPortraitFragment;
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback;
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler;
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.ActivityWebViewOwner;

import java.lang.reflect.Proxy;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import app.ids.ViewIds;

/**
 * A web page's shootWithHLLCamera call (the bridge that CameraWebRegister adds to the web screens) opens the
 * card camera through CustomCameraManager: the card's portrait or landscape page, and the example page first
 * unless the page hides it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShootWithHLLCameraJsBridgeTest {

    private AppCompatActivity web;

    @Before
    public void setUp() {
        // Registers one back-facing camera with id 0 and grants CAMERA, so the card screen runs on
        // a device that has both.
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("0", back);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // This activity is handed to the bridge as the web view owner, and the intents the bridge
        // starts are read back from it.
        web = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** The page's call; returns the card camera screen that it started. */
    private CardMainV2Activity shoot(JSONObject data) throws Exception {
        JsBridgeHandler bridge = ShootWithHLLCameraJsBridge.factory().create(new ActivityWebViewOwner(web));
        // The bridge answers through the page's named function (executeJavaScript), not through this callback.
        JsBridgeCallback unused = (JsBridgeCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{JsBridgeCallback.class}, (proxy, method, args) -> null);
        // A callback name is added to data before the call, and handler is asserted to return true
        // for this method name.
        assertTrue(bridge.handler("shootWithHLLCamera", data.put("callback", "app.onCard"), unused));
        // The start may be posted, so the main looper is idled before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(web).getNextStartedActivity();
        assertEquals(CardMainV2Activity.class.getName(), started.getComponent().getClassName());
        // The card screen is built from that same intent, so it sees whatever extras the bridge
        // put on it.
        CardMainV2Activity camera = Robolectric.buildActivity(CardMainV2Activity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return camera;
    }

    @Test
    public void opensThePortraitCardAfterItsExample() throws Exception {
        // type front with screenDirection 0 is expected to give the portrait fragment and portrait
        // orientation. hideExampleUrl 0 leaves the example page turned on.
        CardMainV2Activity camera = shoot(new JSONObject("{\"type\":[\"front\"],\"pageFrom\":\"driverJoin\",\"hideExampleUrl\":0,"
                + "\"pictureExampleUrl\":[\"http://localhost/card/example\"],\"pictureFrameDescribe\":[[\"请拍摄身份证人像面\"]],"
                + "\"chooseFormatType\":[0],\"screenDirection\":[[0]]}"));

        Fragment card = camera.getSupportFragmentManager().findFragmentById(ViewIds.fragment_container_fl);
        assertTrue(String.valueOf(card), card instanceof CardPortraitFragment);
        assertEquals("请拍摄身份证人像面", ((CardAbsFragment<?, ?>) card).getTopTipsView().getText().toString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, camera.getRequestedOrientation());

        // The card screen itself starts the example activity. Its web view loads the example URL
        // with pageFrom and index 0 appended as query parameters.
        Intent exampleIntent = shadowOf(camera).getNextStartedActivity();
        assertEquals(CameraExampleActivity.class.getName(), exampleIntent.getComponent().getClassName());
        CameraExampleActivity example = Robolectric.buildActivity(CameraExampleActivity.class, exampleIntent).setup().get();
        WebView page = example.findViewById(ViewIds.webView);
        assertEquals("http://localhost/card/example?pageFrom=driverJoin&index=0", shadowOf(page).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.getVisibility());
    }

    @Test
    public void opensTheLandscapeCardWithoutExampleWhenHidden() throws Exception {
        // screenDirection 1 selects the landscape fragment. hideExampleUrl 1 means the card screen
        // starts no example activity.
        CardMainV2Activity camera = shoot(new JSONObject("{\"type\":[\"back\"],\"hideExampleUrl\":1,"
                + "\"pictureFrameDescribe\":[[\"请拍摄行驶证\"]],\"chooseFormatType\":[0],\"screenDirection\":[[1]]}"));

        Fragment card = camera.getSupportFragmentManager().findFragmentById(ViewIds.fragment_container_fl);
        assertTrue(String.valueOf(card), card instanceof CardLandV2Fragment);
        assertEquals("请拍摄行驶证", ((CardAbsFragment<?, ?>) card).getTopTipsView().getText().toString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, camera.getRequestedOrientation());
        // getNextStartedActivity returns null when the card screen has started nothing.
        assertNull(shadowOf(camera).getNextStartedActivity());
    }
}
