/*
 * Holds a base price plus a percentage premium and derives the service charge and the total from
 * them, along with optional price limits and goods-detail flags. cloneData copies everything
 * except the base price, so a bean built from a new price can take over another bean's premium,
 * limits and flags.
 */
package com.wellaria.zenverex.common.entity;

public class MaturePriceBean {
    private GoodsDetail goods_detail;
    private long maturePrice;
    private int premium_coefficient;
    private PriceLimit price_limit;

    public MaturePriceBean(long maturePrice) {
        this.maturePrice = maturePrice;
    }

    /**
     * A null source leaves this bean unchanged. The limit and detail objects are shared, not
     * copied, so calling setMin or setMax on one bean's PriceLimit shows in the other bean too.
     */
    public void cloneData(MaturePriceBean extraPriceBean) {
        if (extraPriceBean != null) {
            this.premium_coefficient = extraPriceBean.premium_coefficient;
            this.price_limit = extraPriceBean.price_limit;
            this.goods_detail = extraPriceBean.goods_detail;
        }
    }

    public GoodsDetail getGoods_detail() {
        return this.goods_detail;
    }

    public long getMaturePrice() {
        return this.maturePrice;
    }

    public int getPremium_coefficient() {
        return this.premium_coefficient;
    }

    public PriceLimit getPrice_limit() {
        return this.price_limit;
    }

    public long getServerPrice() {
        // Integer division truncates: price 1999 with coefficient 15 gives 29985 / 100 = 299.
        return (this.maturePrice * this.premium_coefficient) / 100;
    }

    public long getTotalPrice() {
        // For non-negative inputs this equals maturePrice plus getServerPrice, since the added 100
        // divides exactly: 1999 * 115 = 229885, and 229885 / 100 = 2298 = 1999 + 299.
        return (this.maturePrice * (this.premium_coefficient + 100)) / 100;
    }

    public void setMaturePrice(long maturePrice) {
        this.maturePrice = maturePrice;
    }

    public void setPremium_coefficient(int premiumCoefficient) {
        this.premium_coefficient = premiumCoefficient;
    }

    public void setPrice_limit(PriceLimit priceLimit) {
        this.price_limit = priceLimit;
    }

    public static class GoodsDetail {
        private int goods_detail_display;
        private int goods_detail_required;

        public int getGoods_detail_display() {
            return this.goods_detail_display;
        }

        public int getGoods_detail_required() {
            return this.goods_detail_required;
        }
    }

    /**
     * Nothing here checks that min is below max or that maturePrice lies between them.
     */
    public static class PriceLimit {
        private long max;
        private long min;

        public long getMax() {
            return this.max;
        }

        public long getMin() {
            return this.min;
        }

        public void setMax(long max) {
            this.max = max;
        }

        public void setMin(long min) {
            this.min = min;
        }
    }
}
