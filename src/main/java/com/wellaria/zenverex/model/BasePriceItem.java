/*
 * Holds one price entry as six plain int fields, each with a direct getter and setter and no
 * checks. No field is derived from another, so value and value_fen are filled separately and
 * nothing keeps them in step. Serializable, so an instance can pass through Java serialization as
 * it is, since every field is a primitive int.
 */
package com.wellaria.zenverex.model;

import java.io.Serializable;

public class BasePriceItem implements Serializable{

    private int value;
    private int type;

    private int pay_status;
    private int is_hll_pay;

    private int rear_pay;

    private int value_fen;

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public int getIs_hll_pay() {
        return is_hll_pay;
    }

    public void setIs_hll_pay(int is_hll_pay) {
        this.is_hll_pay = is_hll_pay;
    }

    public int getRear_pay() {
        return rear_pay;
    }

    public void setRear_pay(int rear_pay) {
        this.rear_pay = rear_pay;
    }

    public int getType() {
        return type;
    }

    public int getValue_fen() {
        return value_fen;
    }

    public void setValue_fen(int value_fen) {
        this.value_fen = value_fen;
    }
    public void setType(int type) {
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
