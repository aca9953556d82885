package com.wellaria.zenverex.eclient.module_setting.mvp.model.entity;

/**
 * The user's emergency contact as the settings page reads it; an empty phone means none is set.
 */
public class EmergencyModel {
    public String emergency_contact_phone_no;

    public String getEmergency_contact_phone_no() {
        return emergency_contact_phone_no;
    }
}
