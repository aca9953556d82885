/*
 * Extends the platform Notification.Builder so that the notification setters it overrides keep
 * working while the builder also carries a few values of its own: auto-delete, importance level,
 * message id, statistic data and the small icon it was last given. Each overriding setter calls
 * AppMethodBeat.i, forwards to a method of the same name with a numeric suffix, calls
 * AppMethodBeat.o, and returns what that method returned. The suffixed method does the real work:
 * it calls the superclass setter and returns this typed as Builder. The overrides are declared to
 * return Notification.Builder, so chaining through them loses the subclass type, while chaining
 * through the suffixed methods keeps it. The extra values live in public fields written by the
 * addExtra* setters and read by the get* methods; no code in this class copies them into the
 * platform builder's own state.
 */
package com.heytap.msp.push.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Person;
import android.content.Context;
import android.content.LocusId;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Serves only as a holder for the nested Builder and declares no fields or methods of its own.
 */
public class PushNotification {

    /**
     * All of its state beyond the superclass sits in the public fields below, so callers can read
     * or overwrite those fields directly as well as through the getters and setters. The
     * superclass keeps everything else, and every setter here ends up in a superclass call.
     */
    public static class Builder extends Notification.Builder {
        /**
         * Written only by addExtraAutoDelete and read by getAutoDelete. It holds 0 until set, and
         * the int is stored as given with no range check.
         */
        public int autoDelete;
        /**
         * Holds the last Icon passed to setSmallIcon(Icon) and is null until then. A later int
         * small-icon call does not clear it, so it can describe an icon the superclass no longer
         * uses.
         */
        public Icon icon;
        /**
         * Written only by the two-argument setSmallIcon, so a stale level can survive the other
         * forms. Example: setSmallIcon_3(5, 2) and then setSmallIcon_2(7) leave iconRes at 7 and
         * iconLevel at 2.
         */
        public int iconLevel;
        /**
         * Drawable resource id taken from either int form of setSmallIcon. It stays 0 until one of
         * them runs and is left as it is when setSmallIcon(Icon) is called.
         */
        public int iconRes;
        /**
         * Written by addExtraImportanceLevel. It has no link to setPriority, whose value goes only
         * to the superclass and is never mirrored here.
         */
        public int importantLevel;
        /**
         * Stored exactly as addExtraMessageId receives it, null included. Empty or repeated ids
         * are not rejected in this class.
         */
        public String messageId;
        /**
         * Stored by addExtraStatisticData and handed back unchanged by getStatisticData. No
         * parsing or length check happens in this class.
         */
        public String statisticData;

        /**
         * Uses the superclass one-argument constructor, so the builder starts with no channel id
         * until setChannelId is called.
         */
        public Builder(Context context) {
            super(context);
        }

        /**
         * Binds the builder to a notification channel at construction. The platform constructor
         * that takes a channel id exists only from API 26, and the annotation makes lint flag
         * callers below that level.
         */
        @RequiresApi(api = 26)
        public Builder(Context context, String channelId) {
            super(context, channelId);
        }

        /**
         * Covers the platform's icon-and-title addAction. Each call appends a button, so two calls
         * with the same arguments give two identical actions.
         */
        @Override // android.app.Notification.Builder
        @Deprecated
        public Notification.Builder addAction(int icon, CharSequence title, PendingIntent intent) {
            // The entry and exit calls in one method share the same id. Only the exit string adds
            // the JVM-style descriptor, which differs between the two addAction overloads while
            // their entry strings are the same.
            AppMethodBeat.i(1184219979, "com.heytap.msp.push.notification.PushNotification$Builder.addAction");
            // The suffixed method returns a Builder, but this override hands it back as
            // Notification.Builder, so a caller chaining on the result sees only platform methods
            // unless it casts.
            Builder addAction_2 = addAction_2(icon, title, intent);
            AppMethodBeat.o(1184219979, "com.heytap.msp.push.notification.PushNotification$Builder.addAction (ILjava.lang.CharSequence;Landroid.app.PendingIntent;)Landroid.app.Notification$Builder;");
            return addAction_2;
        }

        /**
         * Appends a prebuilt Action, which can carry remote inputs and other data that the
         * icon-and-title form cannot express.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder addAction(Notification.Action action) {
            AppMethodBeat.i(682475407, "com.heytap.msp.push.notification.PushNotification$Builder.addAction");
            // No try/finally wraps this body, so the exit call runs only when addAction_3 returns
            // normally.
            Builder addAction_3 = addAction_3(action);
            AppMethodBeat.o(682475407, "com.heytap.msp.push.notification.PushNotification$Builder.addAction (Landroid.app.Notification$Action;)Landroid.app.Notification$Builder;");
            return addAction_3;
        }

        /**
         * A plain setter that returns this as Builder so it chains with the suffixed methods.
         * Unlike the platform-setter overrides, the addExtra* setters make no AppMethodBeat calls.
         */
        public Builder addExtraAutoDelete(int autoDelete) {
            this.autoDelete = autoDelete;
            return this;
        }

        /**
         * Records the level so getImportantLevel can return it later. No other code in this class
         * passes the value anywhere.
         */
        public Builder addExtraImportanceLevel(int importantLevel) {
            this.importantLevel = importantLevel;
            return this;
        }

        /**
         * Overwrites any earlier id, so after two calls with different ids only the last one
         * remains.
         */
        public Builder addExtraMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        /**
         * Follows the same last-write-wins rule, and passing null resets the field to its initial
         * state.
         */
        public Builder addExtraStatisticData(String statisticData) {
            this.statisticData = statisticData;
            return this;
        }

        /**
         * Merges the Bundle into the builder's existing extras, and incoming keys replace keys
         * already there with the same name. setExtras instead installs a whole Bundle.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder addExtras(Bundle bundle) {
            AppMethodBeat.i(1720405983, "com.heytap.msp.push.notification.PushNotification$Builder.addExtras");
            Builder addExtras_2 = addExtras_2(bundle);
            AppMethodBeat.o(1720405983, "com.heytap.msp.push.notification.PushNotification$Builder.addExtras (Landroid.os.Bundle;)Landroid.app.Notification$Builder;");
            return addExtras_2;
        }

        /**
         * Appends a Person to the notification's people. Each call adds one, and duplicates are
         * not filtered here.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder addPerson(Person person) {
            AppMethodBeat.i(994732785, "com.heytap.msp.push.notification.PushNotification$Builder.addPerson");
            Builder addPerson_2 = addPerson_2(person);
            AppMethodBeat.o(994732785, "com.heytap.msp.push.notification.PushNotification$Builder.addPerson (Landroid.app.Person;)Landroid.app.Notification$Builder;");
            return addPerson_2;
        }

        /**
         * The string form of adding a person. The uri string is forwarded unchanged to addPerson_3
         * without being parsed or checked.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder addPerson(String uri) {
            AppMethodBeat.i(4817893, "com.heytap.msp.push.notification.PushNotification$Builder.addPerson");
            Builder addPerson_3 = addPerson_3(uri);
            AppMethodBeat.o(4817893, "com.heytap.msp.push.notification.PushNotification$Builder.addPerson (Ljava.lang.String;)Landroid.app.Notification$Builder;");
            return addPerson_3;
        }

        /**
         * The platform extend passes this builder to the extender, which may call more setters on
         * it. Because the object is a Builder, those calls reach the overrides here, run their
         * AppMethodBeat calls, and update iconRes or icon if the extender sets a small icon.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder extend(Notification.Extender extender) {
            AppMethodBeat.i(4433686, "com.heytap.msp.push.notification.PushNotification$Builder.extend");
            Builder extend_2 = extend_2(extender);
            AppMethodBeat.o(4433686, "com.heytap.msp.push.notification.PushNotification$Builder.extend (Landroid.app.Notification$Extender;)Landroid.app.Notification$Builder;");
            return extend_2;
        }

        /**
         * Returns 0 when addExtraAutoDelete was never called, so that case cannot be told apart
         * from an explicit 0.
         */
        public int getAutoDelete() {
            return this.autoDelete;
        }

        /**
         * Returns null unless setSmallIcon(Icon) has run, because the int small-icon forms never
         * fill this field.
         */
        public Icon getIcon() {
            return this.icon;
        }

        /**
         * Returns 0 unless the two-argument setSmallIcon has run.
         */
        public int getIconLevel() {
            return this.iconLevel;
        }

        /**
         * Reflects only the two int small-icon forms, and keeps its value after setSmallIcon(Icon)
         * is called.
         */
        public int getIconRes() {
            return this.iconRes;
        }

        /**
         * Returns 0 until addExtraImportanceLevel is called, whatever priority the superclass
         * holds.
         */
        public int getImportantLevel() {
            return this.importantLevel;
        }

        /**
         * May return null, either because no id was ever set or because null was set explicitly.
         */
        public String getMessageId() {
            return this.messageId;
        }

        /**
         * Returns the exact reference that addExtraStatisticData stored.
         */
        public String getStatisticData() {
            return this.statisticData;
        }

