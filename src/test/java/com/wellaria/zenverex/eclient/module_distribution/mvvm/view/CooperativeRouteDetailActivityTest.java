/*
 * Seeds three route points on two lines and opens the cooperative route detail by its route with
 * lineNo L-7. It checks that only that line's two stops are listed, in the order they were kept,
 * with their names and addresses, under the page's title.
 */
package com.wellaria.zenverex.eclient.module_distribution.mvvm.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;

import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;
import router.RouteNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** A cooperative route's detail, opened by its line number as the route list opens it, shows the route's kept stops. */
@RunWith(RobolectricTestRunner.class)
public class CooperativeRouteDetailActivityTest {

    /**
     * Polls up to 200 rounds of 25 ms, running the main looper's queued tasks each round; a
     * timeout fails on the last assert.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Builds a route_point record on line lineNo; every stop shares one contact name and phone, so
     * only line, name and address tell them apart.
     */
    private static JsonObject stop(String lineNo, String name, String address) {
        JsonObject point = new JsonObject();
        point.addProperty("lineNo", lineNo);
        point.addProperty("pointName", name);
        point.addProperty("address", address);
        point.addProperty("contactName", "王经理");
        point.addProperty("phoneNo", "13800000001");
        return point;
    }

    @Test
    public void showsTheStopsOfTheRoute() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        synchronized (server) {
            server.records("route_point").add(stop("L-7", "一号仓", "深圳市南山区科技园"));
            // A point on another line sits between the two L-7 points; the list must skip it and
            // still keep 一号仓 before 二号门店.
            server.records("route_point").add(stop("L-8", "别的仓", "广州市天河区"));
            server.records("route_point").add(stop("L-7", "二号门店", "深圳市福田区车公庙"));
        }

        RouteNavigator.getInstance().build("/distribution/CooperativeRouteDetailActivity").withString("lineNo", "L-7").navigation(app);
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        CooperativeRouteDetailActivity page = Robolectric.buildActivity(CooperativeRouteDetailActivity.class, opened).setup().get();
        // The count is 2, not 3, because L-8 is left out.
        await(() -> page.routeAdapter.getData().size() == 2);

        // A 1080×1920 layout pass creates the row views so getChildAt can reach them.
        page.routeRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.routeRecyclerView.layout(0, 0, 1080, 1920);
        View first = page.routeRecyclerView.getChildAt(0);
        assertEquals("一号仓", ((TextView) first.findViewById(R.id.tv_route_point_name)).getText().toString());
        // Row 1 is the third kept record, the second on L-7.
        assertEquals("深圳市福田区车公庙", ((TextView) page.routeRecyclerView.getChildAt(1).findViewById(R.id.tv_route_point_address)).getText().toString());
        assertEquals("合作路线详情", page.getTootBarTitle());
    }
}
