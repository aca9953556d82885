package com.wellaria.zenverex.eclient.module_setting.mvp.model.entity;

/**
 * A role and industry chosen for the user, posted on the event bus under the tag
 * "event_role_indtury" (EventBusAction.EVENT_ROLE_INDUSTRY); the personal-info page saves them.
 */
public class MineRoleEvent {
    public String industryId;
    public String industry;
    public String roleId;
    public String role;

    public String getIndustryId() {
        return industryId;
    }

    public String getIndustry() {
        return industry;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRole() {
        return role;
    }
}
