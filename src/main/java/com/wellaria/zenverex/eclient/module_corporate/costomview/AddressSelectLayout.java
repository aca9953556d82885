package com.wellaria.zenverex.eclient.module_corporate.costomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.wellaria.zenverex.common.customview.timepicker.WheelAdapter;
import com.wellaria.zenverex.common.customview.timepicker.WheelView;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.RegionJson;

import java.util.ArrayList;
import java.util.List;

/**
 * The wheels of AddressSelectDialog (the company creation page's place of business): the provinces
 * and the cities of the chosen province; the layout holds the two wheels as its first children.
 */
public class AddressSelectLayout extends LinearLayout {

    public List<RegionJson> regions = new ArrayList<>();

    public AddressSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final WheelView provinceWheel() {
        return (WheelView) getChildAt(0);
    }

    public final WheelView cityWheel() {
        return (WheelView) getChildAt(1);
    }

    /** Shows the regions with the given province and, in it, the given city chosen. */
    public void setData(List<RegionJson> regions, int provincePosition, int cityPosition) {
        this.regions = regions;
        List<String> provinces = new ArrayList<>();
        for (RegionJson region : regions) {
            provinces.add(region.getProvince());
        }
        provinceWheel().setAdapter(new NameAdapter(provinces));
        provinceWheel().select(provincePosition);
        provinceWheel().setScrollListener((View view) -> showCities(0));
        showCities(cityPosition);
    }

    public final void showCities(int cityPosition) {
        List<String> names = new ArrayList<>();
        for (RegionJson.ChildEntity city : cities()) {
            names.add(city.getName_cn());
        }
        cityWheel().setAdapter(new NameAdapter(names));
        cityWheel().select(cityPosition);
    }

    public final List<RegionJson.ChildEntity> cities() {
        List<RegionJson.ChildEntity> cities = regions.get(getPro_position()).getCity_list();
        return cities != null ? cities : new ArrayList<>();
    }

    public int getPro_position() {
        return provinceWheel().getCurrentItemIndex();
    }

    public int getCity_position() {
        return cityWheel().getCurrentItemIndex();
    }

    /** The chosen province and city, as "province city". */
    public String getProviceCity() {
        String province = regions.get(getPro_position()).getProvince();
        List<RegionJson.ChildEntity> cities = cities();
        return cities.isEmpty() ? province : province + " " + cities.get(getCity_position()).getName_cn();
    }

    /** The chosen city's id, which the dialog hands on as the city of the place of business. */
    public int getDistrictPosition() {
        List<RegionJson.ChildEntity> cities = cities();
        return cities.isEmpty() ? 0 : cities.get(getCity_position()).getCity_id();
    }

    /** A wheel of names whose values are their positions. */
    public static class NameAdapter extends WheelAdapter {
        public final List<String> names;

        public NameAdapter(List<String> names) {
            this.names = names;
        }

        @Override
        public int getCount() {
            return names.size();
        }

        @Override
        public String getItem(int position) {
            return names.get(position);
        }

        @Override
        public int getValue(int index) {
            return index;
        }

        @Override
        public int getValueIndex(int value) {
            return value;
        }

        @Override
        public int getStartValue() {
            return 0;
        }

        @Override
        public int getEndValue() {
            return names.size() - 1;
        }

        @Override
        public int getInterval() {
            return 1;
        }

        @Override
        public void setStartValue(int startValue) {
        }

        @Override
        public void setEndValue(int endValue) {
        }
    }
}
