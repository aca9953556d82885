/*
 * Holds four values: a pop-up flag, an agreement status, a pop-up time kept as a string, and a
 * user id. Each has one getter and one setter, with no checks and no defaults beyond Java's 0 and
 * null.
 */
package com.wellaria.zenverex.common.entity;

public class PhoneNoticeAmBean {
    private int is_pop_up;
    private int phone_notice_agreement_status;
    /**
     * Kept as text; nothing in this class parses or checks its format.
     */
    private String pop_up_time;
    private String user_id;

    public int getIs_pop_up() {
        return is_pop_up;
    }

    public int getPhone_notice_agreement_status() {
        return phone_notice_agreement_status;
    }

    public String getPop_up_time() {
        return pop_up_time;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setIs_pop_up(int is_pop_up) {
        this.is_pop_up = is_pop_up;
    }

    public void setPhone_notice_agreement_status(int phone_notice_agreement_status) {
        this.phone_notice_agreement_status = phone_notice_agreement_status;
    }

    public void setPop_up_time(String pop_up_time) {
        this.pop_up_time = pop_up_time;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
