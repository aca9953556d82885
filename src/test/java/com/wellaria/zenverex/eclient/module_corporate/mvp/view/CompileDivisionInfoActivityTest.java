/*
 * Opens the department page by its route with an upper department in the bundle and checks that
 * saving a typed name keeps a new department on the local API server. The bundle's pid 0 and name
 * fill the upper-department row, and the save button stays disabled until a name is typed.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowLooper;

import router.RouteNavigator;

/** The department page, opened by its route under an upper department, keeps a new department. */
@RunWith(RobolectricTestRunner.class)
public class CompileDivisionInfoActivityTest {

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
    public void addsADepartment() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // The department list is emptied under the server's lock, so the record found below can
        // only come from this save.
        synchronized (server) {
            server.records("depart").clear();
        }

        Bundle bundle = new Bundle();
        bundle.putString("intent_depart_pid", "0");
        bundle.putString("intent_depart_name", "总部");
        // The route resolves to the activity and starts it on the application, whose recorded
        // intent is checked and then used to build the page.
        RouteNavigator.getInstance().build("/corporate/CompileDivisionInfoActivity").with(bundle).navigation(app);
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(CompileDivisionInfoActivity.class.getName(), opened.getComponent().getClassName());

        CompileDivisionInfoActivity page = Robolectric.buildActivity(CompileDivisionInfoActivity.class, opened).setup().get();
        assertEquals("添加部门", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("总部", page.mUpperDepartment.getText().toString());
        assertFalse(page.mSaveDivison.isEnabled());
        // Typing a name enables the save button, so the button follows the field's text.
        page.mDepartment.setText("销售部");
        assertTrue(page.mSaveDivison.isEnabled());
        page.mSaveDivison.performClick();
        await(page::isFinishing);
        synchronized (server) {
            // The kept record takes its pid from the bundle and has staff_id 0.
            assertTrue(server.records("depart").stream().anyMatch(depart -> depart.get("name_cn").getAsString().equals("销售部")
                    && depart.get("pid").getAsString().equals("0") && depart.get("staff_id").getAsString().equals("0")));
        }
    }
}
