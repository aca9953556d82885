/*
 * The handler is built from GetCurrentGpsJsBridge's factory for an activity-backed owner that has
 * the default permission checker. It is then called as a page would call it, with an empty JSON
 * argument and a recording callback. Robolectric starts with location permission not granted. So
 * the call is expected to end in a permission request on the activity, with nothing sent back to
 * the page.
 */
package com.wellaria.zenverex.common.uniweb.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.webkit.ValueCallback;

import androidx.fragment.app.FragmentActivity;

import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback;
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler;
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeParam;
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.ActivityWebViewOwner;
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner;
import com.wellaria.zenverex.uniweb.web.impl.DefaultWebKitPermissionChecker;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A web page's "getCurrentGPS" call, on the handler that its factory builds for the page's owner. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GetCurrentGpsJsBridgeTest {

    /** What the page's callback function would get. */
    static class PageCallback implements JsBridgeCallback {
        /**
         * Every callback form appends one string here, so an empty list means the page received
         * neither data nor an error report.
         */
        final List<String> answers = new ArrayList<>();

        @Override public void onCallback(String data) { answers.add(data); }
        @Override public void onCallback(String... params) { answers.add(String.join(",", params)); }
        /**
         * The ValueCallback overloads ignore the callback and record only the params; the boolean
         * overload likewise ignores isLoadUrl.
         */
        @Override public void onCallback(ValueCallback<String> callback, String... params) { onCallback(params); }
        /**
         * JsBridgeParam arguments are recorded only by how many there are.
         */
        @Override public void onCallback(ValueCallback<String> callback, JsBridgeParam... params) { answers.add(params.length + " params"); }
        @Override public void onCallback(String[] params, boolean isLoadUrl) { onCallback(params); }
        @Override public void onErrorReport(String errorMessage) { answers.add("error:" + errorMessage); }
    }

    /** Without location permission yet, the page's call asks the user for it and waits for the answer. */
    @Test
    public void withoutPermissionTheCallAsksForLocation() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebViewOwner owner = new ActivityWebViewOwner(activity);
        owner.setPermissionChecker(new DefaultWebKitPermissionChecker(activity));
        PageCallback page = new PageCallback();
        JsBridgeHandler gps = GetCurrentGpsJsBridge.factory().create(owner);

        // A true return shows the handler took the getCurrentGPS action name.
        assertTrue(gps.handler("getCurrentGPS", new JSONObject(), page));
        // The first permission in the activity's last request must be coarse location.
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Nothing reached the page yet, neither data nor an error report.
        assertTrue(page.answers.isEmpty());
    }
}
