/*
 * Holds no fields of its own and serves only as a namespace for two nested Serializable types.
 * QuotationRule names a route and vehicle type and holds a list of QuotationRuleInfo sections, and
 * each section has a title and rows of KeyAndValue pairs.
 */
package com.wellaria.zenverex.eclient.module_distribution.entity;

import com.wellaria.zenverex.common.entity.distribution.KeyAndValue;

import java.io.Serializable;
import java.util.List;

/**
 * The price rules behind a quotation, one per route and vehicle.
 */
public class QuotationDetailModel implements Serializable {

    /**
     * One route and vehicle combination: the delivery and receiving city names and the vehicle
     * type name are display text, and the price detail sits in the list below.
     */
    public static class QuotationRule implements Serializable {
        private String deliveryCityName;
        private String receivingCityName;
        private String vehicleTypeName;
        /**
         * Sections are kept in list order; this class never sorts or filters them, and the list is
         * null until set.
         */
        private List<QuotationRuleInfo> quotationRuleInfoList;

        public String getDeliveryCityName() {
            return deliveryCityName;
        }

        public void setDeliveryCityName(String deliveryCityName) {
            this.deliveryCityName = deliveryCityName;
        }

        public String getReceivingCityName() {
            return receivingCityName;
        }

        public void setReceivingCityName(String receivingCityName) {
            this.receivingCityName = receivingCityName;
        }

        public String getVehicleTypeName() {
            return vehicleTypeName;
        }

        public void setVehicleTypeName(String vehicleTypeName) {
            this.vehicleTypeName = vehicleTypeName;
        }

        public List<QuotationRuleInfo> getQuotationRuleInfoList() {
            return quotationRuleInfoList;
        }

        public void setQuotationRuleInfoList(List<QuotationRuleInfo> quotationRuleInfoList) {
            this.quotationRuleInfoList = quotationRuleInfoList;
        }
    }

    /**
     * One titled section of a rule, whose rows are held as a list of KeyAndValue pairs.
     */
    public static class QuotationRuleInfo implements Serializable {
        private String title;
        /**
         * Has a getter but no setter here, so code in this class never assigns it.
         */
        private List<KeyAndValue> appRuleList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /** The rule's key/value rows. */
        public List<KeyAndValue> getAppRuleList() {
            return appRuleList;
        }
    }
}
