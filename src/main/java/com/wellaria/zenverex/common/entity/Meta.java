/*
 * Holds one configuration record as plain fields, with the grouped values kept in nested holder
 * classes: two top-level String prefixes, two numeric settings, and the H5List, ImagesUrlList,
 * Index, TextData and Wechat groups. Callers reach a nested value by chaining Meta's getters, e.g.
 * getH5_list().getLogin() or getIndex().getAddress().getLimit(). When their field is null, the
 * getters for h5_list, images_url_ist and wechat build an empty holder and store it, so later
 * calls share that one object. getIndex and Index.getAddress also hand back a new object when
 * theirs is null, but they do not store it, and getText_data returns its field as it is, null
 * included. No member checks, trims or converts the values it holds.
 */
package com.wellaria.zenverex.common.entity;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Serializable;

/**
 * Serializable Meta whose two prefix fields are public. Callers may read or write those two fields
 * directly or through their accessors, with the same effect. Every other field is private and
 * reached only through the methods below.
 */
public class Meta implements Serializable {

    /**
     * Public, with a plain getter and setter as well. It is null on a new Meta and has no lazy
     * default, so callers that build strings from it must handle null.
     */
    public String api_url_prefix;
    /**
     * Same access rules as api_url_prefix: public, null until assigned, and the getter applies no
     * default.
     */
    public String eappweb_url_prefix;
    /**
     * Null until setH5_list runs or getH5_list is first called. After that first getter call it
     * keeps the holder the getter created, so values set through that holder remain visible to
     * later callers.
     */
    private H5List h5_list;

    /**
     * Follows the same lazy rule as h5_list, through getImages_url_ist.
     */
    private ImagesUrlList images_url_ist;

    /**
     * Unlike h5_list, this field stays null after getIndex is called on a Meta where it is unset,
     * because getIndex builds its default without assigning it. Only setIndex changes it.
     */
    private Index index;

    /**
     * Has no lazy default of any kind. getText_data returns this field unchanged, so it is null
     * until setText_data supplies a TextData.
     */
    private TextData text_data;

    /**
     * Follows the same lazy rule as h5_list, through getWechat.
     */
    private Wechat wechat;

    /** Which place search the module place picker uses: 2 asks the API's. */
    private int map_plug;

    /** The place picker's wait (ms) between typing and searching. */
    private long interval_time_long;

    /**
     * No method of this class writes map_plug. It reads as the int default 0 on a new Meta unless
     * it is set by other means, such as reflection.
     */
    public int getMap_plug() {
        return map_plug;
    }

    /**
     * No method of this class writes interval_time_long either. It reads as 0L on a new Meta
     * unless the field is filled by other means, such as reflection.
     */
    public long getInterval_time_long() {
        return interval_time_long;
    }

    /**
     * Lazily creates and stores an empty H5List when the field is null, so writes made through the
     * returned object persist. For example, getH5_list().setLogin(s) followed by
     * getH5_list().getLogin() returns s. The AppMethodBeat.i and AppMethodBeat.o calls take the
     * same number and bracket the body.
     */
    public H5List getH5_list() {
        AppMethodBeat.i(4508412);
        // The check-then-store makes the first call on a null field create the holder. Every later
        // call returns that same object until setH5_list replaces it.
        if (h5_list == null) {
            h5_list = new H5List();
        }
        AppMethodBeat.o(4508412);
        return h5_list;
    }

    /**
     * Same lazy create-and-store pattern as getH5_list, applied to images_url_ist. Its own
     * matching AppMethodBeat.i/o number brackets the body.
     */
    public ImagesUrlList getImages_url_ist() {
        AppMethodBeat.i(4807540);
        if (images_url_ist == null) {
            images_url_ist = new ImagesUrlList();
        }
        AppMethodBeat.o(4807540);
        return images_url_ist;
    }

    /**
     * Returns a fresh, unstored Index when none is set.
     */
    public Index getIndex() {
        AppMethodBeat.i(4489729);
        // Because the new Index is only held in a local and never assigned, it is lost after
        // return. On a Meta whose index is null, getIndex().setAddress(a) changes a throwaway
        // object, and a later getIndex().getAddress().getLimit() still gives 0. To make the change
        // last, fill an Index and pass it to setIndex.
        Index tempIndex = index == null ? new Index() : index;
        AppMethodBeat.o(4489729);
        return tempIndex;
    }

