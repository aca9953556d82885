/*
 * A local API server is started, and the stored base_url and ApiConfig are pointed at it. The
 * server's usual_address records are seeded with one kept address. The presenter then checks a
 * stop about 0.07 degrees of latitude north of that address, and both listener callbacks land in
 * one list. The result arrives off the calling path, so awaitHeard idles the main looper until a
 * callback has been recorded.
 */
package com.wellaria.zenverex.eapp.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.mb.euselectpoi.dock.model.DockDot;
import com.wellaria.zenverex.mb.euselectpoi.dock.model.DockDotData;
import com.wellaria.zenverex.mb.euselectpoi.dock.model.DockStop;

import java.util.ArrayList;
import java.util.List;

import apiconfig.ApiConfig;
import app.delegate2.BaseDelegate;
import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The add-address page's docking-point check (its snapping to a near kept address is
 * AddAddressSdkActivityTest's): a stop far from every kept address comes back as dot data without
 * a hit, which the page shows as it is, and no point is snapped to.
 */
@RunWith(RobolectricTestRunner.class)
public class DockMapPresenterTest {

    private final List<Object> heard = new ArrayList<>();

    private void awaitHeard() throws InterruptedException {
        // Up to 200 rounds of idling plus a 25 ms sleep, about 5 s in all, ending as soon as
        // anything is heard.
        for (int i = 0; i < 200 && heard.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        // Exactly one callback must have fired, whichever of the two it was.
        assertEquals(1, heard.size());
    }

    /**
     * Only the coordinates vary; the name and trigger are fixed values.
     */
    private static DockStop stop(double lat, double lon) {
        DockStop stop = new DockStop();
        stop.lat = lat;
        stop.lon = lon;
        stop.name = "路边";
        stop.trigger = 3;
        return stop;
    }

    @Test
    public void aStopFarFromEveryKeptAddressHasNoDockingPoint() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The base url is read from the server's system property and stored before ApiConfig is
        // initialised on the next line.
        KVManager.getDefaultKV().put("base_url", System.getProperty(LocalApiServer.BASE_URL_PROPERTY));
        ApiConfig.getInstance().init(app, new BaseDelegate(app));
        JsonObject kept = JsonParser.parseString("{\"name\":\"东门月台\",\"addr\":\"港口路 8 号\","
                + "\"lat_lon_gcj\":{\"lat\":31.2305,\"lon\":121.4738}}").getAsJsonObject();
        // The seeded record is added while holding the server's own monitor.
        synchronized (server) {
            server.records("usual_address").add(kept);
        }

        DockMapPresenter presenter = new DockMapPresenter("地址信息页");
        presenter.setListener(new DockSelectionListener() {
            @Override
            public void onDockDotChanged(DockDotData oldDotData, DockDot newDockDot) {
                heard.add(newDockDot);
            }

            @Override
            public void onDockDataChanged(DockDotData dockDotData) {
                heard.add(dockDotData);
            }
        });

        // 31.30 against the kept 31.2305 is 0.0695 degrees, roughly 7.7 km north, with the
        // longitude almost equal.
        presenter.updateDockData(stop(31.30, 121.4737));
        awaitHeard();
        // A DockDotData entry means onDockDataChanged fired, not onDockDotChanged, so no point was
        // snapped to.
        assertTrue(heard.get(0) instanceof DockDotData);
        // A hit of 0 is the no-hit result the page shows as it is.
        assertEquals(0, ((DockDotData) heard.get(0)).hit);
    }
}
