/*
 * Checks the offer sheet's confirmPrice against a range of 1000 to 5000. Typed yuan text is turned
 * into fen, so "50" becomes 5000. A price below or above the range shows its own toast and sends
 * nothing, and a price equal to the maximum is passed to clickDone. The callback keeps only calls
 * whose isAutoFillPrice is false, so prices the sheet fills in itself are not counted as sent
 * offers.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.wellaria.zenverex.eclient.module_order.bean.NegotiateData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The confirm screen's price offer sheet: an offer is sent only inside the allowed range, both ends included. */
@RunWith(RobolectricTestRunner.class)
public class NegotiatePopWindowTest {

    @Test
    public void refusesOffersOutsideTheRangeAndSendsOneInside() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NegotiateData data = new NegotiateData();
        data.setMinimun(1000);
        data.setMaximal(5000);
        // The sheet is built with autofill off, an empty pack code and no further argument; only
        // the range in NegotiateData matters here.
        NegotiatePopWindow pop = new NegotiatePopWindow(activity, data, false, "", null);
        List<Long> sent = new ArrayList<>();
        pop.setCallback(new NegotiatePopWindow.NegotiateCallback() {
            @Override
            public void clickDone(long currentPrice, String selectPackCode, boolean isAutoFillPrice) {
                if (!isAutoFillPrice) {
                    sent.add(currentPrice);
                }
            }

            @Override
            public void onOccupyCarriageChange(String packageCode) {
            }
        });

        // 9.99 is 999 fen, one below 1000, and 50.01 is 5001, one above 5000, so each end of the
        // range is probed just outside it.
        pop.setPriceText("9.99");
        pop.confirmPrice();
        assertEquals("出价过低，请酌情加价", ShadowToast.getTextOfLatestToast());
        pop.setPriceText("50.01");
        pop.confirmPrice();
        assertEquals("出价过高，请核对是否有误", ShadowToast.getTextOfLatestToast());
        assertTrue(sent.isEmpty());

        // 50 becomes 5000, exactly the maximum, and is sent, which shows the upper end is inside
        // the range; the list holding one value also shows the two refused offers sent nothing.
        pop.setPriceText("50");
        pop.confirmPrice();
        assertEquals(Collections.singletonList(5000L), sent);
    }
}
