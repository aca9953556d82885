package com.wellaria.zenverex.hllpaykit.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.wellaria.zenverex.hllpaykit.HllPayHelper;
import com.wellaria.zenverex.hllpaykit.R;
import com.wellaria.zenverex.hllpaykit.entity.PayExtraData;
import com.wellaria.zenverex.hllpaykit.entity.PayResultEntity;
import com.wellaria.zenverex.hllpaykit.view.ConfirmPaidView;
import com.wellaria.zenverex.hllpaykit.view.PayResultView;
import com.google.gson.JsonObject;

import localapi.LocalApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The pay kit's other screens, opened with the intents that the kit itself builds, against the local pay server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayKitScreensTest {

    private LocalApiServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void pointTheKitAtTheLocalServer() throws Exception {
        server = LocalApiServer.start();
        HllPayHelper.initBaseUrl(app, System.getProperty(LocalApiServer.BASE_URL_PROPERTY).replaceAll("/$", ""));
    }

    private void awaitRequest(String request) throws InterruptedException {
        boolean asked = false;
        for (int i = 0; i < 100 && !asked; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            asked = server.log().toString().contains(request);
            Thread.sleep(50);
        }
        assertTrue(server.log().toString(), asked);
    }

    @Test
    public void halfCashierOpensForShowCashierThreeAndAsksForItsPayOptions() throws Exception {
        PayExtraData half = new PayExtraData();
        half.setShowCashier(3);
        new HllPayHelper.Builder().withContext(app).withToken("half-token").withUUID("order-1").withPayExtra(half).pay();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HalfPayActivity.class.getName(), started.getComponent().getClassName());

        Robolectric.buildActivity(HalfPayActivity.class, started).setup();
        awaitRequest("POST /pay/render");
    }

    @Test
    public void freightHalfCashierAsksForItsPayOptions() throws Exception {
        Intent intent = new Intent(app, FreightHalfPayActivity.class)
                .putExtra("pay_token", "freight-token").putExtra("pay_uuid", "order-2");
        Robolectric.buildActivity(FreightHalfPayActivity.class, intent).setup();
        awaitRequest("POST /pay/render");
    }

    @Test
    public void resultPageQueriesThePaymentTheCashierHandsOn() throws Exception {
        // as CheckCounterActivity.toQueryActivity opens it after a channel answered
        Intent intent = new Intent(app, PayResultActivity.class)
                .putExtra("pay_result", new PayResultEntity(false, 1, "query-token", 0, true));
        PayResultActivity screen = Robolectric.buildActivity(PayResultActivity.class, intent).setup().get();

        awaitRequest("POST /pay/queryPay");
        // the pay server knows no payment for the token, so the page asks whether the user paid
        ViewGroup resultView = screen.findViewById(R.id.resultView);
        for (int i = 0; i < 100 && !(resultView.getChildAt(0) instanceof ConfirmPaidView); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(String.valueOf(resultView.getChildAt(0)), resultView.getChildAt(0) instanceof ConfirmPaidView);
    }

    @Test
    public void resultPageShowsSuccessOnceThePayServerKeepsThePaymentPaid() throws Exception {
        JsonObject payment = new JsonObject();
        payment.addProperty("pay_token", "paid-token");
        payment.addProperty("pay_status", 2);
        server.records("pay_order").add(payment);
        Intent intent = new Intent(app, PayResultActivity.class)
                .putExtra("pay_result", new PayResultEntity(false, 1, "paid-token", 0, true));
        PayResultActivity screen = Robolectric.buildActivity(PayResultActivity.class, intent).setup().get();

        PayResultView resultView = screen.findViewById(R.id.resultView);
        for (int i = 0; i < 100 && !resultView.getHadPaySuccess(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(server.log().toString(), resultView.getHadPaySuccess());
    }
}
