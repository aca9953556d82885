package com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of the company's staff list, with the most staff the company may hold.
 */
public class StaffModelData {
    public int max_staff_num;

    @SerializedName("staff_list")
    public ArrayList<StaffInfoModel> staffModels;

    public int getMax_staff_num() {
        return max_staff_num;
    }

    public ArrayList<StaffInfoModel> getStaffModels() {
        return staffModels;
    }
}
