/*
 * Seeds a signed-in user and a role 1 staff record on the local API server, opens the staff list
 * through the app's jump, and drives the add-staff page both to add a member and to open an
 * existing one. The first test saves a name and phone, then checks the server record and the
 * list's refreshed count; the second opens a member kept without a phone and backs out of the
 * untouched form.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.ESkipUtil;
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
import org.robolectric.shadows.ShadowLooper;

/** The add-staff page, opened by the staff list's add button, keeps the new staff member and the list shows it. */
@RunWith(RobolectricTestRunner.class)
public class CompileStaffInfoActivityTest {

    /**
     * Polls the condition up to 200 times, idling the main looper and sleeping 25 ms each time,
     * about 5 seconds in all, then asserts its last value.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void addsAStaffMember() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        JsonObject user = new JsonObject();
        user.addProperty("phone_no", "13700000041");
        user.addProperty("token", "token-of-the-staff-page");
        // The signed-in user's phone matches this role 1 staff record.
        JsonObject admin = new JsonObject();
        admin.addProperty("staff_id", "s-41");
        admin.addProperty("name_cn", "周七");
        admin.addProperty("phone_no", "13700000041");
        admin.addProperty("role", "1");
        synchronized (server) {
            server.records("user").add(user);
            // Clearing the staff first leaves the admin as the only member, so the list's count
            // starts at 1.
            server.records("staff").clear();
            server.records("staff").add(admin);
        }
        KVManager.getDefaultKV().put("TOKEN", "token-of-the-staff-page");

        ESkipUtil.jumStaffManagement(app);
        StaffManagementListActivity list = Robolectric.buildActivity(StaffManagementListActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        // Waits until the admin alone is listed before the add button is used.
        await(() -> list.staffAdapter != null && list.staffAdapter.getCount() == 1);
        list.btnAddStaff.performClick();
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(CompileStaffInfoActivity.class.getName(), opened.getComponent().getClassName());

        CompileStaffInfoActivity page = Robolectric.buildActivity(CompileStaffInfoActivity.class, opened).setup().get();
        page.mName.setText("吴八");
        page.mPhone.setText("13700000042");
        page.mSaveStaff.performClick();
        // The server is read only after the page finishes, which the save leads to.
        await(page::isFinishing);
        synchronized (server) {
            assertTrue(server.records("staff").stream().anyMatch(staff -> staff.get("name_cn").getAsString().equals("吴八")
                    && staff.get("phone_no").getAsString().equals("13700000042")));
        }
        // The list, still open behind the add page, must reach two members without being built
        // again.
        await(() -> list.staffAdapter.getCount() == 2);
    }

    /** A staff member kept without a phone opens from the list for editing, and backing out of the untouched form closes it without asking. */
    @Test
    public void opensAStaffMemberWithoutAPhoneAndLeavesItUntouched() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        JsonObject user = new JsonObject();
        user.addProperty("phone_no", "13700000043");
        user.addProperty("token", "token-of-the-staff-page");
        JsonObject admin = new JsonObject();
        admin.addProperty("staff_id", "s-43");
        admin.addProperty("name_cn", "周七");
        admin.addProperty("phone_no", "13700000043");
        admin.addProperty("role", "1");
        // The clerk has no phone_no, and both of its quota flags are 2.
        JsonObject clerk = new JsonObject();
        clerk.addProperty("staff_id", "s-44");
        clerk.addProperty("name_cn", "郑九");
        clerk.addProperty("role", "2");
        clerk.addProperty("is_set_quota", "2");
        clerk.addProperty("is_set_order_quota", "2");
        synchronized (server) {
            server.records("user").add(user);
            server.records("staff").clear();
            server.records("staff").add(admin);
            server.records("staff").add(clerk);
        }
        KVManager.getDefaultKV().put("TOKEN", "token-of-the-staff-page");

        ESkipUtil.jumStaffManagement(app);
        StaffManagementListActivity list = Robolectric.buildActivity(StaffManagementListActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        // Both the admin and the clerk must be listed before a row is clicked.
        await(() -> list.staffAdapter != null && list.staffAdapter.getCount() == 2);
        // Position 1 is the second row, the clerk, as the name check on the opened page confirms.
        list.mListView.performItemClick(null, 1, 1);
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(CompileStaffInfoActivity.class.getName(), opened.getComponent().getClassName());

        CompileStaffInfoActivity page = Robolectric.buildActivity(CompileStaffInfoActivity.class, opened).setup().get();
        assertEquals("郑九", page.mName.getText().toString());
        // The empty-phone hint is shown because the record has no phone.
        assertEquals(View.VISIBLE, page.mEmptyPhoneHint.getVisibility());
        // Only a back key-down is sent, and the page finishes at once, so an untouched form closes
        // without a confirmation dialog.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
    }
}
