/*
 * Checks PaladinNavigatorHelper.isEnableDynamic against the "paladin_load_dynamic_page_config"
 * remote config, which is pushed through MarsConfig.update.
 */
package com.wellaria.zenverex.eclient.module_paladin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.zenverex.wp.config.MarsConfig;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A downloaded page bundle is used unless the remote config turns dynamic pages, or that page, off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaladinNavigatorHelperTest {

    /**
     * Replaces the whole config value with the given raw JSON string.
     */
    private static void config(String json) {
        MarsConfig.update(Collections.singletonMap("paladin_load_dynamic_page_config", json));
    }

    @Test
    public void theDynamicPageConfigPicksWhichPagesLoadTheirDownload() {
        Application app = RuntimeEnvironment.getApplication();
        // MarsConfig is initialised before the first check and before any update.
        MarsConfig.init(new MarsConfig.Builder(app).setChannel("prd"));
        PaladinNavigatorHelper helper = PaladinNavigatorHelper.INSTANCE;
        // With no config set, the page is enabled.
        assertTrue(helper.isEnableDynamic("EMyDriver-bundle"));

        // enable 1 with a disable list turns off only the listed page.
        config("{\"enable\":1,\"disable_pages\":[\"EMyDriver-bundle\"]}");
        assertFalse(helper.isEnableDynamic("EMyDriver-bundle"));
        assertTrue(helper.isEnableDynamic("EDriverDetail-bundle"));

        // enable 0 turns off pages that are not listed too.
        config("{\"enable\":0,\"disable_pages\":[]}");
        assertFalse(helper.isEnableDynamic("EDriverDetail-bundle"));

        // Text that isn't JSON brings back the default, enabled.
        config("not a config");
        assertTrue(helper.isEnableDynamic("EDriverDetail-bundle"));
    }
}
