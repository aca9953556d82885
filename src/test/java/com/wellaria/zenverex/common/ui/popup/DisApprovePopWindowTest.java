/*
 * The sheet is opened on a bare activity for order-7, and each listener call is recorded as
 * orderId:reason. The test then types a padded reason and presses disagree.
 */
package com.wellaria.zenverex.common.ui.popup;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** The disapproval sheet counts the reason's characters and sends the order and the trimmed reason. */
@RunWith(RobolectricTestRunner.class)
public class DisApprovePopWindowTest {

    @Test
    public void countsTheReasonAndSendsItTrimmedWithTheOrder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DisApprovePopWindow pop = new DisApprovePopWindow(activity, "order-7");
        List<String> sent = new ArrayList<>();
        pop.addDisApproveListener((orderId, reason) -> {
            sent.add(orderId + ":" + reason);
            // The listener is a Kotlin function type returning Unit, so the Java lambda has to
            // return Unit.INSTANCE.
            return Unit.INSTANCE;
        });

        pop.resonEt.setText("  too far  ");
        // The count includes the padding: two spaces plus the seven characters of too far plus two
        // spaces is 11, out of 140.
        assertEquals("11/140", pop.tv_remain.getText().toString());

        pop.disagree.performClick();
        assertEquals(1, sent.size());
        // Trimming happens only when sending, so the listener gets too far while the counter
        // showed 11.
        assertEquals("order-7:too far", sent.get(0));
    }
}
