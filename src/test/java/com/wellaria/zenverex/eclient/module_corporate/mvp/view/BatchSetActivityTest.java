/*
 * Drives the staff list, the batch-setting tree and the batch property page as a user would,
 * against a local API server seeded with one user, departments and staff, then checks both the
 * screens and the server's records. Each test signs in by storing the seeded user's token under
 * TOKEN, starts the app's routing jobs, and builds every next activity from the intent the
 * previous one started, since Robolectric records started activities instead of launching them.
 * await and tap drive the main looper, so work posted by responses and clicks runs on the test
 * thread.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.drawable.ViewIds;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * The batch setting, opened from the staff list's toolbar, shows the staff under their departments, a member
 * added without one under the unassigned group; a tap on a department's check box checks its staff, and select-all
 * checks them all; its next step sets the checked staff's
 * department, chosen in the department picker, and limits (a monthly limit in whole yuan: the field refuses a
 * decimal point), and the staff list shows the new department.
 */
@RunWith(RobolectricTestRunner.class)
public class BatchSetActivityTest {

    /**
     * Polls the condition up to 200 times, idling the main looper and sleeping 25 ms between
     * checks, so a condition that never holds fails after about 200 × 25 = 5000 ms of sleep. A
     * condition that is already true skips the loop, and the final assert reports the condition's
     * last value.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Builds a plain role 2 staff record placed in department d-1 under the root (depart_pid 0),
     * so every member made here starts in the same department.
     */
    private static JsonObject staff(String id, String name, String phone) {
        JsonObject staff = new JsonObject();
        staff.addProperty("staff_id", id);
        staff.addProperty("name_cn", name);
        staff.addProperty("phone_no", phone);
        staff.addProperty("role", "2");
        staff.addProperty("depart_id", "d-1");
        staff.addProperty("depart_pid", "0");
        return staff;
    }

    /**
     * Searches depth first and returns the first TextView whose whole text matches, or null when
     * none does; contentEquals compares the characters, so styled text still matches.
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

    /** A finger's tap on the middle of the view, handed to its window's root as Android hands it on. */
    private static void tap(View view) {
        // Takes the view's corner in window coordinates, the space the root view hit-tests in, and
        // aims at its centre.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The down and up pair goes through the root's dispatch, so the event reaches the view by
        // hit testing as on a device; the up comes 50 ms after the down.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Android posts the click when the up event arrives, so the looper is idled before the
        // click's effects are read.
        ShadowLooper.idleMainLooper();
    }

    private static JsonObject depart(String id, String name) {
        JsonObject depart = new JsonObject();
        depart.addProperty("depart_id", id);
        depart.addProperty("pid", "0");
        depart.addProperty("name_cn", name);
        return depart;
    }

    @Test
    public void setsTheDepartmentAndLimitsOfTheCheckedStaff() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        JsonObject user = new JsonObject();
        user.addProperty("phone_no", "13700000035");
        user.addProperty("token", "token-of-the-batch-property");
        // The record lists are changed and read only while holding the server's lock, and the
        // department and staff lists are cleared first so leftover records do not change the
        // counts below.
        synchronized (server) {
            server.records("user").add(user);
            server.records("depart").clear();
            server.records("depart").add(depart("d-1", "运营部"));
            server.records("depart").add(depart("d-2", "财务部"));
            server.records("staff").clear();
            server.records("staff").add(staff("s-35", "钱一", "13700000036"));
            server.records("staff").add(staff("s-36", "孙二", "13700000037"));
        }
        // Stores the same token the seeded user carries, which signs the screens in as that user.
        KVManager.getDefaultKV().put("TOKEN", "token-of-the-batch-property");

