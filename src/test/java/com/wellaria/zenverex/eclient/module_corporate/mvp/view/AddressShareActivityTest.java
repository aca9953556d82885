/*
 * Opens the address share screen by route with the bundle the add-address page sends. The server
 * is seeded with a parent department, a child department and one staff member in the child. The
 * test waits until the screen has built its adapter, then checks the flattened node order. It
 * confirms without changing anything and checks that the result intent hands back the range it was
 * given.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonParser;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.Node;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;
import router.RouteNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The add-address page's share range opens the share screen on the company's kept departments, and hands the chosen range back. */
@RunWith(RobolectricTestRunner.class)
public class AddressShareActivityTest {

    /**
     * Up to 200 rounds of idling and 25 ms sleeps, about 5 s, then asserts the condition.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void showsTheKeptDepartmentsAndHandsBackTheChosenRange() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // Requests from this screen carry the stored token.
        KVManager.getDefaultKV().put("TOKEN", "token-of-the-share");
        synchronized (server) {
            server.records("depart").add(JsonParser.parseString("{\"departId\":\"1\",\"departName\":\"总公司\"}").getAsJsonObject());
            // Department 2 names department 1 as its parent, and the staff record below belongs to
            // department 2.
            server.records("depart").add(JsonParser.parseString("{\"departId\":\"2\",\"departName\":\"物流部\",\"parentId\":\"1\"}").getAsJsonObject());
            server.records("staff").add(JsonParser.parseString("{\"userId\":\"31\",\"userName\":\"张三\",\"departId\":\"2\"}").getAsJsonObject());
        }
        // As the add-address page sends it: the address, and the range that the address has (the department 物流部).
        Bundle bundle = new Bundle();
        // Extras are passed as ArrayLists so that they go into the bundle as serializable values.
        bundle.putSerializable("addressIds", new ArrayList<>(Arrays.asList(9001L)));
        bundle.putSerializable("source", "ADDRESS_BOOK");
        bundle.putInt("isSharedAll", 0);
        // The department ids are Long values, matching the 2L checked in the result.
        bundle.putSerializable("shareDepartIds", new ArrayList<>(Arrays.asList(2L)));
        RouteNavigator.getInstance().build("/corporate/AddressShareActivity").with(bundle).navigation(app);
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        AddressShareActivity share = Robolectric.buildActivity(AddressShareActivity.class, opened).setup().get();
        // The adapter is only set once the departments and staff have loaded.
        await(() -> share.adapter != null);

        List<String> names = new ArrayList<>();
        for (Node node : share.nodes) {
            names.add(node.getName());
        }
        // Parent, then child department, then its member: the tree flattened top-down.
        assertEquals(Arrays.asList("总公司", "物流部", "张三"), names);
        // Confirms with the range unchanged.
        share.confirmButton.performClick();

        assertTrue(share.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(share).getResultCode());
        Intent result = Shadows.shadowOf(share).getResultIntent();
        // A default of -1 tells a missing extra apart from the 0 that was sent.
        assertEquals(0, result.getIntExtra("isSharedAll", -1));
        // Checked with contains, so other ids in the list would not fail the test.
        assertTrue(((List<?>) result.getSerializableExtra("shareDepartIds")).contains(2L));
    }
}
