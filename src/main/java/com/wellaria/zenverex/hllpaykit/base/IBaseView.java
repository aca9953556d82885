package com.wellaria.zenverex.hllpaykit.base;

/**
 * What every pay page offers its presenter: its texts and colours.
 */
public interface IBaseView {
    String getString(int resId);

    int getColorById(int id);
}