        ESkipUtil.jumStaffManagement(app);
        StaffManagementListActivity list = Robolectric.buildActivity(StaffManagementListActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        // Waits for the staff to load and the batch button to appear before it is clicked.
        await(() -> list.staffAdapter != null && list.batchSetView.getVisibility() == View.VISIBLE);
        list.batchSetView.performClick();
        BatchSetActivity batch = Robolectric.buildActivity(BatchSetActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        await(() -> batch.treeAdapter != null);
        // Select all checks both seeded staff before the next step is pressed.
        batch.selectAllView.performClick();
        batch.btnNext.performClick();
        Intent opened = Shadows.shadowOf(batch).getNextStartedActivity();
        assertEquals(BatchSetPropertyActivity.class.getName(), opened.getComponent().getClassName());

        BatchSetPropertyActivity property = Robolectric.buildActivity(BatchSetPropertyActivity.class, opened).setup().get();
        property.mDepartment.performClick();
        // The department row asks for a result, so the picker is built from that request's intent
        // and its result is handed back by hand below.
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(property).getNextStartedActivityForResult();
        ChooseDepartmentActivity picker = Robolectric.buildActivity(ChooseDepartmentActivity.class, asked.intent).setup().get();
        await(() -> picker.adapter != null && picker.adapter.getCount() == 2);
        // Position 1 is the second row, the d-2 department, whose name the property page shows
        // once the result arrives.
        picker.listView.performItemClick(null, 1, 1);
        assertTrue(picker.isFinishing());
        // Robolectric does not pass results between activities on its own, so the picker's result
        // code and intent are delivered to the property page here.
        Shadows.shadowOf(property).receiveResult(asked.intent, Shadows.shadowOf(picker).getResultCode(),
                Shadows.shadowOf(picker).getResultIntent());
        assertEquals("财务部", property.mDepartment.getText().toString());
        property.viewLimitMonthly.findViewById(ViewIds.hrbLimit).performClick();
        EditText monthly = property.viewLimitMonthly.findViewById(ViewIds.etLimitPrice);
        // Appending "300." types the digits and then a decimal point, which the whole-yuan field
        // drops, leaving 300.
        monthly.getText().append("300.");
        assertEquals("300", monthly.getText().toString());
        property.mSave.performClick();
        // The save must close both the property page and the batch page before the server is read.
        await(() -> property.isFinishing() && batch.isFinishing());
        synchronized (server) {
            // Every staff record now has d-2, the quota flag 1 and a monthly total of 30000 fen,
            // which is the 300 yuan typed above times 100.
            for (JsonObject staff : server.records("staff")) {
                assertEquals("d-2", staff.get("depart_id").getAsString());
                assertEquals("1", staff.get("is_set_quota").getAsString());
                assertEquals("30000", staff.get("quota_total_fen").getAsString());
            }
        }
        // A ListView makes its child rows only when it is measured and laid out, so it is given a
        // fixed 1080 by 1920 area here.
        list.mListView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        await(() -> {
            // Layout is repeated on each poll, so rows rebuilt after the list refreshes are laid
            // out again before they are checked.
            list.mListView.layout(0, 0, 1080, 1920);
            return list.mListView.getChildCount() == 2 && withText(list.mListView.getChildAt(0), "(财务部)") != null
                    && withText(list.mListView.getChildAt(1), "(财务部)") != null;
        });
        synchronized (server) {
            // The seeded departments and staff are removed so they do not linger into later tests.
            server.records("depart").clear();
            server.records("staff").clear();
        }
    }

    @Test
    public void checksAllStaffOfTheTree() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        JsonObject user = new JsonObject();
        user.addProperty("phone_no", "13700000031");
        user.addProperty("token", "token-of-the-batch-setting");
        // This department carries a staff_num of 2, the count of its two seeded staff.
        JsonObject depart = new JsonObject();
        depart.addProperty("depart_id", "d-1");
        depart.addProperty("pid", "0");
        depart.addProperty("name_cn", "运营部");
        depart.addProperty("staff_num", "2");
        synchronized (server) {
            server.records("user").add(user);
            server.records("depart").clear();
            server.records("depart").add(depart);
            server.records("staff").clear();
            server.records("staff").add(staff("s-31", "王五", "13700000032"));
            server.records("staff").add(staff("s-32", "赵六", "13700000033"));
        }
        KVManager.getDefaultKV().put("TOKEN", "token-of-the-batch-setting");

        ESkipUtil.jumStaffManagement(app);
        StaffManagementListActivity list = Robolectric.buildActivity(StaffManagementListActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        await(() -> list.staffAdapter != null && list.batchSetView.getVisibility() == android.view.View.VISIBLE);
        // A third member is added through the add page with only a name and a phone and no
        // department, which puts it in the unassigned group.
        list.btnAddStaff.performClick();
        CompileStaffInfoActivity add = Robolectric.buildActivity(CompileStaffInfoActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        add.mName.setText("孙九");
        add.mPhone.setText("13700000034");
        add.mSaveStaff.performClick();
        await(add::isFinishing);
        list.batchSetView.performClick();
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(BatchSetActivity.class.getName(), opened.getComponent().getClassName());

        BatchSetActivity batch = Robolectric.buildActivity(BatchSetActivity.class, opened).setup().get();
        await(() -> batch.treeAdapter != null);
        // Five nodes fit one department with its two staff plus the unassigned group with the
        // added member.
        assertEquals(5, batch.nodes.size());
        // A tap on the check box of the department's row, where the row shows it, checks its two staff.
        await(() -> batch.staff_listview.getChildCount() > 0);
        View department = batch.staff_listview.getChildAt(0);
        // startsWith allows the department row to show more after its name.
        assertTrue(((TextView) department.findViewById(ViewIds.tv_name)).getText().toString().startsWith("运营部"));
        tap(department.findViewById(ViewIds.check_box));
        // Checking the department checks only its own two staff, not the unassigned member.
        assertEquals(2, batch.selectedCount);
        assertEquals("已选择 2 人", batch.mSelectNumber.getText().toString());
        assertTrue(batch.btnNext.isEnabled());
        batch.selectAllView.performClick();
        // Select all adds the unassigned member, making three.
        assertEquals(3, batch.selectedCount);
        assertEquals("已选择 3 人", batch.mSelectNumber.getText().toString());
        assertTrue(batch.btnNext.isEnabled());
    }
}
