package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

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
}
