package com.wellaria.zenverex.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.location.Location;

import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.model.Stop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The old consign pages' sender book: kept in the preferences as JSON, newest first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheUtilTest {

    private static Stop stop(String name, double lat) {
        Stop stop = new Stop();
        stop.setName(name);
        Location location = new Location("");
        location.setLatitude(lat);
        location.setLongitude(116.4);
        stop.setLocation(location);
        return stop;
    }

    @Test
    public void newAndEditedSendersComeFirstWithTheirPlaces() {
        ZenverexUtils.init(RuntimeEnvironment.getApplication());
        CacheUtil.addConsignSendDetail(stop("A", 39.1));
        CacheUtil.addConsignSendDetail(stop("B", 39.2));

        assertEquals(1, CacheUtil.updateConsignSendDetail(1, stop("C", 39.3)));
        assertEquals(0, CacheUtil.updateConsignSendDetail(5, stop("D", 39.4)));

        List<Stop> senders = CacheUtil.getConsignSendList();
        assertEquals(2, senders.size());
        assertEquals("C", senders.get(0).getName());
        assertEquals("B", senders.get(1).getName());
        assertEquals(39.3, senders.get(0).getLocation().getLatitude(), 1e-9);
    }
}
