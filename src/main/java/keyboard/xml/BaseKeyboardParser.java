/*
 * Walks a compiled XML keyboard resource one start tag at a time. HllDesignKeyboard builds the
 * Keyboard, each HllDesignRow appends a Row to it, and each HllDesignKey is added to the most
 * recent row; subclasses supply the three parse methods.
 */
package keyboard.xml;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import hll.design.keyboard.Keyboard;
import hll.design.keyboard.KeyboardException;

public abstract class BaseKeyboardParser implements KeyboardLoader {

    @Override
    public Keyboard loadKeyboard(Context context, int xmlLayout) {
        Keyboard keyboard = null;
        Keyboard.Row row = null;
        Resources res = context.getResources();
        XmlResourceParser parser = null;

        try {
            parser = res.getXml(xmlLayout);
            int event;
            // Tags must come in document order: a row before any keyboard tag, or a key before any
            // row, meets a null reference and ends the loop.
            while ((event = parser.next()) != XmlResourceParser.END_DOCUMENT) {
                if (event != XmlResourceParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                if ("HllDesignKeyboard".equals(tag)) {
                    keyboard = parseKeyboard(res, parser);
                    continue;
                }
                if ("HllDesignRow".equals(tag)) {
                    row = parseRow(keyboard, res, parser);
                    keyboard.addRow(row);
                    continue;
                }

                if ("HllDesignKey".equals(tag)) {
                    Keyboard.Key key = parseKey(keyboard, row, res, parser);
                    row.addKey(key);
                }
            }
        } catch (Exception e) {
            // Only KeyboardException reaches the caller; any other exception stops parsing, and
            // the keyboard built so far, or null, is returned.
            if (e instanceof KeyboardException)
                throw (KeyboardException) e;
        } finally {
            // The resource parser is closed on every path, including when an exception is thrown.
            if (parser != null) {
                parser.close();
            }
        }
        return keyboard;
    }

    public abstract Keyboard parseKeyboard(Resources res, XmlResourceParser parser);

    public abstract Keyboard.Key parseKey(Keyboard keyboard, Keyboard.Row row, Resources res, XmlResourceParser parser);

    public abstract Keyboard.Row parseRow(Keyboard keyboard, Resources res, XmlResourceParser parser);
}
