/*
 * Shows two bottom sheets in a Robolectric activity and taps each one's root view, the area around
 * the body. The sheet built with setCancelable(false) stays open, while the one left at the
 * builder's default starts to close.
 */
package app.bottomsheet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TitledBottomSheetTest {

    @Test
    public void anOutsideTapClosesOnlyACancelableSheet() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // As OrderListFragment's batch sheet: only its own buttons close it.
        TitledBottomSheet fixed = TitledBottomSheet.createBuilder(activity)
                .setCancelable(false)
                .setBodyView(new View(activity)).show();
        // A click on rootView stands for a tap outside the body; dismissing is the flag the sheet
        // sets once it starts closing.
        fixed.rootView.performClick();
        assertFalse(fixed.dismissing);

        TitledBottomSheet plain = TitledBottomSheet.createBuilder(activity)
                .setBodyView(new View(activity)).show();
        plain.rootView.performClick();
        assertTrue(plain.dismissing);
    }
}
