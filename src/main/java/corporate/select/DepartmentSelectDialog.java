/*
 * Shows a department list in a dialog sized to 80% of the screen width, and reports either the
 * chosen department's name and id or a cancel to an OnDepartmentSelectListener. The constructor
 * measures the display, sizes the window, inflates the layout and then gives the department list
 * to DepartmentSelectLayout. open attaches the listener but leaves showing the dialog to the
 * caller. Each button click notifies the listener and then dismisses the dialog.
 */
package corporate.select;

import app.drawable.LayoutRes2;
import app.resources.StyleRes2;
import app.drawable.ViewIds;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.eclient.module_corporate.costomview.DepartmentSelectLayout;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.DepartModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class DepartmentSelectDialog extends Dialog implements View.OnClickListener {
    public DisplayMetrics metrics;
    public Button okButton, cancelButton;
    public DepartmentSelectLayout departmentLayout;
    /**
     * Handed to the layout once in initViews. The result on confirm is read from the layout, not
     * from this list.
     */
    public List<DepartModel> departments;

    /**
     * Must be set before a button is clicked, because onClick calls it without checking for null;
     * open sets it.
     */
    public DepartmentSelectDialog.OnDepartmentSelectListener listener;

    public DepartmentSelectDialog(Context context, List<DepartModel> source) {
        super(context, StyleRes2.EuserEasyDialogTheme);
        AppMethodBeat.i(4501080);
        departments = source;
        metrics = new DisplayMetrics();
        // The metrics are filled before setDialogWidth, which reads widthPixels through
        // getScreenWidth.
        this.getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        setDialogWidth();
        // The department picker is the layout_staff_size view found inside this layout by
        // initViews.
        setContentView(LayoutRes2.activity_staff_size_select);
        initViews();
        init();
        AppMethodBeat.o(4501080);
    }

    public static DepartmentSelectDialog open(Context context, List<DepartModel> source, OnDepartmentSelectListener listener) {
        AppMethodBeat.i(1721900334);
        DepartmentSelectDialog dialog = new DepartmentSelectDialog(context, source);
        dialog.setListener(listener);
        AppMethodBeat.o(1721900334);
        return dialog;
    }

    public final void initViews() {
        AppMethodBeat.i(4816406);
        departmentLayout = findViewById(ViewIds.layout_staff_size);
        // The department list must already be assigned when this runs, which is why the
        // constructor stores it first.
        departmentLayout.setDepartData(departments);
        okButton = (Button) findViewById(ViewIds.okBtn);
        cancelButton = (Button) findViewById(ViewIds.cancelBtn);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        AppMethodBeat.o(4816406);
    }

    /**
     * 设置dialog宽度0.8
     */
    public final void setDialogWidth() {
        AppMethodBeat.i(4848096);
        View content = findViewById(android.R.id.content);
        ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
        // For example, a screen 720 px wide gives (int) 576.0 = 576 px.
        layoutParams.width = (int) (getScreenWidth() * 0.8);
        content.setLayoutParams(layoutParams);
        AppMethodBeat.o(4848096);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        ArgusHookContractOwner.hookViewOnClick(view);
        AppMethodBeat.i(4454135);
        if (view.getId() == ViewIds.okBtn) {
            // Both the name and the id are read from the layout's selection at click time.
            listener.onConfirm(departmentLayout.getDepartmentName(), departmentLayout.getDepartmentID());
        } else if (view.getId() == ViewIds.cancelBtn) {
            listener.onCancel();
        }
        // This runs after either button, so confirm and cancel both close the dialog.
        this.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4454135);
    }

    /**
     * 获取屏幕宽度
     */
    public final int getScreenWidth() {
        return metrics.widthPixels;
    }

    public final void init() {

    }

    public void setListener(OnDepartmentSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Lifecycle events are forwarded by name to the hook after the framework has handled them.
        ArgusHookContractOwner.hookDialog(this, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        ArgusHookContractOwner.hookDialog(this, "onStop");
    }

    public interface OnDepartmentSelectListener {
        void onConfirm(String departName, String departmentId);

        void onCancel();
    }


}
