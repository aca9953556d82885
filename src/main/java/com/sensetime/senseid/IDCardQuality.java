/*
 * Describes one recognised card field: its name, an invalid flag, a confidence score and the
 * region where it sits, given as an IDCardRoi. IDCardFrontDetectDetails holds several of these;
 * the no-argument constructor gives a blank, invalid entry, while the Builder path passes on
 * values set through native setters.
 */
package com.sensetime.senseid;

import androidx.annotation.Keep;

import com.wp.apm.evilMethod.core.AppMethodBeat;

@Keep
public final class IDCardQuality {
    @Override
    public native String toString();

    /**
     * 字段名
     */
    public String fieldName;

    /**
     * 是否有效
     */
    public boolean isInvalid;

    /**
     * 字段的质量评估分数
     */
    public double confidence;

    /**
     * 该字段在中国居民身份证上的位置
     */
    public IDCardRoi roi;

    /**
     * Defaults are an empty name, marked invalid, zero confidence and a region with no vertices,
     * so roi is never null on this path.
     */
    public IDCardQuality() {
        AppMethodBeat.i(125618200);
        fieldName = "";
        isInvalid = true;
        confidence = 0.0d;
        roi = new IDCardRoi();
        AppMethodBeat.o(125618200);
    }

    /**
     * The roi reference is shared with the builder, not copied, and is null if the builder never
     * received one.
     */
    public IDCardQuality(Builder builder) {
        AppMethodBeat.i(4479271);
        this.fieldName = builder.fieldName;
        this.isInvalid = builder.isInvalid;
        this.confidence = builder.confidence;
        this.roi = builder.roi;
        AppMethodBeat.o(4479271);
    }


    static {
        AppMethodBeat.i(2008462989);
        System.loadLibrary("nllvm1780562939983");
        AppMethodBeat.o(2008462989);
    }

    public static class Builder {

        static {
            AppMethodBeat.i(4487969);
            System.loadLibrary("nllvm1780562939983");
            AppMethodBeat.o(4487969);
        }

        public native Builder setFieldName(String fieldName);


        public native Builder setInvalid(boolean invalid);


        public native Builder setConfidence(double confidence);


        public native Builder setRoi(IDCardRoi roi);

        public native Builder builder(String fieldName, boolean isInvalid, double confidence, IDCardRoi roi);

        private String fieldName;
        private boolean isInvalid;
        private double confidence;
        private IDCardRoi roi;
    }

}
