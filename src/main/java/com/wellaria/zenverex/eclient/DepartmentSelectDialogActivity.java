/*
 * A dialog lets the user pick a department from a supplied list and reports the choice through a
 * listener. The constructor first reads the screen metrics and sizes the dialog's content frame to
 * 90% of the screen width. It then inflates the layout, hands the models to the selection layout
 * and wires both buttons. A click on OK passes the selected name and ID, and a click on Cancel
 * reports a cancel; either click then closes the dialog. makeDialog builds the dialog and attaches
 * the listener in one call.
 */
package com.wellaria.zenverex.eclient;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.wellaria.zenverex.customview.DepartmentSelectLayout;
import com.wellaria.zenverex.model.DepartModel;

import java.util.List;

public class DepartmentSelectDialogActivity extends Dialog implements View.OnClickListener {
    private Button okBtn, cancelBtn;
    private onDialogListener mListener;
    private DepartmentSelectLayout layout_deparment;
    private String department;
    private List<DepartModel> models;
    /**
     * Filled once in the constructor from the window's default display, and read by getWidth and
     * getHeight.
     */
    private DisplayMetrics metrics;

    public DepartmentSelectDialogActivity(Context context, List<DepartModel> models) {
        super(context, R.style.EasyDialogTheme);
        this.models = models;
        metrics = new DisplayMetrics();
        // Metrics must be filled before setDialogWidth, because the width is computed from
        // widthPixels.
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        setDialogWidth();
        setContentView(R.layout.activity_department_select);
        initView();
        initData();
    }

    private void initData() {

    }

    //获取屏幕宽度
    private int getWidth() {
        return metrics.widthPixels;

    }

    //获取屏幕高度
    private int getHeight() {
        return metrics.heightPixels;
    }


    //设置dialog的宽度
    private void setDialogWidth() {
        View layout = (View) findViewById(android.R.id.content);
        ViewGroup.LayoutParams lp = (ViewGroup.LayoutParams) layout.getLayoutParams();
        // Width is 90% of the screen width, truncated; for example, a 1080 px wide screen gives
        // 972 px.
        lp.width = (int) (getWidth() * 0.9);
        layout.setLayoutParams(lp);
    }


    public static DepartmentSelectDialogActivity makeDialog(Context context, List<DepartModel> models, onDialogListener listener) {
        DepartmentSelectDialogActivity dialog = new DepartmentSelectDialogActivity(context, models);
        dialog.setDialogListener(listener);
        return dialog;

    }

    public void setDialogListener(onDialogListener mListener) {
        this.mListener = mListener;
    }

    private void initView() {
        layout_deparment = (DepartmentSelectLayout) findViewById(R.id.layout_deparment);
        // Models must be supplied before this point, because the constructor stores them before
        // calling initView.
        layout_deparment.setDepartData(models);
        okBtn = (Button) findViewById(R.id.okBtn);
        cancelBtn = (Button) findViewById(R.id.cancelBtn);
        cancelBtn.setOnClickListener(this);
        okBtn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.okBtn) {
            // Name and ID come from the selection layout's current state at click time. A listener
            // must already be set, because it is called without a null check.
            mListener.onOkClick(layout_deparment.getDepartmentName(),layout_deparment.getDepartmentID());
        } else if (v.getId() == R.id.cancelBtn) {
            mListener.onCancelClick();
        }
        // Runs after either button, so the dialog closes whether the user confirmed or cancelled.
        dismiss();
    }

    public interface onDialogListener {
        void onOkClick(String DepartmentName,String departmentID);

        void onCancelClick();
    }
}
