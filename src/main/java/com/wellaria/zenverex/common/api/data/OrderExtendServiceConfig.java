/*
 * Models the order-extend-service reply as plain fields with getters, plus nested value classes
 * for a coupon, a new-user price and an activity entry. Field names act as the reply's keys except
 * where @SerializedName maps them. Nothing is validated, so an absent object or list stays null
 * and callers must check before use.
 */
package com.wellaria.zenverex.common.api.data;

import com.google.gson.annotations.SerializedName;
import com.wellaria.zenverex.common.entity.orderdetail.TaskTips;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderExtendServiceConfig {

    private ArrayList<String> extend_service;
    private TaskTips task_tips;
    private Coupon user_max_coupon;
    private NewCrowdPrice new_crowd_oneprice;
    private ActivityConfig activity_config;


    public ActivityConfig getActivity_config() {
        return activity_config;
    }

    public ArrayList<String> getExtend_service() {
        return extend_service;
    }

    /**
     * The getter name differs from its field new_crowd_oneprice; the field name, not the getter,
     * is the key read from the reply.
     */
    public NewCrowdPrice getNew_crowd_price() {
        return new_crowd_oneprice;
    }

    public TaskTips getTask_tips() {
        return task_tips;
    }

    public Coupon getUser_max_coupon() {
        return user_max_coupon;
    }

    public void setExtend_service(ArrayList<String> extend_service) {
        this.extend_service = extend_service;
    }

    public void setTask_tips(TaskTips task_tips) {
        this.task_tips = task_tips;
    }

    public void setUser_max_coupon(Coupon user_max_coupon) {
        this.user_max_coupon = user_max_coupon;
    }

    /**
     * Only this nested class is Serializable, so a Coupon can be passed where a Serializable is
     * required and the others cannot.
     */
    public static class Coupon implements Serializable{
        /**
         * Boxed Long, so an absent amount reads as null rather than 0, and callers that unbox it
         * must check for null first.
         */
        private Long coupon_fen;
        private String coupon_text;
        private int coupon_type;
        @SerializedName("expire_time")
        public long expireTime;
        @SerializedName("is_completed_first_order")
        public int isCompletedFirstOrder = -1;

        public Long getCoupon_fen() {
            return coupon_fen;
        }

        public String getCoupon_text() {
            return coupon_text;
        }

        public int getCoupon_type() {
            return coupon_type;
        }

        public void setCoupon_fen(Long coupon_fen) {
            this.coupon_fen = coupon_fen;
        }

        public void setCoupon_text(String coupon_text) {
            this.coupon_text = coupon_text;
        }
    }

    public static class NewCrowdPrice {
        private String discount;
        /**
         * Boxed like maxReduce, so an absent value stays null and unboxing it without a check
         * throws.
         */
        private Long expireTime;
        private Long maxReduce;


        public String getDiscount() {
            return discount;
        }

        public Long getExpireTime() {
            return expireTime;
        }

        public Long getMaxReduce() {
            return maxReduce;
        }

        public void setExpireTime(Long expireTime) {
            this.expireTime = expireTime;
        }
    }

    public static class ActivityConfig {
        private int id;
        private String img_url;
        private String url;
        private int url_type;

        public int getId() {
            return id;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getUrl() {
            return url;
        }

        public int getUrl_type() {
            return url_type;
        }
    }
}
