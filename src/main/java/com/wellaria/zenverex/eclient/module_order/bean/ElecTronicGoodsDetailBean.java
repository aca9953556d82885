/*
 * Holds one goods line of an electronic receipt, as listed by ReceiptDetail: the code, name,
 * count, size, weight and volume. All of these are strings, so values arrive and show as text and
 * nothing here parses them or does arithmetic on them.
 */
package com.wellaria.zenverex.eclient.module_order.bean;

import java.io.Serializable;

public class ElecTronicGoodsDetailBean implements Serializable {
    private String goods_code;
    private String goods_name;
    /**
     * Because the count is a string, a caller that needs a number must parse it and handle text
     * that is not numeric.
     */
    private String goods_num;
    private String goods_size;
    private String goods_weight;
    private String goods_volume;

    public String getGoods_code() {
        return goods_code;
    }

    public void setGoods_code(String goods_code) {
        this.goods_code = goods_code;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getGoods_size() {
        return goods_size;
    }

    public void setGoods_size(String goods_size) {
        this.goods_size = goods_size;
    }

    public String getGoods_weight() {
        return goods_weight;
    }

    public void setGoods_weight(String goods_weight) {
        this.goods_weight = goods_weight;
    }

    public String getGoods_volume() {
        return goods_volume;
    }

    public void setGoods_volume(String goods_volume) {
        this.goods_volume = goods_volume;
    }
}
