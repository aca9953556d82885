/*
 * A data holder for one staff record that is Serializable, so it can be put whole into an Intent
 * or Bundle extra and passed between screens. Every record field stays a string, including the
 * flags, the role codes and the amounts in fen. Most fields have only getters and change only by
 * direct assignment.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity;

import java.io.Serializable;

/**
 * One staff member of the company as the server lists it: ids, name, contact, role ("1" super
 * administrator, "2" member, "3" department head), department, city and quotas ("1" = set).
 * checked is the selection state of the lists that show it.
 */
public class StaffInfoModel implements Serializable {
    public String staff_id;
    public String staff_no;
    public String name_cn;
    public String phone_no;
    public String email;
    public String role;
    public String depart_id;
    public String depart_pid;
    public String depart_full_name;
    public String city_name;
    /**
     * The two quota pairs are each a flag, set when it equals "1", and an amount in fen as text;
     * neither is parsed here.
     */
    public String is_set_quota;
    public String quota_total_fen;
    public String is_set_order_quota;
    public String order_quota_fen;
    /**
     * Being a field of a Serializable class, the selection state travels with the object when it
     * is passed between screens.
     */
    public boolean checked;

    public String getStaff_id() {
        return staff_id;
    }

    public String getStaff_no() {
        return staff_no;
    }

    public String getName_cn() {
        return name_cn;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public String getEmail() {
        return email;
    }

    public String getRole() {
        return role;
    }

    public String getDepart_id() {
        return depart_id;
    }

    /**
     * The only setter apart from setChecked, so a member's department can be changed in place, for
     * example after a move.
     */
    public void setDepart_id(String depart_id) {
        this.depart_id = depart_id;
    }

    public String getDepart_pid() {
        return depart_pid;
    }

    public String getDepart_full_name() {
        return depart_full_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getIs_set_quota() {
        return is_set_quota;
    }

    public String getQuota_total_fen() {
        return quota_total_fen;
    }

    public String getIs_set_order_quota() {
        return is_set_order_quota;
    }

    public String getOrder_quota_fen() {
        return order_quota_fen;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
