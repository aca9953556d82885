/*
 * Posts status-bar notifications and cancels them through one NotificationManager that is cached
 * in a static field. notificate wraps the caller's Intent in a PendingIntent keyed by the
 * notification id, and on Android O and later it registers a channel first. It then sets text,
 * icons, lights, sound, vibration and clear behaviour, and posts the notification. clearForId and
 * clearAll use the cached manager only. Before anything has filled that cache they do nothing.
 * Tracking hooks from PushAutoTrackHelper run around PendingIntent creation and posting.
 */
package com.wellaria.zenverex.common.utils;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;

import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Description : 通知栏工具类
 */
public class ENotificationUtil {
    /**
     * Shared by every method here and null until getNotificationManger first runs, so the clear
     * methods depend on an earlier notificate call.
     */
    private static NotificationManager mNotificationManger;

    /**
     * Fetched through the application context, so the static field never holds an Activity
     * context.
     */
    private static NotificationManager getNotificationManger(Context context) {
        AppMethodBeat.i(813243737);
        if (mNotificationManger == null) {
            mNotificationManger = (NotificationManager) context.getApplicationContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        NotificationManager notificationManager = mNotificationManger;
        AppMethodBeat.o(813243737);
        return notificationManager;
    }

    /**
     * Reads the post-notification app op by reflection, finding checkOpNoThrow and the static
     * OP_POST_NOTIFICATION constant (Field.get ignores its argument for a static field), and calls
     * it through HllPrivacyManager.invoke. Any exception, such as a missing method or field or a
     * failed cast, yields false instead of propagating.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static boolean isNotificationEnabled(Context context) {
        AppMethodBeat.i(4541494);
        AppOpsManager mAppOps = (AppOpsManager) context.getApplicationContext().getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow",
                    Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            boolean allowed = ((Integer) HllPrivacyManager.invoke(checkOpNoThrowMethod, mAppOps, value, uid, pkg)) == AppOpsManager.MODE_ALLOWED;
            AppMethodBeat.o(4541494);
            return allowed;
        } catch (Exception e) {
            e.printStackTrace();
            AppMethodBeat.o(4541494);
            return false;
        }
    }

    /**
     * Returns at once when context is null. notiId is both the PendingIntent request code and the
     * notification id, so posting the same id again replaces the earlier notification, and
     * FLAG_UPDATE_CURRENT refreshes the existing PendingIntent's extras.
     */
    public static void notificate(Context context, Intent intent, int notiId, int drawableId, String title, String content,
                                  String soundName, boolean isVibrate, boolean isLight, boolean isAutoCancel) {
        AppMethodBeat.i(4838910);
        if (context == null) {
            AppMethodBeat.o(4838910);
            return;
        }
        PushAutoTrackHelper.hookIntentGetActivity(context, notiId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntent = PendingIntent.getActivity(context,notiId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context,notiId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification.Builder builder = new Notification.Builder(context);

        // Channel id and name are the app channel plus a suffix, e.g. channel "abc" gives "abcId"
        // and "abcName". Creating an existing channel again on each call is accepted by the
        // system. An IMPORTANCE_LOW channel makes no sound on O and later, so the sound settings
        // below matter mainly on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //通道id
            String channelId = ChannelUtil.getChannel(ZenverexUtils.getContext()) + "Id";
            String channelName = ChannelUtil.getChannel(ZenverexUtils.getContext()) + "Name";
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel notificationChannel = new NotificationChannel(channelId,
                    channelName, importance);
            getNotificationManger(context).createNotificationChannel(notificationChannel);
            builder.setChannelId(channelId);
        }

        builder.setContentText(content);
        builder.setContentTitle(title);
        builder.setSmallIcon(drawableId);//状态栏小图标
        // The large icon is decoded from the same drawableId, using resources from ZenverexUtils'
        // context rather than the argument.
        builder.setLargeIcon(BitmapFactory.decodeResource(ZenverexUtils.getContext().getResources(),drawableId));//通知大图标
        builder.setTicker(context.getString(R.string.common_str_new_news));//在状态栏滚过的提示文字
        //点击通知栏后，这条通知是否自动消失由isAutoCancel决定
        builder.setAutoCancel(isAutoCancel);
        builder.setWhen(System.currentTimeMillis());
        builder.setContentIntent(pendingIntent);
        // Green light, 300 ms on and 1000 ms off.
        if (isLight) {
            builder.setLights(Color.GREEN, 300, 1000);
        }
        if ((Boolean) KVManager.getDefaultKV().get("push_no_is_enotify", true)) {
            if (!EStringUtil.isEmpty(soundName)) {
                Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + soundName);
                builder.setSound(uri);
            } else {
                builder.setDefaults(Notification.DEFAULT_SOUND);
            }
        }
        // Vibration and the clear flags are ORed onto the built Notification's fields, keeping
        // whatever defaults and flags the builder already set.
        Notification notification = builder.build();
        if (isVibrate) {
            notification.defaults |= Notification.DEFAULT_VIBRATE;
        }
        if (isAutoCancel) {
            // Both branches OR onto the flags the builder set. Auto-cancel is only present when
            // isAutoCancel is true.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            // FLAG_NO_CLEAR keeps the notification from being removed by the user's clear-all
            // action.
            notification.flags |= Notification.FLAG_NO_CLEAR;
        }
        NotificationManager notificationManager = getNotificationManger(context);
        notificationManager.notify(notiId, notification);
        // Tracking callback runs after the notification is posted, with the same id and
        // notification.
        PushAutoTrackHelper.onNotify(notificationManager, notiId, notification);
        AppMethodBeat.o(4838910);
    }

    /**
     * Cancels one notification by id and logs it. This is a no-op if the manager has not been
     * cached yet.
     */
    public static void clearForId(int notiId) {
        AppMethodBeat.i(4496019);
        if (null != mNotificationManger) {
            mNotificationManger.cancel(notiId);
            HllLog.iOnline("clearForId:" + notiId);
        }
        AppMethodBeat.o(4496019);
    }

    /**
     * Cancels all of this app's notifications, with the same cached-manager precondition as
     * clearForId.
     */
    public static void clearAll() {
        AppMethodBeat.i(4517806);
        if (null != mNotificationManger) {
            mNotificationManger.cancelAll();
        }
        AppMethodBeat.o(4517806);
    }
}
