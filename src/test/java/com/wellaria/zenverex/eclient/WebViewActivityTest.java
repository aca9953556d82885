package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.wellaria.zenverex.common.utils.ZenverexUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The old web page (eclient/WebViewActivity), which shows the page that its "webInfo" extra names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewActivityTest {

    /** Opened without a page to show, it tells the user the data is wrong and loads nothing. */
    @Test
    public void withoutAPageItSaysTheDataIsWrong() {
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, new Intent(app, WebViewActivity.class)).setup().get();
        assertEquals("数据有误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page.webView).getLastLoadedUrl());
    }
}
