/*
 * Opens the company management menu and follows its rows to the screens they start. The first test
 * only reads the started intents. The second builds the department list from the menu's intent and
 * seeds one department so the first load has data. It then empties the records, posts the reload
 * event and waits for the empty view. A shared await helper polls the main looper until a
 * condition holds.
 */
package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.utils.EventBusUtils;

import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The old company management menu (eclient/CorporateManagementActivity), which the old home
 * screen's management row opens: its staff row opens the staff list and its department row the
 * department list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CorporateManagementActivityTest {

    @Test
    public void itsRowsOpenTheStaffAndDepartmentLists() {
        Application app = RuntimeEnvironment.getApplication();
        CorporateManagementActivity activity = Robolectric.buildActivity(CorporateManagementActivity.class,
                new Intent(app, CorporateManagementActivity.class)).setup().get();
        assertEquals(activity.getString(R.string.title_corporate_management), ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

        activity.findViewById(R.id.tv_staff_management).performClick();
        assertEquals(StaffManagementListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.tv_division_management).performClick();
        assertEquals(DivisionManagementListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Idles the main looper and sleeps 25 ms per round for up to 200 rounds, about five seconds,
     * then asserts the condition, so a timeout fails the test instead of passing silently.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theDepartmentListShowsItsEmptyStateWhenReloadedWithNoDepartment() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        JsonObject depart = new JsonObject();
        depart.addProperty("depart_id", "1");
        depart.addProperty("name_cn", "销售部");
        synchronized (server) {
            // Cleared before adding, so the list starts with exactly this one department whatever
            // the records held before.
            server.records("depart").clear();
            server.records("depart").add(depart);
        }
        CorporateManagementActivity menu = Robolectric.buildActivity(CorporateManagementActivity.class,
                new Intent(app, CorporateManagementActivity.class)).setup().get();
        menu.findViewById(R.id.tv_division_management).performClick();
        // Built from the intent the menu started, so the list receives exactly what the row hands
        // it.
        DivisionManagementListActivity list = Robolectric.buildActivity(DivisionManagementListActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        // A set adapter marks the first load as done, so the reload below starts from a list that
        // showed the department.
        await(() -> list.mListView.getAdapter() != null);

        // Another screen removed the last department and asks the list to reload.
        synchronized (server) {
            server.records("depart").clear();
        }
        // The list takes this event as a request to fetch again, and now gets no departments back.
        EventBusUtils.post(new HashMapEvent("action_depart_list"));
        await(() -> list.mNoDepart.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.mListView.getVisibility());
    }
}
