package com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The data of the department list reply: its "depart_list" array.
 */
public class DepartListModel {
    @SerializedName("depart_list")
    public ArrayList<DepartModel> departModels;

    public ArrayList<DepartModel> getDepartModels() {
        return departModels;
    }
}
