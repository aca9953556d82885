/*
 * Eleven places, p0 to p10, are inserted under one city. Then p3 is inserted again with a house
 * number, contact and phone, and the history is read back.
 */
package com.wellaria.zenverex.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.model.SearchItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The old pick-location page's search history: one row per name, ten at most, newest first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApointDaoTest {

    @Test
    public void keepsTheTenNewestPlacesOncePerName() {
        ZenverexUtils.init(RuntimeEnvironment.getApplication());
        ApointDao dao = new ApointDao();
        // i runs from 0 to 10 inclusive, eleven inserts, one more than the ten-row cap, so p0, the
        // oldest, is dropped.
        for (int i = 0; i <= 10; i++) {
            dao.insert("北京", "p" + i, "addr" + i, "", "", "", 39.9, 116.4);
        }
        // Re-inserting the name p3 replaces its row instead of adding one: the new details stick
        // and it moves to the front.
        dao.insert("北京", "p3", "addr3", "2F", "Li", "13800000000", 39.9, 116.4);

        List<SearchItem> history = dao.getAllApoints();
        assertEquals(10, history.size());
        assertEquals("p3", history.get(0).getName());
        assertEquals("2F", history.get(0).getHouseNumber());
        // The order is therefore p3, then p10 down to p4, then p2 and p1; ten rows, with p1 at
        // index 9.
        assertEquals("p10", history.get(1).getName());
        assertEquals("p1", history.get(9).getName());
        // Rows read back are flagged as history.
        assertTrue(history.get(0).isHistory());
    }
}
