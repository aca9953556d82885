package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.wellaria.zenverex.model.DepartModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The old department picker (eclient/DepartmentSelectDialogActivity, a dialog), as the old staff
 * edit page opens it with the company's departments: OK hands the department on the wheel, its name
 * and id, to the listener and closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DepartmentSelectDialogActivityTest {

    private static DepartModel depart(String id, String name) {
        DepartModel depart = new DepartModel();
        depart.setDepart_id(id);
        depart.setName_cn(name);
        return depart;
    }

    @Test
    public void okHandsTheChosenDepartmentOn() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<DepartModel> departs = new ArrayList<>();
        departs.add(depart("d1", "财务部"));
        departs.add(depart("d2", "行政部"));
        final String[] picked = new String[2];
        DepartmentSelectDialogActivity dialog = DepartmentSelectDialogActivity.makeDialog(host, departs,
                new DepartmentSelectDialogActivity.onDialogListener() {
                    @Override
                    public void onOkClick(String departmentName, String departmentID) {
                        picked[0] = departmentName;
                        picked[1] = departmentID;
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
        dialog.show();

        dialog.findViewById(R.id.okBtn).performClick();
        // The name and the id are those of one department, the one on the wheel.
        assertEquals("财务部".equals(picked[0]) ? "d1" : "d2", picked[1]);
        assertTrue("财务部".equals(picked[0]) || "行政部".equals(picked[0]));
        assertFalse(dialog.isShowing());
    }
}