    /**
     * Same lazy create-and-store pattern as getH5_list, applied to wechat. Once the holder exists,
     * the Wechat setters called through this getter fill it in place.
     */
    public Wechat getWechat() {
        AppMethodBeat.i(820511780);
        if (wechat == null) {
            wechat = new Wechat();
        }
        AppMethodBeat.o(820511780);
        return wechat;
    }

    /**
     * Returns the public field as it is, with no default, so a Meta that never had it assigned
     * yields null.
     */
    public String getApi_url_prefix() {
        return api_url_prefix;
    }

    public String getEappweb_url_prefix() {
        return eappweb_url_prefix;
    }

    /**
     * Returns null when no TextData was set, so on a new Meta
     * getText_data().getBrand_trial_time_remaining_title() throws NullPointerException. Callers
     * must check for null before chaining.
     */
    public TextData getText_data() {
        return text_data;
    }


    public void setApi_url_prefix(String api_url_prefix) {
        this.api_url_prefix = api_url_prefix;
    }

    public void setEappweb_url_prefix(String eappweb_url_prefix) {
        this.eappweb_url_prefix = eappweb_url_prefix;
    }

    /**
     * Passing null here clears the holder only until the next getH5_list call. That call stores a
     * fresh empty H5List, and every value the old one held is no longer reachable from this Meta.
     */
    public void setH5_list(H5List h5_list) {
        this.h5_list = h5_list;
    }

    /**
     * Same null behaviour as setH5_list: the next getImages_url_ist call replaces a null with a
     * new empty holder.
     */
    public void setImages_url_ist(ImagesUrlList images_url_ist) {
        this.images_url_ist = images_url_ist;
    }

    /**
     * The only way to make Index data reach later getIndex calls. After setIndex(i), getIndex
     * returns i itself, so changes made through the returned object persist. Passing null brings
     * back the unstored-default behaviour.
     */
    public void setIndex(Index index) {
        this.index = index;
    }

    /**
     * Stores the given TextData as it is. Passing null makes getText_data return null again.
     */
    public void setText_data(TextData text_data) {
        this.text_data = text_data;
    }

    /**
     * Passing null here is undone on the next getWechat call, which stores a new Wechat whose
     * three fields are all null.
     */
    public void setWechat(Wechat wechat) {
        this.wechat = wechat;
    }


    /**
     * Wraps one Address. Its getter follows the same unstored-default rule as Meta.getIndex, so an
     * Address reaches later calls only through setAddress.
     */
    public static class Index {
        /**
         * Null unless setAddress has run. getAddress never assigns it.
         */
        private Address address;

        /**
         * Returns a fresh, unstored Address when none is set.
         */
        public Address getAddress() {
            AppMethodBeat.i(346149998);
            // The default Address is kept only in a local, so with address null,
            // getAddress().setLimit(5) changes a throwaway object and getAddress().getLimit()
            // still returns 0. Build the Address, set limit, then call setAddress so the value
            // sticks.
            Address tempAddress = address == null ? new Address() : address;
            AppMethodBeat.o(346149998);
            return tempAddress;
        }

        public void setAddress(Address address) {
            this.address = address;
        }


        /**
         * Holds a single int, limit. It is 0 on any new instance, including the unstored default
         * that Index.getAddress hands out.
         */
        public static class Address {
            /**
             * Takes any int value. No range check is made, so zero and negative values are stored
             * as given.
             */
            private int limit;

            public int getLimit() {
                return limit;
            }

            public void setLimit(int limit) {
                this.limit = limit;
            }

        }
    }


    /**
     * Holds three String fields with plain getter and setter pairs and no checks. The empty Wechat
     * that Meta.getWechat creates on first call carries null in all three until its setters run.
     */
    public static class Wechat {
        private String appid;

        private String appsecret;

        private String mchid;

        public String getAppid() {
            return appid;
        }

        public String getAppsecret() {
            return appsecret;
        }

        public String getMchid() {
            return mchid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setAppsecret(String appsecret) {
            this.appsecret = appsecret;
        }

        public void setMchid(String mchid) {
            this.mchid = mchid;
        }

    }

    /**
     * Holds one String per named entry and never validates or parses them, so null or empty values
     * pass through as given. Most private fields have a getter and setter pair. Some have only a
     * getter, a few are public, and order_restrict has two accessor pairs. The one empty H5List
     * that Meta.getH5_list creates starts with every field null.
     */
    public static class H5List {
        private String login;
        private String waybill;
        private String protocol;
        private String virtual_phone;
        /**
         * Readable only through getRechargePaymentAgree, whose camel-case name differs from the
         * field's snake-case spelling. No setter is declared for it.
         */
        private String recharge_payment_agree;//充值前支付协议
        private String recharge;
        private String cnuser_price;
        private String security_online;
        private String security_emergency_contact;
        private String order_tiered_price;
        private String order_change_driver;
        private String handling_fee;

