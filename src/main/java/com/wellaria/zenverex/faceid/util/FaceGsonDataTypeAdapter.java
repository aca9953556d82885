/*
 * Walks a JSON token stream recursively: each call to read takes one value, and arrays and objects
 * call read again for each element or member. Writing goes the other way, through a plain Gson, so
 * only reading changes how numbers come out.
 */
package com.wellaria.zenverex.faceid.util;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads a json object into a Map<String, Object> whose whole numbers stay whole (Long) instead of
 * Gson's default Double; other numbers are Double, arrays are Lists and objects nested Maps.
 */
public class FaceGsonDataTypeAdapter extends TypeAdapter<Object> {

    /**
     * A plain Gson with its default adapters, used only by write.
     */
    private static final Gson GSON = new Gson();

    @Override
    public Object read(JsonReader in) throws IOException {
        switch (in.peek()) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;
            case BEGIN_OBJECT:
                // LinkedTreeMap keeps the members in the order they appear in the json.
                Map<String, Object> map = new LinkedTreeMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;
            case STRING:
                return in.nextString();
            case NUMBER:
                double number = in.nextDouble();
                // A number with no fraction that fits the long range becomes a Long: 3.0 gives 3L,
                // while 2.5 and 1e30 stay Double.
                if (number == Math.rint(number) && Math.abs(number) <= Long.MAX_VALUE) {
                    return (long) number;
                }
                return number;
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                // Reached for a token that cannot start a value here, such as END_DOCUMENT.
                throw new IllegalStateException();
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // A null value has no class to ask, so Object.class is used for it; other values are
        // serialized by their runtime class.
        GSON.toJson(value, value == null ? Object.class : value.getClass(), out);
    }
}
