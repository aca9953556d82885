/*
 * Builds all its views in code in the constructor and puts them in a Dialog: a bar with cancel,
 * title and confirm, a row of three NumberPickers and a house-number box. setPicker stores three
 * nested lists and fills the first wheel. onWheelChanged then refills the wheels below whichever
 * one turned, so the second wheel shows the entries of the first wheel's position, and the third
 * shows those of the first two. setPicker has to run before setSelectOptions, because the wheel
 * ranges it sets bound the positions that can be chosen.
 */
package com.wellaria.zenverex.pickerview.view;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.wellaria.zenverex.pickerview.builder.OptionsPickerBuilder;
import com.wellaria.zenverex.pickerview.model.Province;

import java.util.List;

/**
 * A three-level picker (province, city, district) with a house-number box, shown as a dialog
 * (written for the build from mb.selectpoi.core's PickerObserver, which fills and shows it): the
 * second and third wheels follow the first; confirm reports the three positions and the house
 * number, cancel reports cancel.
 */
public class OptionsPickerView {
    private final OptionsPickerBuilder builder;
    /**
     * Index 0, 1 and 2 are the three levels; each wheel's value is a position in the list it
     * currently shows.
     */
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final EditText houseNumberEdit;
    private final Dialog dialog;
    /**
     * options2.get(i) lists the entries under position i of options1, and options3.get(i).get(j)
     * lists those under position j of that list.
     */
    private List<?> options1;
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(builder.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(builder.context);
        cancel.setText("取消");
        TextView title = new TextView(builder.context);
        title.setText(builder.titleText);
        title.setGravity(Gravity.CENTER);
        Button confirm = new Button(builder.context);
        confirm.setText("确定");
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);
        LinearLayout row = new LinearLayout(builder.context);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new NumberPicker(builder.context);
            // Blocking the descendants' focus keeps the picker's inner text field from taking
            // focus, so values change only by scrolling.
            wheels[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // The lambda needs an effectively final copy of the loop index.
            final int level = i;
            // Each wheel reports its own level, so only the wheels below it are refilled.
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(level));
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);
        houseNumberEdit = new EditText(builder.context);
        houseNumberEdit.setHint("门牌号");
        houseNumberEdit.setOnClickListener(v -> builder.selectListener.editClick());
        houseNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit passes the box's whole Editable to the listener.
                builder.selectListener.editChanged(s);
            }
        });
        root.addView(houseNumberEdit);
        dialog = new Dialog(builder.context);
        dialog.setContentView(root);
        // The dialog is dismissed before the listener hears of the cancel.
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            builder.selectListener.cancel();
        });
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            // Reports positions, not names; a hidden, empty wheel reports 0.
            builder.selectListener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(),
                    houseNumberEdit.getText().toString(), v);
        });
    }

    /**
     * Filling only the first wheel is enough: onWheelChanged(0) then fills the other two for its
     * current position and tells the change listener.
     */
    public void setPicker(List<?> options1, List<? extends List<?>> options2, List<? extends List<? extends List<?>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        fill(0, options1);
        onWheelChanged(0);
    }

    /**
     * The order matters. The city range must match the chosen province before option2 is set, and
     * the district range must match the chosen city before option3 is set. Example (2, 5, 1):
     * wheel 0 goes to 2, and the cities of province 2 are loaded. Wheel 1 goes to 5, and the
     * districts of city 5 are loaded. Then wheel 2 goes to 1. The change listener is told twice
     * along the way.
     */
    public void setSelectOptions(int option1, int option2, int option3) {
        wheels[0].setValue(option1);
        onWheelChanged(0);
        wheels[1].setValue(option2);
        onWheelChanged(1);
        wheels[2].setValue(option3);
    }

    public void setHouseNumber(String houseNumber) {
        // setText fires the TextWatcher, so editChanged is also called for this text.
        houseNumberEdit.setText(houseNumber);
    }

    public void show() {
        dialog.show();
    }

    /** Refills the wheels below the one that turned and reports the positions. */
    private void onWheelChanged(int level) {
        int i = wheels[0].getValue();
        if (level == 0) {
            // A missing or too-short options2 gives null, and fill then hides the wheel.
            fill(1, options2 != null && i < options2.size() ? options2.get(i) : null);
        }
        // j is read after the second wheel is refilled, because setMaxValue clamps its value. A
        // value of 3 becomes 1 when the new list holds only two entries.
        int j = wheels[1].getValue();
        if (level <= 1) {
            // Holds the third-level lists for province i; the names match the bounds check on
            // options2.
            List<? extends List<?>> cities = options3 != null && i < options3.size() ? options3.get(i) : null;
            fill(2, cities != null && j < cities.size() ? cities.get(j) : null);
        }
        if (builder.changeListener != null) {
            builder.changeListener.onOptionsSelectChanged(i, j, wheels[2].getValue());
        }
    }

    private void fill(int level, List<?> items) {
        NumberPicker wheel = wheels[level];
        // The old names are cleared first, so the new range is never applied to the previous,
        // possibly shorter, names array.
        wheel.setDisplayedValues(null);
        int count = items == null ? 0 : items.size();
        wheel.setMinValue(0);
        // Five items give a range of 0..4. An empty list gives 0..0, since the range cannot be
        // empty.
        wheel.setMaxValue(Math.max(0, count - 1));
        if (count == 0) {
            // The single slot gets a blank name, and the wheel is hidden but keeps its place in
            // the row.
            wheel.setDisplayedValues(new String[]{""});
            wheel.setVisibility(View.INVISIBLE);
            return;
        }
        String[] names = new String[count];
        for (int k = 0; k < count; k++) {
            Object item = items.get(k);
            // Province entries show their name; any other item shows String.valueOf.
            names[k] = item instanceof Province ? ((Province) item).getName() : String.valueOf(item);
        }
        wheel.setDisplayedValues(names);
        // Makes the wheel visible again in case an earlier empty list hid it.
        wheel.setVisibility(View.VISIBLE);
    }
}
