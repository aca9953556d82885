/*
 * Holds wallet figures that arrive as strings and returns most of them as numbers. All eleven
 * fields are stored as text by the constructor and setters. The seven double getters and
 * getSet_status convert the text on each call and return 0 when StringUtils.isEmpty reports it
 * empty, so for those fields the setter and getter types differ. Phone, email and pay sort type
 * stay strings in both directions.
 */
package com.wellaria.zenverex.model;

import com.wellaria.zenverex.utils.extral.StringUtils;

public class WalletDetailModel {
    private String balance_fen;
    private String principal_fen;
    private String present_fen;
    private String frozen_fen;
    private String avl_balance_fen;
    private String balance_warn_fen;
    private String set_status;
    private String phone_no;
    private String email;
    private String pay_sort_type;
    private String wait_pay_price_fen;

    public WalletDetailModel() {

    }

    /**
     * Arguments go straight into the fields without parsing, so bad numeric text fails only later,
     * when the matching getter is called.
     */
    public WalletDetailModel(String balance_fen, String principal_fen, String present_fen, String frozen_fen, String avl_balance_fen, String balance_warn_fen, String set_status, String phone_no, String email, String pay_sort_type, String wait_pay_price_fen) {
        this.balance_fen = balance_fen;
        this.principal_fen = principal_fen;
        this.present_fen = present_fen;
        this.frozen_fen = frozen_fen;
        this.avl_balance_fen = avl_balance_fen;
        this.balance_warn_fen = balance_warn_fen;
        this.set_status = set_status;
        this.phone_no = phone_no;
        this.email = email;
        this.pay_sort_type = pay_sort_type;
        this.wait_pay_price_fen = wait_pay_price_fen;
    }

    public double getWait_pay_price_fen() {
        // Parses on every call: "1500" gives 1500.0 and "12.5" gives 12.5, while text that
        // Double.parseDouble cannot read, such as "abc", throws NumberFormatException here rather
        // than when the value is set. The other amount getters below work the same way.
        return !StringUtils.isEmpty(wait_pay_price_fen) ? Double.parseDouble(wait_pay_price_fen) : 0;
    }

    public void setWait_pay_price_fen(String wait_pay_price_fen) {
        this.wait_pay_price_fen = wait_pay_price_fen;
    }

    public double getBalance_fen() {
        return !StringUtils.isEmpty(balance_fen) ? Double.parseDouble(balance_fen) : 0;
    }

    public double getPrincipal_fen() {
        return !StringUtils.isEmpty(principal_fen) ? Double.parseDouble(principal_fen) : 0;
    }

    public double getPresent_fen() {
        return !StringUtils.isEmpty(present_fen) ? Double.parseDouble(present_fen) : 0;
    }

    public double getFrozen_fen() {
        return !StringUtils.isEmpty(frozen_fen) ? Double.parseDouble(frozen_fen) : 0;
    }

    public double getAvl_balance_fen() {
        return !StringUtils.isEmpty(avl_balance_fen) ? Double.parseDouble(avl_balance_fen) : 0;
    }

    public double getBalance_warn_fen() {
        return !StringUtils.isEmpty(balance_warn_fen) ? Double.parseDouble(balance_warn_fen) : 0;
    }

    public int getSet_status() {
        // Unlike the amount getters, this uses Integer.parseInt, so "2" gives 2, while "1.0",
        // which would parse as a double, throws NumberFormatException.
        return !StringUtils.isEmpty(set_status) ? Integer.parseInt(set_status) : 0;
    }

    public void setBalance_fen(String balance_fen) {
        this.balance_fen = balance_fen;
    }

    public void setPrincipal_fen(String principal_fen) {
        this.principal_fen = principal_fen;
    }

    public void setPresent_fen(String present_fen) {
        this.present_fen = present_fen;
    }

    public void setFrozen_fen(String frozen_fen) {
        this.frozen_fen = frozen_fen;
    }

    public void setAvl_balance_fen(String avl_balance_fen) {
        this.avl_balance_fen = avl_balance_fen;
    }

    public void setBalance_warn_fen(String balance_warn_fen) {
        this.balance_warn_fen = balance_warn_fen;
    }

    public void setSet_status(String set_status) {
        this.set_status = set_status;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public void setPhone_no(String phone_no) {
        this.phone_no = phone_no;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPay_sort_type() {
        return pay_sort_type;
    }

    public void setPay_sort_type(String pay_sort_type) {
        this.pay_sort_type = pay_sort_type;
    }
}
