/*
 * Shows departments on a timepicker-style wheel where each value equals its list index. Values run
 * from 0 to count-1 in steps of 1, and getItem turns a position into that department's Chinese
 * name. Both getValue and getValueIndex are identity mappings, so positions, values and indexes
 * are interchangeable.
 */
package corporate.adapter;

import com.wellaria.zenverex.common.customview.timepicker.WheelAdapter;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.DepartModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class DepartWheelAdapter extends WheelAdapter {

    public List<DepartModel> departments;

    public DepartWheelAdapter(List<DepartModel> departments) {
        AppMethodBeat.i(4474055);
        // Calls size on the argument, so a null list fails here at construction.
        HllLog.d("major", "data: " + departments.size());
        this.departments = departments;
        AppMethodBeat.o(4474055);
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(4471282);
        int size = departments.size();
        AppMethodBeat.o(4471282);
        return size;
    }

    @Override
    public String getItem(int position) {
        AppMethodBeat.i(4807438);
        String name = departments.get(position).getName_cn();
        AppMethodBeat.o(4807438);
        return name;
    }

    @Override
    public int getValue(int position) {
        return position;
    }

    @Override
    public int getEndValue() {
        AppMethodBeat.i(1360063021);
        // An empty list gives an end value of -1, below the start value of 0. Three departments
        // give values 0 to 2.
        int endValue = getCount() - 1;
        AppMethodBeat.o(1360063021);
        return endValue;
    }

    @Override
    public int getStartValue() {
        return 0;
    }

    @Override
    public void setEndValue(int endValue) {

    }

    @Override
    public void setStartValue(int startValue) {

    }

    /**
     * Value 3 is index 3, the inverse of getValue, which returns the position unchanged.
     */
    @Override
    public int getValueIndex(int value) {
        return value;
    }

    @Override
    public int getInterval() {
        return 1;
    }
}
