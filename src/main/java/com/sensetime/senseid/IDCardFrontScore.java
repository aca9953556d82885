/*
 * Carries eight double quality scores for the text fields of an ID card front, with the birth date
 * split into year, month and day. Values come either from the zeroing no-argument constructor or
 * from a Builder whose setters and bulk builder method are all native. toString is native too,
 * which is why both the outer class and its Builder load the library in their static blocks.
 */
package com.sensetime.senseid;

import androidx.annotation.Keep;

import com.wp.apm.evilMethod.core.AppMethodBeat;

@Keep
public final class IDCardFrontScore {
    @Override
    public native String toString();

    /*
     * 身份证姓名字段质量分数
     */
    public double idCardName;

    /*
     * 身份证性别字段质量分数
     */
    public double idCardGender;

    /*
     * 身份证民族字段质量分数
     */
    public double idCardNation;

    /*
     * 身份证出生日期年份字段质量分数
     */
    public double idCardYear;

    /*
     * 身份证出生日期月份字段质量分数
     */
    public double idCardMonth;

    /*
     * 身份证出生日期天字段质量分数
     */
    public double idCardDay;

    /*
     * 身份证住址字段质量分数
     */
    public double idCardAddress;

    /*
     * 身份证号字段质量分数
     */
    public double idCardNumber;

    /**
     * Sets every score to 0.0, the same value Java would give by default, so a fresh object reads
     * as all scores zero.
     */
    public IDCardFrontScore() {
        idCardName = 0.0;
        idCardGender = 0.0;
        idCardNation = 0.0;
        idCardYear = 0.0;
        idCardMonth = 0.0;
        idCardDay = 0.0;
        idCardAddress = 0.0;
        idCardNumber = 0.0;
    }

    /**
     * Copies the builder's eight doubles by value, so later changes to the builder do not affect
     * this object.
     */
    public IDCardFrontScore(Builder builder) {
        AppMethodBeat.i(4855914);
        idCardName = builder.idCardName;
        idCardGender = builder.idCardGender;
        idCardNation = builder.idCardNation;
        idCardYear = builder.idCardYear;
        idCardMonth = builder.idCardMonth;
        idCardDay = builder.idCardDay;
        idCardAddress = builder.idCardAddress;
        idCardNumber = builder.idCardNumber;
        AppMethodBeat.o(4855914);
    }

    static {
        AppMethodBeat.i(4573440);
        System.loadLibrary("nllvm1780562939983");
        AppMethodBeat.o(4573440);
    }

    public static class Builder {

        static {
            AppMethodBeat.i(4449979);
            System.loadLibrary("nllvm1780562939983");
            AppMethodBeat.o(4449979);
        }

        public native Builder setIdCardName(double idCardName);


        public native Builder setIdCardGender(double idCardGender);


        public native Builder setIdCardNation(double idCardNation);


        public native Builder setIdCardYear(double idCardYear);


        public native Builder setIdCardMonth(double idCardMonth);


        public native Builder setIdCardDay(double idCardDay);


        public native Builder setIdCardAddress(double idCardAddress);


        public native Builder setIdCardNumber(double idCardNumber);

        /**
         * Unlike the Java builder(...) in IDCardFrontDetectDetails.Builder, this bulk setter is
         * native, so every write to the fields below goes through native code.
         */
        public native Builder builder(double idCardName, double idCardGender, double idCardNation, double idCardYear, double idCardMonth, double idCardDay, double idCardAddress, double idCardNumber);

        /**
         * These private doubles start at 0.0; the outer constructor reads them directly through
         * nested-class access.
         */
        private double idCardName;
        private double idCardGender;
        private double idCardNation;
        private double idCardYear;
        private double idCardMonth;
        private double idCardDay;
        private double idCardAddress;
        private double idCardNumber;
    }
}
