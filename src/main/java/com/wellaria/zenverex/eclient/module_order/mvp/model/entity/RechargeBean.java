/*
 * Recharge prompt data: a show_recharge_tips number and the tip text. Both are plain fields with
 * no checks, so the text can be null even when the number is set.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.model.entity;

import java.io.Serializable;

public class RechargeBean implements Serializable {
    private int show_recharge_tips;
    private String recharge_tips_text;

    public int getShow_recharge_tips() {
        return show_recharge_tips;
    }

    public void setShow_recharge_tips(int show_recharge_tips) {
        this.show_recharge_tips = show_recharge_tips;
    }

    public String getRecharge_tips_text() {
        return recharge_tips_text;
    }

    public void setRecharge_tips_text(String recharge_tips_text) {
        this.recharge_tips_text = recharge_tips_text;
    }
}
