/*
 * Signs in a role-2 user whose guide flag is false, builds HomeActivity, taps its workbench tab,
 * then drives the guide activity that tap started. Two taps more than a second apart first change
 * the picture and then finish the guide. The test then checks the seen flag, and that leaving and
 * re-entering the tab starts no guide.
 */
package com.wellaria.zenverex.eclient.main.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import app.resources4.ViewIds;

import com.google.gson.Gson;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.main.mvvm.view.NoviceGuideWorkbenchActivity;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * The workbench's beginner guide (/main/NoviceGuideWorkbenchActivity), which HomeActivity's
 * workbench tab opens until it has been seen: a staff member's guide shows its second picture on a
 * tap and closes on the next, and it then counts as seen, so the tab no longer opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class NoviceGuideWorkbenchActivityTest {

    @Test
    public void theWorkbenchTabOpensTheGuideUntilItIsSeen() throws Exception {
        LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // ARouter starts once a JVM and keeps the first test's Application for its context-less routes.
        Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routerContext.setAccessible(true);
        // The field is static, so the receiver passed is null; the write points the router's
        // context at this test's application.
        routerContext.set(null, app);
        KVManager.getDefaultKV().put("TOKEN", "token-of-a-signed-in-user");
        KVManager.getDefaultKV().put("role", "2");
        // false marks the guide as not yet seen, the state in which the tab is expected to open
        // it.
        KVManager.getDefaultKV().put("is_workbench_novice_show", false);
        ESharedUtil.setOrderCity("北京");
        ESharedUtil.setCityInfoItem(new Gson().fromJson("{\"city_id\":1001,\"name\":\"北京\",\"vehicle_item\":[]}", CityInfoItem.class));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        home.tab_workbench.performClick();
        // Taking the intent removes it from the queue, so the final check sees only what the later
        // tab taps start.
        Intent guideIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(NoviceGuideWorkbenchActivity.class.getName(), guideIntent.getComponent().getClassName());
        NoviceGuideWorkbenchActivity guide = Robolectric.buildActivity(NoviceGuideWorkbenchActivity.class, guideIntent).setup().get();
        ImageView picture = guide.findViewById(ViewIds.bg_iv);
        Drawable first = picture.getDrawable();
        picture.performClick();
        // assertNotSame compares references: the tap must leave a different Drawable object in the
        // view.
        assertNotSame(first, picture.getDrawable());
        assertFalse(guide.isFinishing());
        // Taps within a second count as one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // After 1100 ms of main-looper time this tap falls outside the one-second window, so it
        // closes the guide.
        picture.performClick();
        KVManager.getDefaultKV().put("role", "");

        assertTrue(guide.isFinishing());
        // The default FALSE is returned only when the key is absent; true means the flag now marks
        // the guide as seen.
        assertTrue(KVManager.getDefaultKV().get("is_workbench_novice_show", Boolean.FALSE));
        home.tab_homepage.performClick();
        // Switching to the home tab and back makes the workbench tap happen a second time.
        home.tab_workbench.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        // No started activity, or any activity other than the guide, passes; the intent's text is
        // the failure message.
        assertTrue(String.valueOf(next), next == null || !NoviceGuideWorkbenchActivity.class.getName().equals(next.getComponent().getClassName()));
    }
}
