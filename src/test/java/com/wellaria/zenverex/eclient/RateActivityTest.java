/*
 * Opens the rating page with an order passed as a JSON string extra and checks what it shows and
 * how it submits. A rating of 2 without a tag is refused with a toast, and the page stays open.
 * After the first tag is ticked, the submit reaches the local API and the page finishes. The
 * newest driver_comment record then holds the driver, the rating, the tag text and the order id. A
 * second test opens the page for a driver whose info has no photo field.
 */
package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.utils.ZenverexUtils;

import localapi.LocalApiServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The old rating page (eclient/RateActivity), which the old order detail opens for a finished
 * order: it shows the driver and the route, a low rating needs a reason, and the rating with its
 * tags is kept by the API for the driver.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RateActivityTest {

    @Test
    public void aLowRatingNeedsAReasonAndIsKeptForTheDriver() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        // The program's lifecycle (eclient/init/GlobalConfiguration) starts Fresco for the old screens' Drawee views.
        Fresco.initialize(app);
        // The first stop has a name and the second an empty one, so the page's choice between name
        // and address for each end shows in the two route fields checked below.
        String order = "{\"driver_info\":{\"driver_fid\":\"d1\",\"name\":\"王师傅\",\"license_plate\":\"粤B12345\",\"photo\":\"\"},"
                + "\"order_detail_item\":{\"order_item\":{\"order_uuid\":\"u1\",\"addr_info_arr\":[{\"name\":\"科技园\",\"addr\":\"南山区1号\"},"
                + "{\"name\":\"\",\"addr\":\"福田区2号\"}]}}}";
        RateActivity activity = Robolectric.buildActivity(RateActivity.class,
                new Intent(app, RateActivity.class).putExtra("order", order)).setup().get();
        assertEquals("王师傅", ((TextView) activity.findViewById(R.id.driver_name)).getText().toString());
        assertEquals("科技园", ((TextView) activity.findViewById(R.id.tv_start)).getText().toString());
        // The second stop's empty name gives way to its address.
        assertEquals("福田区2号", ((TextView) activity.findViewById(R.id.tv_end)).getText().toString());

        ((RatingBar) activity.findViewById(R.id.ratingBar)).setRating(2.0f);
        // Rating 2 with no tag or comment is refused, so the page must stay open.
        activity.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请选择标签或评论指出司机的不足原因", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The first tag's text, 态度差, becomes the stored comment.
        TextView tag = activity.findViewById(R.id.checkbox_tag_0);
        tag.performClick();
        activity.findViewById(R.id.btn_confirm).performClick();
        // Polls for up to about five seconds (100 rounds of 50 ms) while the API call completes
        // and its callback runs on the main looper.
        for (int wait = 0; wait < 100 && !activity.isFinishing(); wait++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertTrue(activity.isFinishing());
        List<JsonObject> comments = server.records("driver_comment");
        // The newest record is read, since driver_comment may hold records left by earlier tests.
        JsonObject kept = comments.get(comments.size() - 1);
        assertEquals("d1", kept.get("driver_fid").getAsString());
        assertEquals(2.0, kept.get("rating").getAsDouble(), 0);
        assertEquals("态度差", kept.get("comment").getAsString());
        assertEquals("u1", kept.get("order_uuid").getAsString());
    }

    @Test
    public void aDriverWithoutAPhotoStillShowsTheRatingPage() {
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        Fresco.initialize(app);
        // Unlike the first test, driver_info here has no photo key at all rather than an empty
        // one, and the page must still build and stay open.
        String order = "{\"driver_info\":{\"driver_fid\":\"d1\",\"name\":\"王师傅\",\"license_plate\":\"粤B12345\"},"
                + "\"order_detail_item\":{\"order_item\":{\"order_uuid\":\"u1\",\"addr_info_arr\":[{\"name\":\"科技园\",\"addr\":\"南山区1号\"},"
                + "{\"name\":\"\",\"addr\":\"福田区2号\"}]}}}";
        RateActivity activity = Robolectric.buildActivity(RateActivity.class,
                new Intent(app, RateActivity.class).putExtra("order", order)).setup().get();

        assertEquals("王师傅", ((TextView) activity.findViewById(R.id.driver_name)).getText().toString());
        assertFalse(activity.isFinishing());
    }
}
