package com.wellaria.zenverex.faces.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.faces.network.FaceAuthApiClient;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The page's startAuthFace action: with the camera allowed it asks the API for a face-check ticket and answers the page's callback. */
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
}
