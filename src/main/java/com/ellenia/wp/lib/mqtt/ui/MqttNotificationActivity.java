/*
 * An activity that shows nothing: each intent it gets is checked for the click action, unpacked
 * into message id, title, content, notification id, click type, click data and full message,
 * passed on, and then the activity finishes.
 */
package com.ellenia.wp.lib.mqtt.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ellenia.wp.lib.mqtt.MqttMsg;
import com.ellenia.wp.lib.mqtt.NotificationMsgWorker;

/**
 * Opened by a click on a notification that the MQTT channel posted: hands the click, with what
 * NotificationMsgWorker put in the intent, to NotificationMsgWorker.onNotificationClicked and
 * closes at once, without a view.
 */
public class MqttNotificationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleClick(getIntent());
        finish();
    }

    /**
     * A click that reaches an instance still alive arrives here instead of onCreate, so it is
     * handled the same way.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleClick(intent);
        finish();
    }

    private void handleClick(Intent intent) {
        // An intent without the click action extra, such as a plain relaunch, is ignored, but the
        // activity still finishes.
        if (intent == null || !NotificationMsgWorker.KEY_CLICK_ACTION.equals(intent.getStringExtra(NotificationMsgWorker.KEY_ACTION))) {
            return;
        }
        // Click type and data sit in a nested intent; without it both are passed as null, and a
        // missing notification id is passed as 0.
        Intent broadcastIntent = intent.getParcelableExtra(NotificationMsgWorker.KEY_BROADCAST_INTENT);
        String clickType = broadcastIntent != null ? broadcastIntent.getStringExtra(NotificationMsgWorker.KEY_CLICK_TYPE) : null;
        String clickData = broadcastIntent != null ? broadcastIntent.getStringExtra(NotificationMsgWorker.KEY_CLICK_DATA) : null;
        NotificationMsgWorker.onNotificationClicked(this,
                intent.getStringExtra(NotificationMsgWorker.KEY_MESSAGE_ID),
                intent.getStringExtra(NotificationMsgWorker.KEY_NOTIFICATION_TITLE),
                intent.getStringExtra(NotificationMsgWorker.KEY_NOTIFICATION_CONTENT),
                intent.getIntExtra(NotificationMsgWorker.KEY_NOTIFICATION_ID, 0),
                clickType,
                clickData,
                (MqttMsg) intent.getSerializableExtra(NotificationMsgWorker.KEY_NOTIFICATION_FULL_MSG));
    }
}
