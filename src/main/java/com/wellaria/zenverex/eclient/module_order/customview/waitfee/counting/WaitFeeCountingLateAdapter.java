package com.wellaria.zenverex.eclient.module_order.customview.waitfee.counting;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellaria.zenverex.common.ui.table.CustomTableView;
import com.wellaria.zenverex.eclient.module_order.customview.waitfee.utils.WaitingFeeUtils;

/**
 * Written for the build from its caller (DriverInfoView): the wait-fee table once the free
 * waiting time is over, two columns (the time over it, the fee so far), each a label above its
 * value. Type 2 values are seconds (shown as minutes and seconds), type 1 values carry their unit.
 */
public class WaitFeeCountingLateAdapter extends CustomTableView.Adapter<WaitFeeCountingLateItem> {

    public WaitFeeCountingLateAdapter() {
        super(2, 2, CustomTableView.GROUP_VERTICAL);
    }

    @Override
    public View inflateView(int rowIndex, int columnIndex, int cellViewType, ViewGroup viewGroup) {
        return cell(viewGroup, columnIndex);
    }

    @Override
    public void updateData(int rowIndex, int columnIndex, View view, WaitFeeCountingLateItem data) {
        if (!(view instanceof TextView) || data == null) {
            return;
        }
        String text = data.getText0();
        if (data.getViewType() == 2) {
            long sec = parse(text);
            text = sec < 0 ? "" : WaitingFeeUtils.formatMinSecTime(sec);
        } else if (data.getViewType() != 0 && data.getText1() != null) {
            text = text + data.getText1();
        }
        ((TextView) view).setText(text);
    }

    static View cell(ViewGroup row, int columnIndex) {
        if (row.getChildCount() > columnIndex) {
            return row.getChildAt(columnIndex);
        }
        TextView cell = new TextView(row.getContext());
        cell.setPadding(16, 12, 16, 12);
        return cell;
    }

    static long parse(String text) {
        try {
            return Long.parseLong(text == null ? "" : text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
