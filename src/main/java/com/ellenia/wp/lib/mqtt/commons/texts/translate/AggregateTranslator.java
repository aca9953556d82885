/*
 * Combines several CharSequenceTranslator instances into one that tries them in construction order
 * at each input position. The first translator that consumes anything decides the output. Null
 * translators are dropped at construction. When none matches, translate returns 0 and the base
 * translate loop copies the code point unchanged.
 */
package com.ellenia.wp.lib.mqtt.commons.texts.translate;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * 将多个转化器： CharSequenceTranslator  聚合起来的转化器
 *
 */
public class AggregateTranslator extends CharSequenceTranslator {

    /**
     * Kept in constructor order, which sets priority: an earlier translator wins when several
     * could match.
     */
    public final List<CharSequenceTranslator> translators;

    /**
     * Specify the translators to be used at creation time.
     *
     * @param translators CharSequenceTranslator array to aggregate
     */
    public AggregateTranslator(final CharSequenceTranslator... translators) {
        AppMethodBeat.i(4468618,"com.ellenia.wp.lib.mqtt.commons.texts.translate.AggregateTranslator.<init>");
        this.translators = new ArrayList<>();
        // A null array yields an empty list, whose translate always returns 0.
        if (translators != null) {
            for (final CharSequenceTranslator translator : translators) {
                if (translator != null) {
                    this.translators.add(translator);
                }
            }
        }
        AppMethodBeat.o(4468618,"com.ellenia.wp.lib.mqtt.commons.texts.translate.AggregateTranslator.<init> ([Lcom.ellenia.wp.lib.mqtt.commons.texts.translate.CharSequenceTranslator;)V");
    }

    /**
     * The first translator to consume codepoints from the input is the 'winner'.
     * Execution stops with the number of consumed codepoints.
     */
    @Override
    public int translate(final CharSequence input, final int index, final Writer out) throws IOException {

        AppMethodBeat.i(4829865,"com.ellenia.wp.lib.mqtt.commons.texts.translate.AggregateTranslator.translate");
        // For example, with ESCAPE_JSON and input '"', the first lookup returns 1 and the later
        // translators are never called; for 'a', none consumes anything.
        for (final CharSequenceTranslator translator : translators) {
            final int consumed = translator.translate(input, index, out);
            if (consumed != 0) {
                AppMethodBeat.o(4829865,"com.ellenia.wp.lib.mqtt.commons.texts.translate.AggregateTranslator.translate (Ljava.lang.CharSequence;ILjava.io.Writer;)I");
                return consumed;
            }
        }
        AppMethodBeat.o(4829865,"com.ellenia.wp.lib.mqtt.commons.texts.translate.AggregateTranslator.translate (Ljava.lang.CharSequence;ILjava.io.Writer;)I");
        return 0;
    }
}
