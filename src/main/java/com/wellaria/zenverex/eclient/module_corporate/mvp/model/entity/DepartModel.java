/*
 * A plain data holder for one department record: public fields hold the values, and bean-style
 * getters and setters wrap them. The staff count and the quota stay strings, as the record carries
 * them, while the two flags are ints. BatchSetModel and SelectDepartmentModel extend it, so a
 * field added or renamed here changes both of them too.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity;

/**
 * One department of the company as the server lists it: its id, parent id, name, admin, staff
 * count and quota. checked is the selection state of the lists that show it.
 */
public class DepartModel {
    public String depart_id;
    public String pid;
    public String name_cn;
    public String depart_admin;
    public String admin_staff_id;
    public String admin_user_id;
    public String staff_num;
    /**
     * Both counts are text and are not parsed here, so whoever shows or compares them converts
     * them.
     */
    public String quota_fen;
    /**
     * An int here, while StaffInfoModel keeps its own is_set_quota as a string, and
     * BatchSetPropertyActivity compares the picker's "is_set_quota" extra with "1".
     */
    public int is_set_quota;
    public int is_display_delete;
    /**
     * Only screen state: getChecked and isChecked read this same field, so code that uses either
     * naming convention sees the same selection.
     */
    public boolean checked;

    public String getDepart_id() {
        return depart_id;
    }

    public void setDepart_id(String depart_id) {
        this.depart_id = depart_id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getName_cn() {
        return name_cn;
    }

    public void setName_cn(String name_cn) {
        this.name_cn = name_cn;
    }

    public String getDepart_admin() {
        return depart_admin;
    }

    public void setDepart_admin(String depart_admin) {
        this.depart_admin = depart_admin;
    }

    public String getAdmin_staff_id() {
        return admin_staff_id;
    }

    public void setAdmin_staff_id(String admin_staff_id) {
        this.admin_staff_id = admin_staff_id;
    }

    public String getAdmin_user_id() {
        return admin_user_id;
    }

    public String getStaff_num() {
        return staff_num;
    }

    public void setStaff_num(String staff_num) {
        this.staff_num = staff_num;
    }

    public String getQuota_fen() {
        return quota_fen;
    }

    public int getIs_set_quota() {
        return is_set_quota;
    }

    public int getIs_display_delete() {
        return is_display_delete;
    }

    public boolean getChecked() {
        return checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setAdmin_user_id(String admin_user_id) {
        this.admin_user_id = admin_user_id;
    }

    public void setQuota_fen(String quota_fen) {
        this.quota_fen = quota_fen;
    }

    public void setIs_set_quota(int is_set_quota) {
        this.is_set_quota = is_set_quota;
    }
}
