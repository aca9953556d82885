package com.wellaria.zenverex.eclient.main.job.startup.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.wellaria.zenverex.common.module.im.init.ChatRouteService;
import com.wellaria.zenverex.eclient.main.mvp.view.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import router.RouteNavigator;

/** The start-up job that loads ARouter's route table; a built route then opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class ARouterJobTest {

    @Test
    public void aRouteOfTheTableStartsItsActivity() {
        Application app = RuntimeEnvironment.getApplication();
        new ARouterJob().init(app);

        RouteNavigator.getInstance().build("/main/HomeActivity").navigation(app);

        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
    }

    /** MainActivity and the logout paths reach the chat service by its route (group im). */
    @Test
    public void theChatServiceRouteGivesTheProvider() {
        Application app = RuntimeEnvironment.getApplication();
        new ARouterJob().init(app);

        Object service = RouteNavigator.getInstance().build("/im/chatrouteservice").navigation(app);

        assertTrue(service instanceof ChatRouteService);
    }
}
