package com.wellaria.zenverex.eclient.module_paladin.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lantatra.sdk.PaladinPanelFragment;
import com.lantatra.sdk.core.context.PLDJSBundle;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.PaladinJob;
import com.wellaria.zenverex.eclient.module_paladin.PaladinNavigatorHelper;
import com.wellaria.zenverex.eclient.module_paladin.adapter.NavigatorAdapter;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import paladin.PaladinSdk;
import resources.ViewIds;

/** The start's Paladin job sets the engine up; a page opens in the Paladin box with its title and panel. */
@RunWith(RobolectricTestRunner.class)
public class PaladinBoxActivityTest {

    @Test
    public void aPaladinPageOpensInTheBoxWithItsTitleAndPanel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // The helper navigates without a context: ARouter's own, the first test's application.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        new PaladinJob().init(app);
        assertTrue(PaladinSdk.getConfig().getNavigatorAdapter() instanceof NavigatorAdapter);

        Map<String, Object> params = new HashMap<>();
        params.put("driverFid", "fid-7");
        PaladinNavigatorHelper.INSTANCE.navigateToNextPage("我的司机", "EMyDriver-bundle", params);
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        PaladinBoxActivity<?> box = Robolectric.buildActivity(PaladinBoxActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();

        TextView title = box.findViewById(ViewIds.tvPaladinTitle);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("我的司机", title.getText().toString());
        Fragment panel = box.getSupportFragmentManager().findFragmentById(ViewIds.paladinContainer);
        assertTrue(panel instanceof PaladinPanelFragment);
        PLDJSBundle page = (PLDJSBundle) panel.requireArguments().getSerializable(PaladinPanelFragment.PARAM_PAGE_NAV);
        assertEquals("assets:///EMyDriver-bundle.js", page.getUri());
        assertEquals("fid-7", page.getParams().get("driverFid"));
        assertTrue(panel.getView().findViewById(paladin.ViewIds.paladinPanel).isShown());
    }
}
