/*
 * Groups quality results for the back of a card: authority, expiry date and issue date each as an
 * IDCardQuality, plus an IDCardSourceQuality for whether the authority is valid. The default
 * constructor creates a fresh object for each of the four, so none start null, while the Builder
 * constructor takes the builder's references.
 */
package com.sensetime.senseid;

import androidx.annotation.Keep;

@Keep
public final class IDCardBackDetectDetails {
    //发证机关质量
    public IDCardQuality idcardAuthorityQuality;
    //过期时间质量
    public IDCardQuality idcardExpiryDateQuality;
    //发证机关是否有效
    public IDCardSourceQuality idcardSourceQuality;
    //开始时间质量
    public IDCardQuality idcardIssueDateQuality;

    public IDCardBackDetectDetails() {
        this.idcardAuthorityQuality = new IDCardQuality();
        this.idcardExpiryDateQuality = new IDCardQuality();
        this.idcardSourceQuality = new IDCardSourceQuality();
        this.idcardIssueDateQuality = new IDCardQuality();
    }

    /**
     * Takes the builder's references without copying them, so these details and the builder share
     * the same quality objects; any of the four never set on the builder is null here.
     */
    public IDCardBackDetectDetails(Builder builder) {
        this.idcardAuthorityQuality = builder.idcardAuthorityQuality;
        this.idcardExpiryDateQuality = builder.idcardExpiryDateQuality;
        this.idcardSourceQuality = builder.idcardSourceQuality;
        this.idcardIssueDateQuality = builder.idcardIssueDateQuality;
    }

    public static class Builder {
        private IDCardQuality idcardAuthorityQuality;
        private IDCardQuality idcardExpiryDateQuality;
        private IDCardSourceQuality idcardSourceQuality;
        private IDCardQuality idcardIssueDateQuality;

        static {
            // The nested Builder needs its own load, because initializing it does not initialize
            // the outer class, and its native setters may run first.
            System.loadLibrary("nllvm1780562939983");
        }

        /**
         * Unlike the native setters below, this Java method assigns all four values at once and
         * returns this for chaining.
         */
        public Builder builder(IDCardQuality idcardAuthorityQuality,IDCardQuality idcardExpiryDateQuality,
                               IDCardSourceQuality idcardSourceQuality,IDCardQuality idcardIssueDateQuality) {
            this.idcardAuthorityQuality=idcardAuthorityQuality;
            this.idcardExpiryDateQuality=idcardExpiryDateQuality;
            this.idcardSourceQuality=idcardSourceQuality;
            this.idcardIssueDateQuality=idcardIssueDateQuality;
            return this;
        }

        public native Builder setIdcardAuthority(IDCardQuality idcardAuthorityQuality);

        public native Builder setIdcardExpiryDate(IDCardQuality idcardExpiryDateQuality);

        public native Builder setIdcardSource(IDCardSourceQuality idcardSourceQuality);

        public native Builder setIdcardIssueDate(IDCardQuality idcardIssueDateQuality);

    }

    static {
        System.loadLibrary("nllvm1780562939983");
    }

    @Override
    public native String toString();
}
