/*
 * Holds the issuing authority and validity period text from the back of a card, each starting as
 * an empty string.
 */
package com.sensetime.senseid;

import androidx.annotation.Keep;

@Keep
public final class IDCardBack {
    //发证机关
    public String idCardAuthority = "";
    //有效期限
    public String idCardTimelimit = "";


    public IDCardBack() { }

    /**
     * Copies the builder's two strings as they stand; the builder's fields are assigned only by
     * its native methods, so if those never ran, both fields here become null.
     */
    public IDCardBack(Builder builder) {
        this.idCardAuthority = builder.idCardAuthority;
        this.idCardTimelimit = builder.idCardTimelimit;

    }

    public static class Builder {
        private String idCardAuthority;
        private String idCardTimelimit;

        static {
            System.loadLibrary("nllvm1780562939983");
        }

        public native Builder build(String idCardAuthority,String idCardTimelimit);

        public native Builder setIdCardAuthority(String idCardAuthority);

        public native Builder setIdCardTimelimit(String idCardTimelimit);

    }

    static {
        System.loadLibrary("nllvm1780562939983");
    }

    @Override
    public native String toString();
}