        /**
         * Replaces the whole action list instead of appending to it. Example: after two addAction
         * calls, setActions with an empty array leaves zero actions.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setActions(Notification.Action[] actions) {
            AppMethodBeat.i(443408327, "com.heytap.msp.push.notification.PushNotification$Builder.setActions");
            Builder actions_2 = setActions_2(actions);
            AppMethodBeat.o(443408327, "com.heytap.msp.push.notification.PushNotification$Builder.setActions ([Landroid.app.Notification$Action;)Landroid.app.Notification$Builder;");
            return actions_2;
        }

        /**
         * Passes the flag through. When it is true, the system may add its own suggested actions
         * beside the app's, and nothing about that is recorded in this class.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setAllowSystemGeneratedContextualActions(boolean allowed) {
            AppMethodBeat.i(4584546, "com.heytap.msp.push.notification.PushNotification$Builder.setAllowSystemGeneratedContextualActions");
            Builder allowSystemGeneratedContextualActions_2 = setAllowSystemGeneratedContextualActions_2(allowed);
            AppMethodBeat.o(4584546, "com.heytap.msp.push.notification.PushNotification$Builder.setAllowSystemGeneratedContextualActions (Z)Landroid.app.Notification$Builder;");
            return allowSystemGeneratedContextualActions_2;
        }

        /**
         * When true, the notification is dismissed once the user taps it. The flag is kept only in
         * the superclass and has no field here.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setAutoCancel(boolean autoCancel) {
            AppMethodBeat.i(306955312, "com.heytap.msp.push.notification.PushNotification$Builder.setAutoCancel");
            Builder autoCancel_2 = setAutoCancel_2(autoCancel);
            AppMethodBeat.o(306955312, "com.heytap.msp.push.notification.PushNotification$Builder.setAutoCancel (Z)Landroid.app.Notification$Builder;");
            return autoCancel_2;
        }

        /**
         * Expects one of the platform BADGE_ICON_* constants. The int is forwarded as is with no
         * check here.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setBadgeIconType(int badgeIconType) {
            AppMethodBeat.i(1536862655, "com.heytap.msp.push.notification.PushNotification$Builder.setBadgeIconType");
            Builder badgeIconType_2 = setBadgeIconType_2(badgeIconType);
            AppMethodBeat.o(1536862655, "com.heytap.msp.push.notification.PushNotification$Builder.setBadgeIconType (I)Landroid.app.Notification$Builder;");
            return badgeIconType_2;
        }

        /**
         * Passing null removes bubble data set earlier. Otherwise the superclass holds the
         * metadata, and no field in this class tracks it.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setBubbleMetadata(Notification.BubbleMetadata bubbleMetadata) {
            AppMethodBeat.i(4577222, "com.heytap.msp.push.notification.PushNotification$Builder.setBubbleMetadata");
            Builder bubbleMetadata_2 = setBubbleMetadata_2(bubbleMetadata);
            AppMethodBeat.o(4577222, "com.heytap.msp.push.notification.PushNotification$Builder.setBubbleMetadata (Landroid.app.Notification$BubbleMetadata;)Landroid.app.Notification$Builder;");
            return bubbleMetadata_2;
        }

        /**
         * Expects one of the Notification.CATEGORY_* strings, but any string, null included, is
         * forwarded unchanged.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setCategory(String category) {
            AppMethodBeat.i(1256932907, "com.heytap.msp.push.notification.PushNotification$Builder.setCategory");
            Builder category_2 = setCategory_2(category);
            AppMethodBeat.o(1256932907, "com.heytap.msp.push.notification.PushNotification$Builder.setCategory (Ljava.lang.String;)Landroid.app.Notification$Builder;");
            return category_2;
        }

        /**
         * Overrides any channel id given to the two-argument constructor, because the last value
         * written wins.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setChannelId(String channelId) {
            AppMethodBeat.i(4823877, "com.heytap.msp.push.notification.PushNotification$Builder.setChannelId");
            Builder channelId_2 = setChannelId_2(channelId);
            AppMethodBeat.o(4823877, "com.heytap.msp.push.notification.PushNotification$Builder.setChannelId (Ljava.lang.String;)Landroid.app.Notification$Builder;");
            return channelId_2;
        }

        /**
         * Has effect only together with setUsesChronometer(true). It makes the chronometer count
         * down toward the when time instead of up from it.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setChronometerCountDown(boolean countDown) {
            AppMethodBeat.i(95691698, "com.heytap.msp.push.notification.PushNotification$Builder.setChronometerCountDown");
            Builder chronometerCountDown_2 = setChronometerCountDown_2(countDown);
            AppMethodBeat.o(95691698, "com.heytap.msp.push.notification.PushNotification$Builder.setChronometerCountDown (Z)Landroid.app.Notification$Builder;");
            return chronometerCountDown_2;
        }

        /**
         * Takes a packed ARGB int, for example 0xFF2196F3 for an opaque blue, and forwards it
         * unchanged with its alpha byte.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setColor(int argb) {
            AppMethodBeat.i(4482821, "com.heytap.msp.push.notification.PushNotification$Builder.setColor");
            Builder color_2 = setColor_2(argb);
            AppMethodBeat.o(4482821, "com.heytap.msp.push.notification.PushNotification$Builder.setColor (I)Landroid.app.Notification$Builder;");
            return color_2;
        }

        /**
         * Asks for the color from setColor to fill the notification background. The platform
         * applies this only to some kinds of notification, and the flag alone does not set a
         * color.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setColorized(boolean colorize) {
            AppMethodBeat.i(4820357, "com.heytap.msp.push.notification.PushNotification$Builder.setColorized");
            Builder colorized_2 = setColorized_2(colorize);
            AppMethodBeat.o(4820357, "com.heytap.msp.push.notification.PushNotification$Builder.setColorized (Z)Landroid.app.Notification$Builder;");
            return colorized_2;
        }

        /**
         * Deprecated form that sets a single custom RemoteViews. setCustomContentView is the newer
         * platform equivalent and is also overridden here.
         */
        @Override // android.app.Notification.Builder
        @Deprecated
        public Notification.Builder setContent(RemoteViews remoteViews) {
            AppMethodBeat.i(4852827, "com.heytap.msp.push.notification.PushNotification$Builder.setContent");
            Builder content_2 = setContent_2(remoteViews);
            AppMethodBeat.o(4852827, "com.heytap.msp.push.notification.PushNotification$Builder.setContent (Landroid.widget.RemoteViews;)Landroid.app.Notification$Builder;");
            return content_2;
        }

        /**
         * Deprecated small extra text shown in the header. The platform points callers to
         * setSubText instead.
         */
        @Override // android.app.Notification.Builder
        @Deprecated
        public Notification.Builder setContentInfo(CharSequence info) {
            AppMethodBeat.i(1977123266, "com.heytap.msp.push.notification.PushNotification$Builder.setContentInfo");
            Builder contentInfo_2 = setContentInfo_2(info);
            AppMethodBeat.o(1977123266, "com.heytap.msp.push.notification.PushNotification$Builder.setContentInfo (Ljava.lang.CharSequence;)Landroid.app.Notification$Builder;");
            return contentInfo_2;
        }

