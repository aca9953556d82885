package com.wellaria.zenverex.eclient.module_order.bean;

import java.io.Serializable;

/**
 * One contact row of an order; a required row shows an error while its phone is empty.
 */
public class OrderContactInfo implements Serializable {
    private String contact_name;
    private String contact_phone_no;
    private String error;
    private boolean required;
    private boolean payer;
    private String title;
    private String addr;
    private String hint;
    private int pointRes;
    private int returnRes;
    private int node;

    public OrderContactInfo() {
    }

    /** A row as the order detail lists it: its title, the contact, the stop's address and the input's hint. */
    public OrderContactInfo(String title, String contactName, String contactPhoneNo, String addr, String hint, boolean required) {
        this.title = title;
        this.contact_name = contactName;
        this.contact_phone_no = contactPhoneNo;
        this.addr = addr;
        this.hint = hint;
        this.required = required;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The colour of the stop's point. */
    public void setPointRes(int pointRes) {
        this.pointRes = pointRes;
    }

    /** The icon of a stop that is also the return stop. */
    public void setReturnRes(int returnRes) {
        this.returnRes = returnRes;
    }

    /** The stop's number, from 1. */
    public void setNode(int node) {
        this.node = node;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getContact_phone_no() {
        return contact_phone_no;
    }

    public void setContact_phone_no(String contact_phone_no) {
        this.contact_phone_no = contact_phone_no;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isPayer() {
        return payer;
    }

    public void setPayer(boolean payer) {
        this.payer = payer;
    }
}
