/*
 * Sets up a Beijing van order with two stops, then seeds a local server with one past reason and
 * company rules that require a reason and a label, allowing up to 2 of the 2 labels. It opens the
 * order confirm page and waits for the presenter to load the rules, then taps the use-car reason
 * row. The test checks that the sheet shows history, required labels and, while no label is
 * chosen, a tip. It chooses both labels, confirms, and expects the row content, the stored reason
 * record and the order form to carry the reason and labels. The finally block clears both tables,
 * so later confirm pages don't inherit the rules.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.view.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.LatLon;
import com.wellaria.zenverex.common.entity.OpenCityItem;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderConfirm2ndActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The place-order confirm page's use-car reason row (serveView3) opens the reason sheet with the
 * company's rules (ep/nuc_reason: a description and a label required, its labels) and the past
 * reasons (reason/lists); without a label it shows its tip, and a reason with its labels (up to the
 * rules' maximum) is kept (reason/create) and the row shows the labels and the reason.
 */
@RunWith(RobolectricTestRunner.class)
public class LightCauseDialogFragmentTest {

    /**
     * Unlike the other files' helper, this one asserts at the end, so a condition that is still
     * false after about five seconds fails the test here.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(done.getAsBoolean());
    }

    /**
     * Each stop gets a full address as well as its name, city id 1 and coordinates.
     */
    private static AddressInfo stop(String name, String lat, String lon) {
        AddressInfo stop = new AddressInfo();
        stop.setName(name);
        stop.setAddr("北京市" + name);
        stop.setCity("北京");
        stop.setCity_id(1);
        stop.setLat_lon(new LatLon(lat, lon));
        return stop;
    }

    /**
     * The rules only need each label's content.
     */
    private static JsonObject label(String content) {
        JsonObject label = new JsonObject();
        label.addProperty("content", content);
        return label;
    }

    @Test
    public void theReasonRowKeepsAReasonWithItsLabel() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // Robolectric gives each test a fresh Application while static state can outlive it, so
        // ARouter's static context is pointed at this test's Application.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        OpenCityItem beijing = new OpenCityItem();
        beijing.setName("北京");
        beijing.setCity_id(1);
        ESharedUtil.setVanCityList(Collections.singletonList(beijing));
        ESharedUtil.setOrderCity("北京");
        CityInfoItem cityInfo = new CityInfoItem();
        cityInfo.setCity_id(1);
        // The city info lists the same van id, 12, as both the order vehicle and the standard
        // vehicle, with an empty standard-item list rather than null.
        VehicleItem van = new VehicleItem();
        van.setOrder_vehicle_id(12);
        van.setStandard_order_vehicle_id(12);
        van.setName("小面包车");
        van.setVehicle_std_item(new java.util.ArrayList<>());
        cityInfo.setVehicle_item(Collections.singletonList(van));
        ESharedUtil.setCityInfoItem(cityInfo);
        OrderForm form = new OrderForm();
        form.setAddressInfos(Arrays.asList(stop("东门仓库", "39.90", "116.40"), stop("西街门店", "39.95", "116.45")));
        form.setOrder_vehicle_id(12);
        form.setStandard_order_vehicle_id(12);
        ESharedUtil.setOrderForm(form);
        server.records("reason").clear();
        JsonObject past = new JsonObject();
        past.addProperty("reason", "接客户");
        server.records("reason").add(past);
        JsonObject rules = new JsonObject();
        // Flags of 1 turn on a required reason, labels and a required label. max_num 2 equals the
        // number of labels, so choosing both stays within the limit.
        rules.addProperty("is_reason_must", 1);
        rules.addProperty("is_label_open", 1);
        rules.addProperty("is_label_must", 1);
        rules.addProperty("max_num", 2);
        JsonArray labels = new JsonArray();
        labels.add(label("拜访客户"));
        labels.add(label("运输货物"));
        rules.add("label_list", labels);
        server.records("nuc_reason").clear();
        server.records("nuc_reason").add(rules);

