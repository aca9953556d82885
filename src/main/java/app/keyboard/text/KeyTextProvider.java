/*
 * Maps a keyboard key to the text shown for it.
 */
package app.keyboard.text;

import hll.design.keyboard.Keyboard;

public interface KeyTextProvider {
    String toText(Keyboard.Key key);
}
