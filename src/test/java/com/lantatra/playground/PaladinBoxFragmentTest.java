/*
 * Hosts the playground's two Paladin fragments in a bare FragmentActivity under Robolectric and
 * inspects the views and arguments they produce. Each test runs after startPaladin has run the
 * foundation, Argus and Paladin startup jobs on the test application. show then commits the
 * fragment and drains the main looper, so the page's panel is laid out before any assertion.
 */
package com.lantatra.playground;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lantatra.sdk.PaladinPanelFragment;
import com.lantatra.sdk.core.context.PLDJSBundle;
import com.lantatra.sdk.module.nav.PaladinNavBar;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.PaladinJob;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import resources.ViewIds;

/** The playground's Paladin fragments: a page's panel, and a page under a navigation bar with its title. */
@RunWith(RobolectricTestRunner.class)
public class PaladinBoxFragmentTest {

    /**
     * One page shared by both tests. Its params map carries driverFid fid-7, which the first test
     * reads back from the fragment's arguments; the second test compares the whole bundle with
     * equals.
     */
    private final PLDJSBundle page = new PLDJSBundle("EMyDriver-bundle", null, "assets:///EMyDriver-bundle.js",
            Collections.singletonMap("driverFid", "fid-7"));

    @Before
    public void startPaladin() {
        Application app = RuntimeEnvironment.getApplication();
        // Runs the three startup jobs in the same sequence the other Paladin tests use, before any
        // fragment is created.
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new PaladinJob().init(app);
    }

    private static FragmentActivity show(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously into the activity's content root. Idling
        // the looper then runs any work posted while the fragment was created.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return host;
    }

    /**
     * Returns the first direct TextView child, or null if there is none. The nav-bar test reads
     * its text straight away, so a null here would end that test with a NullPointerException.
     */
    private static TextView firstText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof TextView) {
                return (TextView) group.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void theBoxFragmentShowsThePagesPanel() {
        // View.NO_ID is passed as the second argument. The test expects the panel view inside the
        // fragment's own layout, and the page params kept in its arguments under PARAM_PAGE_NAV.
        PaladinPanelFragment box = PaladinBoxFragment.Companion.newInstance(page, View.NO_ID);
        show(box);
        assertTrue(box.getView().findViewById(paladin.ViewIds.paladinPanel).isShown());
        assertEquals("fid-7", ((PLDJSBundle) box.requireArguments().getSerializable(PaladinPanelFragment.PARAM_PAGE_NAV))
                .getParams().get("driverFid"));
    }

    @Test
    public void theBoxWithNavShowsItsTitleAndAddsThePagesPanel() {
        FragmentActivity host = show(PaladinBoxWithNavFragment.newInstance("我的司机", page));

        PaladinNavBar bar = host.findViewById(ViewIds.tlNavigation);
        assertEquals("我的司机", firstText(bar).getText().toString());
        // The nav fragment is expected to add a PaladinPanelFragment into paladinContainer holding
        // the same bundle. The container id comes from the imported resources.ViewIds, while the
        // panel view id comes from paladin.ViewIds.
        Fragment panel = host.getSupportFragmentManager().findFragmentById(ViewIds.paladinContainer);
        assertTrue(panel instanceof PaladinPanelFragment);
        assertEquals(page, panel.requireArguments().getSerializable(PaladinPanelFragment.PARAM_PAGE_NAV));
        assertTrue(panel.getView().findViewById(paladin.ViewIds.paladinPanel).isShown());
    }
}
