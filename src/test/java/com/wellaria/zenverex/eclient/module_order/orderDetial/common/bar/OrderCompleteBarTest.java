/*
 * Renders OrderCompleteBar from order details parsed out of JSON and checks which of its two
 * sub-bars is shown and the texts it fills in. The quality bar takes its texts from the driver's
 * numbers. The route bar copies the texts the config gives it. An order whose status is not 2
 * hides the whole bar.
 */
package com.wellaria.zenverex.eclient.module_order.orderDetial.common.bar;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.eclient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.resources.ViewIds;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderCompleteBarTest {

    /**
     * Parses with a plain Gson, so the JSON keys must match OrderDetailInfo's serialized field
     * names.
     */
    private static OrderDetailInfo order(String json) {
        return new Gson().fromJson(json, OrderDetailInfo.class);
    }

    /**
     * The id must belong to a TextView under the given root, or the cast fails.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aCompletedOrderOfAQualityDriverShowsTheDriversFigures() {
        OrderCompleteBar bar = new OrderCompleteBar(RuntimeEnvironment.getApplication());
        // Status 2 with incentive flag 1 and quality_service_info. The texts are expected to be
        // built from the numbers: 5 before arrival gives "提前5分钟", 8 to pick up gives "8分钟接单", and
        // top 10 gives "TOP10%".
        bar.showCompleteBar(order("{\"order_status\":2,\"quality_service_incentive_flag\":1,"
                + "\"quality_service_info\":{\"arrive_on_time\":true,\"before_reach_min\":5,\"pick_up_min\":8,\"driver_top\":10}}"), null);

        View quality = bar.findViewById(R.id.quality_complete_bar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.VISIBLE, quality.getVisibility());
        assertEquals(View.GONE, bar.findViewById(R.id.rational_complete_bar).getVisibility());
        assertEquals("准时到达", text(quality, ViewIds.complete_bar_pk_tip));
        assertEquals("提前5分钟", text(quality, ViewIds.pk_txt));
        assertEquals("8分钟接单", text(quality, ViewIds.quick_txt));
        assertEquals("TOP10%", text(quality, ViewIds.driver_txt));
        assertEquals(View.VISIBLE, quality.findViewById(ViewIds.tv_complete_bar_driver_tip).getVisibility());
    }

    @Test
    public void aPremiumRouteShowsTheRoutesFiguresAndAnOpenOrderNoBar() {
        OrderCompleteBar bar = new OrderCompleteBar(RuntimeEnvironment.getApplication());
        // The route part is shared by both calls, so the only difference between the two cases is
        // order_status.
        String route = "\"quality_service_incentive_flag\":1,\"superior_path_config\":{\"superior_path_hit\":1,"
                + "\"completed_order_text_config\":{\"pk_persons\":\"PK 30人\",\"pickup_times\":\"3分钟接单\",\"top_drivers\":\"TOP 5%\"}}";
        bar.showCompleteBar(order("{\"order_status\":2," + route + "}"), null);

        View rational = bar.findViewById(R.id.rational_complete_bar);
        assertEquals(View.VISIBLE, rational.getVisibility());
        assertEquals(View.GONE, bar.findViewById(R.id.quality_complete_bar).getVisibility());
        // The route bar shows the config's strings as given, including their spaces, unlike the
        // quality bar, which formats numbers.
        assertEquals("PK 30人", text(rational, ViewIds.pk_txt));
        assertEquals("3分钟接单", text(rational, ViewIds.quick_txt));

        // The same route with status 1 hides the whole bar, not just a sub-bar.
        bar.showCompleteBar(order("{\"order_status\":1," + route + "}"), null);
        assertEquals(View.GONE, bar.getVisibility());
    }
}
