/*
 * Posts a system notification for new chat messages while no screen of the app is started. The
 * single instance subscribes to the message event when it is created, so notices begin only after
 * getInstance is first called.
 */
package com.wellaria.zenverex.im.chat.utils;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.im.presentation.event.MessageEvent;

import java.util.Observable;
import java.util.Observer;

/**
 * Notifies new chat messages (MessageEvent) while the app is in the background (Foreground).
 */
public class PushUtil implements Observer {

    /**
     * A fixed id, so each notice replaces the previous one instead of stacking.
     */
    private static final int NOTIFICATION_ID = 1;
    private static PushUtil instance;

    private PushUtil() {
        MessageEvent.getInstance().addObserver(this);
    }

    public static synchronized PushUtil getInstance() {
        if (instance == null) {
            instance = new PushUtil();
        }
        return instance;
    }

    @Override
    public void update(Observable observable, Object data) {
        Foreground foreground = Foreground.get();
        // Null data is skipped; if Foreground was never initialized, the app counts as background
        // and a notice is posted.
        if (data == null || (foreground != null && foreground.isForeground())) {
            return;
        }
        Context context = ZenverexUtils.getContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, "im")
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(context.getString(R.string.app_name))
                .build());
    }
}
