/*
 * Centered confirmation popup that shows a message with cancel and delete buttons. The constructor
 * stores the message and a position, sets up the layout, background and keyboard behaviour, then
 * wires the buttons. Delete passes the stored position to the listener and then dismisses. Cancel
 * only dismisses.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.view.pop;

import app.resources.LayoutRes2;
import app.resources.ViewIds;
import app.resources.ColorResources;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class DeleteFileTipsPop extends BasePopupWindow {

    public String message;
    public int position;

    public OnDeleteListener deleteListener;

    public DeleteFileTipsPop(Context context, String msg, int position) {
        super(context);
        AppMethodBeat.i(4783125);
        this.message = msg;
        // Stored only so it can be returned unchanged to the listener, telling the caller which
        // entry the prompt was for.
        this.position = position;
        setContentView(LayoutRes2.view_file_delete_tips_pop);
        setPopupGravity(Gravity.CENTER);
        hideKeyboardOnShow(true);
        setBackground(new ColorDrawable(context.getResources().getColor(ColorResources.color_BF0f1229)));
        // Must follow `setContentView` and the assignment of `message`, because `initView` finds
        // views and shows that text.
        initView();
        AppMethodBeat.o(4783125);
    }

    public final void initView(){
        AppMethodBeat.i(1385021995);
        TextView tvTitle = findViewById(ViewIds.tv_title);
        tvTitle.setText(message);
        Button btnCancel = findViewById(ViewIds.btn_cancel);
        Button btnDelete = findViewById(ViewIds.btn_delete);
        btnCancel.setOnClickListener(this::onCancelClick);
        btnDelete.setOnClickListener(this::handleDeleteClick);
        AppMethodBeat.o(1385021995);
    }

    @SensorsDataInstrumented
    private void onDeleteClick(View v) {
        AppMethodBeat.i(4480848);
        if (deleteListener != null) {
            // The listener is called before dismissing; with no listener set, the popup simply
            // closes.
            deleteListener.onDelete(position);
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4480848);
    }

    public final void handleDeleteClick(View v) {
        ArgusHookContractOwner.hookViewOnClickLambda(v);
        onDeleteClick(v);
    }

    public final void onCancelClick(View v) {
        ArgusHookContractOwner.hookViewOnClickLambda(v);
        // Despite its name, `closeByDelete` only dismisses the popup; the delete listener is not
        // called.
        closeByDelete(v);
    }

    @SensorsDataInstrumented
    private void closeByDelete(View view) {
        AppMethodBeat.i(4480325);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4480325);
    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    // 定义接口
    public interface OnDeleteListener {
        /**
         * Receives the position given to the constructor.
         */
        void onDelete(int pos);
    }
}
