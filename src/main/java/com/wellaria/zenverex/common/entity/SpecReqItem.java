package com.wellaria.zenverex.common.entity;

import java.io.Serializable;

/**
 * One extra requirement of an order (spec_req_item): its type, which the order's spec_req ids hold,
 * its name and texts, and the commodity code and price type it carries.
 */
public class SpecReqItem implements Serializable {
    private int item_id;
    private String name;
    private String desc;
    private String remark;
    private String code;
    private int type;
    private int priceType;
    private int value_fen;

    /**
     * The item's price in fen, as the old price detail (eclient/PriceInfoDetailActivity3) lists it.
     */
    public int getValue_fen() {
        return value_fen;
    }

    public int getItem_id() {
        return item_id;
    }

    public void setItem_id(int item_id) {
        this.item_id = item_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }
}
