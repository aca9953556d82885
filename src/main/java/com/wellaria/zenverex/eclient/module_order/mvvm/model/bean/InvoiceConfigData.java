/*
 * Describes invoice settings as parsed by Gson. Each @SerializedName maps a JSON key to a field,
 * and a key missing from the JSON leaves its field at 0, false or null. The outer object holds a
 * list of invoice type options plus page-level flags and a rules URL. Each option carries its own
 * agreement, entity id, vehicle type, flags and display texts.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.model.bean;

import com.google.gson.annotations.SerializedName;
import com.wellaria.zenverex.common.entity.PolicyText;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 开票配置数据
 */
public class InvoiceConfigData implements Serializable {

    /**
     * Implements Serializable, as does the outer class, so the whole object can be
     * Java-serialized. That also requires the type of the agreement field, PolicyText.Protocol, to
     * be serializable.
     */
    public static class InvoiceTypeList implements Serializable {
        /**
         * 是否需要确认
         */
        @SerializedName(value = "need_to_check")
        public int needToCheck;
        /**
         * 协议
         */
        @SerializedName(value = "agreement")
        public PolicyText.Protocol agreement;

        /**
         * Unlike its neighbours, this field keeps the JSON key's snake_case spelling as its Java
         * name.
         */
        @SerializedName(value = "contract_type")
        public String contract_type;
        /**
         * 开票主体ID
         */
        @SerializedName(value = "contract_entity_id")
        public String contractEntityId;
        /**
         * 对应车型
         */
        @SerializedName(value = "vehicle_type")
        public int vehicleType;
        /**
         * 是否服务费
         */
        @SerializedName(value = "is_service_fee")
        public int isServiceFee;
        /**
         * 发票类型
         */
        @SerializedName(value = "invoice_type")
        public int invoiceType;
        /**
         * 发票类型描述
         */
        @SerializedName(value = "invoice_type_desc")
        public String invoiceTypeDesc;
        /**
         * 发票类型描述提示
         */
        @SerializedName(value = "invoice_type_tip")
        public String invoiceTypeTip;
        @SerializedName(value = "invoice_type_prompt")
        public String invoiceTypePrompt;
        /**
         * 底部文案类型
         */
        @SerializedName(value = "bottom_text_type")
        public int bottomTextType;
        /**
         * 发票抬头类型
         */
        @SerializedName(value = "invoice_title_type")
        public int invoiceTitleType;
        /**
         * 按钮文案
         */
        @SerializedName(value = "button_title")
        public String buttonTitle;
        /**
         * 链接
         */
        @SerializedName(value = "url")
        public String url;
        /**
         * 底部文案
         */
        @SerializedName(value = "bottom_text")
        public String bottomText;
        /**
         * Read from JSON as a boolean, while the other yes/no flags in this class are ints.
         */
        @SerializedName(value = "is_check_gra")
        public boolean isCheckGra;

        public int getInvoiceType() {
            return invoiceType;
        }
    }

    /**
     * 开票方式
     */
    @SerializedName(value = "invoice_type_list")
    public ArrayList<InvoiceTypeList> invoiceTypeList;


    /**
     * Returns the list itself, which is null when the JSON has no invoice_type_list key.
     */
    public ArrayList<InvoiceTypeList> getInvoiceTypeList() {
        return invoiceTypeList;
    }

    @SerializedName("show_keep_it_next_time")
    public int showKeepItNextTime;
    @SerializedName("invoice_rule_url")
    public String invoiceRuleUrl;
    @SerializedName("verify")
    public int verify; //审核状态
}
