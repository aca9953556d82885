/*
 * Parses sample result strings and checks the three fields taken from them. Only values wrapped in
 * braces are read; a bare value or a missing key leaves the getter null.
 */
package com.wellaria.zenverex.eclient.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Alipay's raw result string, as the order detail screens read it after paying. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PayResultTest {

    @Test
    public void splitsStatusMemoAndResult() {
        PayResult payResult = new PayResult("resultStatus={9000};memo={paid};result={out_trade_no=\"42\"}");
        assertEquals("9000", payResult.getResultStatus());
        assertEquals("paid", payResult.getMemo());
        // Only the outer braces are stripped; the quotes inside the result stay.
        assertEquals("out_trade_no=\"42\"", payResult.getResult());
    }

    @Test
    public void leavesMissingOrUnbracedFieldsEmpty() {
        PayResult unbraced = new PayResult("resultStatus=6001;memo={cancelled}");
        assertNull(unbraced.getResultStatus());
        assertEquals("cancelled", unbraced.getMemo());
        assertNull(unbraced.getResult());

        // An empty string gives null fields rather than an exception.
        PayResult empty = new PayResult("");
        assertNull(empty.getResultStatus());
        assertNull(empty.getMemo());
    }
}
