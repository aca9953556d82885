/*
 * Turns the extraData entry of a React Native ReadableMap into a JSON string. It returns null when
 * the map is null, when the entry's type is Null, or when writing fails.
 */
package cylavio;

import android.util.JsonWriter;

import com.facebook.react.bridge.JsonWriterHelper;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.IOException;
import java.io.StringWriter;

public class ExtraDataSerializer {
    public static String serializeExtraData(ReadableMap args) {
        AppMethodBeat.i(4850402);
        String result;
        if (args == null || args.getType("extraData") == ReadableType.Null) {
            AppMethodBeat.o(4850402);
            return null;
        }
        try {
            StringWriter writer = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(writer);
            JsonWriterHelper.value(jsonWriter, args.getDynamic("extraData"));
            // Closing the JsonWriter before reading the buffer completes the document;
            // JsonWriter.close throws IOException for an incomplete document, and the catch turns
            // that into null.
            jsonWriter.close();
            writer.close();
            result = writer.toString();
        } catch (IOException e) {
            AppMethodBeat.o(4850402);
            return null;
        }
        AppMethodBeat.o(4850402);
        return result;
    }
}
