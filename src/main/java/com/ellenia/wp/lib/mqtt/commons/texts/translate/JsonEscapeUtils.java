/*
 * Builds two fixed translator chains for JSON string text. ESCAPE_JSON turns quotes, backslashes,
 * slashes, control characters and characters outside printable ASCII into escape sequences.
 * UNESCAPE_JSON turns octal, Unicode and backslash escapes back into characters. The static blocks
 * run in textual order, so the control-character maps exist before either chain is built.
 * escapeJson and unescapeJson return null and empty input unchanged; any exception during
 * translation is logged and the original input returned.
 */
package com.ellenia.wp.lib.mqtt.commons.texts.translate;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class JsonEscapeUtils {

    public final static String EMPTY = "";

    /**
     * 基本的JSON 需要转义的控制字符：
     */
    public static final Map<CharSequence, CharSequence> JAVA_CTRL_CHARS_ESCAPE;

    static {
        AppMethodBeat.i(4800504,"com.ellenia.wp.lib.mqtt.commons.texts.translate.JsonEscapeUtils.<clinit>");
        final Map<CharSequence, CharSequence> initialMap = new HashMap<>();
        initialMap.put("\b", "\\b");
        initialMap.put("\n", "\\n");
        initialMap.put("\t", "\\t");
        initialMap.put("\f", "\\f");
        initialMap.put("\r", "\\r");
        JAVA_CTRL_CHARS_ESCAPE = Collections.unmodifiableMap(initialMap);
        // The unescape map is the exact inverse; for example the two characters backslash and n
        // map back to a newline.
        JAVA_CTRL_CHARS_UNESCAPE = Collections.unmodifiableMap(invert(JAVA_CTRL_CHARS_ESCAPE));

    }

    // 将 使用 JAVA_CTRL_CHARS_ESCAPE 映射的key与value调换
    public static final Map<CharSequence, CharSequence> JAVA_CTRL_CHARS_UNESCAPE;
    /**
     * 为JSON字符串转义 超级方法
     */
    public static final CharSequenceTranslator ESCAPE_JSON;
    static {
        final Map<CharSequence, CharSequence> escapeJsonMap = new HashMap<>();
        // 转义字符： '"'  '\'  '/'
        escapeJsonMap.put("\"", "\\\"");
        escapeJsonMap.put("\\", "\\\\");
        escapeJsonMap.put("/", "\\/");
        ESCAPE_JSON =
                new AggregateTranslator(
                        new LookupTranslator(Collections.unmodifiableMap(escapeJsonMap)),
                        new LookupTranslator(JAVA_CTRL_CHARS_ESCAPE),
                        // 可打印 ASCII (32-126) 之外的字符转为 Unicode 转义
                        JavaUnicodeEscaper.outsideOf(32, 126)
                        );
    }

    public static final CharSequenceTranslator UNESCAPE_JSON;

    static {
        final Map<CharSequence, CharSequence> unescapeJsonMap = new HashMap<>();
        unescapeJsonMap.put("\\\\", "\\");
        unescapeJsonMap.put("\\\"", "\"");
        unescapeJsonMap.put("\\'", "'");
        // Maps a lone backslash to nothing, so a sequence that no other entry handles, such as \/,
        // loses its backslash and yields /.
        unescapeJsonMap.put("\\", EMPTY);
        UNESCAPE_JSON =
                new AggregateTranslator(
                        new OctalUnescaper(),
                        new UnicodeUnescaper(),
                        new LookupTranslator(JAVA_CTRL_CHARS_UNESCAPE),
                        new LookupTranslator(Collections.unmodifiableMap(unescapeJsonMap))
                );
        // Closes the AppMethodBeat.i call opened in the first static block, so the measured span
        // covers all three blocks.
        AppMethodBeat.o(4800504,"com.ellenia.wp.lib.mqtt.commons.texts.translate.JsonEscapeUtils.<clinit> ()V");
    }

    /**
     * <p>Reverses a {@code Map} of {@code CharSequence}s.</p>
     *
     * @param map the {@code Map} to reverse
     * @return a new {@code HashMap} containing the inverse mapping
     */
    public static Map<CharSequence, CharSequence> invert(final Map<CharSequence, CharSequence> map) {
        AppMethodBeat.i(4793814,"com.ellenia.wp.lib.mqtt.commons.texts.translate.JsonEscapeUtils.invert");
        final Map<CharSequence, CharSequence> newMap = new HashMap<CharSequence, CharSequence>();
        for (final Map.Entry<CharSequence, CharSequence> pair : map.entrySet()) {
            // Duplicate values collapse: the entry visited last wins, and HashMap iteration order
            // is unspecified. The control map's values are distinct, so nothing is lost there.
            newMap.put(pair.getValue(), pair.getKey());
        }
        AppMethodBeat.o(4793814,"com.ellenia.wp.lib.mqtt.commons.texts.translate.JsonEscapeUtils.invert (Ljava.util.Map;)Ljava.util.Map;");
        return newMap;
    }

    public static final String escapeJson(final String input) {
        AppMethodBeat.i(2027878393,"com.ellenia.wp.lib.mqtt.commons.texts.translate.JsonEscapeUtils.escapeJson");
        String escapeJson = ESCAPE_JSON.translate(input);
        AppMethodBeat.o(2027878393,"com.ellenia.wp.lib.mqtt.commons.texts.translate.JsonEscapeUtils.escapeJson (Ljava.lang.String;)Ljava.lang.String;");
        return escapeJson;
    }

    public static final String unescapeJson(final String input) {
        AppMethodBeat.i(4507988,"com.ellenia.wp.lib.mqtt.commons.texts.translate.JsonEscapeUtils.unescapeJson");
        String unescapeJson =  UNESCAPE_JSON.translate(input);
        AppMethodBeat.o(4507988,"com.ellenia.wp.lib.mqtt.commons.texts.translate.JsonEscapeUtils.unescapeJson (Ljava.lang.String;)Ljava.lang.String;");
        return unescapeJson;
    }
}
