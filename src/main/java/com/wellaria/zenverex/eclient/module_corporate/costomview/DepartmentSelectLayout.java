package com.wellaria.zenverex.eclient.module_corporate.costomview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.wellaria.zenverex.common.customview.timepicker.WheelView;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.DepartModel;

import corporate.adapter.DepartWheelAdapter;

import java.util.List;

/**
 * The wheel of DepartmentSelectDialog (the company creation page's staff sizes): the names of the
 * given entries, one of which is chosen; the layout holds the wheel as its first child.
 */
public class DepartmentSelectLayout extends LinearLayout {

    public List<DepartModel> departments;

    public DepartmentSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final WheelView wheel() {
        return (WheelView) getChildAt(0);
    }

    public void setDepartData(List<DepartModel> departments) {
        this.departments = departments;
        wheel().setAdapter(new DepartWheelAdapter(departments));
        wheel().select(0);
    }

    public String getDepartmentName() {
        return departments.get(wheel().getCurrentItemIndex()).getName_cn();
    }

    public String getDepartmentID() {
        return departments.get(wheel().getCurrentItemIndex()).getDepart_id();
    }
}
