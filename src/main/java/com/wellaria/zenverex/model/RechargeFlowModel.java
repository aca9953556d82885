/*
 * Carries one recharge record: a type description, a creation time kept as text and two double
 * amounts. It is built either empty and filled through setters, or from all four values through
 * the full constructor, and the getters return the stored values unchanged.
 */
package com.wellaria.zenverex.model;

public class RechargeFlowModel {
    private String recharge_type_desc;
    /**
     * The time stays a string, so no date parsing or validation happens in this class.
     */
    private String create_time;
    /**
     * Amounts are held as doubles exactly as passed in, with no rounding or range check applied
     * here.
     */
    private double recharge_amount_fen;
    private double total_amount_fen;

    public RechargeFlowModel() {

    }

    public RechargeFlowModel(String recharge_type_desc, String create_time, double recharge_amount_fen, double total_amount_fen) {
        this.recharge_type_desc = recharge_type_desc;
        this.create_time = create_time;
        this.recharge_amount_fen = recharge_amount_fen;
        this.total_amount_fen = total_amount_fen;
    }

    public String getRecharge_type_desc() {
        return recharge_type_desc;
    }

    public void setRecharge_type_desc(String recharge_type_desc) {
        this.recharge_type_desc = recharge_type_desc;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public double getRecharge_amount_fen() {
        return recharge_amount_fen;
    }

    public void setRecharge_amount_fen(double recharge_amount_fen) {
        this.recharge_amount_fen = recharge_amount_fen;
    }

    public double getTotal_amount_fen() {
        return total_amount_fen;
    }

    public void setTotal_amount_fen(double total_amount_fen) {
        this.total_amount_fen = total_amount_fen;
    }
}
