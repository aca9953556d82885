/*
 * Carries one balance-change record: a type description, a creation time kept as text and a double
 * change amount. It is filled either by the three-argument constructor or through setters, and the
 * getters return the values unchanged.
 */
package com.wellaria.zenverex.model;

public class WalletFlowModel {
    private String flow_type_desc;
    private String create_time;
    /**
     * Kept as the double it was given, with no rounding, sign rule or range check applied here.
     */
    private double balance_change_fen;

    public WalletFlowModel() {

    }

    public WalletFlowModel(String flow_type_desc, String create_time, double balance_change_fen) {
        this.flow_type_desc = flow_type_desc;
        this.create_time = create_time;
        this.balance_change_fen = balance_change_fen;
    }

    public String getFlow_type_desc() {
        return flow_type_desc;
    }

    public void setFlow_type_desc(String flow_type_desc) {
        this.flow_type_desc = flow_type_desc;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public double getBalance_change_fen() {
        return balance_change_fen;
    }

    public void setBalance_change_fen(double balance_change_fen) {
        this.balance_change_fen = balance_change_fen;
    }
}
