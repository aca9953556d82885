package app.keyboard.text;

import hll.design.keyboard.KeyboardModel;

/**
 * Implementations turn a key into the text shown for it.
 */
public interface KeyTextProvider {
    String toText(KeyboardModel.Key key);
}
