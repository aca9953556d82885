/*
 * Receives the signal that the region lists are ready, then builds and shows a three-level picker
 * dialog from the presenter's lists on the main thread. It preselects the province or city
 * matching the current order city and passes the house number into the picker. It also wires
 * PickerSelectListener and PickerChangeListener back to itself so they can reach the presenter's
 * lists.
 */
package com.wellaria.zenverex.mb.selectpoi.core;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.wellaria.zenverex.eapp.address.Preconditions2;
import com.wellaria.zenverex.eapp.address.Tuple5;
import com.wellaria.zenverex.mapbusiness.utils.ApiUtils;
import com.wellaria.zenverex.pickerview.builder.OptionsPickerBuilder;
import com.wellaria.zenverex.pickerview.model.Province;
import com.wellaria.zenverex.pickerview.view.OptionsPickerView;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;

class PickerObserver extends Preconditions2<Object> {

    /**
     * Shared with the listeners, which read its option lists and write its addressStr.
     */
    final PickLocationPresenter presenter;
    final Context context;
    final String houseNumber;
    Tuple5 callback;

    PickerObserver(PickLocationPresenter presenter, Context context, Tuple5 callback, String houseNumber) {
        super();
        this.presenter = presenter;
        this.context = context;
        this.houseNumber = houseNumber;
    }

    @Override
    public void onNext(@NonNull Object o) {
        int index0 = 0;
        int index1 = 0;
        int index2 = 0;
        // Indexes stay 0 unless the order city matches. The character 市 is stripped from both
        // sides before comparing, so "Xyz市" matches a name "Xyz". Provinces are checked first, and
        // cities are searched only when no province matches; a city match sets both the province
        // and city index. The loops do not stop at a match, so the last match wins.
        String orderCity = ApiUtils.getOrderCity();
        if(!TextUtils.isEmpty(orderCity)) {
            orderCity = orderCity.replace("市", "");
            boolean isFirst = false;
            for (int i = 0; i < presenter.options1Items.size(); i++) {
                Province province = presenter.options1Items.get(i);
                if(province.getName().replace("市", "").equals(orderCity)) {
                    isFirst = true;
                    index0 = i;
                }

            }

            if(!isFirst){
                for(int i = 0; i < presenter.options2Items.size(); i++) {
                    ArrayList<String> cityItems = presenter.options2Items.get(i);
                    for(int j = 0; j < cityItems.size(); j++){
                        String item = cityItems.get(j);
                        if(item.replace("市", "").equals(orderCity)) {
                            index0 = i;
                            index1 = j;
                        }
                    }
                }
            }
        }

        //条件选择器初始化
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new PickerSelectListener(this))
                .setTitleText("选择地址所在地区")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setOptionsSelectChangeListener(new PickerChangeListener(this))
                .isDialog(true)
                .build();

        // The lists must be set before setSelectOptions, which positions the wheels within them.
        pvOptions.setPicker(presenter.options1Items, presenter.options2Items, presenter.options3Items);//三级选择器
        pvOptions.setSelectOptions(index0, index1, index2);
        pvOptions.setHouseNumber(houseNumber);
        pvOptions.show();
        try {
            String city = "";
            String tx = "";
            String district = "";
            // Reads the names at the preselected indexes. Checking the size of options2Items also
            // covers options3Items, because both gain one entry per province.
            if (presenter.options1Items.size() > 0) {
                city = presenter.options1Items.get(index0).getName();
            }

            if (presenter.options2Items.size() > 0 && presenter.options2Items.get(index0).size() > 0) {
                tx = presenter.options2Items.get(index0).get(index1);
            }

            if (presenter.options2Items.size() > 0 && presenter.options3Items.get(index0).size() > 0 &&
                    presenter.options3Items.get(index0).get(index1).size() > 0) {
                district = presenter.options3Items.get(index0).get(index1).get(index2);
            }
            // the callback is never assigned
            throw new NullPointerException();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
