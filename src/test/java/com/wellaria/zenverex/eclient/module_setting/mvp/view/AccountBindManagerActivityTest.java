/*
 * Opens the account-binding screen by its route against a local API server seeded with a user and
 * one WeChat binding. await pumps the main looper until a condition holds and fails the test on
 * timeout, so each asynchronous load has a bounded wait. One test checks the listed row. The other
 * goes through cancel, confirm, the SMS-code page started for a result, and the result fed back,
 * then waits for the list to reload. The token kept in the default KV store is the same string as
 * the seeded user's token.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.resource3.ViewIds;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.managers.EmetaManager;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.module_login.mvp.newloginview.NewLoginInputCodeActivity;

import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;
import router.RouteNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The account-binding screen, opened by its route as the account screen opens it, lists the kept WeChat binding. */
@RunWith(RobolectricTestRunner.class)
public class AccountBindManagerActivityTest {

    /**
     * The loop makes up to 200 passes of 25 ms, about five seconds, idling the main looper on each
     * and stopping early once done returns true.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        // The final assert turns a timeout into a test failure, so callers never go on with a
        // condition that is still false.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void listsTheKeptBinding() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        JsonObject user = new JsonObject();
        user.addProperty("phone_no", "13700000004");
        user.addProperty("token", "token-of-the-binds");
        JsonObject bind = new JsonObject();
        bind.addProperty("phone", "13700000004");
        bind.addProperty("unionId", "union-1");
        bind.addProperty("thirdType", 1);
        bind.addProperty("nickname", "小周的微信");
        synchronized (server) {
            server.records("user").add(user);
            server.records("third_bind").add(bind);
        }
        // The token is kept under TOKEN with the same value as the seeded user's token.
        KVManager.getDefaultKV().put("TOKEN", "token-of-the-binds");

        RouteNavigator.getInstance().build("/mine/AccountBindManagerActivity").navigation(app);
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        AccountBindManagerActivity binds = Robolectric.buildActivity(AccountBindManagerActivity.class, opened).setup().get();
        RecyclerView list = binds.findViewById(ViewIds.rv_account_bind);
        // Waits for the server's answer to fill the adapter with exactly the one seeded binding.
        await(() -> list.getAdapter().getItemCount() == 1);

        // Row views exist only after the list is measured and laid out. Before that, getChildAt(0)
        // is null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        View row = list.getChildAt(0);
        assertEquals("小周的微信", ((TextView) row.findViewById(ViewIds.tv_account_nickname)).getText().toString());
        // A visible ll_binded marks the row as currently bound.
        assertEquals(View.VISIBLE, row.findViewById(ViewIds.ll_binded).getVisibility());
    }

    /**
     * Searches depth-first, in pre-order, and returns the first TextView whose text equals the
     * given string, or null if there is none. contentEquals compares the CharSequence's
     * characters, so styled text matches as well. A view that is not a ViewGroup makes the loop
     * run zero times.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * 取消 closes the unbind's confirm; 确认解绑 closes it and asks WeChat (the meta's app id) for consent; with no WeChat
     * app here, the unbind goes on by a code to the phone, whose page unbinds with it, and the list reloads without the
     * binding.
     */
    @Test
    public void confirmedUnbindGoesOnByACodeWhenWechatIsMissing() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // The meta is loaded so the confirm step can read the app id it asks WeChat with.
        EmetaManager.getInstance().initEmeta(app);
        JsonObject user = new JsonObject();
        user.addProperty("phone_no", "13700000005");
        user.addProperty("token", "token-of-the-unbind");
        JsonObject bind = new JsonObject();
        bind.addProperty("phone", "13700000005");
        bind.addProperty("unionId", "union-2");
        bind.addProperty("thirdType", 1);
        bind.addProperty("nickname", "小吴的微信");
        synchronized (server) {
            server.records("user").add(user);
            server.records("third_bind").add(bind);
        }
        KVManager.getDefaultKV().put("TOKEN", "token-of-the-unbind");
        // The code lookup below filters sms_code records on this same phone number.
        KVManager.getDefaultKV().put("userTel", "13700000005");

        RouteNavigator.getInstance().build("/mine/AccountBindManagerActivity").navigation(app);
        AccountBindManagerActivity binds = Robolectric.buildActivity(AccountBindManagerActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = binds.findViewById(ViewIds.rv_account_bind);
        await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // The first row click opens the confirm dialog, and this round is cancelled.
        list.getChildAt(0).performClick();
        Dialog cancelled = ShadowDialog.getLatestDialog();
        // The decor view holds the dialog's whole view tree, so withText can find the button by
        // its label.
        withText(cancelled.getWindow().getDecorView(), "取消").performClick();
        assertFalse(cancelled.isShowing());
        // A second click opens a new dialog, which is confirmed this time.
        list.getChildAt(0).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        withText(confirm.getWindow().getDecorView(), "确认解绑").performClick();
        assertFalse(confirm.isShowing());

        // A one-element array lets the lambda write the code it finds. Null means no code yet.
        String[] code = new String[1];
        await(() -> {
            synchronized (server) {
                // Only records for this phone with type "9" count. forEach overwrites the slot, so
                // the last matching record wins.
                server.records("sms_code").stream().filter(kept -> kept.get("phone_no").getAsString().equals("13700000005")
                        && kept.get("type").getAsString().equals("9")).forEach(kept -> code[0] = kept.get("sms_code").getAsString());
            }
            return code[0] != null;
        });
        // The code page is the one started for a result (the screen's own start is in the same record).
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // Each call takes the next recorded start-for-result entry. Entries with a negative
        // request code are passed over until the code page's entry shows up.
        await(() -> {
            ShadowActivity.IntentForResult next = Shadows.shadowOf(binds).getNextStartedActivityForResult();
            if (next != null && next.requestCode >= 0) {
                started[0] = next;
            }
            return started[0] != null;
        });
        ShadowActivity.IntentForResult forCode = started[0];
        assertEquals(NewLoginInputCodeActivity.class.getName(), forCode.intent.getComponent().getClassName());
        NewLoginInputCodeActivity codePage = Robolectric.buildActivity(NewLoginInputCodeActivity.class, forCode.intent).setup().get();
        // Only the code is typed and no button is clicked, so entering the code alone has to make
        // the page finish.
        codePage.etCode.setText(code[0]);
        await(codePage::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(codePage).getResultCode());
        synchronized (server) {
            // The binding is gone on the server before the result reaches the screen.
            assertTrue(server.records("third_bind").stream().noneMatch(kept -> kept.get("phone").getAsString().equals("13700000005")));
        }
        // The code page's result code goes back to the binding screen with null data, as a
        // returning activity would deliver it.
        Shadows.shadowOf(binds).receiveResult(forCode.intent, Shadows.shadowOf(codePage).getResultCode(), null);
        // The list is measured and laid out again on each poll, because the reload replaces the
        // rows. The wait ends with one row whose tv_unbind view is visible.
        await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
            return list.getChildCount() == 1 && list.getChildAt(0).findViewById(ViewIds.tv_unbind).getVisibility() == View.VISIBLE;
        });
        // These keys are removed at the end because values in the default KV store carry over into
        // later tests.
        KVManager.getDefaultKV().remove("userTel");
        KVManager.getDefaultKV().remove("META_CACHE");
    }
}
