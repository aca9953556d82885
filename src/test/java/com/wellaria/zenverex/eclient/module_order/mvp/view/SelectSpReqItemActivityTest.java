/*
 * Opens the special-needs page through its route with nothing preselected, after storing a city
 * info that has two needs, of types 5 and 3. It checks that one need is listed and that the
 * receipt section is shown. It then ticks the paper-receipt row and confirms while an OrderPage
 * subscriber listens for the choice.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;

import java.util.Map;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * module_order's special-needs page (/order/SelectSpReqItemActivity, opened by its route): the order
 * city's special needs are listed, its receipt needs shown apart; a ticked paper receipt is handed
 * back in the page's "event_spec_req_item" with the choice.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectSpReqItemActivityTest {

    /** Takes the choice that the page hands back. */
    public static class OrderPage {
        /**
         * Stays null until the page posts; then it holds the select map taken from the message.
         */
        Map<?, ?> select;

        @Subscriber(tag = "event_spec_req_item")
        public void onSpecReqItem(Map<String, Object> msg) {
            select = (Map<?, ?>) msg.get("select");
        }
    }

    @Test
    public void aTickedPaperReceiptIsHandedBack() throws Exception {
        LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // ARouter keeps the context of its first init, so it is pointed at this test's
        // Application.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        // The two needs have types 5 and 3. The choice handed back is keyed by type, so type 3 is
        // the key the check below looks up.
        ESharedUtil.setCityInfoItem(new Gson().fromJson("{\"city_id\":1,\"spec_req_item\":[{\"name\":\"回单\",\"desc\":\"带回\",\"type\":5},"
                + "{\"name\":\"纸质小票\",\"desc\":\"随货\",\"type\":3}]}", CityInfoItem.class));

        // An empty JSON select means no need is ticked at the start.
        ARouter.getInstance().build("/order/SelectSpReqItemActivity").withString("select", "{}").withInt("vehicleType", 12).navigation(app);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SelectSpReqItemActivity.class.getName(), opened.getComponent().getClassName());
        SelectSpReqItemActivity page = Robolectric.buildActivity(SelectSpReqItemActivity.class, opened).setup().get();

        assertEquals(1, page.spreqList.getAdapter().getCount());
        assertEquals(View.VISIBLE, page.receipt_layout.getVisibility());
        OrderPage orderPage = new OrderPage();
        // The subscriber is registered only after setup and unregistered in finally, so it catches
        // only what the page posts during the clicks.
        EventBus.getDefault().register(orderPage);
        try {
            page.findViewById(R.id.extrademand_paper_receipt_layout).performClick();
            page.extrademand_confirm.performClick();
            // Runs any work the confirm posted to the main looper before the checks.
            ShadowLooper.idleMainLooper();
            // get(3) looks up an Integer key, so it finds the paper receipt only if the map is
            // keyed by integer types.
            assertTrue(String.valueOf(orderPage.select), orderPage.select != null && "纸质小票".equals(orderPage.select.get(3)));
            assertTrue(page.isFinishing());
        } finally {
            EventBus.getDefault().unregister(orderPage);
        }
    }
}
