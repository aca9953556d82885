/*
 * A named quality score pair made of a type string and a double score. The outer class declares no
 * native methods and no static block; only its Builder, whose setters are native, loads the
 * library.
 */
package com.sensetime.senseid;

import androidx.annotation.Keep;

import com.wp.apm.evilMethod.core.AppMethodBeat;

@Keep
public final class IDcardQualityItem {

    /**
     * Starts with an empty type and a zero score.
     */
    public IDcardQualityItem() {
        quality_type = "";
        score = 0.0;
    }

    /**
     * Takes both values from the builder; quality_type is null if it was never set there.
     */
    public IDcardQualityItem(Builder builder) {
        AppMethodBeat.i(4457157);
        this.quality_type = builder.quality_type;
        this.score = builder.score;
        AppMethodBeat.o(4457157);
    }

    public String quality_type;

    public double score;

    public static class Builder {
        static {
            AppMethodBeat.i(4816648);
            System.loadLibrary("nllvm1780562939983");
            AppMethodBeat.o(4816648);
        }

        public native Builder setQuality_type(String quality_type);


        public native Builder setScore(double score);

        public native Builder builder(String quality_type, double score);

        private String quality_type;
        private double score;
    }
}
