/*
 * Opens the photo viewer the way its static starter does: the starter's intent is captured from
 * the host's shadow and used to build the viewer. The test then checks the page count, the start
 * page and the dot row, moves the pager and clicks the back arrow.
 */
package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The old driver page's photo viewer (eclient/ViewPagerActivity), opened as DriverDetailActivity
 * opens it through actionActivity: it pages through the given pictures from the given one, with
 * its dot lit, and the back arrow closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewPagerActivityTest {

    @Test
    public void thePicturesOpenAtTheGivenOneWithItsDotLit() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Three file URLs and a start index of 1, the middle picture.
        ViewPagerActivity.actionActivity(host, new ArrayList<>(Arrays.asList("file:///a.png", "file:///b.png", "file:///c.png")), 1, false);
        Intent started = shadowOf(host).getNextStartedActivity();
        ViewPagerActivity activity = Robolectric.buildActivity(ViewPagerActivity.class, started).setup().get();

        ViewPager pager = activity.findViewById(R.id.viewpager);
        LinearLayout dots = activity.findViewById(R.id.indicator);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(3, dots.getChildCount());
        // Only the current page's dot is enabled, so the enabled state stands for the lit dot.
        assertTrue(dots.getChildAt(1).isEnabled());
        assertFalse(dots.getChildAt(0).isEnabled());

        // Moving to page 2 moves the lit dot with it: dot 2 turns on and dot 1 off, so the row
        // follows page changes and not only the start index.
        pager.setCurrentItem(2);
        assertTrue(dots.getChildAt(2).isEnabled());
        assertFalse(dots.getChildAt(1).isEnabled());

        activity.findViewById(R.id.top_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
