/*
 * Callbacks for keyboard key events, each returning true when it has consumed the event;
 * KeyHandlerChain asks handlers in descending getSort order and stops at the first true.
 */
package app.keyboard;

import android.widget.EditText;

import hll.design.keyboard.Keyboard;

public interface KeyHandler {

    boolean clickDeleteKey(EditText editText, Keyboard.Key key);

    boolean clickDoneKey(EditText editText, Keyboard.Key key);

    boolean clickPointKey(EditText editText, Keyboard.Key key);

    boolean clickCloseKey(EditText editText, Keyboard.Key key);

    boolean clickClearKey(EditText editText, Keyboard.Key key);


    boolean handleKeyBefore(EditText editText, Keyboard.Key key);
    boolean handleKeyAfter(EditText editText, Keyboard.Key key);

    int getSort();
}