        /**
         * Its setter sits just below among the field declarations, and its getter is far down next
         * to getOrder_share. Both work on this one field.
         */
        private String order_share_new;
        private String expense_details;
        private String familiar_expense_details;
        private String order_share;
        private String bill_appeal;
        private String bill_appeal_new;
        private String order_progress;
        private String place_order_calc;
        private String carry;
        private String user_guide;
        private String invoice_appeal_add;
        private String invoice_trail_index;
        private String invoice_index;
        private String invoice_personal_index;

        /**
         * A setter placed among field declarations behaves the same as one placed anywhere else in
         * the class body. Its matching getter is getOrder_share_new.
         */
        public void setOrder_share_new(String order_share_new) {
            this.order_share_new = order_share_new;
        }

        /**
         * Assigns insurance_protocol, which is declared a few lines below. Java resolves fields
         * across the whole class body, so declaring them in this order compiles and works. The
         * matching getter is getInsurance_protocol.
         */
        public void setInsurance_protocol(String insurance_protocol) {
            this.insurance_protocol = insurance_protocol;
        }

        private String insurance_protocol;
        private String address_report;
        private String share_account_period;
        private String m_intro;
        /**
         * Read through getReturnCarPath, a camel-case name unlike the field. No setter is
         * declared, so the field stays null unless written by other means.
         */
        private String return_car_path;
        private String superior_path;
        private String payment_auth;
        private String payment_apply;
        private String payment_repay;
        private String payment_agreement;
        private String custom_freight_boot;
        private String enterprise_association;
        private String clause;

        /**
         * Like setInsurance_protocol, this setter writes a field declared after it, which is valid
         * Java. The matching getter is the one-line getPayment_deposit_manage near the end of the
         * class.
         */
        public void setPayment_deposit_manage(String payment_deposit_manage) {
            this.payment_deposit_manage = payment_deposit_manage;
        }

        private String payment_deposit_manage;
        private String child_enterprise_protocol;
        private String charge_agreement;
        private String price_guarantee_notes;
        private String price_guarantee_notes_matching;
        private String price_guarantee_notes_errand;
        private String price_guarantee_notes_errand_matching;
        private String price_guarantee_goods_protection_clause;
        private String security_center;
        private String rules;
        private String discounts_ticket;
        private String discount_coupon_list;
        private String discount_coupon;
        private String eplogout_apply;
        private String task_center;
        private String policy_service_index;
        private String policy_service_pagani;
        private String policy_sale_index;
        private String account_cancellation;        // 账号注销
        private String air_cargo_order_complaint;   // 航空件投诉
        private String air_cargo_details;           // 航空件详情

        private String privacy_policy;              // 隐私政策
        private String info_protocol;
        private String network_protocol;

        private String policy_index;                   // 保险
        /**
         * Public and without any accessor, so it is read and written only by direct field access
         * such as h5List.policy_index_errand.
         */
        public String policy_index_errand;
        private String familiar_car_order_complaint;
        private String csc_im_jb;
        private String csc_feedback;
        private String claim_settlement;                    // 理赔服务流程
        private String cancel_order;
        private String account_period;
        private String verify_detail;
        private String call_center_index;
        private String finance_bill;
        private String finance_account_info;
        private String finance_account_period;
        private String payment_record;
        private String h5_wallet;
        private String goods_index;
        private String order_restrict;
        private String price_calculator;
        private String order_issue;
        private String transfer_admin;
        private String ep_version_welcome;
        private String ep_version_select;
        private String ep_create;
        private String ep_goods_info;
        private String ep_platform_porterage;
        private String ai_service_agreement;                // ai 对话能力服务协议
        private String ai_privacy_policy_agreement;         // ai 对话能力隐私政策
        private String staff_exit_apply;                    // 企业员工离职申请
        private String invoice_index_clear_account;
        private String borrow_money;
        /**
         * Public with a getter and setter, so assigning the field directly and calling
         * setLtl_confirm_order store into the same place.
         */
        public String ltl_confirm_order;
        /**
         * Public, and its only accessors are named getLtl_carpool_logistics_url and
         * setLtl_carpool_logistics_url. No method uses this field's own name.
         */
        public String ltl_confirm_order_v2;
        private String report_ep_order;
        private String report_ep_expense;
        private String offline_remittance;              // 线下汇款
        private String about_hll;
        private String consignment_protocol;
        private String order_cancel_rule;
        private String order_cancel;
        /**
         * Public, like order_receipt_detail, order_complaint and online_service. A direct write to
         * any of these fields and a call to its setter have the same effect.
         */
        public String order_receipt_list;            //回单列表
        public String order_receipt_detail;            //回单详情
        private String sub_enterprise_to_pay;            //是否可由子企业支付
        private String agreement_mp;
        private String credit_result;
        private String brand_introduce;
        private String brand_custom_introduce;
        private String brand_trial_introduce;
        public String order_complaint;
        private String tax_amount;
        public String online_service;                     // 在线客服


