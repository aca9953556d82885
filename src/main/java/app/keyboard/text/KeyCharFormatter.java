/*
 * Turns a key into the single character whose UTF-16 code unit equals the key's code.
 */
package app.keyboard.text;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.keyboard.Keyboard;

public class KeyCharFormatter implements KeyTextProvider {

    @Override
    public String toText(Keyboard.Key key) {
        AppMethodBeat.i(4498545);
        String value = "";
        try {
            // The cast keeps the low 16 bits, so code 97 gives "a". Any failure, such as a null
            // key, returns "".
            value = Character.toString((char) key.getCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(4498545);
        return value;
    }
}
