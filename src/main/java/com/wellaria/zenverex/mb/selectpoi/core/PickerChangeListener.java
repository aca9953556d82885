/*
 * Option-change listener for the region picker that PickerObserver builds; it keeps a reference to
 * that observer.
 */
package com.wellaria.zenverex.mb.selectpoi.core;

import com.wellaria.zenverex.pickerview.listener.OnOptionsSelectChangeListener;

class PickerChangeListener implements OnOptionsSelectChangeListener {
    final PickerObserver observer;

    PickerChangeListener(PickerObserver pickerObserver) {
        observer = pickerObserver;
    }

    @Override
    public void onOptionsSelectChanged(int options1, int options2, int options3) {
        // the observer's callback is never assigned
        throw new NullPointerException();
    }

}