        public String getSub_enterprise_to_pay() {
            return sub_enterprise_to_pay;
        }

        public void setSub_enterprise_to_pay(String sub_enterprise_to_pay) {
            this.sub_enterprise_to_pay = sub_enterprise_to_pay;
        }

        public String getAbout_hll() {
            return about_hll;
        }

        public void setAbout_hll(String about_hll) {
            this.about_hll = about_hll;
        }

        public String getOffline_remittance() {
            return offline_remittance;
        }

        public void setOffline_remittance(String offline_remittance) {
            this.offline_remittance = offline_remittance;
        }

        public String getReport_ep_expense() {
            return report_ep_expense;
        }

        public void setReport_ep_expense(String report_ep_expense) {
            this.report_ep_expense = report_ep_expense;
        }

        public String getReport_ep_order() {
            return report_ep_order;
        }

        public void setReport_ep_order(String report_ep_order) {
            this.report_ep_order = report_ep_order;
        }

        /**
         * Reads ltl_confirm_order_v2, because this class has no field named
         * ltl_carpool_logistics_url. After setLtl_carpool_logistics_url(x), both this getter and
         * h5List.ltl_confirm_order_v2 give x.
         */
        public String getLtl_carpool_logistics_url() {
            return ltl_confirm_order_v2;
        }

        /**
         * Writes ltl_confirm_order_v2, replacing any value assigned through the public field, and
         * the reverse also holds.
         */
        public void setLtl_carpool_logistics_url(String ltl_carpool_logistics_url) {
            this.ltl_confirm_order_v2 = ltl_carpool_logistics_url;
        }

        public String getLtl_confirm_order() {
            return ltl_confirm_order;
        }

        public void setLtl_confirm_order(String ltl_confirm_order) {
            this.ltl_confirm_order = ltl_confirm_order;
        }

        /**
         * Getter only: no method in this class assigns borrow_money, so it stays null unless set
         * by other means.
         */
        public String getBorrow_money() {
            return borrow_money;
        }

        public String getInvoice_index_clear_account() {
            return invoice_index_clear_account;
        }

        public void setInvoice_index_clear_account(String invoice_index_clear_account) {
            this.invoice_index_clear_account = invoice_index_clear_account;
        }

        public String getStaff_exit_apply() {
            return staff_exit_apply;
        }

        public void setStaff_exit_apply(String staff_exit_apply) {
            this.staff_exit_apply = staff_exit_apply;
        }

        /**
         * Neither ai_privacy_policy_agreement nor ai_service_agreement below has a setter. Both
         * read null unless filled by other means.
         */
        public String getAi_privacy_policy_agreement() {
            return ai_privacy_policy_agreement;
        }

        public String getAi_service_agreement() {
            return ai_service_agreement;
        }

        /**
         * Getter only, with no setter declared for transfer_admin.
         */
        public String getTransfer_admin() {
            return transfer_admin;
        }

        /**
         * ep_version_select and ep_version_welcome below are getter-only. Unlike them, ep_create
         * and ep_goods_info have full pairs.
         */
        public String getEp_version_select() {
            return ep_version_select;
        }

        public String getEp_version_welcome() {
            return ep_version_welcome;
        }

        public String getEp_create() {
            return ep_create;
        }

        public void setEp_create(String ep_create) {
            this.ep_create = ep_create;
        }

        public String getEp_goods_info() {
            return ep_goods_info;
        }

        public void setEp_goods_info(String ep_goods_info) {
            this.ep_goods_info = ep_goods_info;
        }