        /**
         * PendingIntent fired when the user taps the notification body. With null, the body has no
         * tap action.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setContentIntent(PendingIntent pendingIntent) {
            AppMethodBeat.i(1592394620, "com.heytap.msp.push.notification.PushNotification$Builder.setContentIntent");
            Builder contentIntent_2 = setContentIntent_2(pendingIntent);
            AppMethodBeat.o(1592394620, "com.heytap.msp.push.notification.PushNotification$Builder.setContentIntent (Landroid.app.PendingIntent;)Landroid.app.Notification$Builder;");
            return contentIntent_2;
        }

        /**
         * Sets the second line of the standard layout, and null clears text set earlier.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setContentText(CharSequence text) {
            AppMethodBeat.i(4474259, "com.heytap.msp.push.notification.PushNotification$Builder.setContentText");
            Builder contentText_2 = setContentText_2(text);
            AppMethodBeat.o(4474259, "com.heytap.msp.push.notification.PushNotification$Builder.setContentText (Ljava.lang.CharSequence;)Landroid.app.Notification$Builder;");
            return contentText_2;
        }

        /**
         * Sets the first, bold line of the standard layout, and it can be replaced by a later
         * call.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setContentTitle(CharSequence title) {
            AppMethodBeat.i(4465523, "com.heytap.msp.push.notification.PushNotification$Builder.setContentTitle");
            Builder contentTitle_2 = setContentTitle_2(title);
            AppMethodBeat.o(4465523, "com.heytap.msp.push.notification.PushNotification$Builder.setContentTitle (Ljava.lang.CharSequence;)Landroid.app.Notification$Builder;");
            return contentTitle_2;
        }

        /**
         * Custom RemoteViews for the expanded state. It is independent of setCustomContentView, so
         * both can be set on one builder.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setCustomBigContentView(RemoteViews remoteViews) {
            AppMethodBeat.i(4798711, "com.heytap.msp.push.notification.PushNotification$Builder.setCustomBigContentView");
            Builder customBigContentView_2 = setCustomBigContentView_2(remoteViews);
            AppMethodBeat.o(4798711, "com.heytap.msp.push.notification.PushNotification$Builder.setCustomBigContentView (Landroid.widget.RemoteViews;)Landroid.app.Notification$Builder;");
            return customBigContentView_2;
        }

        /**
         * Custom RemoteViews for the collapsed state. It replaces only the standard content area,
         * not the expanded or heads-up views.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setCustomContentView(RemoteViews remoteViews) {
            AppMethodBeat.i(1029783630, "com.heytap.msp.push.notification.PushNotification$Builder.setCustomContentView");
            Builder customContentView_2 = setCustomContentView_2(remoteViews);
            AppMethodBeat.o(1029783630, "com.heytap.msp.push.notification.PushNotification$Builder.setCustomContentView (Landroid.widget.RemoteViews;)Landroid.app.Notification$Builder;");
            return customContentView_2;
        }

        /**
         * Custom RemoteViews used when the notification appears as a heads-up popup.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setCustomHeadsUpContentView(RemoteViews remoteViews) {
            AppMethodBeat.i(4451228, "com.heytap.msp.push.notification.PushNotification$Builder.setCustomHeadsUpContentView");
            Builder customHeadsUpContentView_2 = setCustomHeadsUpContentView_2(remoteViews);
            AppMethodBeat.o(4451228, "com.heytap.msp.push.notification.PushNotification$Builder.setCustomHeadsUpContentView (Landroid.widget.RemoteViews;)Landroid.app.Notification$Builder;");
            return customHeadsUpContentView_2;
        }

        /**
         * Takes a bit mask of DEFAULT_SOUND (1), DEFAULT_VIBRATE (2) and DEFAULT_LIGHTS (4).
         * Example: DEFAULT_SOUND | DEFAULT_VIBRATE gives 1 | 2 = 3, which asks for default sound
         * and vibration but not lights.
         */
        @Override // android.app.Notification.Builder
        @Deprecated
        public Notification.Builder setDefaults(int defaults) {
            AppMethodBeat.i(547155030, "com.heytap.msp.push.notification.PushNotification$Builder.setDefaults");
            Builder defaults_2 = setDefaults_2(defaults);
            AppMethodBeat.o(547155030, "com.heytap.msp.push.notification.PushNotification$Builder.setDefaults (I)Landroid.app.Notification$Builder;");
            return defaults_2;
        }

        /**
         * Fired when the user dismisses the notification, not when they tap it. That makes it the
         * counterpart of setContentIntent.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setDeleteIntent(PendingIntent pendingIntent) {
            AppMethodBeat.i(4830671, "com.heytap.msp.push.notification.PushNotification$Builder.setDeleteIntent");
            Builder deleteIntent_2 = setDeleteIntent_2(pendingIntent);
            AppMethodBeat.o(4830671, "com.heytap.msp.push.notification.PushNotification$Builder.setDeleteIntent (Landroid.app.PendingIntent;)Landroid.app.Notification$Builder;");
            return deleteIntent_2;
        }

        /**
         * Installs the given Bundle as the extras, whereas addExtras merges into what is already
         * there. Calling setExtras after addExtras therefore drops merged keys that the new Bundle
         * lacks.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setExtras(Bundle bundle) {
            AppMethodBeat.i(774562479, "com.heytap.msp.push.notification.PushNotification$Builder.setExtras");
            Builder extras_2 = setExtras_2(bundle);
            AppMethodBeat.o(774562479, "com.heytap.msp.push.notification.PushNotification$Builder.setExtras (Landroid.os.Bundle;)Landroid.app.Notification$Builder;");
            return extras_2;
        }

        /**
         * The intent is launched in place of a normal popup when the platform allows full-screen
         * display. highPriority is passed through unchanged.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setFullScreenIntent(PendingIntent pendingIntent, boolean highPriority) {
            AppMethodBeat.i(4598036, "com.heytap.msp.push.notification.PushNotification$Builder.setFullScreenIntent");
            Builder fullScreenIntent_2 = setFullScreenIntent_2(pendingIntent, highPriority);
            AppMethodBeat.o(4598036, "com.heytap.msp.push.notification.PushNotification$Builder.setFullScreenIntent (Landroid.app.PendingIntent;Z)Landroid.app.Notification$Builder;");
            return fullScreenIntent_2;
        }

        /**
         * Key shared by notifications that should be bundled together. Two builders given the same
         * string end up in one group.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setGroup(String groupKey) {
            AppMethodBeat.i(4803853, "com.heytap.msp.push.notification.PushNotification$Builder.setGroup");
            Builder group_2 = setGroup_2(groupKey);
            AppMethodBeat.o(4803853, "com.heytap.msp.push.notification.PushNotification$Builder.setGroup (Ljava.lang.String;)Landroid.app.Notification$Builder;");
            return group_2;
        }

        /**
         * Takes one of the GROUP_ALERT_* constants, which decide whether the summary or the
         * children of a group make sound.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setGroupAlertBehavior(int groupAlertBehavior) {
            AppMethodBeat.i(4827138, "com.heytap.msp.push.notification.PushNotification$Builder.setGroupAlertBehavior");
            Builder groupAlertBehavior_2 = setGroupAlertBehavior_2(groupAlertBehavior);
            AppMethodBeat.o(4827138, "com.heytap.msp.push.notification.PushNotification$Builder.setGroupAlertBehavior (I)Landroid.app.Notification$Builder;");
            return groupAlertBehavior_2;
        }

        /**
         * Marks this notification as the summary of its group. It has meaning only when setGroup
         * is also called with a key.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setGroupSummary(boolean isGroupSummary) {
            AppMethodBeat.i(2064430041, "com.heytap.msp.push.notification.PushNotification$Builder.setGroupSummary");
            Builder groupSummary_2 = setGroupSummary_2(isGroupSummary);
            AppMethodBeat.o(2064430041, "com.heytap.msp.push.notification.PushNotification$Builder.setGroupSummary (Z)Landroid.app.Notification$Builder;");
            return groupSummary_2;
        }

        /**
         * Large icon taken from a Bitmap. A later call to either large-icon overload replaces it.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setLargeIcon(Bitmap bitmap) {
            AppMethodBeat.i(15941255, "com.heytap.msp.push.notification.PushNotification$Builder.setLargeIcon");
            Builder largeIcon_2 = setLargeIcon_2(bitmap);
            AppMethodBeat.o(15941255, "com.heytap.msp.push.notification.PushNotification$Builder.setLargeIcon (Landroid.graphics.Bitmap;)Landroid.app.Notification$Builder;");
            return largeIcon_2;
        }

        /**
         * Icon form of the large icon. Neither large-icon overload writes the icon field here,
         * which tracks only the small icon.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setLargeIcon(Icon icon) {
            AppMethodBeat.i(4491991, "com.heytap.msp.push.notification.PushNotification$Builder.setLargeIcon");
            Builder largeIcon_3 = setLargeIcon_3(icon);
            AppMethodBeat.o(4491991, "com.heytap.msp.push.notification.PushNotification$Builder.setLargeIcon (Landroid.graphics.drawable.Icon;)Landroid.app.Notification$Builder;");
            return largeIcon_3;
        }

        /**
         * Takes an ARGB color and on/off durations in milliseconds. Example: 0xFF00FF00, 500, 1500
         * blinks green, half a second on and one and a half seconds off.
         */
        @Override // android.app.Notification.Builder
        @Deprecated
        public Notification.Builder setLights(@ColorInt int argb, int onMs, int offMs) {
            AppMethodBeat.i(4863441, "com.heytap.msp.push.notification.PushNotification$Builder.setLights");
            Builder lights_2 = setLights_2(argb, onMs, offMs);
            AppMethodBeat.o(4863441, "com.heytap.msp.push.notification.PushNotification$Builder.setLights (III)Landroid.app.Notification$Builder;");
            return lights_2;
        }

