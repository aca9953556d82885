/*
 * The startup jobs run first, and a phone number is stored under userTel. Then the test follows
 * the real navigation path: it routes to the account screen, builds that activity from the intent
 * Robolectric captured, clicks the change-password row, and builds the container from the next
 * captured intent. The fragment found in reactContainer is checked for the module name and for the
 * initial props carrying the stored number. The window is checked for its soft-input adjust mode.
 */
package com.wellaria.zenverex.common.react.container;

import static org.junit.Assert.assertEquals;

import app.resource3.ViewIds;

import android.app.Application;
import android.content.Intent;
import android.view.WindowManager;

import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.MyAccountActivity;

import router.RouteNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The account screen's change-password row opens the React page SetPasswordPage in the common
 * container (/common/EUserCustomReactActivity), which hosts it with the user's number as a prop.
 */
@RunWith(RobolectricTestRunner.class)
public class EUserCustomReactActivityTest {

    @Test
    public void changePasswordOpensTheReactPageInTheContainer() {
        Application app = RuntimeEnvironment.getApplication();
        // All three startup jobs run before any navigation is attempted, with ARouterJob last.
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        KVManager.getDefaultKV().put("userTel", "13700000003");

        // Under Robolectric, navigation from the application context only records the started
        // intent; getNextStartedActivity hands it to buildActivity so the screen is created with
        // the same extras.
        RouteNavigator.getInstance().build("/mine/MyAccountActivity").navigation(app);
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        // The click starts the container, which is again captured rather than launched.
        account.findViewById(ViewIds.ll_change_password).performClick();

        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(EUserCustomReactActivity.class.getName(), opened.getComponent().getClassName());
        EUserCustomReactActivity<?> page = Robolectric.buildActivity(EUserCustomReactActivity.class, opened).setup().get();
        GenericReactFragment fragment = (GenericReactFragment) page.getSupportFragmentManager()
                .findFragmentById(R.id.reactContainer);
        assertEquals("SetPasswordPage", fragment.getReactModuleName());
        assertEquals("13700000003", fragment.getReactInitialProps().getString("userPhone"));
        // softInputMode is masked with SOFT_INPUT_MASK_ADJUST so only the adjust bits are
        // compared, whatever state bits are set alongside them.
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN,
                page.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST);
    }
}