        /**
         * Getter only: ep_platform_porterage has no setter in this class.
         */
        public String getEp_platform_porterage() {
            return ep_platform_porterage;
        }

        public String getOrder_issue() {
            return order_issue;
        }

        public void setOrder_issue(String order_issue) {
            this.order_issue = order_issue;
        }

        public String getGoods_index() {
            return goods_index;
        }

        public void setGoods_index(String goods_index) {
            this.goods_index = goods_index;
        }

        public String getCsc_im_jb() {
            return csc_im_jb;
        }

        public void setCsc_im_jb(String csc_im_jb) {
            this.csc_im_jb = csc_im_jb;
        }

        public String getCsc_feedback() {
            return csc_feedback;
        }

        public void setCsc_feedback(String csc_feedback) {
            this.csc_feedback = csc_feedback;
        }

        public String getClaim_settlement() {
            return claim_settlement;
        }

        public void setClaim_settlement(String claim_settlement) {
            this.claim_settlement = claim_settlement;
        }

        public String getVirtual_phone() {
            return virtual_phone;
        }

        public void setVirtual_phone(String virtual_phone) {
            this.virtual_phone = virtual_phone;
        }

        public String getConsignment_protocol() {
            return consignment_protocol;
        }

        public void setConsignment_protocol(String consignment_protocol) {
            this.consignment_protocol = consignment_protocol;
        }

        public String getAccount_cancellation() {
            return account_cancellation;
        }

        public void setAccount_cancellation(String account_cancellation) {
            this.account_cancellation = account_cancellation;
        }

        /**
         * air_cargo_order_complaint and air_cargo_details below both lack setters, so they read
         * null unless filled by other means.
         */
        public String getAir_cargo_order_complaint() {
            return air_cargo_order_complaint;
        }

        public String getAir_cargo_details() {
            return air_cargo_details;
        }

        public String getPrivacy_policy() {
            return privacy_policy;
        }

        public void setPrivacy_policy(String privacy_policy) {
            this.privacy_policy = privacy_policy;
        }

        public String getInfo_protocol() {
            return info_protocol;
        }

        public void setInfo_protocol(String info_protocol) {
            this.info_protocol = info_protocol;
        }

        public String getNetwork_protocol() {
            return network_protocol;
        }

        public void setNetwork_protocol(String network_protocol) {
            this.network_protocol = network_protocol;
        }

        public String getCarry() {
            return carry;
        }

        public void setCarry(String carry) {
            this.carry = carry;
        }


        public String getEplogout_apply() {
            return eplogout_apply;
        }

        public void setEplogout_apply(String eplogout_apply) {
            this.eplogout_apply = eplogout_apply;
        }

        public String getDiscount_coupon() {
            return discount_coupon;
        }

        public void setDiscount_coupon(String discount_coupon) {
            this.discount_coupon = discount_coupon;
        }

        public String getDiscount_coupon_list() {
            return discount_coupon_list;
        }

        public void setDiscount_coupon_list(String discount_coupon_list) {
            this.discount_coupon_list = discount_coupon_list;
        }

        public String getDiscounts_ticket() {
            return discounts_ticket;
        }

        public void setDiscounts_ticket(String discounts_ticket) {
            this.discounts_ticket = discounts_ticket;
        }

        public String getRules() {
            return rules;
        }

        public void setRules(String rules) {
            this.rules = rules;
        }

        public String getSecurity_center() {
            return security_center;
        }

        public void setSecurity_center(String security_center) {
            this.security_center = security_center;
        }

        public String getPrice_guarantee_goods_protection_clause() {
            return price_guarantee_goods_protection_clause;
        }

        public void setPrice_guarantee_goods_protection_clause(String price_guarantee_goods_protection_clause) {
            this.price_guarantee_goods_protection_clause = price_guarantee_goods_protection_clause;
        }

        public String getPrice_guarantee_notes_errand_matching() {
            return price_guarantee_notes_errand_matching;
        }

        public void setPrice_guarantee_notes_errand_matching(String price_guarantee_notes_errand_matching) {
            this.price_guarantee_notes_errand_matching = price_guarantee_notes_errand_matching;
        }

        public String getCharge_agreement() {
            return charge_agreement;
        }

        public void setCharge_agreement(String charge_agreement) {
            this.charge_agreement = charge_agreement;
        }

        public String getChild_enterprise_protocol() {
            return child_enterprise_protocol;
        }