        /**
         * When true, the notification stays on this device and is not bridged to paired devices.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setLocalOnly(boolean localOnly) {
            AppMethodBeat.i(4863852, "com.heytap.msp.push.notification.PushNotification$Builder.setLocalOnly");
            Builder localOnly_2 = setLocalOnly_2(localOnly);
            AppMethodBeat.o(4863852, "com.heytap.msp.push.notification.PushNotification$Builder.setLocalOnly (Z)Landroid.app.Notification$Builder;");
            return localOnly_2;
        }

        /**
         * Links the notification to a LocusId that the app uses elsewhere, so the system can
         * relate the two. Null is forwarded as is.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setLocusId(LocusId locusId) {
            AppMethodBeat.i(4860729, "com.heytap.msp.push.notification.PushNotification$Builder.setLocusId");
            Builder locusId_2 = setLocusId_2(locusId);
            AppMethodBeat.o(4860729, "com.heytap.msp.push.notification.PushNotification$Builder.setLocusId (Landroid.content.LocusId;)Landroid.app.Notification$Builder;");
            return locusId_2;
        }

        /**
         * Count carried with the notification, for example 3 unread items. Where a launcher shows
         * badges, the badge may display it.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setNumber(int number) {
            AppMethodBeat.i(1478076149, "com.heytap.msp.push.notification.PushNotification$Builder.setNumber");
            Builder number_2 = setNumber_2(number);
            AppMethodBeat.o(1478076149, "com.heytap.msp.push.notification.PushNotification$Builder.setNumber (I)Landroid.app.Notification$Builder;");
            return number_2;
        }

        /**
         * When true, the user cannot swipe the notification away; it goes only when the app
         * cancels it.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setOngoing(boolean ongoing) {
            AppMethodBeat.i(1753795202, "com.heytap.msp.push.notification.PushNotification$Builder.setOngoing");
            Builder ongoing_2 = setOngoing_2(ongoing);
            AppMethodBeat.o(1753795202, "com.heytap.msp.push.notification.PushNotification$Builder.setOngoing (Z)Landroid.app.Notification$Builder;");
            return ongoing_2;
        }

        /**
         * When true, reposting the same notification to update it alerts only the first time.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setOnlyAlertOnce(boolean onlyAlertOnce) {
            AppMethodBeat.i(4861221, "com.heytap.msp.push.notification.PushNotification$Builder.setOnlyAlertOnce");
            Builder onlyAlertOnce_2 = setOnlyAlertOnce_2(onlyAlertOnce);
            AppMethodBeat.o(4861221, "com.heytap.msp.push.notification.PushNotification$Builder.setOnlyAlertOnce (Z)Landroid.app.Notification$Builder;");
            return onlyAlertOnce_2;
        }

        /**
         * The range runs from PRIORITY_MIN (-2) to PRIORITY_MAX (2). importantLevel is a separate
         * field and is never derived from this value.
         */
        @Override // android.app.Notification.Builder
        @Deprecated
        public Notification.Builder setPriority(int priority) {
            AppMethodBeat.i(2092619344, "com.heytap.msp.push.notification.PushNotification$Builder.setPriority");
            Builder priority_2 = setPriority_2(priority);
            AppMethodBeat.o(2092619344, "com.heytap.msp.push.notification.PushNotification$Builder.setPriority (I)Landroid.app.Notification$Builder;");
            return priority_2;
        }

        /**
         * Example: setProgress(100, 40, false) draws a bar 40 percent full. With indeterminate
         * true the two numbers are ignored, and setProgress(0, 0, false) removes the bar.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setProgress(int max, int progress, boolean indeterminate) {
            AppMethodBeat.i(4596835, "com.heytap.msp.push.notification.PushNotification$Builder.setProgress");
            Builder progress_2 = setProgress_2(max, progress, indeterminate);
            AppMethodBeat.o(4596835, "com.heytap.msp.push.notification.PushNotification$Builder.setProgress (IIZ)Landroid.app.Notification$Builder;");
            return progress_2;
        }

        /**
         * Supplies the replacement notification shown on a secure lock screen when the visibility
         * is private.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setPublicVersion(Notification notification) {
            AppMethodBeat.i(233541195, "com.heytap.msp.push.notification.PushNotification$Builder.setPublicVersion");
            Builder publicVersion_2 = setPublicVersion_2(notification);
            AppMethodBeat.o(233541195, "com.heytap.msp.push.notification.PushNotification$Builder.setPublicVersion (Landroid.app.Notification;)Landroid.app.Notification$Builder;");
            return publicVersion_2;
        }

        /**
         * Recent reply texts shown under a notification that accepts inline replies, and null
         * clears them. The array goes to the superclass as given.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setRemoteInputHistory(CharSequence[] charSequenceArr) {
            AppMethodBeat.i(4501205, "com.heytap.msp.push.notification.PushNotification$Builder.setRemoteInputHistory");
            Builder remoteInputHistory_2 = setRemoteInputHistory_2(charSequenceArr);
            AppMethodBeat.o(4501205, "com.heytap.msp.push.notification.PushNotification$Builder.setRemoteInputHistory ([Ljava.lang.CharSequence;)Landroid.app.Notification$Builder;");
            return remoteInputHistory_2;
        }

        /**
         * Text for the link into the app's notification settings. Any CharSequence is forwarded
         * unchanged.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setSettingsText(CharSequence text) {
            AppMethodBeat.i(415532079, "com.heytap.msp.push.notification.PushNotification$Builder.setSettingsText");
            Builder settingsText_2 = setSettingsText_2(text);
            AppMethodBeat.o(415532079, "com.heytap.msp.push.notification.PushNotification$Builder.setSettingsText (Ljava.lang.CharSequence;)Landroid.app.Notification$Builder;");
            return settingsText_2;
        }

        /**
         * Ties the notification to a launcher shortcut id. The string is not checked against any
         * shortcut here.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setShortcutId(String shortcutId) {
            AppMethodBeat.i(4777756, "com.heytap.msp.push.notification.PushNotification$Builder.setShortcutId");
            Builder shortcutId_2 = setShortcutId_2(shortcutId);
            AppMethodBeat.o(4777756, "com.heytap.msp.push.notification.PushNotification$Builder.setShortcutId (Ljava.lang.String;)Landroid.app.Notification$Builder;");
            return shortcutId_2;
        }

        /**
         * Controls whether the when timestamp is displayed. The timestamp itself comes from
         * setWhen.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setShowWhen(boolean show) {
            AppMethodBeat.i(4617489, "com.heytap.msp.push.notification.PushNotification$Builder.setShowWhen");
            Builder showWhen_2 = setShowWhen_2(show);
            AppMethodBeat.o(4617489, "com.heytap.msp.push.notification.PushNotification$Builder.setShowWhen (Z)Landroid.app.Notification$Builder;");
            return showWhen_2;
        }

        /**
         * Among the overrides, only the three setSmallIcon forms lead to suffixed methods that
         * also record state in this class.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setSmallIcon(@DrawableRes int iconRes) {
            AppMethodBeat.i(4615096, "com.heytap.msp.push.notification.PushNotification$Builder.setSmallIcon");
            Builder smallIcon_2 = setSmallIcon_2(iconRes);
            AppMethodBeat.o(4615096, "com.heytap.msp.push.notification.PushNotification$Builder.setSmallIcon (I)Landroid.app.Notification$Builder;");
            return smallIcon_2;
        }

        /**
         * Resource id plus a level, for a level-list drawable to pick its image. The suffixed
         * method stores both values.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setSmallIcon(@DrawableRes int iconRes, int iconLevel) {
            AppMethodBeat.i(1714146093, "com.heytap.msp.push.notification.PushNotification$Builder.setSmallIcon");
            Builder smallIcon_3 = setSmallIcon_3(iconRes, iconLevel);
            AppMethodBeat.o(1714146093, "com.heytap.msp.push.notification.PushNotification$Builder.setSmallIcon (II)Landroid.app.Notification$Builder;");
            return smallIcon_3;
        }

        /**
         * Icon form of the small icon. It fills the icon field and leaves iconRes and iconLevel as
         * they were.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setSmallIcon(Icon icon) {
            AppMethodBeat.i(4576215, "com.heytap.msp.push.notification.PushNotification$Builder.setSmallIcon");
            Builder smallIcon_4 = setSmallIcon_4(icon);
            AppMethodBeat.o(4576215, "com.heytap.msp.push.notification.PushNotification$Builder.setSmallIcon (Landroid.graphics.drawable.Icon;)Landroid.app.Notification$Builder;");
            return smallIcon_4;
        }

        /**
         * Notifications within a group are ordered by comparing this key lexicographically.
         * Example: "a" sorts before "b", and "b" before "ba".
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setSortKey(String sortKey) {
            AppMethodBeat.i(4544623, "com.heytap.msp.push.notification.PushNotification$Builder.setSortKey");
            Builder sortKey_2 = setSortKey_2(sortKey);
            AppMethodBeat.o(4544623, "com.heytap.msp.push.notification.PushNotification$Builder.setSortKey (Ljava.lang.String;)Landroid.app.Notification$Builder;");
            return sortKey_2;
        }

        @Override // android.app.Notification.Builder
        @Deprecated
        public Notification.Builder setSound(Uri uri) {
            AppMethodBeat.i(4593967, "com.heytap.msp.push.notification.PushNotification$Builder.setSound");
            Builder sound_2 = setSound_2(uri);
            AppMethodBeat.o(4593967, "com.heytap.msp.push.notification.PushNotification$Builder.setSound (Landroid.net.Uri;)Landroid.app.Notification$Builder;");
            return sound_2;
        }

        /**
         * Sound uri plus a legacy AudioManager stream type. Both are forwarded unchanged to
         * setSound_3.
         */
        @Override // android.app.Notification.Builder
        @Deprecated
        public Notification.Builder setSound(Uri uri, int streamType) {
            AppMethodBeat.i(4461809, "com.heytap.msp.push.notification.PushNotification$Builder.setSound");
            Builder sound_3 = setSound_3(uri, streamType);
            AppMethodBeat.o(4461809, "com.heytap.msp.push.notification.PushNotification$Builder.setSound (Landroid.net.Uri;I)Landroid.app.Notification$Builder;");
            return sound_3;
        }

