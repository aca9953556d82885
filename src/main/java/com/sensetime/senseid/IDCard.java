/*
 * Gathers one ID card scan result: front and back text, their scores, the side being scanned and
 * the card type. The no-argument constructor fills every part with a fresh empty object, the front
 * side and an empty type string, while the Builder constructor copies whatever the builder holds.
 * All fields are public and can be changed after construction.
 */
package com.sensetime.senseid;

import androidx.annotation.Keep;

@Keep
public final class IDCard {

    public IDCard() {
        this.idCardFront = new IDCardFront();
        this.idCardBack = new IDCardBack();
        this.frontScore = new IDCardFrontScore();
        this.backScore = new IDCardBackScore();
        this.idCardSide = IDCardSide.IDCARD_SIDE_FRONT;
        this.idCardType = "";
    }

    /**
     * Any value never passed to the builder arrives here as null, unlike the default constructor,
     * which leaves no field null.
     */
    public IDCard(Builder builder) {
        this.idCardFront = builder.idCardFront;
        this.idCardBack = builder.idCardBack;
        this.frontScore = builder.frontScore;
        this.backScore = builder.backScore;
        this.idCardSide = builder.idCardSide;
        this.idCardType = builder.idCardType;
    }
    // 身份证正面内容
    public IDCardFront idCardFront;
    // 身份证反面内容
    public IDCardBack idCardBack;
    //身份证正面打分
    public IDCardFrontScore frontScore;
    //身份证反面打分
    public IDCardBackScore backScore;
    /** 当前扫描的是正面还是反面 */
    public IDCardSide idCardSide;
    //当前扫描的证件类别
    public String idCardType;

    /**
     * 返回合并的对象
     */
    public static class Builder {
        private IDCardFront idCardFront;
        private IDCardBack idCardBack;
        private IDCardFrontScore frontScore;
        private IDCardBackScore backScore;
        private IDCardSide idCardSide;
        private String idCardType;

        /**
         * Sets all six values at once and returns the same builder, so it can be passed straight
         * to new IDCard(builder).
         */
        public Builder builder(IDCardFront idCardFront,IDCardBack idCardBack,
                               IDCardFrontScore frontScore,IDCardBackScore backScore,
                               IDCardSide idCardSide,String idCardType) {
            this.idCardFront=idCardFront;
            this.idCardBack=idCardBack;
            this.frontScore=frontScore;
            this.backScore=backScore;
            this.idCardSide=idCardSide;
            this.idCardType=idCardType;
            return this;
        }
    }

    static {
        System.loadLibrary("nllvm1780562939983");
    }

    @Override
    public native String toString();
}
