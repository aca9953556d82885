package com.wellaria.zenverex.adapter;

import com.wellaria.zenverex.common.customview.timepicker.ArrayWheelAdapter;
import com.wellaria.zenverex.model.DepartModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The department wheel's items: the departments' names, in the order of the given list.
 */
public class DepartWheellAdapter extends ArrayWheelAdapter {

    public DepartWheellAdapter(List<DepartModel> departs) {
        super(names(departs));
    }

    private static List<String> names(List<DepartModel> departs) {
        List<String> names = new ArrayList<>();
        for (DepartModel depart : departs) {
            names.add(depart.getName_cn());
        }
        return names;
    }
}
