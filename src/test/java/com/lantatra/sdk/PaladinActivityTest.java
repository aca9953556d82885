/*
 * Starts PaladinActivity with an intent carrying a page bundle and a title under
 * PaladinPanelFragment's extra keys, after running the three startup jobs. It then checks what the
 * screen built: the nav bar's first TextView child shows the title. The container holds a
 * PaladinPanelFragment whose arguments contain the same bundle and whose panel view is shown.
 */
package com.lantatra.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lantatra.sdk.core.context.PLDJSBundle;
import com.lantatra.sdk.module.nav.PaladinNavBar;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.PaladinJob;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import paladin.ViewIds;

/** The SDK's own Paladin screen, started with the page and title extras that PaladinPanelFragment names. */
@RunWith(RobolectricTestRunner.class)
public class PaladinActivityTest {

    @Test
    public void thePageOpensUnderTheNavBarWithItsTitle() {
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new PaladinJob().init(app);
        PLDJSBundle page = new PLDJSBundle("EMyDriver-bundle", null, "assets:///EMyDriver-bundle.js",
                Collections.singletonMap("driverFid", "fid-7"));
        // The bundle goes in as a Serializable extra. The later equality check on the fragment's
        // arguments shows that it is passed through to the panel.
        Intent intent = new Intent(app, PaladinActivity.class)
                .putExtra(PaladinPanelFragment.PARAM_PAGE_NAV, page)
                .putExtra(PaladinPanelFragment.PARAM_PAGE_TITLE, "我的司机");

        PaladinActivity screen = Robolectric.buildActivity(PaladinActivity.class, intent).setup().get();
        // setup runs the activity from create through resume. Idling then runs work posted during
        // those callbacks, such as fragment commits, before any view is looked up.
        ShadowLooper.idleMainLooper();

        PaladinNavBar bar = screen.findViewById(ViewIds.paladinNavBar);
        TextView title = null;
        // Stops at the first TextView child. If there is none, title stays null and the assertion
        // below throws a NullPointerException instead of reporting a mismatch.
        for (int i = 0; i < bar.getChildCount() && title == null; i++) {
            if (bar.getChildAt(i) instanceof TextView) {
                title = (TextView) bar.getChildAt(i);
            }
        }
        assertEquals("我的司机", title.getText().toString());
        Fragment panel = screen.getSupportFragmentManager().findFragmentById(ViewIds.container);
        assertTrue(panel instanceof PaladinPanelFragment);
        assertEquals(page, panel.requireArguments().getSerializable(PaladinPanelFragment.PARAM_PAGE_NAV));
        assertTrue(panel.getView().findViewById(ViewIds.paladinPanel).isShown());
    }
}
