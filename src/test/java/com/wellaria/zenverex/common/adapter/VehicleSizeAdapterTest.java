/*
 * Robolectric tests of VehicleSizeAdapter inside a CustomTableView of two rows by two columns
 * grouped horizontally. The four items fill the table across each row in turn, so the first row
 * holds the titles and the second row holds their values.
 */
package com.wellaria.zenverex.common.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellaria.zenverex.common.ui.table.CustomTableView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VehicleSizeAdapterTest {

    @Test
    public void evenRowsShowTitleCellsAndOddRowsContentCells() {
        CustomTableView table = new CustomTableView(RuntimeEnvironment.getApplication());
        // Two rows by two columns with GROUP_HORIZONTAL: item 1 ("宽") lands in row 0, column 1,
        // and item 2 ("4.2米") in row 1, column 0, as the lookups below expect.
        VehicleSizeAdapter adapter = new VehicleSizeAdapter(2, 2, CustomTableView.GROUP_HORIZONTAL);
        adapter.setData(Arrays.asList(new VehicleSizeItem("长"), new VehicleSizeItem("宽"),
                new VehicleSizeItem("4.2米"), new VehicleSizeItem("1.8米")));
        table.setAdapter(adapter);

        TextView title = (TextView) ((TableRow) table.getChildAt(0)).getChildAt(1);
        TextView content = (TextView) ((TableRow) table.getChildAt(1)).getChildAt(0);
        assertEquals("宽", title.getText().toString());
        assertEquals("4.2米", content.getText().toString());
        // Content cells use larger text than title cells, so this checks that each row got its own
        // style.
        assertTrue(content.getTextSize() > title.getTextSize());
    }

    @Test
    public void theSameAdapterSetAgainRebuildsItsRowsOnce() {
        CustomTableView table = new CustomTableView(RuntimeEnvironment.getApplication());
        VehicleSizeAdapter adapter = new VehicleSizeAdapter(2, 2, CustomTableView.GROUP_HORIZONTAL);
        adapter.setData(Arrays.asList(new VehicleSizeItem("长"), new VehicleSizeItem("宽"),
                new VehicleSizeItem("4.2米"), new VehicleSizeItem("1.8米")));
        table.setAdapter(adapter);
        // Setting the same adapter again replaces the rows rather than appending them, leaving 2
        // rows, not 4.
        table.setAdapter(adapter);
        assertEquals(2, table.getChildCount());
    }
}
