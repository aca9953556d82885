/*
 * Runs QueryPayResultView2 against a local API server for two kept orders, one with pay_status 1
 * and one without. Each query has a Recorder that notes the last answer. The first query must
 * report paid and the second no result. The dialog is then shown, the second order is marked paid
 * in place, and the dialog's query-again button must now report paid. A plain Activity supplies
 * the context and the inflated layout.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;

import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The order confirm screen's pay result check after the cashier (QueryPayResultView2): the order's
 * pay status (order_pay_status) says paid, or the "no result yet" dialog asks again.
 */
@RunWith(RobolectricTestRunner.class)
public class QueryPayResultView2Test {

    /**
     * Keeps only the latest outcome; the loading calls are ignored.
     */
    private static final class Recorder implements QueryPayResultView2.OrderPayCallback {
        String result;

        @Override
        public void onOrderStatusPaid2() {
            result = "paid";
        }

        @Override
        public void onShowNoResultPage2() {
            result = "no result";
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void showLoading() {
        }
    }

    /**
     * Idles the main looper and sleeps 25 ms per pass, up to 200 passes, so that the query's reply
     * is delivered. On a timeout, the assertion after the wait fails instead.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the same object it stored, so setting a property on it later changes what the server
     * reports for that order.
     */
    private static JsonObject keepOrder(LocalApiServer server, String uuid) {
        JsonObject order = new JsonObject();
        order.addProperty("order_uuid", uuid);
        synchronized (server) {
            server.records("order").add(order);
        }
        return order;
    }

    @Test
    public void aPaidOrderIsReportedAndAnUnpaidOneIsAskedAgainFromTheDialog() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        new FoundationJob().init(RuntimeEnvironment.getApplication());
        new ArgusJob().init(RuntimeEnvironment.getApplication());
        keepOrder(server, "order-paid-check").addProperty("pay_status", 1);
        // This order has no pay_status, so the first query cannot find it paid.
        JsonObject unpaid = keepOrder(server, "order-unpaid-check");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        Recorder paid = new Recorder();
        new QueryPayResultView2(activity, LayoutInflater.from(activity).inflate(R.layout.libpay_queryresultlayout, null),
                "order-paid-check", paid).startQuery();
        await(() -> paid.result != null);
        assertEquals("paid", paid.result);

        Recorder open = new Recorder();
        View view = LayoutInflater.from(activity).inflate(R.layout.libpay_queryresultlayout, null);
        QueryPayResultView2 check = new QueryPayResultView2(activity, view, "order-unpaid-check", open);
        check.startQuery();
        await(() -> open.result != null);
        assertEquals("no result", open.result);

        // The screen then opens the dialog; once the order is paid, its button finds it paid.
        check.show(false);
        assertTrue(check.dialog.isShowing());
        synchronized (server) {
            // The order is marked paid in place under the server's lock, without adding a new
            // record.
            unpaid.addProperty("pay_status", 1);
        }
        // The result is cleared so that the wait below sees only the answer to the query-again
        // click.
        open.result = null;
        view.findViewById(R.id.btnQueryAgain).performClick();
        await(() -> open.result != null);
        assertEquals("paid", open.result);
    }
}
