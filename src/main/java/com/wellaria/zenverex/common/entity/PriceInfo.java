/*
 * Carries an order's price figures as plain int values, with nested objects for the platform
 * coupon, the gift card amounts and the list of unpaid items. Apart from setFinal_price, the outer
 * class has no setters, so its other values can only be filled reflectively, as by a deserializer.
 * A missing number reads as 0, and a missing nested object or list reads as null. The getters hand
 * out the held objects and list, not copies.
 */
package com.wellaria.zenverex.common.entity;

import java.io.Serializable;
import java.util.List;

/** Written for the build from its callers: the fields and accessors they use. */
public class PriceInfo implements Serializable {
    private int final_price;
    private int original_price;
    private int best_coupon_price;
    private int hitOnePrice;
    private PlatformCoupon platform_coupon;
    private GiftCardInfo gift_card_info;
    private List<Unpaid> unpaid;

    public int getFinal_price() {
        return final_price;
    }

    /**
     * This is the only writable figure on the outer class, so a caller can replace the final price
     * after the rest was read; no other field changes with it.
     */
    public void setFinal_price(int final_price) {
        this.final_price = final_price;
    }

    public int getOriginal_price() {
        return original_price;
    }

    public int getBest_coupon_price() {
        return best_coupon_price;
    }

    public int getHitOnePrice() {
        return hitOnePrice;
    }

    public PlatformCoupon getPlatform_coupon() {
        return platform_coupon;
    }

    public GiftCardInfo getGift_card_info() {
        return gift_card_info;
    }

    public List<Unpaid> getUnpaid() {
        return unpaid;
    }

    public static class GiftCardInfo implements Serializable {
        private int gift_card_use_amount;
        private int gift_cards_balance;
    
        public int getGift_card_use_amount() {
            return gift_card_use_amount;
        }
    
        public int getGift_cards_balance() {
            return gift_cards_balance;
        }
    }

    public static class PlatformCoupon implements Serializable {
        private int platform_coupon_price;
    
        public int getPlatform_coupon_price() {
            return platform_coupon_price;
        }
    }

    /**
     * amount, type and valueFen are public, so they can be read or written without the accessors;
     * valueFen has no accessor at all.
     */
    public static class Unpaid implements Serializable {
        public int amount;
        private int taxFen;
        private String title;
        public int type;
        public int valueFen;
    
        public int getAmount() {
            return amount;
        }
    
        public void setAmount(int amount) {
            this.amount = amount;
        }
    
        public int getTaxFen() {
            return taxFen;
        }
    
        public String getTitle() {
            return title;
        }
    
        public void setTitle(String title) {
            this.title = title;
        }
    
        public int getType() {
            return type;
        }
    
        public void setType(int type) {
            this.type = type;
        }
    }
}
