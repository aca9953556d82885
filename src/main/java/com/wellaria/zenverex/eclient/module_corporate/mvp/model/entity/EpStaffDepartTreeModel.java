package com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity;

import java.util.List;

/**
 * The company's department tree as /eucSoa/staff/departTree gives it: a department with its
 * sub-departments and its own staff. isSelected is the selection state of the address-share
 * screen that shows the tree.
 */
public class EpStaffDepartTreeModel {
    public String departId;
    public String departName;
    public boolean isSelected;
    public List<EpStaffDepartTreeModel> subDeparts;
    public List<EpStaff> staffs;

    /** One staff member of a department. */
    public static class EpStaff {
        public String userId;
        public String userName;
    }
}
