/*
 * Holds a wallet's figures: balances, credit, frozen and deposit amounts, loan amounts, payback
 * and waiting payments, along with contact texts, statuses and a pay sort type. Every field has
 * only a getter, so the object can only be filled reflectively, as by a deserializer, and is read
 * as-is afterwards. Amount fields are long and named in fen. A missing amount reads 0, which
 * cannot be told apart from a real zero.
 */
package com.wellaria.zenverex.common.entity;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class WalletDetailModel implements Serializable {
    /**
     * Balances and credit come both as totals and as avl_ values; this class keeps each as given
     * and derives neither from the other.
     */
    private long avl_balance_fen;
    private long avl_credit_fen;
    private long balance_fen;
    private long balance_warn_fen;
    private long credit_fen;
    private long deposit_amount_fen;
    private long frozen_fen;
    private long loan_current_amount_fen;
    private long loan_remaining_amount_fen;
    private long loan_total_amount_fen;
    private long present_fen;
    private long principal_fen;
    private long remain_payback_fen;
    private long wait_pay_price_fen;
    private long wait_pay_price_fen_month_period;
    /**
     * The contact texts and loan_apply_status are strings, null when absent rather than empty.
     */
    private String email;
    private String loan_apply_status;
    private String name;
    private String pay_sort_type;
    private String phone_no;
    /**
     * status and time_status are plain ints with no named values here, so callers give them
     * meaning.
     */
    private int status;
    private int time_status;

    public long getAvl_balance_fen() {
        return avl_balance_fen;
    }

    public long getAvl_credit_fen() {
        return avl_credit_fen;
    }

    public long getBalance_fen() {
        return balance_fen;
    }

    public long getBalance_warn_fen() {
        return balance_warn_fen;
    }

    public long getCredit_fen() {
        return credit_fen;
    }

    public long getDeposit_amount_fen() {
        return deposit_amount_fen;
    }

    public long getFrozen_fen() {
        return frozen_fen;
    }

    public long getLoan_current_amount_fen() {
        return loan_current_amount_fen;
    }

    public long getLoan_remaining_amount_fen() {
        return loan_remaining_amount_fen;
    }

    public long getLoan_total_amount_fen() {
        return loan_total_amount_fen;
    }

    public long getPresent_fen() {
        return present_fen;
    }

    public long getPrincipal_fen() {
        return principal_fen;
    }

    public long getRemain_payback_fen() {
        return remain_payback_fen;
    }

    public long getWait_pay_price_fen() {
        return wait_pay_price_fen;
    }

    public long getWait_pay_price_fen_month_period() {
        return wait_pay_price_fen_month_period;
    }

    public String getEmail() {
        return email;
    }

    public String getLoan_apply_status() {
        return loan_apply_status;
    }

    public String getName() {
        return name;
    }

    public String getPay_sort_type() {
        return pay_sort_type;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public int getStatus() {
        return status;
    }

    public int getTime_status() {
        return time_status;
    }
}
