/*
 * Registers plain screen objects with ObjectCache and checks what their onEvent receives. It
 * covers events posted by name, with or without a map of values. It also checks that a newer
 * screen of the same class replaces the older one, and that retained events reach a screen
 * registered later with retain.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.bundle.Bundle2;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The map's event bus as EventBusDelegate drives it: screens register, address results are posted to them by name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ObjectCacheTest {

    /**
     * Receives every Bundle2 delivered to it through its public onEvent method, so tests can count
     * and inspect them.
     */
    public static class AddressScreen {
        final List<Bundle2> events = new ArrayList<>();

        public void onEvent(Bundle2 event) {
            events.add(event);
        }
    }

    /**
     * Every screen created here, so tearDown can evict each one even when a test fails early.
     */
    private final List<Object> screens = new ArrayList<>();

    private AddressScreen screen() {
        AddressScreen screen = new AddressScreen();
        screens.add(screen);
        return screen;
    }

    @After
    public void tearDown() {
        for (Object screen : screens) {
            ObjectCache.evict(screen);
        }
        // Clears sticky events on the default bus, so an event retained in one test cannot reach a
        // screen registered in the next.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void namedEventsReachTheRegisteredScreenUntilItLeaves() {
        AddressScreen screen = screen();
        ObjectCache.cacheTransient(screen);
        HashMap<String, Object> values = new HashMap<>();
        values.put("mapIndex", 1);

        // Posts a Bundle2 named "mapStops" that carries the given values map, as the assertions
        // below read back.
        ObjectCache.removeByNameAndMap("mapStops", values);

        assertEquals(1, screen.events.size());
        assertEquals("mapStops", screen.events.get(0).name);
        assertEquals(1, screen.events.get(0).values.get("mapIndex"));

        // Once evicted, the screen gets nothing more: the count stays at 1 after another post.
        ObjectCache.evict(screen);
        ObjectCache.removeByName("mapStops");
        assertEquals(1, screen.events.size());
    }

    @Test
    public void aNewerScreenOfTheSameClassReplacesTheOlderOne() {
        AddressScreen older = screen();
        AddressScreen newer = screen();
        ObjectCache.cacheTransient(older);
        // Both screens are AddressScreen, so the second registration displaces the first and only
        // newer receives the event.
        ObjectCache.cacheTransient(newer);

        ObjectCache.removeByName("cityChanged");

        assertTrue(older.events.isEmpty());
        assertEquals(1, newer.events.size());
    }

    @Test
    public void retainedEventsReachScreensThatRegisterWithRetainLater() {
        Bundle2 event = new Bundle2("orderStops");
        ObjectCache.retain(event);

        AddressScreen screen = screen();
        // The true flag makes registration also deliver the event retained earlier, the same
        // instance.
        ObjectCache.cache(screen, true);

        assertEquals(1, screen.events.size());
        assertSame(event, screen.events.get(0));
    }
}
