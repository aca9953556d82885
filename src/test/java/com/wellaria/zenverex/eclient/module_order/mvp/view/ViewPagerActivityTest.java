/*
 * Checks the photo viewer given three image URLs and start index 1 in its intent. It must build
 * one page and one indicator dot per URL and open on page 1 with that dot enabled. Moving the
 * pager to page 2 must then disable dot 1, enable dot 2 and update the activity's currentPosition
 * field.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.wellaria.zenverex.common.constant.BundleConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** The order photos' full-screen viewer, opened with its URL list and start index. */
@RunWith(RobolectricTestRunner.class)
public class ViewPagerActivityTest {

    @Test
    public void opensAtTheGivenPhotoAndItsDotFollowsThePage() {
        // The list goes under the BundleConstant key and the index under a plain string key; both
        // must match what the activity reads, or the count and position assertions below fail.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewPagerActivity.class)
                .putStringArrayListExtra(BundleConstant.INTENT_IAMG_URL,
                        new ArrayList<>(Arrays.asList("file:///receipt/1.jpg", "file:///receipt/2.jpg", "file:///receipt/3.jpg")))
                .putExtra("intent_iamg_url_position", 1);
        ViewPagerActivity screen = Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();

        assertEquals(3, screen.viewPager.getAdapter().getCount());
        assertEquals(1, screen.viewPager.getCurrentItem());
        assertEquals(3, screen.indicatorLayout.getChildCount());
        assertTrue(screen.indicatorLayout.getChildAt(1).isEnabled());

        // Setting the item directly makes the pager report the page change at once, and that
        // report is what moves the enabled dot from 1 to 2 and sets currentPosition; no looper
        // idling is needed before the checks.
        screen.viewPager.setCurrentItem(2);

        assertFalse(screen.indicatorLayout.getChildAt(1).isEnabled());
        assertTrue(screen.indicatorLayout.getChildAt(2).isEnabled());
        assertEquals(2, screen.currentPosition);
    }
}
