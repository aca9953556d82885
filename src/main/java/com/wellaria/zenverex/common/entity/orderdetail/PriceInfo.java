/*
 * Holds an order's price breakdown for reading: lists of paid, unpaid, appeal, refund and
 * refunding items, each with its int total, plus driver pay, tips and an overall total. The
 * private fields are read through getters, while refundMessage and unRefundTotalFen are public and
 * have no accessors.
 */
package com.wellaria.zenverex.common.entity.orderdetail;

import java.io.Serializable;
import java.util.List;

/** Written for the build from its callers: the fields and accessors they use. */
public class PriceInfo implements Serializable {
    /**
     * appeal, ep_one_price_unpaid, paid and unpaid all use the Unpaid element type.
     */
    private List<Unpaid> appeal;
    private int appeal_tax_fen;
    private int appeal_total_fen;
    private List<Unpaid> ep_one_price_unpaid;
    private List<Unpaid> paid;
    private int paid_total_fen;
    private int pay_driver_fen;
    private int original_pay_driver_fen;
    /**
     * This field is public and has no accessor, unlike the private fields around it, so callers
     * read and write it directly.
     */
    public String refundMessage;
    private List<Refund> refund;
    private int refund_total_fen;
    private List<Refunding> refunding;
    private int refunding_total_fen;
    private int tips;
    /**
     * total is stored on its own: nothing here sums the lists into it, so it need not match them.
     */
    private int total;
    private List<Unpaid> unpaid;
    private int unpaid_tax_fen;
    private int unpaid_total_fen;
    public int unRefundTotalFen;

    public List<Unpaid> getAppeal() {
        return appeal;
    }

    public int getAppeal_tax_fen() {
        return appeal_tax_fen;
    }

    public int getAppeal_total_fen() {
        return appeal_total_fen;
    }

    public List<Unpaid> getEp_one_price_unpaid() {
        return ep_one_price_unpaid;
    }

    public List<Unpaid> getPaid() {
        return paid;
    }

    public int getPaid_total_fen() {
        return paid_total_fen;
    }

    public int getPay_driver_fen() {
        return pay_driver_fen;
    }

    public int getOriginal_pay_driver_fen() {
        return original_pay_driver_fen;
    }

    public List<Refund> getRefund() {
        return refund;
    }

    public int getRefund_total_fen() {
        return refund_total_fen;
    }

    public List<Refunding> getRefunding() {
        return refunding;
    }

    public int getRefunding_total_fen() {
        return refunding_total_fen;
    }

    public int getTips() {
        return tips;
    }

    public int getTotal() {
        return total;
    }

    public List<Unpaid> getUnpaid() {
        return unpaid;
    }

    public int getUnpaid_tax_fen() {
        return unpaid_tax_fen;
    }

    public int getUnpaid_total_fen() {
        return unpaid_total_fen;
    }
}
