package com.wellaria.zenverex.eclient.module_setting.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One role the user can pick on the role page; select is the grid's own state.
 */
public class MineRoleBean {
    @SerializedName("role_id")
    public String roleId;

    @SerializedName("role_short_name")
    public String roleShortName;

    public boolean select;

    public String getRoleId() {
        return roleId;
    }

    public String getRoleShortName() {
        return roleShortName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
