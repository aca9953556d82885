package com.wellaria.zenverex.eclient.module_corporate.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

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

/**
 * The batch setting, opened from the staff list's toolbar, shows the staff under their departments, a member
 * added without one under the unassigned group, and checks them all.
 */
@RunWith(RobolectricTestRunner.class)
public class BatchSetActivityTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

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
        assertEquals(5, batch.nodes.size());
        batch.selectAllView.performClick();
        assertEquals(3, batch.selectedCount);
        assertEquals("已选择 3 人", batch.mSelectNumber.getText().toString());
        assertTrue(batch.btnNext.isEnabled());
    }
}
