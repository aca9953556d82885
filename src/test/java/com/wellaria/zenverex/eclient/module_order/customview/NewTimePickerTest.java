/*
 * Checks that rebuilding NewTimePicker twice replaces its wheel layout instead of adding a second
 * one.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewTimePickerTest {

    @Test
    public void aRebuiltPickerHoldsOneSetOfWheels() {
        NewTimePicker picker = new NewTimePicker(RuntimeEnvironment.getApplication(), null);
        picker.refreshAndNotify();
        picker.refreshAndNotify();

        assertEquals(1, picker.getChildCount());
        // The date wheel must sit in the one remaining child, so the layout left from the first
        // refresh is gone.
        assertSame(picker.getChildAt(0), picker.dateWheel.getParent());
    }
}
