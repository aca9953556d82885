package com.wellaria.zenverex.faces.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.managers.EmetaManager;
import com.wellaria.zenverex.common.tools.HllRxPermissionsChecker;
import com.wellaria.zenverex.common.uniweb.HllUniWebActivity;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.CameraJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.faceid.FaceIDManager;
import com.wellaria.zenverex.faces.network.FaceAuthApiClient;
import com.wellaria.zenverex.lannovo.faceid.LannoVoFaceActivity;
import com.wellaria.zenverex.uniweb.jsbridge.common.dispatcher.WebCallJavascriptInterface;
import com.wellaria.zenverex.uniweb.web.HllWeb;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import localapi.LocalApiServer;
import router.RouteNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The page's startAuthFace action: with the camera allowed it asks the API for a face-check ticket, runs its SDK and answers the page's callback. */
@RunWith(RobolectricTestRunner.class)
public class StartAuthFaceActionTest {

    @Test
    public void aTicketTheApiDoesNotGiveEndsInTheFailAnswer() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        // The start's Foundation job gives the device its id before any page opens.
        new FoundationJob().init(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        JsonObject params = new JsonObject();
        params.addProperty("callback", "app.onFace");
        List<String> scripts = new ArrayList<>();

        StartAuthFaceAction.handle(page, params, js -> {
            scripts.add(js);
            return Unit.INSTANCE;
        });
        for (int i = 0; i < 100 && scripts.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(server.log().toString(), server.log().toString().contains("getJudgeTicket"));
        assertEquals(1, scripts.size());
        assertEquals("javascript:app.onFace(" + FaceAuthApiClient.INSTANCE.h5NativeFailJudgeResultJson() + ")", scripts.get(0));
    }

    /** A page that sends network_type as null: the device's network goes with the ticket request, which still gets its answer. */
    @Test
    public void aNullNetworkTypeFromThePageStillAsksForTheTicket() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        new FoundationJob().init(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        JsonObject params = new JsonObject();
        params.addProperty("callback", "app.onFace");
        params.add("network_type", JsonNull.INSTANCE);
        List<String> scripts = new ArrayList<>();

        StartAuthFaceAction.handle(page, params, js -> {
            scripts.add(js);
            return Unit.INSTANCE;
        });
        for (int i = 0; i < 100 && scripts.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(server.log().toString(), server.log().toString().contains("getJudgeTicket"));
        assertEquals(1, scripts.size());
    }

    /** The user refuses the camera (it may be asked again): the page's callback gets the fail answer instead of waiting. */
    @Test
    public void aRefusedCameraEndsInTheFailAnswer() throws Exception {
        new FoundationJob().init(RuntimeEnvironment.getApplication());
        HllRxPermissionsChecker.clearInstance();
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        shadowOf(page.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        JsonObject params = new JsonObject();
        params.addProperty("callback", "app.onFace");
        List<String> scripts = new ArrayList<>();

        StartAuthFaceAction.handle(page, params, js -> {
            scripts.add(js);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, scripts.size());
        assertEquals("javascript:app.onFace(" + FaceAuthApiClient.INSTANCE.h5NativeFailJudgeResultJson() + ")", scripts.get(0));
    }

    /**
     * A web page on the company's domain calls startAuthFace (the bridge that the start's CameraJob adds): the kept check's
     * ticket and config start its SDK, the face check (LannoVoFaceActivity), whose stand-in fails the liveness; the
     * outcome goes back with the ticket and the page's callback gets the judgement, failed (100201).
     */
    @Test
    public void aWebPagesFaceCheckStartsTheSdkAndGetsItsJudgement() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ARouterJob().init(app);
        new CameraJob().init(app);
        EmetaManager.getInstance().initEmeta(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        JsonObject check = JsonParser.parseString("{\"scene\":\"3\",\"component_name\":\"face\","
                + "\"configuration\":{\"biz_token\":\"biz-w1\",\"hide_guide_page\":true}}").getAsJsonObject();
        synchronized (server) {
            server.records("face_judge").add(check);
        }
        try {
            Bundle page = new Bundle();
            page.putString("url", "https://webview.freight-app.example/face/index.html");
            RouteNavigator.getInstance().build("/common/uniweb/HllUniWebActivity").with(page).navigation(app);
            HllUniWebActivity screen = Robolectric.buildActivity(HllUniWebActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            ViewGroup parent = screen.findViewById(R.id.rl);
            WebView web = null;
            for (int i = 0; i < parent.getChildCount(); i++) {
                web = parent.getChildAt(i) instanceof WebView ? (WebView) parent.getChildAt(i) : web;
            }
            WebCallJavascriptInterface bridge = (WebCallJavascriptInterface) shadowOf(web).getJavascriptInterface(HllWeb.JS_INTERFACE_APP);
            Thread call = new Thread(() -> bridge.webcall("{\"action\":\"startAuthFace\",\"callback\":\"app.onFace\"}"));
            call.start();
            while (call.isAlive()) {
                shadowOf(Looper.getMainLooper()).idle();
                call.join(10);
            }
            for (int i = 0; i < 100 && shadowOf(app).peekNextStartedActivity() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            Intent face = shadowOf(app).getNextStartedActivity();
            assertEquals(server.log().toString(), LannoVoFaceActivity.class.getName(), face.getComponent().getClassName());
            Robolectric.buildActivity(LannoVoFaceActivity.class, face).setup();
            for (int i = 0; i < 100 && !String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith("javascript:app.onFace("); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }

            String answer = shadowOf(web).getLastLoadedUrl();
            assertTrue(answer, answer.startsWith("javascript:app.onFace({") && answer.contains("\"code\":100201"));
            synchronized (server) {
                JsonObject ticket = server.records("face_ticket").get(server.records("face_ticket").size() - 1);
                assertTrue(answer, answer.contains(ticket.get("ticket").getAsString()));
                assertEquals("face", ticket.getAsJsonObject("one_risk").get("component").getAsString());
            }
        } finally {
            FaceIDManager.getInstance().release();
            synchronized (server) {
                server.records("face_judge").remove(check);
            }
        }
    }
}
