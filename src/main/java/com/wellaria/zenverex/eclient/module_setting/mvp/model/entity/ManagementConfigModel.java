package com.wellaria.zenverex.eclient.module_setting.mvp.model.entity;

/**
 * One subtitle of the old mine tab's management entries (its sign config): id "1" the wallet, "2" the
 * departments and staff, "3" the top-up, "4" the invoices; an empty desc hides it.
 */
public class ManagementConfigModel {
    private String id;
    private String desc;

    public String getId() {
        return id;
    }

    public String getDesc() {
        return desc;
    }
}
