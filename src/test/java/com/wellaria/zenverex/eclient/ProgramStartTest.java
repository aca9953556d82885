package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import localapi.LocalApiServer;

import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README "Start"): the manifest's Application starts as Android starts it,
 * MainActivity is launched from the launcher, the privacy dialog is agreed to as a user would,
 * and each screen that follows is printed (its visible views' class, id and text), with the
 * requests that reached the app's API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStartTest {

    @Test
    public void theLauncherStartsTheProgram() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        int before = server.log().size();
        // Opens the city that the app asks for first (its default, 北京) through the stand-in's create route.
        send("?_m=city&_a=create", "{\"name\":\"北京\",\"lat_lon\":{\"lat\":39.9042,\"lon\":116.4074}}"
                .getBytes(StandardCharsets.UTF_8));
        // Keeps the map style archive that the map module downloads (an empty custom style: no rules).
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("custom_map_config.sty"));
            out.write("[]".getBytes(StandardCharsets.UTF_8));
        }
        send(LocalApiServer.FILE_STORE.substring(1) + "baidu_map_style_6f966d168c8e47560ac293506c9a89b5.zip",
                zip.toByteArray());
        Activity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        ShadowLooper.idleMainLooper();
        StringBuilder all = new StringBuilder();
        for (int step = 0; activity != null && step < 3; step++) {
            all.append(show(activity));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                View ok = dialog.findViewById(activity.getResources().getIdentifier("okBtn", "id", activity.getPackageName()));
                if (ok != null) {
                    ok.performClick();
                    ShadowLooper.idleMainLooper();
                }
            }
            activity = next(activity);
        }
        System.out.println("API requests: " + server.log());
        assertTrue(all.toString(), all.toString().contains("#tv_version") || all.toString().contains("Screen of "
                + "com.wellaria.zenverex.eclient.main.mvp.view.HomeActivity"));
        assertTrue(server.log().toString(), server.log().toString().contains("new_city_list -> 0"));
        // The stand-in answers every request of the start (requests that earlier test classes left
        // running may still be refused by their routes).
        String started = server.log(before).toString();
        assertFalse(started, started.contains("-> 404"));
    }

    /** The activity that the screen started, launched with the intent it was given. */
    @SuppressWarnings("unchecked")
    private static void send(String path, byte[] body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(
                System.getProperty(LocalApiServer.BASE_URL_PROPERTY) + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.getOutputStream().write(body);
        connection.getInputStream().close();
    }

    private static Activity next(Activity from) throws Exception {
        Intent intent = null;
        // The screen may wait for the API's answers first (up to ten seconds).
        for (int wait = 0; intent == null && wait < 100; wait++) {
            ShadowLooper.idleMainLooper();
            intent = shadowOf(from).getNextStartedActivity();
            if (intent == null) {
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (intent == null) {
                Thread.sleep(100);
            }
        }
        System.out.println(from.getClass().getSimpleName() + " started: " + intent);
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String show(Activity activity) {
        StringBuilder screen = new StringBuilder("Screen of " + activity.getClass().getName() + ":\n");
        print(activity.getWindow().getDecorView(), "  ", screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            screen.append("Dialog ").append(dialog.getClass().getSimpleName()).append(":\n");
            print(dialog.getWindow().getDecorView(), "  ", screen);
        }
        System.out.println(screen);
        return screen.toString();
    }

    private static void print(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                id = " #" + view.getId();
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        out.append(indent).append(view.getClass().getSimpleName()).append(id).append(text).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
