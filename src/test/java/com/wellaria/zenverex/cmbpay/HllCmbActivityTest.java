/*
 * Robolectric tests that call PayUtils.requestCMBPay from a plain host activity, capture the
 * intent that it starts for a result, and build HllCmbActivity from that intent. With an H5 URL in
 * the data, the screen finishes and puts the bank's not-paid code in its result. Without one, it
 * just finishes. The CMB data is parsed from JSON with Gson, so the bean's fields are filled by
 * their serialized names.
 */
package com.wellaria.zenverex.cmbpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import cmbapi.CMBApiFactory;

import com.google.gson.Gson;
import com.wellaria.zenverex.hllpaykit.entity.CmbResultEntity;
import com.wellaria.zenverex.hllpaykit.utils.PayUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The CMB screen as the cashier opens it with the pay server's CMB data; without the bank's app it sends the H5 request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HllCmbActivityTest {

    @Test
    public void sendsTheRequestAndReturnsTheBanksUnpaidAnswer() {
        // A bare Activity is enough to record what requestCMBPay starts for a result.
        Activity cashier = Robolectric.buildActivity(Activity.class).setup().get();
        CmbResultEntity.DataBean data = new Gson().fromJson(
                "{\"app_id\":\"cmb-app\",\"requestData\":\"order=1\",\"mH5Url\":\"https://bank.example/pay\",\"method\":\"pay\"}",
                CmbResultEntity.DataBean.class);
        PayUtils.requestCMBPay(cashier, data);
        ShadowActivity.IntentForResult started = shadowOf(cashier).getNextStartedActivityForResult();
        assertEquals(HllCmbActivity.class.getName(), started.intent.getComponent().getClassName());
        // The request code that requestCMBPay starts the CMB screen with is checked as the fixed
        // value 300.
        assertEquals(300, started.requestCode);

        HllCmbActivity screen = Robolectric.buildActivity(HllCmbActivity.class, started.intent).setup().get();
        assertTrue(screen.isFinishing());
        // The bank's code travels in the payresult extra; 0 is the value read when the extra is
        // absent.
        assertEquals(CMBApiFactory.RESP_NOT_PAID, shadowOf(screen).getResultIntent().getIntExtra("payresult", 0));
    }

    @Test
    public void closesWhenThePayServerGaveNoBankPage() {
        Activity cashier = Robolectric.buildActivity(Activity.class).setup().get();
        // The same data as the first test but without the mH5Url key, so that field stays unset
        // after parsing.
        CmbResultEntity.DataBean data = new Gson().fromJson(
                "{\"app_id\":\"cmb-app\",\"requestData\":\"order=1\",\"method\":\"pay\"}",
                CmbResultEntity.DataBean.class);
        PayUtils.requestCMBPay(cashier, data);
        ShadowActivity.IntentForResult started = shadowOf(cashier).getNextStartedActivityForResult();

        // Only finishing is checked on this path; no result code is asserted.
        HllCmbActivity screen = Robolectric.buildActivity(HllCmbActivity.class, started.intent).setup().get();
        assertTrue(screen.isFinishing());
    }
}
