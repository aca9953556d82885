package com.wellaria.zenverex.eclient.module_setting.mvp.model.entity;

import java.util.List;

/**
 * The roles that the server offers on the role page.
 */
public class MineRoleInfoModel {
    public List<MineRoleBean> roles;

    public List<MineRoleBean> getRoles() {
        return roles;
    }
}
