/*
 * Handles the region picker's selection, cancel, skip and edit events, reaching the presenter's
 * option lists through the PickerObserver that created it. Text typed into the picker's
 * house-number field is stored on the presenter, so getAddressStr can return it.
 */
package com.wellaria.zenverex.mb.selectpoi.core;

import android.text.Editable;
import android.view.View;

import com.wellaria.zenverex.pickerview.listener.OnOptionsSelectListener;

class PickerSelectListener implements OnOptionsSelectListener {

    final PickerObserver observer;

    PickerSelectListener(PickerObserver pickerObserver) {
        observer = pickerObserver;
    }

    /**
     * The three positions index options1Items, options2Items and options3Items in turn. Each name
     * is looked up only when its level is non-empty; otherwise it stays an empty string.
     */
    @Override
    public void onOptionsSelect(int options1, int options2, int options3, String houseNumber, View v) {
        //返回的分别是三个级别的选中位置
        String tx = "";
        String city = "";
        String district = "";
        if(observer.presenter.options1Items.size() > 0 ) {
            city = observer.presenter.options1Items.get(options1).getName();
        }

        if(observer.presenter.options2Items.size() > 0 && observer.presenter.options2Items.get(options1).size() > 0) {
            tx = observer.presenter.options2Items.get(options1).get(options2);
        }

        if(observer.presenter.options2Items.size() > 0 && observer.presenter.options3Items.get(options1).size() > 0 &&
                observer.presenter.options3Items.get(options1).get(options2).size() > 0) {
            district = observer.presenter.options3Items.get(options1).get(options2).get(options3);
        }

        // the observer's callback is never assigned
        throw new NullPointerException();
    }

    @Override
    public void cancel() {
        // the observer's callback is never assigned
        throw new NullPointerException();
    }

    @Override
    public void skip() {
        // the observer's callback is never assigned
        throw new NullPointerException();
    }

    @Override
    public void editClick() {
        // the observer's callback is never assigned
        throw new NullPointerException();
    }

    @Override
    public void editChanged(Editable str) {
        // Keeps addressStr in step with every edit, mapping null to an empty string.
        if(str == null){
            observer.presenter.addressStr = "";
        }else{
            observer.presenter.addressStr = str.toString();
        }
    }

}
