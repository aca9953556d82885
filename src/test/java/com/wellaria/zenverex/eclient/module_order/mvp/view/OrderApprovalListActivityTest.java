/*
 * Seeds the local API server with one pending car-request approval, opens the approval list
 * through the router and drives it as a user would. It waits for the agree button, checks the
 * shown reason and relative creation time, taps agree, then waits for the stored approval's status
 * to change and for the button to go. The server, the start-up jobs and the router's context must
 * all be ready before navigation. The helpers poll the main looper and walk the view tree depth
 * first, reading only views that are shown.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.resources.ViewIds;
import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import router.RouteNavigator;

/**
 * The approval centre (/order/OrderApprovalListActivity), as the workbench's approvals tile opens it: the
 * approvals awaiting the user are listed, with the time each was made, and agreeing to a car request passes it at the API.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderApprovalListActivityTest {

    /**
     * Runs up to 200 rounds of idling the main looper and sleeping 25 ms, about 5 s, then idles
     * once more; it never fails itself, so callers assert afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Adds each shown view carrying the id, in depth-first order, to the list passed in and
     * returns that same list, so each call needs a fresh list.
     */
    private static List<View> shown(View view, int id, List<View> into) {
        if (view.getId() == id && view.isShown()) {
            into.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown(((ViewGroup) view).getChildAt(i), id, into);
            }
        }
        return into;
    }

    /**
     * Collects the text of every shown TextView, Button subclasses included, in tree order; a
     * hidden parent hides its whole subtree.
     */
    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && view.isShown()) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    @Test
    public void theAwaitedCarRequestIsListedAndAgreeingPassesIt() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The start-up jobs run before the router's static context is set to the application,
        // which navigation at 104 relies on.
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        JsonObject approval = new JsonObject();
        approval.addProperty("approval_order_id", "ap-31");
        approval.addProperty("approval_process_type", 2);
        approval.addProperty("approval_status", 1);
        approval.addProperty("show_button", 1);
        approval.addProperty("promoter_name", "王小二");
        approval.addProperty("order_reason", "送样品");
        approval.addProperty("place_order_amount", "5600");
        approval.addProperty("final_price", "5600");
        // Kept in seconds, as the approval page reads it; the list's card reads milliseconds.
        approval.addProperty("created_time", System.currentTimeMillis() / 1000 - 3 * 3600);
        JsonArray stops = new JsonArray();
        JsonObject stop = new JsonObject();
        stop.addProperty("name", "东门仓库");
        stop.addProperty("addr", "北京市朝阳区东门路1号");
        stops.add(stop);
        approval.add("addr_info", stops);
        // Cleared first so this approval is the only record and exactly one agree button can show.
        server.records("approval_order").clear();
        server.records("approval_order").add(approval);

        RouteNavigator.getInstance().build("/order/OrderApprovalListActivity").navigation(app);
        // Under Robolectric navigation only records the intent; the activity is built from it by
        // hand below.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderApprovalListActivity.class.getName(), opened.getComponent().getClassName());
        OrderApprovalListActivity activity = Robolectric.buildActivity(OrderApprovalListActivity.class, opened).setup().get();
        View root = activity.getWindow().getDecorView();
        // The list loads asynchronously from the local server, so its agree button appears only
        // after some looper rounds.
        await(() -> !shown(root, ViewIds.agree, new ArrayList<>()).isEmpty());

        List<String> texts = texts(root, new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("用车原由：送样品"));
        // Created 3 × 3600 s ago, so the card's relative time starts with 3小时前发起.
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.startsWith("3小时前发起")));
        List<View> agree = shown(root, ViewIds.agree, new ArrayList<>());
        assertEquals(texts.toString(), 1, agree.size());
        agree.get(0).performClick();
        // The server keeps and updates this same JsonObject, so polling it sees agreement move
        // approval_status from 1 to 2.
        await(() -> approval.get("approval_status").getAsInt() == 2);

        // The server's request log is the failure message, showing which calls were made.
        assertEquals(server.log().toString(), 2, approval.get("approval_status").getAsInt());
        // The list reloads: the passed request no longer waits for the user.
        await(() -> shown(root, ViewIds.agree, new ArrayList<>()).isEmpty());
        assertTrue(shown(root, ViewIds.agree, new ArrayList<>()).isEmpty());
    }
}
