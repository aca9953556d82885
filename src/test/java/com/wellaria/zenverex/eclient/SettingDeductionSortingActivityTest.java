package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The old wallet's deduction order (eclient/SettingDeductionSortingActivity), opened by the old
 * company wallet with the kept pay_sort_type: "2" shows the original price first, anything else
 * the discounts first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingDeductionSortingActivityTest {

    private RadioGroup open(String paySortType) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, SettingDeductionSortingActivity.class).putExtra("pay_sort_type", paySortType);
        return Robolectric.buildActivity(SettingDeductionSortingActivity.class, intent).setup().get().findViewById(R.id.radio_sort);
    }

    @Test
    public void theKeptSortTypeIsChecked() {
        assertEquals(R.id.radiobtn_original, open("2").getCheckedRadioButtonId());
        assertEquals(R.id.radiobtn_giving, open("1").getCheckedRadioButtonId());
    }
}
