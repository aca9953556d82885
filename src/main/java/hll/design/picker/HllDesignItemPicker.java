/*
 * A LinearLayout that inflates a picker layout holding a list view and shows a single-choice list
 * of picker items. The selection is kept in two places: selectIndex, and the iconVisible flag on
 * each item. A row click and setSelect both set selectIndex and make the chosen item the only one
 * with its flag set, then tell the adapter to redraw. setOptionList refills the item list in place
 * and takes the first flagged item as the selection.
 */
package hll.design.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import app.picker.list.PickerItem;
import app.picker.list.PickerItemAdapter;

import app.keyboard.res.LayoutRes2;
import app.keyboard.res.IdRes2;

public class HllDesignItemPicker extends LinearLayout {
    /**
     * Found by id in the inflated layout. Both setupAdapter and setupItemClick dereference it, so
     * they only run after this lookup.
     */
    public ListViewForScrollView listView;
    public PickerItemAdapter adapter;
    public List<PickerItem> items = new ArrayList<>();

    public interface ItemPickerClickListener {
    }

    public HllDesignItemPicker(Context context) {
        super(context);
        AppMethodBeat.i(4778769);
        initView(context, null, 0, 0);
        AppMethodBeat.o(4778769);
    }

    public HllDesignItemPicker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(1232351381);
        initView(context, attrs, 0, 0);
        AppMethodBeat.o(1232351381);
    }

    public HllDesignItemPicker(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        AppMethodBeat.i(4479254);
        initView(context, attrs, defStyle, 0);
        AppMethodBeat.o(4479254);
    }

    public final void initView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        AppMethodBeat.i(950110841);
        initViews(context);
        AppMethodBeat.o(950110841);
    }

    public final void initViews(Context context) {
        AppMethodBeat.i(4800308);
        // A non-null list view means the layout is already inflated. Returning here avoids
        // inflating a second copy into this view.
        if (null != listView) {
            AppMethodBeat.o(4800308);
            return;
        }
        final View root = LayoutInflater.from(context).inflate(LayoutRes2.hll_design_layout_picker, this);
        listView = root.findViewById(IdRes2.lv_picker);
        // The adapter is attached before the click listener is installed. Both steps need the list
        // view bound on the line above.
        setupAdapter();
        setupItemClick();
        AppMethodBeat.o(4800308);
    }

    public final void setupItemClick() {
        AppMethodBeat.i(594213807);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppMethodBeat.i(4474569);
                // The guard tests the clicked position. For example, if position is 3 while the
                // list holds 2 items, the click is only tracked and the selection stays as it was.
                if (position >= items.size()) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    AppMethodBeat.o(4474569);
                    return;
                }

                // The clicked row becomes the only item with its icon visible. For example,
                // clicking position 1 of three items leaves the flags false, true, false and sets
                // selectIndex to 1. notifyDataSetChanged then redraws the rows.
                selectIndex = position;
                for (int i = 0; i < items.size(); i++) {
                    if (i == position) {
                        items.get(i).iconVisible = true;
                    } else {
                        items.get(i).iconVisible = false;
                    }
                }
                adapter.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                AppMethodBeat.o(4474569);
            }
        });
        AppMethodBeat.o(594213807);
    }

    public final void setupAdapter() {
        AppMethodBeat.i(4452259);
        // The adapter is created at most once and reused on later calls, so repeated setup binds
        // the same adapter again.
        if (adapter == null) {
            adapter = new PickerItemAdapter(getContext());
        }
        listView.setAdapter(adapter);
        adapter.setItems(items);
        AppMethodBeat.o(4452259);
    }

    public PickerItem getSelectItem() {
        AppMethodBeat.i(4845841);
        // An index at or past the end yields null. With an empty list and the default index 0, the
        // check 0 >= 0 holds, so no item is returned.
        if (selectIndex >= items.size()) {
            AppMethodBeat.o(4845841);
            return null;
        }
        PickerItem item = items.get(selectIndex);
        AppMethodBeat.o(4845841);
        return item;
    }

    public void setOnItemPickerClickListener(ItemPickerClickListener listener) {
    }

    public void setOptionList(List<PickerItem> optionList) {
        AppMethodBeat.i(1605005);
        // The list is refilled in place rather than replaced, and a null argument leaves it empty.
        items.clear();
        if (optionList != null) {
            items.addAll(optionList);
        }

        // Only the first flagged item is taken. Given A(false), B(true), C(true), selectIndex
        // becomes 1, and C keeps its flag. If no item is flagged, selectIndex keeps its previous
        // value, which may now be past the end.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).iconVisible) {
                selectIndex = i;
                break;
            }
        }
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(1605005);
    }

    public void setSelect(int index) {
        AppMethodBeat.i(4470707);
        // An index at or past the end is ignored, so both selectIndex and the item flags stay as
        // they were.
        if (index >= items.size()) {
            AppMethodBeat.o(4470707);
            return;
        }
        selectIndex = index;
        for (int i = 0; i < items.size(); i++) {
            if (i == index) {
                items.get(i).iconVisible = true;
            } else {
                items.get(i).iconVisible = false;
            }
        }
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(4470707);
    }


    public int getSelectIndex() {
        return selectIndex;
    }

    /**
     * Defaults to 0 until a click, setSelect or a flagged item from setOptionList changes it.
     */
    public int selectIndex = 0;

}
