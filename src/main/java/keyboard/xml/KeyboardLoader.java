/*
 * Loads a Keyboard from a layout resource id using the given context.
 */
package keyboard.xml;

import android.content.Context;

import hll.design.keyboard.Keyboard;

public interface KeyboardLoader {

    Keyboard loadKeyboard(Context context, int layoutId);
}
