/*
 * Checks the beginner-guide page in two runs that share one stored phone number. The first run
 * opens it by route and lets the countdown run until the page finishes. The second run opens it
 * again and taps next step. After the second run is destroyed, the flag keyed by that phone must
 * be set.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;

import java.util.concurrent.TimeUnit;

import router.RouteNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The electronic receipt's beginner guide (its route): it counts ten seconds down and closes itself,
 * or closes at once when its next step is tapped; either way the signed-in user has seen it.
 */
@RunWith(RobolectricTestRunner.class)
public class NoviceGuideForElecActivityTest {

    /**
     * Under Robolectric, routing only records the started Intent. The Intent is taken back from
     * the Application's shadow, and the page is built with it and taken through create, start and
     * resume.
     */
    private static ActivityController<NoviceGuideForElecActivity> open(Application app) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("intent_is_vertical", true);
        RouteNavigator.getInstance().build("/order/NoviceGuideForElecActivity").with(bundle).navigation(app);
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(NoviceGuideForElecActivity.class, opened).setup();
    }

    @Test
    public void countsDownAndClosesOrClosesOnNextStep() {
        Application app = RuntimeEnvironment.getApplication();
        // No app startup runs under Robolectric, so these startup jobs are run by hand before any
        // route is built.
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // The phone stored here is the suffix of the flag key read at the end of the test.
        KVManager.getDefaultKV().put("userTel", "13800000000");

        NoviceGuideForElecActivity guide = open(app).get();
        // At 3.5 s the clock is half a second past a tick, so the check does not hinge on which
        // side of a one-second boundary the tick fires.
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
        assertEquals("6", ((TextView) guide.findViewById(R.id.second_tv)).getText().toString());
        // 3.5 s plus 7 s makes 10.5 s, which is past the ten-second countdown.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertTrue(guide.isFinishing());

        ActivityController<NoviceGuideForElecActivity> again = open(app);
        again.get().findViewById(R.id.next_step).performClick();
        assertTrue(again.get().isFinishing());
        // The flag is read only after destroy, so the page may write it at any point up to
        // teardown.
        again.destroy();
        assertTrue(KVManager.getDefaultKV().get("orderdetail_agree_private_cache13800000000", false));
    }
}
