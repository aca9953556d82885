/*
 * Holds a recharge_amount_fen, a present value and a selectable int, filled either by the
 * three-argument constructor or by individual setters.
 */
package com.wellaria.zenverex.model;

public class GrantsModel {

    /**
     * Both amounts are long, so values above the int limit of about 2.1 billion fit without
     * overflow.
     */
    private long recharge_amount_fen;
    private long present;
    private int selectable;

    public GrantsModel() {
    }

    public GrantsModel(long recharge_amount_fen, long present, int selectable) {
        this.recharge_amount_fen = recharge_amount_fen;
        this.present = present;
        this.selectable = selectable;
    }

    public long getRecharge_amount_fen() {
        return recharge_amount_fen;
    }

    public void setRecharge_amount_fen(long recharge_amount_fen) {
        this.recharge_amount_fen = recharge_amount_fen;
    }

    public long getPresent() {
        return present;
    }

    public void setPresent(long present) {
        this.present = present;
    }

    public int getSelectable() {
        return selectable;
    }

    public void setSelectable(int selectable) {
        this.selectable = selectable;
    }
}
