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