        /**
         * Sound uri plus AudioAttributes describing its use. Both reach the superclass through
         * setSound_4.
         */
        @Override // android.app.Notification.Builder
        @Deprecated
        public Notification.Builder setSound(Uri uri, AudioAttributes audioAttributes) {
            AppMethodBeat.i(1125628017, "com.heytap.msp.push.notification.PushNotification$Builder.setSound");
            Builder sound_4 = setSound_4(uri, audioAttributes);
            AppMethodBeat.o(1125628017, "com.heytap.msp.push.notification.PushNotification$Builder.setSound (Landroid.net.Uri;Landroid.media.AudioAttributes;)Landroid.app.Notification$Builder;");
            return sound_4;
        }

        /**
         * Attaches a Style such as BigTextStyle, and the platform links the style back to the
         * builder it is set on.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setStyle(Notification.Style style) {
            AppMethodBeat.i(4610588, "com.heytap.msp.push.notification.PushNotification$Builder.setStyle");
            Builder style_2 = setStyle_2(style);
            AppMethodBeat.o(4610588, "com.heytap.msp.push.notification.PushNotification$Builder.setStyle (Landroid.app.Notification$Style;)Landroid.app.Notification$Builder;");
            return style_2;
        }

        /**
         * Small text shown in the header area. It is the platform's replacement for
         * setContentInfo.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setSubText(CharSequence text) {
            AppMethodBeat.i(132617105, "com.heytap.msp.push.notification.PushNotification$Builder.setSubText");
            Builder subText_2 = setSubText_2(text);
            AppMethodBeat.o(132617105, "com.heytap.msp.push.notification.PushNotification$Builder.setSubText (Ljava.lang.CharSequence;)Landroid.app.Notification$Builder;");
            return subText_2;
        }

        /**
         * Ticker text used for accessibility announcements. It is forwarded unchanged, null
         * included.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setTicker(CharSequence tickerText) {
            AppMethodBeat.i(1373928005, "com.heytap.msp.push.notification.PushNotification$Builder.setTicker");
            Builder ticker_2 = setTicker_2(tickerText);
            AppMethodBeat.o(1373928005, "com.heytap.msp.push.notification.PushNotification$Builder.setTicker (Ljava.lang.CharSequence;)Landroid.app.Notification$Builder;");
            return ticker_2;
        }

        /**
         * Deprecated two-argument form that forwards both the ticker text and the RemoteViews to
         * setTicker_3.
         */
        @Override // android.app.Notification.Builder
        @Deprecated
        public Notification.Builder setTicker(CharSequence tickerText, RemoteViews remoteViews) {
            AppMethodBeat.i(810853482, "com.heytap.msp.push.notification.PushNotification$Builder.setTicker");
            Builder ticker_3 = setTicker_3(tickerText, remoteViews);
            AppMethodBeat.o(810853482, "com.heytap.msp.push.notification.PushNotification$Builder.setTicker (Ljava.lang.CharSequence;Landroid.widget.RemoteViews;)Landroid.app.Notification$Builder;");
            return ticker_3;
        }

        /**
         * Duration in milliseconds after which the system cancels the notification if it is still
         * showing. Example: 60000 gives one minute.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setTimeoutAfter(long durationMs) {
            AppMethodBeat.i(524860439, "com.heytap.msp.push.notification.PushNotification$Builder.setTimeoutAfter");
            Builder timeoutAfter_2 = setTimeoutAfter_2(durationMs);
            AppMethodBeat.o(524860439, "com.heytap.msp.push.notification.PushNotification$Builder.setTimeoutAfter (J)Landroid.app.Notification$Builder;");
            return timeoutAfter_2;
        }

        /**
         * When true, the header shows a running chronometer based on the when time instead of a
         * fixed timestamp.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setUsesChronometer(boolean usesChronometer) {
            AppMethodBeat.i(4572056, "com.heytap.msp.push.notification.PushNotification$Builder.setUsesChronometer");
            Builder usesChronometer_2 = setUsesChronometer_2(usesChronometer);
            AppMethodBeat.o(4572056, "com.heytap.msp.push.notification.PushNotification$Builder.setUsesChronometer (Z)Landroid.app.Notification$Builder;");
            return usesChronometer_2;
        }

        /**
         * Pattern of millisecond durations, starting with a delay and then alternating on and off.
         * Example: {0, 200, 100, 200} buzzes twice for 200 ms with a 100 ms pause.
         */
        @Override // android.app.Notification.Builder
        @Deprecated
        public Notification.Builder setVibrate(long[] pattern) {
            AppMethodBeat.i(4503893, "com.heytap.msp.push.notification.PushNotification$Builder.setVibrate");
            Builder vibrate_2 = setVibrate_2(pattern);
            AppMethodBeat.o(4503893, "com.heytap.msp.push.notification.PushNotification$Builder.setVibrate ([J)Landroid.app.Notification$Builder;");
            return vibrate_2;
        }

        /**
         * Takes VISIBILITY_PUBLIC (1), VISIBILITY_PRIVATE (0) or VISIBILITY_SECRET (-1). With
         * private, the lock screen shows the notification from setPublicVersion when one was
         * given.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setVisibility(int visibility) {
            AppMethodBeat.i(657578314, "com.heytap.msp.push.notification.PushNotification$Builder.setVisibility");
            Builder visibility_2 = setVisibility_2(visibility);
            AppMethodBeat.o(657578314, "com.heytap.msp.push.notification.PushNotification$Builder.setVisibility (I)Landroid.app.Notification$Builder;");
            return visibility_2;
        }

        /**
         * Traced with setWhen(5): this override enters with id 4809691, setWhen_2 enters with its
         * own id, super stores 5, setWhen_2 exits, and then this override exits. Calling setWhen_2
         * directly runs only the inner pair.
         */
        @Override // android.app.Notification.Builder
        public Notification.Builder setWhen(long when) {
            AppMethodBeat.i(4809691, "com.heytap.msp.push.notification.PushNotification$Builder.setWhen");
            Builder when_2 = setWhen_2(when);
            AppMethodBeat.o(4809691, "com.heytap.msp.push.notification.PushNotification$Builder.setWhen (J)Landroid.app.Notification$Builder;");
            return when_2;
        }