        public void setChild_enterprise_protocol(String child_enterprise_protocol) {
            this.child_enterprise_protocol = child_enterprise_protocol;
        }

        public String getClause() {
            return clause;
        }

        public void setClause(String clause) {
            this.clause = clause;
        }

        public String getEnterprise_association() {
            return enterprise_association;
        }

        public void setEnterprise_association(String enterprise_association) {
            this.enterprise_association = enterprise_association;
        }

        public String getCustom_freight_boot() {
            return custom_freight_boot;
        }

        public void setCustom_freight_boot(String custom_freight_boot) {
            this.custom_freight_boot = custom_freight_boot;
        }

        public String getPayment_auth() {
            return payment_auth;
        }

        public void setPayment_auth(String payment_auth) {
            this.payment_auth = payment_auth;
        }

        public String getPayment_apply() {
            return payment_apply;
        }

        public void setPayment_apply(String payment_apply) {
            this.payment_apply = payment_apply;
        }

        public String getPayment_repay() {
            return payment_repay;
        }

        public void setPayment_repay(String payment_repay) {
            this.payment_repay = payment_repay;
        }

        public String getPayment_agreement() {
            return payment_agreement;
        }

        public void setPayment_agreement(String payment_agreement) {
            this.payment_agreement = payment_agreement;
        }

        public String getSuperior_path() {
            return superior_path;
        }

        public void setSuperior_path(String superior_path) {
            this.superior_path = superior_path;
        }

        /**
         * Returns return_car_path under a camel-case name. Searching for getReturn_car_path will
         * not find it.
         */
        public String getReturnCarPath() {
            return return_car_path;
        }

        public String getM_intro() {
            return m_intro;
        }

        public void setM_intro(String m_intro) {
            this.m_intro = m_intro;
        }

        public String getAddress_report() {
            return address_report;
        }

        public void setAddress_report(String address_report) {
            this.address_report = address_report;
        }

        /**
         * Its setter is declared near the field declarations, not beside this getter.
         */
        public String getInsurance_protocol() {
            return insurance_protocol;
        }

        public String getShare_account_period() {
            return share_account_period;
        }

        public void setShare_account_period(String share_account_period) {
            this.share_account_period = share_account_period;
        }

        public String getAccount_period() {
            return account_period;
        }

        public void setAccount_period(String account_period) {
            this.account_period = account_period;
        }

        public String getCancel_order() {
            return cancel_order;
        }

        public void setCancel_order(String cancel_order) {
            this.cancel_order = cancel_order;
        }

        public String getOrder_restrict() {
            return order_restrict;
        }

        /**
         * Writes order_restrict, the same field that setRestrict writes. The parameter name
         * restrict does not match the field name.
         */
        public void setOrder_restrict(String restrict) {
            this.order_restrict = restrict;
        }

        /**
         * Second accessor pair for order_restrict, sharing one field with getOrder_restrict and
         * setOrder_restrict. For example, setRestrict(x) makes getOrder_restrict() return x, and
         * the reverse also holds.
         */
        public String getRestrict() {
            return order_restrict;
        }

        public void setRestrict(String restrict) {
            this.order_restrict = restrict;
        }

        /**
         * The only reader of recharge_payment_agree. No setter exists under either naming style.
         */
        public String getRechargePaymentAgree() {
            return recharge_payment_agree;
        }

        public String getBill_appeal() {
            return bill_appeal;
        }

        public void setBill_appeal(String bill_appeal) {
            this.bill_appeal = bill_appeal;
        }

        public String getBill_appeal_new() {
            return bill_appeal_new;
        }

        public void setBill_appeal_new(String bill_appeal_new) {
            this.bill_appeal_new = bill_appeal_new;
        }

        public String getPlace_order_calc() {
            return place_order_calc;
        }

        public void setPlace_order_calc(String place_order_calc) {
            this.place_order_calc = place_order_calc;
        }

        public String getOrder_change_driver() {
            return order_change_driver;
        }

        public void setOrder_change_driver(String order_change_driver) {
            this.order_change_driver = order_change_driver;
        }

        public String getOrder_cancel_rule() {
            return order_cancel_rule;
        }

        public void setOrder_cancel_rule(String order_cancel_rule) {
            this.order_cancel_rule = order_cancel_rule;
        }

        public String getOrder_cancel() {
            return order_cancel;
        }

        public void setOrder_cancel(String order_cancel) {
            this.order_cancel = order_cancel;
        }

        public String getOrder_progress() {
            return order_progress;
        }

