package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.wellaria.zenverex.common.kv.mmkv.KVManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The old order complaint (eclient/ComplaintActivity), which the old order detail's menu opens for
 * an order: it asks for the meta's complaint page of that order and closes (before the privacy
 * consent the page opens outside the app).
 */
@RunWith(RobolectricTestRunner.class)
public class ComplaintActivityTest {

    @Test
    public void theOrdersComplaintPageIsOpened() {
        Application app = RuntimeEnvironment.getApplication();
        KVManager.getDefaultKV().put("META_CACHE", "{\"h5_list\":{\"order_complaint\":\"http://localhost:18618/complaint?order={$order_display_id}\"}}");
        KVManager.getDefaultKV().put("mainactivity_agree_private_cache", false);

        Intent intent = new Intent(app, ComplaintActivity.class).putExtra("intent_order_display_id", "9201");
        ComplaintActivity activity = Robolectric.buildActivity(ComplaintActivity.class, intent).setup().get();

        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://localhost:18618/complaint?order=9201", page.getData().toString());
        assertTrue(activity.isFinishing());
    }
}
