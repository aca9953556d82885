/*
 * Seeds three distribution orders, two of them in status 4, opens the batch page by its route with
 * tab flag 2 and batchType 1, and waits for the two status-4 orders. It checks the tip, the
 * disabled confirm and the newest order on top. Choosing all enables confirm, and confirming in
 * the dialog empties the list, leaves no status-4 order on the server and shows the empty text.
 */
package com.wellaria.zenverex.eclient.module_distribution.mvvm.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.module_distribution.adapter.DistributionOrderBatchAdapter;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The order list's batch confirm opens the distribution orders waiting to be confirmed; all of them, chosen at once and confirmed, are under way and leave the list. */
@RunWith(RobolectricTestRunner.class)
public class DistributionOrderBatchActivityTest {

    /**
     * Polls up to 200 rounds of 25 ms, running the main looper's queued tasks each round so
     * replies reach the views; the final assert makes a timeout fail.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Depth-first search for the first TextView whose text equals text, compared by contentEquals
     * so styled text also matches. It returns null when none does, which makes a caller's click
     * throw.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Builds one order record whose uuid is the display id after "uuid-", so B-1 gives uuid-B-1.
     * Status 4 gets the name 待确认 and any other status gets 已完成; every order shares the vehicle
     * name and 12500 fen.
     */
    private static JsonObject order(String displayId, String status, String from, String to) {
        JsonObject order = new JsonObject();
        order.addProperty("order_uuid", "uuid-" + displayId);
        order.addProperty("order_display_id", displayId);
        order.addProperty("order_status", status);
        order.addProperty("order_status_name", "4".equals(status) ? "待确认" : "已完成");
        order.addProperty("order_vehicle_name", "厢式货车");
        order.addProperty("amount_fen", "12500");
        JsonArray stops = new JsonArray();
        // Two stops, from then to, in addr_info_arr; the rows show the first as the start and the
        // second as the end.
        for (String name : new String[]{from, to}) {
            JsonObject stop = new JsonObject();
            stop.addProperty("name", name);
            stops.add(stop);
        }
        order.add("addr_info_arr", stops);
        return order;
    }

    @Test
    public void confirmsTheChosenOrdersToConfirm() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        synchronized (server) {
            server.records("distribution_order").add(order("B-1", "4", "一号仓", "南山门店"));
            server.records("distribution_order").add(order("B-2", "2", "一号仓", "福田门店"));
            server.records("distribution_order").add(order("B-3", "4", "二号仓", "宝安门店"));
        }

        Bundle bundle = new Bundle();
        bundle.putInt("odrer_tab_flag", 2);
        bundle.putInt("batchType", 1);
        RouteNavigator.getInstance().build("/distribution/DistributionOrderBatchActivity").with(bundle).navigation(app);
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        DistributionOrderBatchActivity page = Robolectric.buildActivity(DistributionOrderBatchActivity.class, opened).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_distribution_order_batch);
        // Done once the adapter holds exactly two orders; B-2, in status 2, is left out.
        await(() -> list.getAdapter() != null && ((DistributionOrderBatchAdapter) list.getAdapter()).getData().size() == 2);

        assertEquals("已筛选「待下单」的订单", ((TextView) page.findViewById(R.id.tvTip)).getText().toString());
        View confirm = page.findViewById(R.id.btnConfirm);
        // Nothing is chosen yet, so confirm starts disabled.
        assertFalse(confirm.isEnabled());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // B-3, added last, is row 0, so the list puts the newest first.
        View newest = list.getChildAt(0);
        assertEquals("二号仓", ((TextView) newest.findViewById(R.id.startAddr)).getText().toString());
        assertEquals("宝安门店", ((TextView) newest.findViewById(R.id.endAddr)).getText().toString());

        // The clickAllSelect area ticks the hllCBAllSelect box and chooses every row, which
        // enables confirm.
        page.findViewById(R.id.clickAllSelect).performClick();
        assertTrue(((CompoundButton) page.findViewById(R.id.hllCBAllSelect)).isChecked());
        assertTrue(confirm.isEnabled());

        confirm.performClick();
        // Runs the click's queued work so the confirm dialog is open before it is fetched.
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        findText(sheet.getWindow().getDecorView(), "确定").performClick();
        // The list empties once the confirm is answered, and the server must then hold no order
        // still in status 4.
        await(() -> ((DistributionOrderBatchAdapter) list.getAdapter()).getData().isEmpty());
        synchronized (server) {
            assertTrue(server.records("distribution_order").stream().allMatch(kept -> !kept.get("order_status").getAsString().equals("4")));
        }
        assertEquals("暂无订单", ((TextView) page.findViewById(R.id.tv_default)).getText().toString());
    }
}
