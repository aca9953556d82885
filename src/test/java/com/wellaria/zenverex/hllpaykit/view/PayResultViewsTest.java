/*
 * Builds ConfirmPaidView and QueryingView directly on the application context. The tests drive
 * them by clicks and by advancing the main looper's clock, checking what their listeners receive.
 */
package com.wellaria.zenverex.hllpaykit.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.wellaria.zenverex.hllpaykit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The pay result page's parts: the paid/unpaid question and the querying countdown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayResultViewsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void confirmViewReportsWhichButtonWasTapped() {
        ConfirmPaidView view = new ConfirmPaidView(context);
        List<Boolean> answers = new ArrayList<>();
        // answers::add records each Boolean the view reports, in tap order: btnPaid must report
        // true and btnUnPay false.
        view.setListener(answers::add);
        view.findViewById(R.id.btnPaid).performClick();
        view.findViewById(R.id.btnUnPay).performClick();
        assertEquals(2, answers.size());
        assertTrue(answers.get(0));
        assertEquals(Boolean.FALSE, answers.get(1));
    }

    @Test
    public void queryingViewFinishesAfterTheCountdownUnlessStopped() {
        QueryingView view = new QueryingView(context);
        int[] finished = {0};
        view.setListener(() -> finished[0]++);
        view.startCountDown();
        TextView seconds = view.findViewById(R.id.countDownView);
        assertEquals(CountDownView.QUERY_SECONDS + "s", seconds.getText().toString());
        // Advancing the paused main looper by QUERY_SECONDS + 1 seconds runs the whole countdown
        // plus one second of slack, so the finish callback has fired exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(CountDownView.QUERY_SECONDS + 1));
        assertEquals(1, finished[0]);

        view.setListener(() -> finished[0]++);
        view.startCountDown();
        // Stopping before any time passes cancels the countdown. The second listener never fires,
        // the count stays at 1, and the view drops its listener, so getListener returns null.
        view.stopCountDown();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(CountDownView.QUERY_SECONDS + 1));
        assertEquals(1, finished[0]);
        assertNull(view.getListener());
    }
}
