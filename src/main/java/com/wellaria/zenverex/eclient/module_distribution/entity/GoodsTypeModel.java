/*
 * Selectable goods type with an int code, its text desc and a selected flag. A select screen's
 * confirm returns the first model in its list whose isSelected is true.
 */
package com.wellaria.zenverex.eclient.module_distribution.entity;

public class GoodsTypeModel extends BaseSelectModel {
    private int code;
    private String desc;
    /**
     * Defaults to false, so a new model counts as unchosen until setSelected(true) is called.
     */
    private boolean selected;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
