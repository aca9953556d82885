/*
 * Fills a CustomTableView whose cells alternate between title rows and content rows by row parity.
 * inflateView first looks for an existing child cell at the given coordinates and inflates the
 * title or content layout into the parent only when none exists and a context is available.
 * updateData then writes the VehicleSizeItem text into the cell when it is a TextView. It branches
 * on the item's own viewType, not on row parity.
 */
package com.wellaria.zenverex.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.ui.table.CustomTableView;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class VehicleSizeAdapter extends CustomTableView.Adapter<VehicleSizeItem> {

    private static final int CELL_TYPE_TITLE = 0;
    private static final int CELL_TYPE_CONTENT = 1;

    public VehicleSizeAdapter(int columnCount, int rowCount, int cellViewTypeCount) {
        super(columnCount, rowCount, cellViewTypeCount);
    }

    // 偶数行为标题单元格，奇数行为内容单元格
    @Override
    public int getCellViewType(int effectiveRowCount, int effectiveColumnCount) {
        // Row 0 is a title, row 1 content, row 2 a title again; the column is ignored.
        return effectiveRowCount % 2 == 0 ? CELL_TYPE_TITLE : CELL_TYPE_CONTENT;
    }

    @Nullable
    @Override
    public View inflateView(int x, int y, int cellType, @NotNull ViewGroup parentViewGroup) {
        AppMethodBeat.i(4602888);
        // Inflation happens only when no cell exists yet and a context is present; inflating with
        // a parent attaches the new view to it.
        View cellView = getChildCellView(x, y);
        if (cellView == null && getContext() != null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // A cell type other than the two constants inflates nothing.
            switch (cellType) {
                case CELL_TYPE_TITLE:
                    inflater.inflate(R.layout.tv_vehicle_size_table_cell_title, parentViewGroup);
                    break;
                case CELL_TYPE_CONTENT:
                    inflater.inflate(R.layout.tv_vehicle_size_table_cell_content, parentViewGroup);
                    break;
            }
        }
        AppMethodBeat.o(4602888);
        return cellView;
    }

    @Override
    public void updateData(int x, int y, @Nullable View cellView, @Nullable VehicleSizeItem itemData) {
        AppMethodBeat.i(177190005);
        if (itemData != null && cellView != null) {
            int cellType = itemData.getViewType();
            // Both known types set the same text, so only viewType values other than 0 or 1 leave
            // the cell unchanged.
            switch (cellType) {
                case CELL_TYPE_TITLE:
                    if (cellView instanceof TextView) {
                        ((TextView) cellView).setText(itemData.getText0());
                    }
                    break;
                case CELL_TYPE_CONTENT:
                    if (cellView instanceof TextView) {
                        ((TextView) cellView).setText(itemData.getText0());
                    }
                    break;
            }
        }
        AppMethodBeat.o(177190005);
    }
}
