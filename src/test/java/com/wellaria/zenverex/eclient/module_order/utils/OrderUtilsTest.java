/*
 * Checks two parts of OrderUtils. The price sums take items of type 3 and type 11 off the total.
 * The address rows let a stop be added before the destination row and removed again. Adding a stop
 * shows the marker on the row that was there, and removing it hides the marker again.
 */
package com.wellaria.zenverex.eclient.module_order.utils;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.eclient.module_order.R;
import com.wellaria.zenverex.eclient.module_order.customview.SuperEditTextPlus;
import com.wellaria.zenverex.model.BasePriceItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The order home's address rows and price sums. */
@RunWith(RobolectricTestRunner.class)
public class OrderUtilsTest {

    @Test
    public void couponsAndType11AreTakenOffTheTotalWhateverTheirSign() {
        // Type 1 is 5000, type 3 is -800, and type 11 is 200 fen.
        List<BasePriceItem> items = new Gson().fromJson(
                "[{\"type\":1,\"value_fen\":5000},{\"type\":3,\"value_fen\":-800},{\"type\":11,\"value_fen\":200}]",
                new TypeToken<List<BasePriceItem>>() { }.getType());

        // 5000 - 800 - 200 = 4000. The coupon's minus sign does not add the 800 back.
        assertEquals(4000, OrderUtils.getTotalPrice(items));
        // The coupon sum is the positive 800, not -800.
        assertEquals(800, OrderUtils.getCouponPrice(items));
    }

    /**
     * Follows the inflated row's layout: the first child RelativeLayout, then its first child
     * LinearLayout, then that one's third child. A change to the layout's nesting breaks this
     * path.
     */
    private static View marker(LinearLayout row) {
        return ((LinearLayout) ((RelativeLayout) row.getChildAt(0)).getChildAt(0)).getChildAt(2);
    }

    @Test
    public void anAddedStopTakesTheNextTagAndTheRowBeforeItBecomesAViaPoint() {
        LinearLayout stops = new LinearLayout(RuntimeEnvironment.getApplication());
        LinearLayout destination = (LinearLayout) LayoutInflater.from(stops.getContext())
                .inflate(R.layout.item_order_home_add_address, null);
        stops.addView(destination);
        Map<Integer, SuperEditTextPlus> rows = new HashMap<>();
        // The destination's edit field is registered under key 3.
        rows.put(3, (SuperEditTextPlus) ((LinearLayout) destination.getChildAt(1)).getChildAt(0));

        SuperEditTextPlus added = OrderUtils.addAddressItem(stops, 1, rows);

        // The new stop's tag is 4, one past the registered key 3.
        assertEquals(4, added.getTag());
        assertEquals("请输入卸货地址", added.topText.getText().toString());
        assertEquals(View.VISIBLE, marker(destination).getVisibility());
        OrderUtils.removeAddressItem(stops, added);
        assertEquals(1, stops.getChildCount());
        // After removal, one row is left and the destination's marker goes back to invisible
        // rather than gone.
        assertEquals(View.INVISIBLE, marker(destination).getVisibility());
    }
}
