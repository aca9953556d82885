/*
 * Wraps a list of DepartModel together with a total count and a max_depart_num value.
 */
package com.wellaria.zenverex.model;

import java.util.List;

public class DepartModelData {
    private List<DepartModel> mDepartModels;
    /**
     * Set independently of the list, so total need not equal getDepartModels().size(); nothing
     * here compares them.
     */
    private int total;
    private int max_depart_num;

    public List<DepartModel> getDepartModels() {
        return mDepartModels;
    }

    public void setDepartModels(List<DepartModel> departModels) {
        mDepartModels = departModels;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getMax_depart_num() {
        return max_depart_num;
    }

    public void setMax_depart_num(int max_depart_num) {
        this.max_depart_num = max_depart_num;
    }
}
