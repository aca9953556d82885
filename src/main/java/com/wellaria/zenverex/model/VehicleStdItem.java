/*
 * Describes a standard item with a name, a description and two integer amounts. equals and
 * hashCode both use only name and desc, so items that differ only in price_fen or value_fen are
 * equal and hash alike, which keeps the two methods consistent.
 */
package com.wellaria.zenverex.model;

import java.io.Serializable;
import java.util.Objects;

public class VehicleStdItem  implements Serializable{

    private int price_fen;

    public int getPrice_fen() {
        return price_fen;
    }

    public void setPrice_fen(int price_fen) {
        this.price_fen = price_fen;
    }

    public int getValue_fen() {
        return value_fen;
    }

    public void setValue_fen(int value_fen) {
        this.value_fen = value_fen;
    }

    private int value_fen;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String name;

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    private String desc;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VehicleStdItem item=(VehicleStdItem) o;
        // desc is compared with Objects.equals, which treats two null descs as equal, and name is
        // compared with String.equals called on this object's name.
        return Objects.equals(item.desc, desc)&&name.equals(item.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, desc);
    }



    @Override
    public String toString() {
        // value_fen/100 is integer division, so 1250 prints as 12 and 99 prints as 0; price_fen is
        // not printed at all.
        return "VehicleStdItem{" +
                "desc=" + desc +
                ", name='" + name + '\'' +
                ", value_fen=" + value_fen/100 +
                '}';
    }
}
