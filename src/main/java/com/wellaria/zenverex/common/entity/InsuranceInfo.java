package com.wellaria.zenverex.common.entity;

import java.io.Serializable;

/**
 * One cargo insurance scheme of the API's scheme_list, or the one chosen for an order form:
 * its type, policy, premium (in fen) and the text shown with it.
 */
public class InsuranceInfo implements Serializable {
    private String type;
    private String policy;
    private String premium;
    private String text;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getPremium() {
        return premium;
    }

    public void setPremium(String premium) {
        this.premium = premium;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
