package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.managers.EmetaManager;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.utils.SharedUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The old fee page (eclient/FeeActivity), which the cost explanation and the old settings open: it
 * shows the fee standard of the order city in its web view, from the meta's web address, and its
 * title names the city; a tap on the title opens the city choice (SelectCityActivity2).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeeActivityTest {

    @Test
    public void theOrderCitysFeeStandardIsShown() {
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        // The program's meta that the start keeps (emeta.json): this layer keeps none of its own.
        EmetaManager.getInstance().initEmeta(app);
        SharedUtil.saveString(app, ApiUtils.ORDER_CITY, "北京");

        FeeActivity activity = Robolectric.buildActivity(FeeActivity.class, new Intent(app, FeeActivity.class)).setup().get();

        assertEquals("收费标准(北京)", activity.toolbar_title.getText().toString());
        WebView webView = activity.findViewById(R.id.webView);
        // No open city is kept, so the page asks for the default city 1001.
        assertEquals(System.getProperty("zenverex.api.baseurl", "http://localhost:8080/") + "h5/eappweb/#/cnuser-price?title_show=0&city_id=1001",
                shadowOf(webView).getLastLoadedUrl());

        activity.toolbar_title.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectCityActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals("北京", next.getStringExtra("selectedCity"));
        KVManager.getDefaultKV().remove("META_CACHE");
    }
}
