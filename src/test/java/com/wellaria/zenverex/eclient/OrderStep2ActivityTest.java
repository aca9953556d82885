package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.admin.OrderForm;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.model.CityInfoItem;
import com.wellaria.zenverex.model.PriceInfo;

import localapi.LocalApiServer;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The old place-order step (eclient/OrderStep2Activity), opened by the old first step on the order
 * form that the old layer keeps: it prices the form's two stops through order_price_calculate (the
 * city's tariff and the route's length), hands that price with its distance to the price detail,
 * and its submit opens the pay sheet (PlaceOrderPayView) on that price.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderStep2ActivityTest {

    private static void await(BooleanSupplier done, LocalApiServer server) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(server.log().toString(), done.getAsBoolean());
    }

    @After
    public void clean() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        synchronized (server) {
            server.records("vehicle_price").removeIf(tariff -> tariff.has("city_id") && tariff.get("city_id").getAsInt() == 1093);
        }
    }

    @Test
    public void theTwoStopsArePricedAndTheSubmitOpensThePaySheet() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        synchronized (server) {
            // 30 yuan for the first 5 km, 4 yuan a started km beyond; 搬运 20 yuan, the 开顶 standard 10.
            server.records("vehicle_price").add(JsonParser.parseString("{\"city_id\":1093,\"order_vehicle_id\":11,"
                    + "\"start_price_fen\":3000,\"start_distance_m\":5000,\"exceed_fen_per_km\":400,"
                    + "\"spec_req_item\":[{\"type\":2,\"name\":\"搬运\",\"value_fen\":2000}],\"vehicle_std_item\":[{\"name\":\"开顶\",\"value_fen\":1000}]}").getAsJsonObject());
        }
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        // The order city and its vehicles, as the old layer keeps them from city_info.
        ApiUtils.saveOrderCity(app, "惠州");
        ApiUtils.saveCityListIds(app, Collections.singletonMap("惠州", 1093));
        ApiUtils.saveCityInfoItemsMap(app, Collections.singletonMap(1093, new Gson().fromJson("{\"city_id\":1093,"
                + "\"city_info_revision\":3,\"spec_req_item\":[{\"name\":\"搬运\",\"type\":2}],\"vehicleItems\":[{\"order_vehicle_id\":11,"
                + "\"name\":\"小面包车\",\"stdItems\":[{\"name\":\"开顶\"}]}]}", CityInfoItem.class)));
        // The form that the first step keeps: two stops 0.1 degree of latitude apart (11.1 km), 搬运 and 开顶 chosen.
        ApiUtils.saveOrderForm(app, new Gson().fromJson("{\"order_vehicle_id\":11,\"name\":\"李四\",\"tel\":\"13800000051\","
                + "\"sprequestIds\":[2],\"standards\":[{\"name\":\"开顶\"}],"
                + "\"stops\":[{\"name\":\"江北\",\"address\":\"惠城区1号\",\"latitude\":23.0,\"longitude\":114.4},"
                + "{\"name\":\"陈江\",\"address\":\"仲恺区2号\",\"latitude\":23.1,\"longitude\":114.4}]}", OrderForm.class));

        OrderStep2Activity activity = Robolectric.buildActivity(OrderStep2Activity.class,
                new Intent(app, OrderStep2Activity.class)).setup().get();
        await(() -> activity.isPriceCal, server);
        // 11.1 km: 30 yuan, and 7 started km beyond the first 5 at 4 yuan; 30 for the choices.
        assertEquals("88", activity.tvPrice.getText().toString());
        // the rows under the price take their room (the remark's opens the remark page)
        assertTrue(activity.ediRemark.getHeight() > 0);
        assertEquals(8800, ApiUtils.getOrderForm(app).getTotalPrice());
        activity.tvDetail.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        PriceInfo price = (PriceInfo) detail.getSerializableExtra("priceInfo");
        assertEquals(11119, price.getDistance_total());
        assertEquals(6119, price.getExceed_distance());
        LinearLayout charges = Robolectric.buildActivity(PriceInfoDetailActivity3.class, detail).setup().get().findViewById(R.id.priceItemsV);
        assertEquals("搬运", ((TextView) charges.getChildAt(2).findViewById(R.id.pricteItemName)).getText().toString());
        assertEquals("￥20", ((TextView) charges.getChildAt(2).findViewById(R.id.pricteItemValue)).getText().toString());
        assertEquals("开顶 ", ((TextView) charges.getChildAt(3).findViewById(R.id.pricteItemName)).getText().toString());

        // the rows that open a page hold their labels and values, and the submit is labelled
        Object[][] rows = {{activity.spMain, SelectSpReqItemActivity.class}, {activity.fleetSetViewOfOSI, PreferredDriversActivity.class},
                {activity.cause_ll, CauseActivity.class}};
        for (Object[] row : rows) {
            assertTrue(((View) row[0]).getHeight() > 0);
            ((View) row[0]).performClick();
            assertEquals(((Class<?>) row[1]).getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals("提交", activity.btnNext.getText().toString());
        activity.btnNext.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("88", ((TextView) sheet.findViewById(R.id.tv_price)).getText().toString());
    }
}
