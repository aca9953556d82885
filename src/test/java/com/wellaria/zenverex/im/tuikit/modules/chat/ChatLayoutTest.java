/*
 * Initialises EUserIMManager, hosts a ChatLayout in a bare AppCompatActivity, and opens its
 * appointment time dialog with a tree of one day, one hour and one minute. The test switches the
 * dialog between its point and period tabs, checking the divider's top margin on each. It then
 * confirms and checks that the callback got the string ImTimeInfo.formatUseCarTime makes from the
 * chosen time.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.wellaria.zenverex.common.module.im.EUserIMManager;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.utils.DisplayUtils;
import com.wellaria.zenverex.im.widget.appointmentdialog.data.ImTimeInfo;
import com.wellaria.zenverex.im.widget.appointmentdialog.data.ImTimePeriodBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The chat panel after the app started the IM module (IMJob): a template message's time choice
 * moves its divider with the time type and hands the confirmed time to its action.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatLayoutTest {

    @Test
    public void theChosenAppointmentTimeGoesToTheTemplateAction() {
        EUserIMManager.INSTANCE.init(20);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChatLayout chatLayout = new ChatLayout(activity);
        activity.setContentView(chatLayout);
        // One hour ahead, in seconds. The expected value below passes it times 1000, in
        // milliseconds.
        long time = System.currentTimeMillis() / 1000 + 3600;
        // The tree nests the minute in the hour and the hour in the day, each level through
        // setValues. The day and minute carry the time, while the hour carries only a timeType of
        // 2.
        ImTimePeriodBean minute = new ImTimePeriodBean();
        minute.setTime(time);
        minute.setText("整点");
        ImTimePeriodBean hour = new ImTimePeriodBean();
        hour.setTimeType(2);
        hour.setText("稍后");
        hour.setValues(Collections.singletonList(minute));
        ImTimePeriodBean day = new ImTimePeriodBean();
        day.setTime(time);
        day.setText("今天");
        day.setValues(Collections.singletonList(hour));
        ImTimeInfo timeInfo = new ImTimeInfo();
        timeInfo.setTitle("装货时间");
        timeInfo.setTimePointList(Collections.singletonList(day));
        List<String> chosen = new ArrayList<>();

        // The same one-day tree fills both the point list and the period list, so either tab has
        // an entry to choose.
        timeInfo.setTimePeriodList(Collections.singletonList(day));
        chatLayout.onShowAppointTimeDialog(timeInfo, chosen::add);
        ShadowLooper.idleMainLooper();
        // the divider under the type's titles: 20dp down for a point in time, 48dp for a period
        Dialog dialog = ShadowDialog.getLatestDialog();
        View divider = dialog.findViewById(R.id.vTimeDiverLine);
        assertEquals(DisplayUtils.dp2px(activity, 20f), ((ViewGroup.MarginLayoutParams) divider.getLayoutParams()).topMargin);
        dialog.findViewById(R.id.tvTimePeriod).performClick();
        assertEquals(DisplayUtils.dp2px(activity, 48f), ((ViewGroup.MarginLayoutParams) divider.getLayoutParams()).topMargin);
        // Going back to the point tab before confirming makes the confirmed time come from the
        // point list.
        dialog.findViewById(R.id.tvTimePoint).performClick();
        ShadowLooper.idleMainLooper();
        dialog.findViewById(R.id.btnConfirm).performClick();
        ShadowLooper.idleMainLooper();

        // The callback must have received exactly one string, the chosen time formatted with type
        // 0.
        assertEquals(Collections.singletonList(ImTimeInfo.formatUseCarTime(time * 1000, 0)), chosen);
    }
}
