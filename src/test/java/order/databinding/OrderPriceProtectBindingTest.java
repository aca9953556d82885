/*
 * Inflates the price-protect layout through data binding in a Robolectric activity. It checks that
 * the nested four-wheel card binding and its fields hold the very views that findViewById returns
 * for their ids.
 */
package order.databinding;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.resources.LayoutRes2;
import app.resources.ViewIds;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderPriceProtectBindingTest {

    @Test
    public void theFourWheelCardsFieldsHoldTheViewsOfTheirIds() {
        // setup() takes the activity through create, start and resume, so its context can inflate
        // the layout.
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        // The price protect view's layout binds through module_order's mapper, which binds its four-wheel card.
        OrderPriceProtectBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity), LayoutRes2.view_order_price_protect, null, false);
        // The card binding is reached as a field of the outer binding, not inflated on its own.
        FourWheelPriceProtectBinding card = binding.fourWheelCard;

        // The include's view must be the card binding's root. The next three checks look each id
        // up inside that root and compare the result with the generated field.
        assertSame(binding.getRoot().findViewById(ViewIds.include_four_wheel_card), card.getRoot());
        assertSame(card.getRoot().findViewById(ViewIds.cl_custom_four_wheel_price_protect_content), card.clCustomFourWheelPriceProtectContent);
        assertSame(card.getRoot().findViewById(ViewIds.cl_four_wheel_basic_price_protect), card.clFourWheelBasicPriceProtect);
        assertSame(card.getRoot().findViewById(ViewIds.cl_four_wheel_price_protect_content_value), card.clFourWheelPriceProtectContentValue);
    }
}
