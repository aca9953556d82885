/*
 * Quality result for the card-kind check: a field name, an invalid flag and a confidence, but no
 * region, unlike IDCardQuality. IDCardFrontDetectDetails keeps one of these; the Builder fills it
 * through native setters, and the outer constructor copies its three values.
 */
package com.sensetime.senseid;

import androidx.annotation.Keep;

import com.wp.apm.evilMethod.core.AppMethodBeat;

@Keep
public final class IDCardSourceQuality {
    @Override
    public native String toString();

    /**
     * 字段名
     */
    public String fieldName;

    /**
     * 是否无效
     */
    public boolean isInvalid;

    /**
     * 字段的质量评估分数
     */
    public double confidence;

    /**
     * Same defaults as IDCardQuality minus the region: an empty name, marked invalid, and zero
     * confidence.
     */
    public IDCardSourceQuality() {
        fieldName = "";
        isInvalid = true;
        confidence = 0.0d;
    }

    /**
     * Copies the string reference and the primitives; a builder whose fieldName was never set
     * yields null here rather than the empty default.
     */
    public IDCardSourceQuality(Builder builder) {
        AppMethodBeat.i(4754652);
        this.fieldName = builder.fieldName;
        this.isInvalid = builder.isInvalid;
        this.confidence = builder.confidence;
        AppMethodBeat.o(4754652);
    }

    static {
        AppMethodBeat.i(4339231);
        System.loadLibrary("nllvm1780562939983");
        AppMethodBeat.o(4339231);
    }

    public static class Builder {
        static {
            AppMethodBeat.i(4485796);
            System.loadLibrary("nllvm1780562939983");
            AppMethodBeat.o(4485796);
        }

        public native Builder setFieldName(String fieldName);


        public native Builder setIsInvalid(boolean isInvalid);


        public native Builder setConfidence(double confidence);

        public native Builder builder(String fieldName, boolean isInvalid, double confidence);

        private String fieldName;
        private boolean isInvalid;
        private double confidence;
    }

}
