/*
 * Seeds the local API server with a signed-in user and two staff, opens the staff list as
 * ESkipUtil.jumStaffManagement does, and waits for both rows. It then lays out the list,
 * long-presses the second row, picks delete in the popup and confirms the dialog. It expects one
 * row on screen and only s-1 left on the server.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;

import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The staff list, opened as the workbench's staff tile opens it, lists the company's staff and deletes one after a long press. */
@RunWith(RobolectricTestRunner.class)
public class StaffManagementListActivityTest {

    /**
     * Polls up to 200 rounds of 25 ms, running the main looper's queued tasks each round so
     * replies reach the views; a timeout ends in the failing assert.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Depth-first search for the first TextView whose text equals text; contentEquals compares any
     * CharSequence, styled or not. Returns null when nothing matches, so a caller's performClick
     * then throws NullPointerException.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static JsonObject staff(String id, String name, String phone, String role) {
        JsonObject staff = new JsonObject();
        staff.addProperty("staff_id", id);
        staff.addProperty("name_cn", name);
        staff.addProperty("phone_no", phone);
        staff.addProperty("role", role);
        return staff;
    }

    @Test
    public void listsAndDeletesStaff() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        JsonObject user = new JsonObject();
        user.addProperty("phone_no", "13700000011");
        user.addProperty("token", "token-of-the-staff-list");
        synchronized (server) {
            server.records("user").add(user);
            // Clearing staff first leaves exactly these two records, so the counts of 2 and then 1
            // below are exact.
            server.records("staff").clear();
            server.records("staff").add(staff("s-1", "张三", "13700000011", "1"));
            server.records("staff").add(staff("s-2", "李四", "13700000012", "2"));
        }
        // Same token as the seeded user record, so the app's stored session and that record agree.
        KVManager.getDefaultKV().put("TOKEN", "token-of-the-staff-list");

        ESkipUtil.jumStaffManagement(app);
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        StaffManagementListActivity page = Robolectric.buildActivity(StaffManagementListActivity.class, opened).setup().get();
        await(() -> page.staffAdapter != null && page.staffAdapter.getCount() == 2);
        assertEquals(View.VISIBLE, page.batchSetView.getVisibility());

        // A forced 1080×1920 layout pass creates the row views that getChildAt needs; index 1 is
        // 李四, the second record added.
        page.mListView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.mListView.layout(0, 0, 1080, 1920);
        View row = page.mListView.getChildAt(1);
        assertTrue(withText(row, "李四") != null);
        row.performLongClick();
        // Robolectric keeps the latest popup that the app showed; the long press is expected to
        // have opened it.
        PopupWindow popup = Shadows.shadowOf(app).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_del).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        withText(confirm.getWindow().getDecorView(), "确定").performClick();
        // The row count falls from 2 to 1 once the delete is done, and the server must then hold
        // s-1 alone.
        await(() -> page.staffAdapter.getCount() == 1);
        synchronized (server) {
            assertEquals(1, server.records("staff").size());
            assertEquals("s-1", server.records("staff").get(0).get("staff_id").getAsString());
        }
    }
}
