package com.wellaria.zenverex.eclient.module_order.mvp.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The extra-pay page (/order/ExtraPayActivity) as the order detail opens it, with a tip already owed. */
@RunWith(RobolectricTestRunner.class)
public class ExtraPayActivityTest {

    @Test
    public void showsTheTipAndTheItemsAndRefusesChargesOverTenThousand() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExtraPayActivity.class)
                .putExtra("order_uuid", "order-1")
                .putExtra("tip_fen", 500)
                .putExtra("city_id", 1001);
        ExtraPayActivity screen = Robolectric.buildActivity(ExtraPayActivity.class, intent).setup().get();

        assertEquals(View.VISIBLE, screen.tiplayout.getVisibility());
        assertEquals(View.GONE, screen.taxlayout.getVisibility());
        assertEquals("\uffe55", screen.extrapay_total.getText().toString());
        assertEquals(6, screen.rvList.getAdapter().getItemCount());

        screen.extrapay_charge.setText("20000");
        assertEquals("", screen.extrapay_charge.getText().toString());
    }
}
