/*
 * Groups a list of StaffInfoModel entries with two integer counts, total and max_staff_num, each
 * set and read through plain accessors.
 */
package com.wellaria.zenverex.model;


import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.StaffInfoModel;
import java.util.List;

public class StaffModelData {

    private List<StaffInfoModel> mStaffModels;
    /**
     * total is stored apart from the list, so nothing here keeps it equal to the list size.
     */
    private int total;
    private int max_staff_num;


    public List<StaffInfoModel> getStaffModels() {
        return mStaffModels;
    }

    public void setStaffModels(List<StaffInfoModel> staffModels) {
        mStaffModels = staffModels;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getMax_staff_num() {
        return max_staff_num;
    }

    public void setMax_staff_num(int max_staff_num) {
        this.max_staff_num = max_staff_num;
    }
}
