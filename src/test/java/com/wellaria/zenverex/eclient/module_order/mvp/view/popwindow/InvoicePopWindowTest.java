/*
 * Checks the invoice type sheet's submit. With config.verify at 2 and the selected type having
 * needToCheck 1, a click hands nothing to the listener. Once the selection moves to a type with
 * needToCheck 0, the same click hands exactly that one type back.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.wellaria.zenverex.common.entity.PriceCalculateEntity.InvoiceTypeSelectConfig;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity.InvoiceTypeSelectConfig.InvoiceTypeData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The confirm screen's invoice type sheet: a type that needs a verified company waits while the check is in review. */
@RunWith(RobolectricTestRunner.class)
public class InvoicePopWindowTest {

    @Test
    public void handsBackTheChosenTypeUnlessItNeedsTheCompanyCheckStillInReview() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InvoiceTypeData plain = type(1, "普通发票", 0);
        InvoiceTypeData special = type(2, "增值税专用发票", 1);
        // Selection lives on the shared InvoiceTypeData objects, so flipping isSelected later,
        // after the sheet is built, changes what submit reads without rebuilding the sheet.
        special.isSelected = true;
        InvoiceTypeSelectConfig config = new InvoiceTypeSelectConfig();
        config.verify = 2;
        config.invoiceTypeList = Arrays.asList(plain, special);
        InvoicePopWindow pop = new InvoicePopWindow(activity, config);
        List<InvoiceTypeData> handedBack = new ArrayList<>();
        // The listener only appends, so the list records how many times submit called it and with
        // which entry.
        pop.setOnInvoiceSelectedListener(handedBack::add);

        pop.submitButton.performClick();
        assertTrue(handedBack.isEmpty());

        special.isSelected = false;
        plain.isSelected = true;
        pop.submitButton.performClick();
        assertEquals(Arrays.asList(plain), handedBack);
    }

    /**
     * Builds one list entry; the test varies only needToCheck between its two entries, 1 for the
     * type that must wait on the check and 0 for the one that is handed back.
     */
    private static InvoiceTypeData type(int invoiceType, String desc, int needToCheck) {
        InvoiceTypeData data = new InvoiceTypeData();
        data.invoiceType = invoiceType;
        data.invoiceTypeDesc = desc;
        data.needToCheck = needToCheck;
        return data;
    }
}
