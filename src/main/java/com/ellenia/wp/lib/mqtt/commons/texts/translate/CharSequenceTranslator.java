package com.ellenia.wp.lib.mqtt.commons.texts.translate;

import android.text.TextUtils;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Locale;

import org.eclipse.paho.android.service.MqttSdkLogger;

/**
 * 通用转换器, 多数是在JSON中返向转化时候，当有特殊字符出现时候用
 */
public abstract class CharSequenceTranslator {

    public static final char[] HEX_DIGITS = new char[] {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C',
            'D','E', 'F'};

    /**
     * Uppercase hex with no padding, e.g. 10 gives "A" and 0x1F600 gives "1F600".
     */
    public static String hex(final int codepoint) {
        return Integer.toHexString(codepoint).toUpperCase(Locale.ENGLISH);
    }

    /**
     * Translate an input onto a Writer. This is the whole point of Translators,
     * translation is efficient because only one copy of the data appears in
     * the input, no matter how many Translators are in the
     * CharSequenceTranslator aggregate. After translation, the
     * Writer will have the translated output retained in it.
     *
     * @param input CharSequence that is being translated
     * 翻译
     * @param out Writer to translate the text to
     * @throws IOException if and only if the Writer produces an IOException
     */
    public final void translate(final CharSequence input, final Writer out) throws IOException {
        if (input == null || out == null) {
            return;
        }
        int pos = 0;
        final int len = input.length();
        // pos is a char index, while translator results count code points. The loop converts
        // between the two.
        while (pos < len) {
            final int consumed = translate(input, pos, out);
            if (consumed == 0) {
                // No translator matched, so the code point is copied unchanged. This advances 2
                // chars for a surrogate pair and 1 otherwise.
                final char[] c = Character.toChars(Character.codePointAt(input, pos));
                out.write(c);
                pos+= c.length;
                continue;
            }

            // Advances one code point at a time, e.g. consumed=2 over an emoji followed by 'a'
            // moves pos by 3 chars.
            for (int pt = 0; pt < consumed; pt++) {
                pos += Character.charCount(Character.codePointAt(input, pos));
            }
        }
    }

    /**
     * Translates the input starting at the given index. Returns the number of
     * codepoints consumed from the input; zero means this translator did not
     * translate anything at that index.
     *
     * @param input CharSequence that is being translated
     * @param index int pointer to the index within input that is being translated
     * @param out Writer to translate the text to
     * @return int count of codepoints consumed by this translator
     * @throws IOException if and only if the Writer produces an IOException
     */
    public abstract int translate(CharSequence input, int index, Writer out) throws IOException;

    /**
     * Helper method to create a merger of this translator, and another
     * CharSequenceTranslator.
     *
     * @param translators CharSequenceTranslator array to aggregate near this one
     * @return CharSequenceTranslator that aggregates the translators
     */
    public final CharSequenceTranslator with(final CharSequenceTranslator... translators) {
        final CharSequenceTranslator[] newArray = new CharSequenceTranslator[translators.length + 1];
        // This translator goes first, so its matches take priority over those passed in.
        newArray[0] = this;
        System.arraycopy(translators, 0, newArray, 1, translators.length);
        return new AggregateTranslator(newArray);
    }

    /**
     * Translate an input onto a String. Null safe.
     *
     * @param input CharSequence that is being translated
     * @return String output of translation
     */
    public final String translate(final CharSequence input) {
        // Null maps to null and empty to "", without running any translator.
        if (TextUtils.isEmpty(input)) {
            return input == null ? null : input.toString();
        }
        try {
            // Capacity is twice the input length, since escaping usually grows the text.
            final StringWriter writer = new StringWriter(input.length() * 2);
            translate(input, writer);
            return writer.toString();
        } catch (Exception e) {
            MqttSdkLogger.d("translate json error: "+e.getMessage());
            return input.toString();
        }

    }
}
