/*
 * A LinearLayout that inflates a single-wheel layout into itself at construction and lets the user
 * pick a department from a list. setDepartData stores the list and puts it in a
 * DepartWheellAdapter on the wheel. The getters then read the wheel's current item: the name from
 * the wheel's own text, and the id by indexing the stored list with the wheel's current index.
 * setDepartData must therefore be called before getDepartmentID.
 */
package com.wellaria.zenverex.customview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.wellaria.zenverex.adapter.DepartWheellAdapter;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.common.customview.timepicker.WheelAdapter;
import com.wellaria.zenverex.common.customview.timepicker.WheelView;
import com.wellaria.zenverex.common.customview.timepicker.WindowUtil;
import com.wellaria.zenverex.model.DepartModel;

import java.util.List;

public class DepartmentSelectLayout extends LinearLayout {
    private WheelView mWheel;
    private WheelAdapter mAdapter;
    private List<DepartModel> departData;



    /**
     * Only the attribute constructor exists, so the view is built from XML inflation.
     * WindowUtil.init runs before inflating so the wheel can use it.
     */
    public DepartmentSelectLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        WindowUtil.init(context);
        initialize();

    }

    private void initialize() {
        setContentView(onInitLayoutResId());
        onInit();
    }

    /**
     * Subclasses can return another layout, but it must contain wheel_view_department or mWheel
     * will be null.
     */
    protected int onInitLayoutResId() {
        return R.layout.view_department_layout;
    }

    private void onInit() {
        initView();
    }

    private void initView() {
        mWheel = (WheelView) findViewById(R.id.wheel_view_department);
    }

    private void setContentView(int layoutResId) {
        // attachToRoot is true, so the inflated children become children of this layout.
        LayoutInflater.from(getContext()).inflate(layoutResId, this, true);
    }

    public String getDepartmentName(){
        return mWheel.getCurrentItemString();
    }

    public String getDepartmentID(){
        // Uses the wheel's index on departData, which assumes the adapter shows the items in list
        // order.
        return departData.get(mWheel.getCurrentItemIndex()).getDepart_id();
    }

    public void setDepartData(List<DepartModel> departData){
        this.departData = departData;
        mAdapter = new DepartWheellAdapter(departData);
        mWheel.setAdapter(mAdapter);
        mAdapter.notifyChanged();
    }
}