        /**
         * Suffixed form of the icon-and-title addAction. It returns this as Builder, so a chain
         * such as addAction_2(...).addExtraMessageId(id) compiles without a cast.
         */
        @Deprecated
        public Builder addAction_2(int icon, CharSequence title, PendingIntent intent) {
            AppMethodBeat.i(1033880883, "com.heytap.msp.push.notification.PushNotification$Builder.addAction");
            // This must be a super call. Calling this.addAction would dispatch back to the
            // override, which calls addAction_2 again and recurses until the stack overflows;
            // every suffixed method relies on the same rule.
            super.addAction(icon, title, intent);
            // The exit descriptor names PushNotification$Builder as the return type, unlike the
            // override's exit string, which names Notification$Builder.
            AppMethodBeat.o(1033880883, "com.heytap.msp.push.notification.PushNotification$Builder.addAction (ILjava.lang.CharSequence;Landroid.app.PendingIntent;)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Appends the given Action through the superclass. A direct call runs only this method's
         * AppMethodBeat pair, while the override wraps it in an outer pair.
         */
        public Builder addAction_3(Notification.Action action) {
            AppMethodBeat.i(4808549, "com.heytap.msp.push.notification.PushNotification$Builder.addAction");
            super.addAction(action);
            AppMethodBeat.o(4808549, "com.heytap.msp.push.notification.PushNotification$Builder.addAction (Landroid.app.Notification$Action;)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Merges into the superclass extras only. The addExtra* values are never put into this
         * Bundle by any code in this class.
         */
        public Builder addExtras_2(Bundle bundle) {
            AppMethodBeat.i(4465402, "com.heytap.msp.push.notification.PushNotification$Builder.addExtras");
            super.addExtras(bundle);
            AppMethodBeat.o(4465402, "com.heytap.msp.push.notification.PushNotification$Builder.addExtras (Landroid.os.Bundle;)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Appends the Person through the superclass and returns this builder so further calls can
         * be chained.
         */
        public Builder addPerson_2(Person person) {
            AppMethodBeat.i(2033971531, "com.heytap.msp.push.notification.PushNotification$Builder.addPerson");
            super.addPerson(person);
            AppMethodBeat.o(2033971531, "com.heytap.msp.push.notification.PushNotification$Builder.addPerson (Landroid.app.Person;)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * String form of adding a person. The uri goes to the superclass without being parsed or
         * checked.
         */
        public Builder addPerson_3(String uri) {
            AppMethodBeat.i(4849563, "com.heytap.msp.push.notification.PushNotification$Builder.addPerson");
            super.addPerson(uri);
            AppMethodBeat.o(4849563, "com.heytap.msp.push.notification.PushNotification$Builder.addPerson (Ljava.lang.String;)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Runs the extender against this builder through the superclass. Any small icon the
         * extender sets still updates iconRes or icon here, because those calls reach the
         * overrides.
         */
        public Builder extend_2(Notification.Extender extender) {
            AppMethodBeat.i(4844272, "com.heytap.msp.push.notification.PushNotification$Builder.extend");
            super.extend(extender);
            AppMethodBeat.o(4844272, "com.heytap.msp.push.notification.PushNotification$Builder.extend (Landroid.app.Notification$Extender;)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Declared with varargs while the override takes an array. A caller can write
         * setActions_2(a, b) to get a two-element array, or setActions_2() for an empty one that
         * clears all earlier actions.
         */
        public Builder setActions_2(Notification.Action... actions) {
            AppMethodBeat.i(4861769, "com.heytap.msp.push.notification.PushNotification$Builder.setActions");
            super.setActions(actions);
            AppMethodBeat.o(4861769, "com.heytap.msp.push.notification.PushNotification$Builder.setActions ([Landroid.app.Notification$Action;)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Forwards the flag to the superclass without recording it in this class, and returns this
         * for chaining.
         */
        public Builder setAllowSystemGeneratedContextualActions_2(boolean allowed) {
            AppMethodBeat.i(4754618, "com.heytap.msp.push.notification.PushNotification$Builder.setAllowSystemGeneratedContextualActions");
            super.setAllowSystemGeneratedContextualActions(allowed);
            AppMethodBeat.o(4754618, "com.heytap.msp.push.notification.PushNotification$Builder.setAllowSystemGeneratedContextualActions (Z)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Passes the flag to the superclass, and a later call overwrites it. Example:
         * setAutoCancel_2(true).setAutoCancel_2(false) leaves auto-cancel off.
         */
        public Builder setAutoCancel_2(boolean autoCancel) {
            AppMethodBeat.i(4503270, "com.heytap.msp.push.notification.PushNotification$Builder.setAutoCancel");
            super.setAutoCancel(autoCancel);
            AppMethodBeat.o(4503270, "com.heytap.msp.push.notification.PushNotification$Builder.setAutoCancel (Z)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Forwards the badge type int unchecked. An unknown value reaches the superclass as is.
         */
        public Builder setBadgeIconType_2(int badgeIconType) {
            AppMethodBeat.i(4562203, "com.heytap.msp.push.notification.PushNotification$Builder.setBadgeIconType");
            super.setBadgeIconType(badgeIconType);
            AppMethodBeat.o(4562203, "com.heytap.msp.push.notification.PushNotification$Builder.setBadgeIconType (I)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Sets or clears the bubble metadata through the superclass, and keeps no local copy.
         */
        public Builder setBubbleMetadata_2(Notification.BubbleMetadata bubbleMetadata) {
            AppMethodBeat.i(4485986, "com.heytap.msp.push.notification.PushNotification$Builder.setBubbleMetadata");
            super.setBubbleMetadata(bubbleMetadata);
            AppMethodBeat.o(4485986, "com.heytap.msp.push.notification.PushNotification$Builder.setBubbleMetadata (Landroid.app.Notification$BubbleMetadata;)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Forwards the category string unchanged. Calling it twice leaves the second category.
         */
        public Builder setCategory_2(String category) {
            AppMethodBeat.i(4479270, "com.heytap.msp.push.notification.PushNotification$Builder.setCategory");
            super.setCategory(category);
            AppMethodBeat.o(4479270, "com.heytap.msp.push.notification.PushNotification$Builder.setCategory (Ljava.lang.String;)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * The last writer wins. Constructing with one channel id and then calling this with
         * another leaves the second id in the superclass.
         */
        public Builder setChannelId_2(String channelId) {
            AppMethodBeat.i(1241508256, "com.heytap.msp.push.notification.PushNotification$Builder.setChannelId");
            super.setChannelId(channelId);
            AppMethodBeat.o(1241508256, "com.heytap.msp.push.notification.PushNotification$Builder.setChannelId (Ljava.lang.String;)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Forwards the count-down flag. It matters only once setUsesChronometer_2(true) is also
         * called.
         */
        public Builder setChronometerCountDown_2(boolean countDown) {
            AppMethodBeat.i(4504817, "com.heytap.msp.push.notification.PushNotification$Builder.setChronometerCountDown");
            super.setChronometerCountDown(countDown);
            AppMethodBeat.o(4504817, "com.heytap.msp.push.notification.PushNotification$Builder.setChronometerCountDown (Z)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Independent of setColor_2, so the order in which the two are called on a builder changes
         * neither stored value.
         */
        public Builder setColorized_2(boolean colorize) {
            AppMethodBeat.i(4802003, "com.heytap.msp.push.notification.PushNotification$Builder.setColorized");
            super.setColorized(colorize);
            AppMethodBeat.o(4802003, "com.heytap.msp.push.notification.PushNotification$Builder.setColorized (Z)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Example: setColor_2(0xFFFF5722) hands that exact packed int to the superclass, alpha
         * byte included, with no conversion here.
         */
        public Builder setColor_2(int argb) {
            AppMethodBeat.i(443511338, "com.heytap.msp.push.notification.PushNotification$Builder.setColor");
            super.setColor(argb);
            AppMethodBeat.o(443511338, "com.heytap.msp.push.notification.PushNotification$Builder.setColor (I)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Deprecated content-info setter. It chains as Builder like the rest and stores nothing
         * locally.
         */
        @Deprecated
        public Builder setContentInfo_2(CharSequence info) {
            AppMethodBeat.i(121661725, "com.heytap.msp.push.notification.PushNotification$Builder.setContentInfo");
            super.setContentInfo(info);
            AppMethodBeat.o(121661725, "com.heytap.msp.push.notification.PushNotification$Builder.setContentInfo (Ljava.lang.CharSequence;)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Stores the tap intent in the superclass. Passing null replaces an earlier intent with
         * none.
         */
        public Builder setContentIntent_2(PendingIntent pendingIntent) {
            AppMethodBeat.i(4786482, "com.heytap.msp.push.notification.PushNotification$Builder.setContentIntent");
            super.setContentIntent(pendingIntent);
            AppMethodBeat.o(4786482, "com.heytap.msp.push.notification.PushNotification$Builder.setContentIntent (Landroid.app.PendingIntent;)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Forwards the body text, which may be any CharSequence, including styled text.
         */
        public Builder setContentText_2(CharSequence text) {
            AppMethodBeat.i(1348393052, "com.heytap.msp.push.notification.PushNotification$Builder.setContentText");
            super.setContentText(text);
            AppMethodBeat.o(1348393052, "com.heytap.msp.push.notification.PushNotification$Builder.setContentText (Ljava.lang.CharSequence;)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Forwards the title text unchanged and returns this.
         */
        public Builder setContentTitle_2(CharSequence title) {
            AppMethodBeat.i(752883406, "com.heytap.msp.push.notification.PushNotification$Builder.setContentTitle");
            super.setContentTitle(title);
            AppMethodBeat.o(752883406, "com.heytap.msp.push.notification.PushNotification$Builder.setContentTitle (Ljava.lang.CharSequence;)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Deprecated single-view form. Mixing it with setCustomContentView_2 leaves the platform
         * to decide which view is used.
         */
        @Deprecated
        public Builder setContent_2(RemoteViews remoteViews) {
            AppMethodBeat.i(1313217213, "com.heytap.msp.push.notification.PushNotification$Builder.setContent");
            super.setContent(remoteViews);
            AppMethodBeat.o(1313217213, "com.heytap.msp.push.notification.PushNotification$Builder.setContent (Landroid.widget.RemoteViews;)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Expanded-state custom view, forwarded as given. The collapsed view is set separately.
         */
        public Builder setCustomBigContentView_2(RemoteViews remoteViews) {
            AppMethodBeat.i(4828257, "com.heytap.msp.push.notification.PushNotification$Builder.setCustomBigContentView");
            super.setCustomBigContentView(remoteViews);
            AppMethodBeat.o(4828257, "com.heytap.msp.push.notification.PushNotification$Builder.setCustomBigContentView (Landroid.widget.RemoteViews;)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Collapsed-state custom view, forwarded as given.
         */
        public Builder setCustomContentView_2(RemoteViews remoteViews) {
            AppMethodBeat.i(4483918, "com.heytap.msp.push.notification.PushNotification$Builder.setCustomContentView");
            super.setCustomContentView(remoteViews);
            AppMethodBeat.o(4483918, "com.heytap.msp.push.notification.PushNotification$Builder.setCustomContentView (Landroid.widget.RemoteViews;)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Heads-up custom view, forwarded as given, and independent of the other two custom views.
         */
        public Builder setCustomHeadsUpContentView_2(RemoteViews remoteViews) {
            AppMethodBeat.i(4858826, "com.heytap.msp.push.notification.PushNotification$Builder.setCustomHeadsUpContentView");
            super.setCustomHeadsUpContentView(remoteViews);
            AppMethodBeat.o(4858826, "com.heytap.msp.push.notification.PushNotification$Builder.setCustomHeadsUpContentView (Landroid.widget.RemoteViews;)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Example: DEFAULT_ALL is -1, which has every bit set, so it asks for sound, vibration and
         * lights together.
         */
        @Deprecated
        public Builder setDefaults_2(int defaults) {
            AppMethodBeat.i(4804995, "com.heytap.msp.push.notification.PushNotification$Builder.setDefaults");
            super.setDefaults(defaults);
            AppMethodBeat.o(4804995, "com.heytap.msp.push.notification.PushNotification$Builder.setDefaults (I)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Stores the dismiss intent in the superclass. It does not fire when the user taps the
         * notification.
         */
        public Builder setDeleteIntent_2(PendingIntent pendingIntent) {
            AppMethodBeat.i(567011607, "com.heytap.msp.push.notification.PushNotification$Builder.setDeleteIntent");
            super.setDeleteIntent(pendingIntent);
            AppMethodBeat.o(567011607, "com.heytap.msp.push.notification.PushNotification$Builder.setDeleteIntent (Landroid.app.PendingIntent;)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Replaces the extras Bundle held by the superclass. Keys added earlier through
         * addExtras_2 that this Bundle lacks are dropped.
         */
        public Builder setExtras_2(Bundle bundle) {
            AppMethodBeat.i(1273732485, "com.heytap.msp.push.notification.PushNotification$Builder.setExtras");
            super.setExtras(bundle);
            AppMethodBeat.o(1273732485, "com.heytap.msp.push.notification.PushNotification$Builder.setExtras (Landroid.os.Bundle;)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Forwards both the intent and the highPriority flag to the superclass in the same order.
         */
        public Builder setFullScreenIntent_2(PendingIntent pendingIntent, boolean highPriority) {
            AppMethodBeat.i(1660023, "com.heytap.msp.push.notification.PushNotification$Builder.setFullScreenIntent");
            super.setFullScreenIntent(pendingIntent, highPriority);
            AppMethodBeat.o(1660023, "com.heytap.msp.push.notification.PushNotification$Builder.setFullScreenIntent (Landroid.app.PendingIntent;Z)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Forwards the group alert constant unchecked.
         */
        public Builder setGroupAlertBehavior_2(int groupAlertBehavior) {
            AppMethodBeat.i(1188203384, "com.heytap.msp.push.notification.PushNotification$Builder.setGroupAlertBehavior");
            super.setGroupAlertBehavior(groupAlertBehavior);
            AppMethodBeat.o(1188203384, "com.heytap.msp.push.notification.PushNotification$Builder.setGroupAlertBehavior (I)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Marks or unmarks this notification as its group's summary, and the last call wins.
         */
        public Builder setGroupSummary_2(boolean isGroupSummary) {
            AppMethodBeat.i(2121561535, "com.heytap.msp.push.notification.PushNotification$Builder.setGroupSummary");
            super.setGroupSummary(isGroupSummary);
            AppMethodBeat.o(2121561535, "com.heytap.msp.push.notification.PushNotification$Builder.setGroupSummary (Z)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Forwards the group key unchanged. Notifications with equal keys are grouped together.
         */
        public Builder setGroup_2(String groupKey) {
            AppMethodBeat.i(4574283, "com.heytap.msp.push.notification.PushNotification$Builder.setGroup");
            super.setGroup(groupKey);
            AppMethodBeat.o(4574283, "com.heytap.msp.push.notification.PushNotification$Builder.setGroup (Ljava.lang.String;)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Bitmap large icon. It replaces any large icon from setLargeIcon_3 and leaves the
         * small-icon fields alone.
         */
        public Builder setLargeIcon_2(Bitmap bitmap) {
            AppMethodBeat.i(4357676, "com.heytap.msp.push.notification.PushNotification$Builder.setLargeIcon");
            super.setLargeIcon(bitmap);
            AppMethodBeat.o(4357676, "com.heytap.msp.push.notification.PushNotification$Builder.setLargeIcon (Landroid.graphics.Bitmap;)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Icon large icon. It replaces any Bitmap large icon and does not write the icon field,
         * which belongs to the small icon.
         */
        public Builder setLargeIcon_3(Icon icon) {
            AppMethodBeat.i(4796452, "com.heytap.msp.push.notification.PushNotification$Builder.setLargeIcon");
            super.setLargeIcon(icon);
            AppMethodBeat.o(4796452, "com.heytap.msp.push.notification.PushNotification$Builder.setLargeIcon (Landroid.graphics.drawable.Icon;)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Example: setLights_2(0xFFFF0000, 1000, 0) asks for a steady red light, because the off
         * time is zero.
         */
        @Deprecated
        public Builder setLights_2(@ColorInt int argb, int onMs, int offMs) {
            AppMethodBeat.i(4771823, "com.heytap.msp.push.notification.PushNotification$Builder.setLights");
            super.setLights(argb, onMs, offMs);
            AppMethodBeat.o(4771823, "com.heytap.msp.push.notification.PushNotification$Builder.setLights (III)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Forwards the local-only flag and returns this for chaining.
         */
        public Builder setLocalOnly_2(boolean localOnly) {
            AppMethodBeat.i(4342155, "com.heytap.msp.push.notification.PushNotification$Builder.setLocalOnly");
            super.setLocalOnly(localOnly);
            AppMethodBeat.o(4342155, "com.heytap.msp.push.notification.PushNotification$Builder.setLocalOnly (Z)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Forwards the LocusId reference, which may be null.
         */
        public Builder setLocusId_2(LocusId locusId) {
            AppMethodBeat.i(4846395, "com.heytap.msp.push.notification.PushNotification$Builder.setLocusId");
            super.setLocusId(locusId);
            AppMethodBeat.o(4846395, "com.heytap.msp.push.notification.PushNotification$Builder.setLocusId (Landroid.content.LocusId;)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Zero and negative numbers are forwarded unchanged, because no clamping happens in this
         * class.
         */
        public Builder setNumber_2(int number) {
            AppMethodBeat.i(4570916, "com.heytap.msp.push.notification.PushNotification$Builder.setNumber");
            super.setNumber(number);
            AppMethodBeat.o(4570916, "com.heytap.msp.push.notification.PushNotification$Builder.setNumber (I)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Forwards the ongoing flag. True keeps the notification from being swiped away.
         */
        public Builder setOngoing_2(boolean ongoing) {
            AppMethodBeat.i(31215664, "com.heytap.msp.push.notification.PushNotification$Builder.setOngoing");
            super.setOngoing(ongoing);
            AppMethodBeat.o(31215664, "com.heytap.msp.push.notification.PushNotification$Builder.setOngoing (Z)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Forwards the flag that limits alerts to the first posting.
         */
        public Builder setOnlyAlertOnce_2(boolean onlyAlertOnce) {
            AppMethodBeat.i(1421078697, "com.heytap.msp.push.notification.PushNotification$Builder.setOnlyAlertOnce");
            super.setOnlyAlertOnce(onlyAlertOnce);
            AppMethodBeat.o(1421078697, "com.heytap.msp.push.notification.PushNotification$Builder.setOnlyAlertOnce (Z)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Example: setPriority_2(2) asks for PRIORITY_MAX and setPriority_2(-2) for PRIORITY_MIN.
         * Values outside that range are forwarded unchanged.
         */
        @Deprecated
        public Builder setPriority_2(int priority) {
            AppMethodBeat.i(1778763395, "com.heytap.msp.push.notification.PushNotification$Builder.setPriority");
            super.setPriority(priority);
            AppMethodBeat.o(1778763395, "com.heytap.msp.push.notification.PushNotification$Builder.setPriority (I)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Example: setProgress_2(200, 50, false) gives a bar one quarter full, since 50 / 200 =
         * 0.25.
         */
        public Builder setProgress_2(int max, int progress, boolean indeterminate) {
            AppMethodBeat.i(1493916, "com.heytap.msp.push.notification.PushNotification$Builder.setProgress");
            super.setProgress(max, progress, indeterminate);
            AppMethodBeat.o(1493916, "com.heytap.msp.push.notification.PushNotification$Builder.setProgress (IIZ)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Stores the lock-screen replacement notification in the superclass, and keeps no local
         * copy.
         */
        public Builder setPublicVersion_2(Notification notification) {
            AppMethodBeat.i(4490096, "com.heytap.msp.push.notification.PushNotification$Builder.setPublicVersion");
            super.setPublicVersion(notification);
            AppMethodBeat.o(4490096, "com.heytap.msp.push.notification.PushNotification$Builder.setPublicVersion (Landroid.app.Notification;)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Forwards the reply history array as given.
         */
        public Builder setRemoteInputHistory_2(CharSequence[] charSequenceArr) {
            AppMethodBeat.i(4500726, "com.heytap.msp.push.notification.PushNotification$Builder.setRemoteInputHistory");
            super.setRemoteInputHistory(charSequenceArr);
            AppMethodBeat.o(4500726, "com.heytap.msp.push.notification.PushNotification$Builder.setRemoteInputHistory ([Ljava.lang.CharSequence;)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Forwards the settings-link text unchanged.
         */
        public Builder setSettingsText_2(CharSequence text) {
            AppMethodBeat.i(4852062, "com.heytap.msp.push.notification.PushNotification$Builder.setSettingsText");
            super.setSettingsText(text);
            AppMethodBeat.o(4852062, "com.heytap.msp.push.notification.PushNotification$Builder.setSettingsText (Ljava.lang.CharSequence;)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Forwards the shortcut id unchanged.
         */
        public Builder setShortcutId_2(String shortcutId) {
            AppMethodBeat.i(4776086, "com.heytap.msp.push.notification.PushNotification$Builder.setShortcutId");
            super.setShortcutId(shortcutId);
            AppMethodBeat.o(4776086, "com.heytap.msp.push.notification.PushNotification$Builder.setShortcutId (Ljava.lang.String;)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Forwards whether the when time is shown.
         */
        public Builder setShowWhen_2(boolean show) {
            AppMethodBeat.i(871578241, "com.heytap.msp.push.notification.PushNotification$Builder.setShowWhen");
            super.setShowWhen(show);
            AppMethodBeat.o(871578241, "com.heytap.msp.push.notification.PushNotification$Builder.setShowWhen (Z)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Besides the superclass call, this copies the resource id into iconRes. iconLevel and
         * icon keep whatever earlier calls left in them.
         */
        public Builder setSmallIcon_2(@DrawableRes int iconRes) {
            AppMethodBeat.i(4810631, "com.heytap.msp.push.notification.PushNotification$Builder.setSmallIcon");
            super.setSmallIcon(iconRes);
            // Stored only after super returns, so if the superclass throws, the previous id stays
            // in place.
            this.iconRes = iconRes;
            AppMethodBeat.o(4810631, "com.heytap.msp.push.notification.PushNotification$Builder.setSmallIcon (I)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Records both the id and the level. Example: setSmallIcon_3(id, 3) leaves iconRes equal
         * to id and iconLevel at 3.
         */
        public Builder setSmallIcon_3(@DrawableRes int iconRes, int iconLevel) {
            AppMethodBeat.i(1051481749, "com.heytap.msp.push.notification.PushNotification$Builder.setSmallIcon");
            super.setSmallIcon(iconRes, iconLevel);
            // Both fields are written after the superclass call, in the same order as its
            // arguments.
            this.iconRes = iconRes;
            this.iconLevel = iconLevel;
            AppMethodBeat.o(1051481749, "com.heytap.msp.push.notification.PushNotification$Builder.setSmallIcon (II)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Stores the Icon reference itself and makes no copy here. iconRes and iconLevel keep
         * their values, so getIconRes can still report an id from an earlier int call.
         */
        public Builder setSmallIcon_4(Icon icon) {
            AppMethodBeat.i(4603637, "com.heytap.msp.push.notification.PushNotification$Builder.setSmallIcon");
            super.setSmallIcon(icon);
            this.icon = icon;
            AppMethodBeat.o(4603637, "com.heytap.msp.push.notification.PushNotification$Builder.setSmallIcon (Landroid.graphics.drawable.Icon;)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Forwards the sort key unchanged. Ordering compares keys as strings.
         */
        public Builder setSortKey_2(String sortKey) {
            AppMethodBeat.i(4843526, "com.heytap.msp.push.notification.PushNotification$Builder.setSortKey");
            super.setSortKey(sortKey);
            AppMethodBeat.o(4843526, "com.heytap.msp.push.notification.PushNotification$Builder.setSortKey (Ljava.lang.String;)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Deprecated single-uri sound form. It passes the uri through unchanged.
         */
        @Deprecated
        public Builder setSound_2(Uri uri) {
            AppMethodBeat.i(914780564, "com.heytap.msp.push.notification.PushNotification$Builder.setSound");
            super.setSound(uri);
            AppMethodBeat.o(914780564, "com.heytap.msp.push.notification.PushNotification$Builder.setSound (Landroid.net.Uri;)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Deprecated sound form with a stream type. It passes both arguments through unchanged.
         */
        @Deprecated
        public Builder setSound_3(Uri uri, int streamType) {
            AppMethodBeat.i(693233071, "com.heytap.msp.push.notification.PushNotification$Builder.setSound");
            super.setSound(uri, streamType);
            AppMethodBeat.o(693233071, "com.heytap.msp.push.notification.PushNotification$Builder.setSound (Landroid.net.Uri;I)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Deprecated sound form with AudioAttributes. It passes both arguments through unchanged.
         */
        @Deprecated
        public Builder setSound_4(Uri uri, AudioAttributes audioAttributes) {
            AppMethodBeat.i(4431010, "com.heytap.msp.push.notification.PushNotification$Builder.setSound");
            super.setSound(uri, audioAttributes);
            AppMethodBeat.o(4431010, "com.heytap.msp.push.notification.PushNotification$Builder.setSound (Landroid.net.Uri;Landroid.media.AudioAttributes;)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Forwards the Style, which the platform ties to this builder. Calling again replaces the
         * earlier style.
         */
        public Builder setStyle_2(Notification.Style style) {
            AppMethodBeat.i(1515937, "com.heytap.msp.push.notification.PushNotification$Builder.setStyle");
            super.setStyle(style);
            AppMethodBeat.o(1515937, "com.heytap.msp.push.notification.PushNotification$Builder.setStyle (Landroid.app.Notification$Style;)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Forwards the header sub text unchanged.
         */
        public Builder setSubText_2(CharSequence text) {
            AppMethodBeat.i(1398192355, "com.heytap.msp.push.notification.PushNotification$Builder.setSubText");
            super.setSubText(text);
            AppMethodBeat.o(1398192355, "com.heytap.msp.push.notification.PushNotification$Builder.setSubText (Ljava.lang.CharSequence;)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Forwards the ticker text unchanged.
         */
        public Builder setTicker_2(CharSequence tickerText) {
            AppMethodBeat.i(301455604, "com.heytap.msp.push.notification.PushNotification$Builder.setTicker");
            super.setTicker(tickerText);
            AppMethodBeat.o(301455604, "com.heytap.msp.push.notification.PushNotification$Builder.setTicker (Ljava.lang.CharSequence;)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Deprecated ticker form that also passes a RemoteViews to the superclass.
         */
        @Deprecated
        public Builder setTicker_3(CharSequence tickerText, RemoteViews remoteViews) {
            AppMethodBeat.i(1866983741, "com.heytap.msp.push.notification.PushNotification$Builder.setTicker");
            super.setTicker(tickerText, remoteViews);
            AppMethodBeat.o(1866983741, "com.heytap.msp.push.notification.PushNotification$Builder.setTicker (Ljava.lang.CharSequence;Landroid.widget.RemoteViews;)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * durationMs is a long, so values past the int range, such as 3000000000 (about 34.7
         * days), pass through. Zero and negative values are forwarded unchanged.
         */
        public Builder setTimeoutAfter_2(long durationMs) {
            AppMethodBeat.i(1808689997, "com.heytap.msp.push.notification.PushNotification$Builder.setTimeoutAfter");
            super.setTimeoutAfter(durationMs);
            AppMethodBeat.o(1808689997, "com.heytap.msp.push.notification.PushNotification$Builder.setTimeoutAfter (J)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Forwards the chronometer flag, which setChronometerCountDown_2 modifies.
         */
        public Builder setUsesChronometer_2(boolean usesChronometer) {
            AppMethodBeat.i(1167770135, "com.heytap.msp.push.notification.PushNotification$Builder.setUsesChronometer");
            super.setUsesChronometer(usesChronometer);
            AppMethodBeat.o(1167770135, "com.heytap.msp.push.notification.PushNotification$Builder.setUsesChronometer (Z)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Forwards the pattern array as given. A null pattern is passed on as well.
         */
        @Deprecated
        public Builder setVibrate_2(long[] pattern) {
            AppMethodBeat.i(1382645309, "com.heytap.msp.push.notification.PushNotification$Builder.setVibrate");
            super.setVibrate(pattern);
            AppMethodBeat.o(1382645309, "com.heytap.msp.push.notification.PushNotification$Builder.setVibrate ([J)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Forwards the visibility constant unchecked.
         */
        public Builder setVisibility_2(int visibility) {
            AppMethodBeat.i(4611469, "com.heytap.msp.push.notification.PushNotification$Builder.setVisibility");
            super.setVisibility(visibility);
            AppMethodBeat.o(4611469, "com.heytap.msp.push.notification.PushNotification$Builder.setVisibility (I)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }

        /**
         * Takes a time in epoch milliseconds, for example System.currentTimeMillis(). It is
         * forwarded unchanged, and setShowWhen_2 decides whether it is shown.
         */
        public Builder setWhen_2(long when) {
            AppMethodBeat.i(1194431467, "com.heytap.msp.push.notification.PushNotification$Builder.setWhen");
            super.setWhen(when);
            AppMethodBeat.o(1194431467, "com.heytap.msp.push.notification.PushNotification$Builder.setWhen (J)Lcom.heytap.msp.push.notification.PushNotification$Builder;");
            return this;
        }
    }
}