        try {
            reasonRow(server, app);
        } finally {
            // the rules stay with the server: later confirm pages would ask for a reason
            server.records("nuc_reason").clear();
            server.records("reason").clear();
        }
    }

    private static void reasonRow(LocalApiServer server, Application app) throws Exception {
        // The Intent recorded by jumpToOrderHome is used to build the confirm page directly.
        ESkipUtil.jumpToOrderHome(new Bundle());
        Intent opened = shadowOf(app).getNextStartedActivity();
        OrderConfirm2ndActivity confirm = Robolectric.buildActivity(OrderConfirm2ndActivity.class, opened).setup().get();
        OrderConfirm2ndPresenter presenter = ReflectionHelpers.getField(confirm, "mPresenter");
        // The reason row is tapped only after the presenter has loaded the rules, so the sheet
        // opens with the labels.
        await(() -> presenter.newCauseInfo != null);

        confirm.aviationHelper.binding.serveView3.performClick();
        await(() -> confirm.getSupportFragmentManager().findFragmentByTag("LightCauseDialogFragment") != null);
        LightCauseDialogFragment sheet = (LightCauseDialogFragment)
                confirm.getSupportFragmentManager().findFragmentByTag("LightCauseDialogFragment");
        // The sheet's views exist only after its view is created, so waiting on the edit field
        // keeps the reads below from hitting null.
        await(() -> sheet.inputEdit != null);
        assertEquals(View.VISIBLE, sheet.causeList.getVisibility());
        assertEquals("接客户", sheet.historyAdapter.getData().get(0));
        assertEquals(View.VISIBLE, sheet.mustContentLayout.getVisibility());
        // Both labels from the rules must be offered.
        assertEquals(2, sheet.mustLabels.getLabels().size());

        sheet.inputEdit.setText("送样品到门店");
        // No label yet: the sheet stays and tells why; then both labels, as many as it allows.
        sheet.confirmButton.performClick();
        // The confirm with a reason typed but no label is expected to keep the sheet open and show
        // this tip.
        assertTrue(sheet.mustSelectTips.isShown());
        assertEquals("请选择用车原由标签", sheet.mustSelectTips.getText().toString());
        sheet.mustLabels.getChildAt(0).performClick();
        sheet.mustLabels.getChildAt(1).performClick();
        // the button takes no second tap within a second
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Two seconds have passed, so this tap falls outside the button's one-second guard and
        // counts.
        sheet.confirmButton.performClick();
        // This poll does not use await, because await would fail without context. The assertEquals
        // after it reports the presenter's labels and reason, the chosen labels, whether the sheet
        // is still added, the typed text and the server log.
        for (int i = 0; i < 200 && !"拜访客户|运输货物|送样品到门店".equals(confirm.aviationHelper.binding.serveView3.getContent()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertEquals("labels " + presenter.orderLabels + ", reason " + presenter.cancelReasonText + ", chosen "
                        + sheet.mustLabels.getSelectLabels() + ", open " + sheet.isAdded() + ", text " + sheet.inputEdit.getText() + ", " + server.log(),
                "拜访客户|运输货物|送样品到门店", confirm.aviationHelper.binding.serveView3.getContent());

        // the reason is kept by its own request, which may come after the row shows it
        await(() -> {
            // The server may append records from its own thread while this poll reads them. The
            // table holds at least the seeded past reason, so taking the last index never
            // underflows.
            synchronized (server) {
                JsonObject kept = server.records("reason").get(server.records("reason").size() - 1);
                return kept.has("reason") && "送样品到门店".equals(kept.get("reason").getAsString());
            }
        });
        assertEquals("送样品到门店", presenter.orderForm.getOrder_reason());
        // The order form joins the same labels with "/", unlike the row's "|".
        assertEquals("拜访客户/运输货物", presenter.orderForm.getOrder_label());
    }
}
