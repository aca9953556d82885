/*
 * Describes one standard requirement item with a check state, a name, a short name, a price value,
 * a type and a more flag. is_checked, price_value_fen and short_name each have two getters, one
 * camel-case and one with underscores. is_checked also has two setters. All of these read or write
 * the same field, so either naming style sees the same value.
 */
package com.wellaria.zenverex.common.entity;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class VehicleStdItem implements Serializable {
    private int is_checked;
    private String name;
    private int price_value_fen;
    private String short_name;
    private int type;
    private boolean more;

    public int getIsChecked() {
        return is_checked;
    }

    public int getIs_checked() {
        return is_checked;
    }

    public void setIsChecked(int is_checked) {
        this.is_checked = is_checked;
    }

    public void setIs_checked(int is_checked) {
        this.is_checked = is_checked;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPriceValueFen() {
        return price_value_fen;
    }

    public int getPrice_value_fen() {
        return price_value_fen;
    }

    public String getShortName() {
        return short_name;
    }

    public String getShort_name() {
        return short_name;
    }

    public int getType() {
        return type;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }
}
