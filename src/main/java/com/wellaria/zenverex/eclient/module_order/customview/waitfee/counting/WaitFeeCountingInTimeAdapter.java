package com.wellaria.zenverex.eclient.module_order.customview.waitfee.counting;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellaria.zenverex.common.ui.table.CustomTableView;
import com.wellaria.zenverex.eclient.module_order.customview.waitfee.utils.WaitingFeeUtils;

/**
 * Written for the build from its caller (DriverInfoView): the wait-fee table while the free
 * waiting time runs, one row of the label and the seconds left (shown as minutes and seconds).
 */
public class WaitFeeCountingInTimeAdapter extends CustomTableView.Adapter<WaitFeeCountingInTimeItem> {

    public WaitFeeCountingInTimeAdapter() {
        super(1, 2, CustomTableView.GROUP_HORIZONTAL);
    }

    @Override
    public View inflateView(int rowIndex, int columnIndex, int cellViewType, ViewGroup viewGroup) {
        return WaitFeeCountingLateAdapter.cell(viewGroup, columnIndex);
    }

    @Override
    public void updateData(int rowIndex, int columnIndex, View view, WaitFeeCountingInTimeItem data) {
        if (!(view instanceof TextView) || data == null) {
            return;
        }
        String text = data.getText0();
        if (data.getViewType() != 0) {
            long sec = WaitFeeCountingLateAdapter.parse(text);
            text = sec < 0 ? "" : WaitingFeeUtils.formatMinSecTime(sec);
        }
        ((TextView) view).setText(text);
    }
}
