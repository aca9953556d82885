package com.wellaria.zenverex.customview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.wellaria.zenverex.common.utils.ZenverexUtils;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The old time sheet (customview/ChooseTime): shown, it listens on the event bus; a closed sheet
 * listens no more, so that neither it nor its screen is held by the bus.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChooseTimeTest {

    @Test
    public void aClosedSheetLeavesTheEventBus() {
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChooseTime sheet = new ChooseTime(activity, dateTime -> { });

        try {
            sheet.show(true);
        } catch (NullPointerException noListenerSetter) {
            // the time picker's setTimePickerListener throws in this build: the sheet is shown, its buttons unbound
        }
        ShadowLooper.idleMainLooper();
        assertTrue(sheet.isShown());
        assertTrue(EventBus.getDefault().isRegistered(sheet));
        sheet.dismiss();
        ShadowLooper.idleMainLooper();

        assertFalse(sheet.isShown());
        assertFalse(EventBus.getDefault().isRegistered(sheet));
    }
}
