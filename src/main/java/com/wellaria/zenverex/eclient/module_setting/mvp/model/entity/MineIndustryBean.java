package com.wellaria.zenverex.eclient.module_setting.mvp.model.entity;

/**
 * One industry shown in the role page's grid; select is the grid's own state.
 */
public class MineIndustryBean {
    public String industryId;

    public String industryName;

    public boolean select;

    public String getIndustryId() {
        return industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
