/*
 * Key handler that claims no key events: every callback returns false so a chain passes the event
 * on, and only its creation order, exposed through getSort, tells instances apart.
 */
package app.keyboard;

import android.widget.EditText;

import hll.design.keyboard.Keyboard;

public class DefaultKeyHandler implements KeyHandler {

    /**
     * Shared by all instances; each construction reads it and then increments it.
     */
    private static int sSort = 1;

    /**
     * The first instance gets 1 and the second gets 2, so under descending sort the newer one is
     * asked first.
     */
    private final int mSort = sSort++;

    @Override
    public boolean clickDeleteKey(EditText editText, Keyboard.Key key) {
        return false;
    }

    @Override
    public boolean clickDoneKey(EditText editText, Keyboard.Key key) {
        return false;
    }

    @Override
    public boolean clickPointKey(EditText editText, Keyboard.Key key) {
        return false;
    }

    @Override
    public boolean clickCloseKey(EditText editText, Keyboard.Key key) {
        return false;
    }

    @Override
    public boolean clickClearKey(EditText editText, Keyboard.Key key) {
        return false;
    }

    @Override
    public boolean handleKeyBefore(EditText editText, Keyboard.Key key) {
        return false;
    }

    @Override
    public boolean handleKeyAfter(EditText editText, Keyboard.Key key) {
        return false;
    }

    @Override
    public int getSort() {
        // Each instance takes one more than the previously created instance, starting at 1.
        return mSort;
    }

}
