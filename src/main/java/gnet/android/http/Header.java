package gnet.android.http;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * One HTTP header. Names compare without regard to case.
 */
public final class Header {
    private final String name;
    private final String value;

    private Header(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Rejects a null or empty name and characters that may not stand in a header.
     */
    public static Header create(String name, String value) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        if (value == null) {
            throw new NullPointerException("value for name " + name + " == null");
        }
        checkChars(name, "name");
        checkChars(value, "value");
        return new Header(name, value);
    }

    /**
     * Takes the name and value as received, without checks; a null value becomes "".
     */
    public static Header createLenient(String name, String value) {
        return new Header(name, value == null ? "" : value);
    }

    private static void checkChars(String text, String what) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c <= '\u001f' && c != '\t') || c >= '\u007f') {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in header %s: %s", (int) c, i, what, text));
            }
        }
    }

    public String name() {
        return name;
    }

    public String value() {
        return value;
    }

    /**
     * The value of the last header of that name, or null.
     */
    public static String findValue(List<Header> headers, String name) {
        if (headers == null || name == null) {
            return null;
        }
        String found = null;
        for (Header header : headers) {
            if (name.equalsIgnoreCase(header.name)) {
                found = header.value;
            }
        }
        return found;
    }

    /**
     * The value of that header read as an HTTP date, or null when absent or not a date.
     */
    public static Date findDate(List<Header> headers, String name) {
        String value = findValue(headers, name);
        if (value == null) {
            return null;
        }
        try {
            okhttp3.Headers parsed = new okhttp3.Headers.Builder().add("Date", value).build();
            return parsed.getDate("Date");
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static List<Header> headersOf(Map<String, String> map) {
        List<Header> headers = new ArrayList<>();
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                headers.add(create(entry.getKey().trim(), entry.getValue().trim()));
            }
        }
        return headers;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Header && ((Header) other).name.equalsIgnoreCase(name) && ((Header) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return 31 * nameHash(name) + value.hashCode();
    }

    private static int nameHash(String text) {
        int h = 0;
        for (int i = 0; i < text.length(); i++) {
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(text.charAt(i)));
        }
        return h;
    }

    @Override
    public String toString() {
        return name + ": " + value;
    }
}
