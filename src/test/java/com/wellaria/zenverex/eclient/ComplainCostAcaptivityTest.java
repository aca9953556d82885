package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The old cost appeal (eclient/ComplainCostAcaptivity), which the old order detail's cost view
 * opens for an order: submitting is possible once a reason is typed, and the fee link opens the
 * cost explanation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComplainCostAcaptivityTest {

    @Test
    public void aTypedReasonEnablesTheAppeal() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ComplainCostAcaptivity.class).putExtra("intent_order_uuid", "u1");
        ComplainCostAcaptivity activity = Robolectric.buildActivity(ComplainCostAcaptivity.class, intent).setup().get();

        assertFalse(activity.findViewById(R.id.btn_confirm).isEnabled());
        ((EditText) activity.findViewById(R.id.et_input)).setText("多收了高速费");
        assertTrue(activity.findViewById(R.id.btn_confirm).isEnabled());

        activity.findViewById(R.id.tv_cost).performClick();
        assertEquals(CostDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
