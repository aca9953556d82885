/*
 * A refresh layout is built around an empty RecyclerView and measured and laid out at 1080 by
 * 1920, so touch handling has real bounds. A command that bumps a counter is bound as its refresh
 * action. Gestures are synthesised as a down, two moves and an up. The counter and isRefreshing
 * then show whether the release triggered a refresh.
 */
package com.wellaria.zenverex.common.refresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.binding.BindingCommand;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.adapter.RefreshBindingAdapter;

/** A list page's pull to refresh: the layout runs the refresh command that the page's layout binds to it. */
@RunWith(RobolectricTestRunner.class)
public class HllRefreshLayoutTest {

    private HllRefreshLayout layout;
    /**
     * A final one-element array holds the count that the refresh lambda increments.
     */
    private final int[] refreshes = new int[1];

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        layout = new HllRefreshLayout(app);
        layout.addView(new RecyclerView(app));
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 1080, 1920);
        // Only the refresh command is bound; the two nulls leave the other commands unset.
        RefreshBindingAdapter.bindRefreshCommands(layout, new BindingCommand(() -> refreshes[0]++), null, null);
    }

    /** Pulls the list down by distance pixels and lets go. */
    private void pull(float distance) {
        long t = 0;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 100, 0));
        // The first move, 40 px below the down point, starts the drag before the jump to the full
        // distance; for pull(600) the finger ends at y 700.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 500, 140, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 500, 100 + distance, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 500, 100 + distance, 0));
    }

    @Test
    public void aPullPastTheHeaderRefreshes() {
        pull(600);

        assertEquals(1, refreshes[0]);
        assertTrue(layout.isRefreshing());
    }

    @Test
    public void aShortPullOrADisabledRefreshDoesNot() {
        // A 50 px pull is too short to trigger; disabling refresh then makes even the 600 px pull
        // do nothing, so the counter stays 0 across both gestures.
        pull(50);
        layout.setEnableRefresh(false);
        pull(600);

        assertEquals(0, refreshes[0]);
    }
}
