/*
 * Holds the text read from the front of a card: name, gender, nation, birth year, month and day as
 * separate strings, address and number. All start as empty strings. The Builder constructor
 * instead takes the builder's values, which Java code never assigns itself, because every Builder
 * method, including the eight-argument builder, is native.
 */
package com.sensetime.senseid;

import androidx.annotation.Keep;

@Keep
public final class IDCardFront {

    // 姓名
    public String idCardName = "";
    // 性别
    public String idCardGender = "";
    // 民族
    public String idCardNation = "";
    // 出生年
    public String idCardYear = "";
    // 出生月
    public String idCardMonth = "";
    // 出生日
    public String idCardDay = "";
    // 地址
    public String idCardAddress = "";
    // 号码
    public String idCardNumber = "";


    /**
     * Leaves every field at its empty-string initializer.
     */
    public IDCardFront() { }

    /**
     * Copies the eight references as they stand; a string left unset on the builder becomes null
     * here, not empty, so code comparing these with an empty string must also allow for null.
     */
    public IDCardFront(Builder builder) {
        this.idCardName = builder.idCardName;
        this.idCardGender = builder.idCardGender;
        this.idCardNation = builder.idCardNation;
        this.idCardYear = builder.idCardYear;
        this.idCardMonth = builder.idCardMonth;
        this.idCardDay = builder.idCardDay;
        this.idCardAddress = builder.idCardAddress;
        this.idCardNumber = builder.idCardNumber;
    }

    public static class Builder {
        private String idCardName;
        private String idCardGender;
        private String idCardNation;
        private String idCardYear;
        private String idCardMonth;
        private String idCardDay;
        private String idCardAddress;
        private String idCardNumber;

        static {
            // Loads the native library for Builder separately, since initializing the nested class
            // does not initialize IDCardFront.
            System.loadLibrary("nllvm1780562939983");
        }

        public native Builder builder(String idCardName,String idCardGender,
                                      String idCardNation,String idCardYear,
                                      String idCardMonth,String idCardDay,
                                      String idCardAddress,String idCardNumber);

        public native Builder setIdCardName(String idCardName);

        public native Builder setIdCardGender(String idCardGender);

        public native Builder setIdCardNation(String idCardNation);

        public native Builder setIdCardYear(String idCardYear);

        public native Builder setIdCardMonth(String idCardMonth);

        public native Builder setIdCardDay(String idCardDay);

        public native Builder setIdCardAddress(String idCardAddress);

        public native Builder setIdCardNumber(String idCardNumber);

    }

    static {
        System.loadLibrary("nllvm1780562939983");
    }

    @Override
    public native String toString();

}
