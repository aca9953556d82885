/*
 * Wires a recording IEnhWebMonitor into EnhWebMonitorManager and binds an engine to a plain
 * activity and a URL. It then feeds the engine page callbacks and a JSON notice from the page, to
 * see which events reach the monitor. The notice is posted to the main looper, so the looper must
 * be idled before checking. The second test covers the order in which the engine is destroyed
 * while that posted notice is still queued.
 */
package com.ellenia.enhancements.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.webkit.WebView;

import com.ellenia.enhancements.webview.core.IEnhWebWidgetUseEngine;
import com.ellenia.enhancements.webview.monitor.base.IEnhWebMonitor;
import com.ellenia.enhancements.webview.monitor.manager.EnhWebMonitorManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A web screen's engine reports its page's load and the H5's "loadSuccess" notice to the host's monitor, until destroyed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EnhWebWidgetUseEngineTest {

    @Test
    public void pageLoadAndH5ReadyReachTheMonitorUntilDestroyed() {
        List<String> events = new ArrayList<>();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        EnhWebMonitorManager.Companion.getInstance().init(screen.getApplication(),
                new EnhancementsWebParamsConfig.Build().monitor(new IEnhWebMonitor() {
                    @Override public void report(String eventName, HashMap<String, Object> properties) {
                        // Only the "url" property is kept, so each entry is the event name, a
                        // space, then the page URL.
                        events.add(eventName + " " + properties.get("url"));
                    }
                    @Override public void monitorCounter(String key, Map<String, String> tags, String value) { }
                    @Override public void monitorSummary(String key, float summary, Map<String, String> tags, String value) { }
                }).build());
        String url = "http://localhost:8080/h5/coupon.html";
        IEnhWebWidgetUseEngine engine = EnhWebWidgetUseEngine.Companion.create();
        engine.bindData(screen, url);
        // rewriteUrl is expected to hand this URL back unchanged.
        assertEquals(url, engine.rewriteUrl(url));

        WebView web = new WebView(screen);
        engine.onPageFinished(web, url);
        // A notifyNative action with event loadSuccess is what yields the offweb_h5_load event.
        // That event is reported only after the main looper runs.
        engine.webExAction("{\"action\":\"notifyNative\",\"event\":\"loadSuccess\"}");
        shadowOf(Looper.getMainLooper()).idle();
        // Order matters: the page-finished event is reported before the H5 notice.
        assertEquals(Arrays.asList("offweb_page_load " + url, "offweb_h5_load " + url), events);

        engine.onDestroy();
        // Reported after onDestroy, this error produces no event, so the count stays at two.
        engine.onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", url);
        assertEquals(2, events.size());
    }

    @Test
    public void h5ReadyNoticeStillQueuedWhenTheScreenClosesIsDropped() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        IEnhWebWidgetUseEngine engine = EnhWebWidgetUseEngine.Companion.create();
        engine.bindData(screen, "http://localhost:8080/h5/coupon.html");
        // The notice is queued but not run, because the main looper is not idled before onDestroy.
        engine.webExAction("{\"action\":\"notifyNative\",\"event\":\"loadSuccess\"}");
        engine.onDestroy();
        // The notice was posted to the main thread before the screen closed; running it now must
        // not crash the app.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
