/*
 * Holds a user's profile text in ten public string fields that are read and written directly,
 * without accessors.
 */
package com.wellaria.zenverex.model;

public class UserInfo {
    public String company_name;
    public String city_name;
    public String user_name;
    public String email;
    public String role;
    public String staff_no;
    public String phone_no;
    public String role_desc;
    public String depart_name;
    public String avatar_pic_url;
}
