/*
 * Starts the remark screen with a preset remark, edits the text, confirms it and checks what
 * arrives on the event bus. The test object itself is the subscriber: registering it routes each
 * HashMapEvent into the posted field, which the assertions read after the click. The teardown
 * unregisters it so no later test reaches this instance.
 */
package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.utils.EventBusUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The old order remark (eclient/RemarkActivity), opened with the order's remark: it shows the
 * remark with the characters left, and confirming posts the text as the "remark" event and closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemarkActivityTest {
    /**
     * Last HashMapEvent the bus delivered; it stays null until the confirm click posts one, so a
     * missing post fails at the first assertion that reads it.
     */
    private HashMapEvent posted;

    public void onEvent(HashMapEvent event) {
        posted = event;
    }

    @After
    public void tearDown() {
        EventBusUtils.unregister(this);
    }

    @Test
    public void theConfirmedRemarkIsPostedAsTheRemarkEvent() {
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        EventBusUtils.register(this);
        Intent intent = new Intent(app, RemarkActivity.class).putExtra("remark", "带好零钱");
        RemarkActivity activity = Robolectric.buildActivity(RemarkActivity.class, intent).setup().get();

        EditText input = activity.findViewById(R.id.et_input);
        assertEquals("带好零钱", input.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_clear).getVisibility());
        input.setText("请走东门");
        // The four characters of the new text leave 196, so the count follows the text as edited,
        // not the remark the screen opened with.
        assertEquals("余 196 字", ((TextView) activity.findViewById(R.id.tv_remain)).getText().toString());

        // The post happens inside the click, so posted is already set when the next line reads it.
        activity.findViewById(R.id.btn_confirm).performClick();
        assertEquals("remark", posted.getEvent());
        assertEquals("请走东门", posted.getHashMap().get("content"));
        assertTrue(activity.isFinishing());
    }
}
