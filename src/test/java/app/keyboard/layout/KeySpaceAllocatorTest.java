package app.keyboard.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.keyboard.factory.KeyboardItemFactory;
import app.keyboard.item.ImageItem;
import app.keyboard.item.KeyboardItem;
import app.keyboard.item.TextItem2;

import hll.design.keyboard.Keyboard;
import hll.design.keyboard.KeyboardException;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Placing a design keyboard's keys on its grid, as the keyboard view does before it shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeySpaceAllocatorTest {

    private static Keyboard.Key key(Keyboard keyboard, Keyboard.Row row, String text, int width, int height) {
        Keyboard.Key key = Keyboard.Key.of(keyboard, row).withText(text).withCode(text.charAt(0))
                .withKeyWidth(width).withKeyHeight(height).withType(1);
        row.addKey(key);
        return key;
    }

    /** A number pad: 3 digit columns and a done key two rows high in the fourth column. */
    @Test
    public void placesKeysLeftToRightAroundATallKeyAndMarksEdges() {
        Keyboard keyboard = Keyboard.of(4).withRowCount(2);
        Keyboard.Row top = Keyboard.Row.of(keyboard);
        Keyboard.Row bottom = Keyboard.Row.of(keyboard);
        keyboard.addRow(top);
        keyboard.addRow(bottom);
        Keyboard.Key one = key(keyboard, top, "1", 1, 1);
        Keyboard.Key two = key(keyboard, top, "2", 1, 1);
        Keyboard.Key three = key(keyboard, top, "3", 1, 1);
        Keyboard.Key done = key(keyboard, top, "D", 1, 2);
        Keyboard.Key zero = key(keyboard, bottom, "0", 2, 1);
        Keyboard.Key point = key(keyboard, bottom, ".", 1, 1);

        new KeySpaceAllocator().layout(keyboard);

        assertEquals(0, top.getTop());
        assertEquals(1, bottom.getTop());
        assertEquals(0, one.getLeft());
        assertEquals(1, two.getLeft());
        assertEquals(2, three.getLeft());
        assertEquals(3, done.getLeft());
        // The bottom row fills around the done key, which still holds column 3.
        assertEquals(0, zero.getLeft());
        assertEquals(2, point.getLeft());
        // Last of a row (1); in the last row every key but the last is 2, the last is 0.
        assertEquals(2, zero.getEdge());
        assertEquals(2, point.getEdge());
        assertEquals(0, done.getEdge());
        assertEquals(-1, two.getEdge());
    }

    /** A key given a left over a held column is refused, though a free run starts before it. */
    @Test(expected = KeyboardException.class)
    public void refusesAKeyPlacedOverAHeldColumn() {
        Keyboard keyboard = Keyboard.of(5);
        Keyboard.Row row = Keyboard.Row.of(keyboard).withKeyTop(0);
        keyboard.addRow(row);
        KeySpaceAllocator allocator = new KeySpaceAllocator();
        allocator.initRows(keyboard);
        allocator.placeKey(key(keyboard, row, "A", 2, 1).withKeyLeft(3));
        allocator.placeKey(key(keyboard, row, "B", 1, 1).withKeyLeft(3));
    }

    /** A key placed left of another leaves that key's column held. */
    @Test(expected = KeyboardException.class)
    public void keepsAColumnHeldAfterAKeyIsPlacedToItsLeft() {
        Keyboard keyboard = Keyboard.of(6);
        Keyboard.Row row = Keyboard.Row.of(keyboard).withKeyTop(0);
        keyboard.addRow(row);
        KeySpaceAllocator allocator = new KeySpaceAllocator();
        allocator.initRows(keyboard);
        allocator.placeKey(key(keyboard, row, "A", 1, 1).withKeyLeft(2));
        allocator.placeKey(key(keyboard, row, "B", 1, 1).withKeyLeft(0));
        allocator.placeKey(key(keyboard, row, "C", 1, 1).withKeyLeft(2));
    }

    @Test
    public void itemsFollowKeyTypesAndPlacement() {
        Keyboard keyboard = Keyboard.of(2);
        Keyboard.Row row = Keyboard.Row.of(keyboard);
        keyboard.addRow(row);
        key(keyboard, row, "7", 1, 1);
        Keyboard.Key delete = Keyboard.Key.of(keyboard, row).withCode(-5).withImage(0x7f080001).withType(2);
        row.addKey(delete);
        new KeySpaceAllocator().layout(keyboard);

        List<KeyboardItem> items = new KeyboardItemFactory().createItems(keyboard);
        assertEquals(2, items.size());
        assertTrue(items.get(0) instanceof TextItem2);
        assertTrue(items.get(1) instanceof ImageItem);
        assertEquals(1, items.get(1).getColumn());
        assertEquals(0, items.get(1).getRow());
        assertEquals(1, delete.getIndex());
    }
}
