// Stand-in for the old Tencent IM SDK's offline push notification (see TIMManager): its group
// setting and a system notification with its title and content.
package com.tencent;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class TIMOfflinePushNotification {

    private final TIMGroupReceiveMessageOpt groupReceiveMsgOpt;
    private final String title;
    private final String content;

    public TIMOfflinePushNotification(TIMGroupReceiveMessageOpt groupReceiveMsgOpt, String title, String content) {
        this.groupReceiveMsgOpt = groupReceiveMsgOpt;
        this.title = title;
        this.content = content;
    }

    public TIMGroupReceiveMessageOpt getGroupReceiveMsgOpt() {
        return groupReceiveMsgOpt;
    }

    public void doNotify(Context context, int iconId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(1, new NotificationCompat.Builder(context, "im")
                .setSmallIcon(iconId).setContentTitle(title).setContentText(content).build());
    }
}
