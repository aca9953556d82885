package com.wellaria.zenverex.common.uniweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.webkit.WebView;

import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.managers.EmetaManager;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import router.RouteNavigator;

/** A meta's web page with its title, opened by the route that ESkipUtil.jumpToWebView opens: the screen loads the url and shows the title. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HllUniWebActivityTest {

    @Test
    public void loadsTheUrlAndShowsTheTitle() {
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        new ARouterJob().init(app);
        // The meta that the start keeps (emeta.json).
        EmetaManager.getInstance().initEmeta(app);
        String url = ESharedUtil.getMeta().getH5_list().getUser_guide();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", "使用指南");

        // ESkipUtil.jumpToWebView's route, after the privacy consent (it opens it with the context ARouter started with).
        RouteNavigator.getInstance().build("/common/uniweb/HllUniWebActivity").with(bundle).navigation(app);
        HllUniWebActivity screen = Robolectric.buildActivity(HllUniWebActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        WebView web = screen.mHllWeb.getWebCreator().get();
        String loaded = shadowOf(web).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(System.getProperty("zenverex.api.baseurl", "http://localhost:8080/") + "h5/user_guide"));
        // Once the page has loaded, the screen shows the title it was opened with.
        screen.setOnPageFinished(web, loaded);
        assertEquals("使用指南", screen.getMToolbarTitle().getText().toString());
        KVManager.getDefaultKV().remove("META_CACHE");
    }
}
