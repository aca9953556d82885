/*
 * Holds confidence scores for the two back-side fields, each a double starting at zero; the
 * builder's build and setters are native.
 */
package com.sensetime.senseid;

import androidx.annotation.Keep;

@Keep
public final class IDCardBackScore {

    // 发证机关
    public double idCardAuthority = 0f;
    //有效期限
    public double idCardTimelimit = 0f;

    public IDCardBackScore() { }

    /**
     * Builder fields default to 0.0 in Java, so an untouched builder gives the same scores as the
     * default constructor.
     */
    public IDCardBackScore(Builder builder) {
        this.idCardAuthority = builder.idCardAuthority;
        this.idCardTimelimit = builder.idCardTimelimit;
    }

    public static class Builder {
        private double idCardAuthority;
        private double idCardTimelimit;

        static {
            System.loadLibrary("nllvm1780562939983");
        }

        public native Builder build(double idCardAuthority,double idCardTimelimit);

        public native Builder setIdCardAuthority(double idCardAuthority);

        public native Builder setIdCardTimelimit(double idCardTimelimit);

    }

    static {
        System.loadLibrary("nllvm1780562939983");
    }

    @Override
    public native String toString();

}