        public void setOrder_progress(String order_progress) {
            this.order_progress = order_progress;
        }

        public String getOrder_share() {
            return order_share;
        }

        /**
         * Pairs with setOrder_share_new, which is declared near the field declarations.
         */
        public String getOrder_share_new() {
            return order_share_new;
        }

        public void setOrder_share(String order_share) {
            this.order_share = order_share;
        }

        public String getExpense_details() {
            return expense_details;
        }

        public void setExpense_details(String expense_details) {
            this.expense_details = expense_details;
        }

        /**
         * Getter only: familiar_expense_details has no setter, unlike expense_details just above.
         */
        public String getFamiliar_expense_details() {
            return familiar_expense_details;
        }

        public String getInvoice_appeal_add() {
            return invoice_appeal_add;
        }

        public void setInvoice_appeal_add(String invoice_appeal_add) {
            this.invoice_appeal_add = invoice_appeal_add;
        }

        public String getInvoice_trail_index() {
            return invoice_trail_index;
        }

        public void setInvoice_trail_index(String invoice_trail_index) {
            this.invoice_trail_index = invoice_trail_index;
        }

        public String getInvoice_index() {
            return invoice_index;
        }

        public void setInvoice_index(String invoice_index) {
            this.invoice_index = invoice_index;
        }

        public String getInvoice_personal_index() {
            return invoice_personal_index;
        }

        public void setInvoice_personal_index(String invoice_personal_index) {
            this.invoice_personal_index = invoice_personal_index;
        }

        public String getUser_guide() {
            return user_guide;
        }

        public void setUser_guide(String user_guide) {
            this.user_guide = user_guide;
        }

        public String getHandling_fee() {
            return handling_fee;
        }

        public void setHandling_fee(String handling_fee) {
            this.handling_fee = handling_fee;
        }

        public String getRecharge() {
            return recharge;
        }

        public void setRecharge(String recharge) {
            this.recharge = recharge;
        }

        public String getVerify_detail() {
            return verify_detail;
        }

        public void setVerify_detail(String verify_detail) {
            this.verify_detail = verify_detail;
        }

        public String getCall_center_index() {
            return call_center_index;
        }

        public void setCall_center_index(String call_center_index) {
            this.call_center_index = call_center_index;
        }

        public String getFinance_bill() {
            return finance_bill;
        }

        public void setFinance_bill(String finance_bill) {
            this.finance_bill = finance_bill;
        }

        public String getFinance_account_info() {
            return finance_account_info;
        }

        public void setFinance_account_info(String finance_account_info) {
            this.finance_account_info = finance_account_info;
        }

        /**
         * Getter only, unlike finance_bill and finance_account_info, which both have setters.
         */
        public String getFinance_account_period() {
            return finance_account_period;
        }

        public String getPayment_record() {
            return payment_record;
        }

        public void setPayment_record(String payment_record) {
            this.payment_record = payment_record;
        }

        /**
         * Getter only: h5_wallet has no setter in this class.
         */
        public String getH5_wallet() {
            return h5_wallet;
        }

        public String getPrice_calculator() {
            return price_calculator;
        }

        public void setPrice_calculator(String price_calculator) {
            this.price_calculator = price_calculator;
        }

        public String getOrder_complaint() {
            return order_complaint;
        }

        public void setOrder_complaint(String order_complaint) {
            this.order_complaint = order_complaint;
        }

        public String getOrder_receipt_list() {
            return order_receipt_list;
        }

        public void setOrder_receipt_list(String order_receipt_list) {
            this.order_receipt_list = order_receipt_list;
        }

        public String getOrder_receipt_detail() {
            return order_receipt_detail;
        }

        public void setOrder_receipt_detail(String order_receipt_detail) {
            this.order_receipt_detail = order_receipt_detail;
        }

        public String getOnline_service() {
            return online_service;
        }

        public void setOnline_service(String online_service) {
            this.online_service = online_service;
        }

        /**
         * Getter only: familiar_car_order_complaint has no setter, so it stays null unless filled
         * by other means.
         */
        public String getFamiliar_car_order_complaint() {
            return familiar_car_order_complaint;
        }

        public String getPrice_guarantee_notes() {
            return price_guarantee_notes;
        }

        public void setPrice_guarantee_notes(String price_guarantee_notes) {
            this.price_guarantee_notes = price_guarantee_notes;
        }

        public String getPrice_guarantee_notes_matching() {
            return price_guarantee_notes_matching;
        }

