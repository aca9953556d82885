package com.wellaria.zenverex.pickerview.listener;

import android.text.Editable;
import android.view.View;

/**
 * What the address picker reports (written for the build from mb.selectpoi.core's
 * PickerSelectListener): the chosen positions of the three wheels with the house number typed,
 * cancel, skip, a click in the house-number box and each change of its text.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, String houseNumber, View v);

    void cancel();

    void skip();

    void editClick();

    void editChanged(Editable text);
}
