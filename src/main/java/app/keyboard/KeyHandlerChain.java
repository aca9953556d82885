/*
 * Keeps a list of KeyHandler instances sorted by descending getSort and forwards each kind of key
 * event to them in that order, stopping at the first one that returns true. Handlers are
 * registered through addHandler, which re-sorts after each insertion; each dispatch method repeats
 * the same loop for one callback. Every method brackets its work with AppMethodBeat.i and
 * AppMethodBeat.o calls carrying the same number, and calls o before every return path.
 */
package app.keyboard;

import android.widget.EditText;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.keyboard.Keyboard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Dispatches keyboard key events to registered handlers until one of them consumes the event.
 */
public class KeyHandlerChain {
    /**
     * Public and mutable: entries added directly skip the sort that addHandler applies, and a null
     * value makes every dispatch return false.
     */
    public List<KeyHandler> handlers;

    public KeyHandlerChain() {
        AppMethodBeat.i(4829473);
        this.handlers = new ArrayList<>();
        AppMethodBeat.o(4829473);
    }

    public void addHandler(KeyHandler handler) {
        AppMethodBeat.i(4840716);
        // Duplicates are judged by equals, so a handler that is already registered is ignored
        // rather than listed twice.
        if (handlers.contains(handler)) {
            AppMethodBeat.o(4840716);
            return;
        }
        handlers.add(handler);
        // Collections.sort is stable, so handlers with equal sort values keep their registration
        // order.
        Collections.sort(handlers, sortComparator);
        AppMethodBeat.o(4840716);
    }

    // Orders handlers by descending sort value.
    public static final Comparator<KeyHandler> sortComparator;

    static {
        AppMethodBeat.i(4595745);
        sortComparator = new Comparator<KeyHandler>() {
            @Override
            public int compare(KeyHandler o1, KeyHandler o2) {
                AppMethodBeat.i(4598541);
                int result = compareBySort(o1, o2);
                AppMethodBeat.o(4598541);
                return result;
            }

            public int compareBySort(KeyHandler o1, KeyHandler o2) {
                AppMethodBeat.i(2061237722);
                // With o1 sorting at 5 and o2 at 2 the result is 2 - 5 = -3, so o1 comes first and
                // higher values lead.
                int result = o2.getSort() - o1.getSort();
                AppMethodBeat.o(2061237722);
                return result;
            }
        };
        AppMethodBeat.o(4595745);
    }

    public boolean dispatchClickClear(EditText editText, Keyboard.Key key) {
        AppMethodBeat.i(4439398);
        // With no handlers the clear key counts as not consumed.
        if (handlers == null || handlers.isEmpty()) {
            AppMethodBeat.o(4439398);
            return false;
        }
        for (KeyHandler handler : handlers) {
            boolean processed = handler.clickClearKey(editText, key);
            // The first handler to return true ends the loop; handlers after it are never asked.
            if (processed) {
                AppMethodBeat.o(4439398);
                return processed;
            }
        }
        AppMethodBeat.o(4439398);
        return false;
    }

    public boolean dispatchClickDelete(EditText editText, Keyboard.Key key) {
        AppMethodBeat.i(1045724317);
        // Same early exit and first-true loop as dispatchClickClear, applied to clickDeleteKey.
        if (handlers == null || handlers.isEmpty()) {
            AppMethodBeat.o(1045724317);
            return false;
        }

        for (KeyHandler handler : handlers) {
            boolean processed = handler.clickDeleteKey(editText, key);
            if (processed) {
                AppMethodBeat.o(1045724317);
                return processed;
            }
        }
        AppMethodBeat.o(1045724317);
        return false;
    }

    /**
     * Returns false when every handler declines, as happens when only DefaultKeyHandler instances
     * are registered.
     */
    public boolean dispatchClickDone(EditText editText, Keyboard.Key key) {
        AppMethodBeat.i(4829397);
        if (handlers == null || handlers.isEmpty()) {
            AppMethodBeat.o(4829397);
            return false;
        }

        for (KeyHandler handler : handlers) {
            boolean processed = handler.clickDoneKey(editText, key);
            if (processed) {
                AppMethodBeat.o(4829397);
                return processed;
            }
        }
        AppMethodBeat.o(4829397);
        return false;
    }

    /**
     * Point key events go through clickPointKey with the same first-true rule.
     */
    public boolean dispatchClickPoint(EditText editText, Keyboard.Key key) {
        AppMethodBeat.i(2088996135);
        if (handlers == null || handlers.isEmpty()) {
            AppMethodBeat.o(2088996135);
            return false;
        }

        for (KeyHandler handler : handlers) {
            boolean processed = handler.clickPointKey(editText, key);
            if (processed) {
                AppMethodBeat.o(2088996135);
                return processed;
            }
        }
        AppMethodBeat.o(2088996135);
        return false;
    }

    public boolean dispatchClickClose(EditText editText, Keyboard.Key key) {
        AppMethodBeat.i(4846360);
        if (handlers == null || handlers.isEmpty()) {
            AppMethodBeat.o(4846360);
            return false;
        }

        for (KeyHandler handler : handlers) {
            boolean processed = handler.clickCloseKey(editText, key);
            if (processed) {
                AppMethodBeat.o(4846360);
                return processed;
            }
        }
        AppMethodBeat.o(4846360);
        return false;
    }

    /**
     * Runs handleKeyBefore across the handlers in sort order; the result tells the caller whether
     * any handler took the key.
     */
    public boolean dispatchHandleKeyBefore(EditText editText, Keyboard.Key key) {
        AppMethodBeat.i(4810740);
        if (handlers == null || handlers.isEmpty()) {
            AppMethodBeat.o(4810740);
            return false;
        }
        for (KeyHandler handler : handlers) {
            boolean processed = handler.handleKeyBefore(editText, key);
            if (processed) {
                AppMethodBeat.o(4810740);
                return processed;
            }
        }
        AppMethodBeat.o(4810740);
        return false;
    }
    /**
     * Mirrors dispatchHandleKeyBefore for handleKeyAfter, with the same ordering and first-true
     * stop.
     */
    public boolean dispatchHandleKeyAfter(EditText editText, Keyboard.Key key) {
        AppMethodBeat.i(1675191897);
        if (handlers == null || handlers.isEmpty()) {
            AppMethodBeat.o(1675191897);
            return false;
        }
        for (KeyHandler handler : handlers) {
            boolean processed = handler.handleKeyAfter(editText, key);
            if (processed) {
                AppMethodBeat.o(1675191897);
                return processed;
            }
        }
        AppMethodBeat.o(1675191897);
        return false;
    }
}