        public void setPrice_guarantee_notes_matching(String price_guarantee_notes_matching) {
            this.price_guarantee_notes_matching = price_guarantee_notes_matching;
        }

        public String getPrice_guarantee_notes_errand() {
            return price_guarantee_notes_errand;
        }

        public void setPrice_guarantee_notes_errand(String price_guarantee_notes_errand) {
            this.price_guarantee_notes_errand = price_guarantee_notes_errand;
        }

        public String getAgreement_mp() {
            return agreement_mp;
        }

        public void setAgreement_mp(String agreement_mp) {
            this.agreement_mp = agreement_mp;
        }

        public String getCredit_result() {
            return credit_result;
        }

        public void setCredit_result(String credit_result) {
            this.credit_result = credit_result;
        }

        /**
         * brand_introduce and the two brand getters below have no setters, so all three read null
         * unless filled by other means.
         */
        public String getBrand_introduce() {
            return brand_introduce;
        }

        public String getBrand_custom_introduce() {
            return brand_custom_introduce;
        }

        public String getBrand_trial_introduce() {
            return brand_trial_introduce;
        }

        public String getPolicy_service_index() {
            return policy_service_index;
        }

        public void setPolicy_service_index(String policy_service_index) {
            this.policy_service_index = policy_service_index;
        }

        public String getPolicy_service_pagani() { return policy_service_pagani; }

        public void setPolicy_service_pagani(String policy_service_pagani) { this.policy_service_pagani = policy_service_pagani; }

        /**
         * Getter only: policy_sale_index has no setter, unlike policy_service_index.
         */
        public String getPolicy_sale_index() {
            return policy_sale_index;
        }

        public String getPolicy_index() {
            return policy_index;
        }

        public void setPolicy_index(String policy_index) {
            this.policy_index = policy_index;
        }

        /**
         * Pairs with setPayment_deposit_manage, which is declared among the fields near the top of
         * the class.
         */
        public String getPayment_deposit_manage() { return payment_deposit_manage; }

        public String getCnuser_price() { return cnuser_price; }

        public void setCnuser_price(String cnuser_price) { this.cnuser_price = cnuser_price; }

        public String getSecurity_online() { return security_online; }

        public void setSecurity_online(String security_online) { this.security_online = security_online; }

        public String getSecurity_emergency_contact() { return security_emergency_contact; }

        public void setSecurity_emergency_contact(String security_emergency_contact) { this.security_emergency_contact = security_emergency_contact; }

        public String getOrder_tiered_price() { return order_tiered_price; }

        public void setOrder_tiered_price(String order_tiered_price) { this.order_tiered_price = order_tiered_price; }

        /**
         * Getter only: task_center has no setter in this class.
         */
        public String getTask_center() {
            return task_center;
        }

        public String getTax_amount() {
            return tax_amount;
        }

        public void setTax_amount(String tax_amount) {
            this.tax_amount = tax_amount;
        }

        /**
         * login, waybill and protocol are declared first in the class but their accessor pairs
         * come last. Member order carries no meaning here.
         */
        public String getLogin() {
            return login;
        }

        public void setLogin(String login) {
            this.login = login;
        }

        public String getWaybill() {
            return waybill;
        }

        public void setWaybill(String waybill) {
            this.waybill = waybill;
        }

        public String getProtocol() {
            return protocol;
        }

        public void setProtocol(String protocol) {
            this.protocol = protocol;
        }
    }

    /**
     * Holds one String with a getter and no setter. The empty instance that Meta.getImages_url_ist
     * creates therefore gives null from getLogin_top_img_url unless the field is filled by other
     * means.
     */
    public static class ImagesUrlList {
        private String login_top_img_url;

        public String getLogin_top_img_url() {
            return login_top_img_url;
        }

    }


    /**
     * Three String fields with getters only. No method in this class writes them. Meta returns its
     * TextData without any lazy default, so callers check getText_data for null before calling
     * these getters.
     */
    public static class TextData {
        private String brand_trial_time_remaining_details;
        private String brand_trial_time_remaining_matching_details;
        private String brand_trial_time_remaining_title;

        public String getBrand_trial_time_remaining_details() {
            return brand_trial_time_remaining_details;
        }

        public String getBrand_trial_time_remaining_matching_details() {
            return brand_trial_time_remaining_matching_details;
        }

        public String getBrand_trial_time_remaining_title() {
            return brand_trial_time_remaining_title;
        }
    }
}
