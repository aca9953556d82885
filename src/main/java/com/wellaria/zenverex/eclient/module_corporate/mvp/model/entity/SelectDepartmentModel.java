/*
 * Adds the list of child departments to a DepartModel, with count and item accessors that suit a
 * grouped list.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A top-level department on the department picker, with the departments directly under it.
 */
public class SelectDepartmentModel extends DepartModel {
    public List<DepartModel> child_list;

    public List<DepartModel> getChild_list() {
        return child_list;
    }

    public void setChild_list(List<DepartModel> child_list) {
        // A null list becomes an empty one here, but a list set straight on the field may still be
        // null; getChildrenCount copes with that, while getChildItem needs a list and a position
        // below that count.
        this.child_list = child_list == null ? new ArrayList<>() : child_list;
    }

    public int getChildrenCount() {
        return child_list == null ? 0 : child_list.size();
    }

    public DepartModel getChildItem(int position) {
        return child_list.get(position);
    }
}
