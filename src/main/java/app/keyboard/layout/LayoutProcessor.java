/*
 * Declares one operation that lays out a given Keyboard, possibly throwing KeyboardException.
 */
package app.keyboard.layout;

import hll.design.keyboard.KeyboardException;
import hll.design.keyboard.Keyboard;

public interface LayoutProcessor {
    void layout(Keyboard geometry) throws KeyboardException;
}
