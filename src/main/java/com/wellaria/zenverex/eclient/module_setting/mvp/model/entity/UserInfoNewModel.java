package com.wellaria.zenverex.eclient.module_setting.mvp.model.entity;

/**
 * The user's profile as the personal-info page shows it: nickname, gender ("1" man, another
 * non-empty value but "0" woman) and the chosen role and industry, each as id and text.
 */
public class UserInfoNewModel {
    private String nickName;
    private String gender;
    private String industryId;
    private String industryDes;
    private String roleId;
    private String roleDes;

    public String getNickName() {
        return nickName;
    }

    public String getGender() {
        return gender;
    }

    public String getIndustryId() {
        return industryId;
    }

    public String getIndustryDes() {
        return industryDes;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleDes() {
        return roleDes;
    }
}
