package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.wellaria.zenverex.common.utils.ZenverexUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The old balance warning (eclient/SettingWarnActivity), opened by the old company wallet with the
 * kept warning: it shows the amount, phone and mail, and saving needs both an amount and a phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingWarnActivityTest {

    @Test
    public void theKeptWarningIsShownAndSavingNeedsAPhone() {
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        Intent intent = new Intent(app, SettingWarnActivity.class)
                .putExtra("warnMoney", 500).putExtra("phone", "13800000000").putExtra("email", "a@b.example");
        SettingWarnActivity activity = Robolectric.buildActivity(SettingWarnActivity.class, intent).setup().get();

        assertEquals("500", activity.et_warn_money.getText().toString());
        assertEquals("13800000000", activity.et_phone.getText().toString());
        assertEquals("a@b.example", activity.et_mail.getText().toString());
        assertTrue(activity.btn_confirm.isEnabled());

        activity.et_phone.setText("");
        assertFalse(activity.btn_confirm.isEnabled());
    }
}
