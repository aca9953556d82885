package com.wellaria.zenverex.pickerview.listener;

/** Told the wheels' positions each time one of them turns (written for the build from its caller). */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
