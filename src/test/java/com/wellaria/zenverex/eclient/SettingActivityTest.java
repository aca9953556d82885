/*
 * Builds the settings screen, toggles the notification switch and clicks two rows, checking the
 * stored flag and the activity each click starts. Robolectric's shadow records started intents in
 * order, so each getNextStartedActivity call takes the next one.
 */
package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.utils.SharedUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The old settings (eclient/SettingActivity), which the old home screen's setting row opens: the
 * notification switch keeps its state, and the rows open the password, rules and fee pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingActivityTest {

    @Test
    public void theSwitchKeepsItsStateAndTheRowsOpenTheirPages() {
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();

        activity.switchView.performClick();
        // The default of true makes the check fail if the click stored nothing, so only a stored
        // false passes.
        assertFalse(SharedUtil.getBooleanValue(activity, "push_no_is_enotify", true));

        activity.findViewById(R.id.rl_rules).performClick();
        Intent rules = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccountActivity.class.getName(), rules.getComponent().getClassName());
        // The rules row opens the account screen with its own view id as the currentItem extra;
        // the default of 0 would fail the check if the extra were absent.
        assertEquals(R.id.rl_rules, rules.getIntExtra("currentItem", 0));
        activity.findViewById(R.id.rl_standard).performClick();
        assertEquals(FeeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
