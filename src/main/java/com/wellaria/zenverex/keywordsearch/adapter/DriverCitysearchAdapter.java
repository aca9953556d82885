/*
 * Adapts a replaceable list of cities for a list view. refresh swaps the list and redraws it, and
 * each row shows one city's name in a recycled row view.
 */
package com.wellaria.zenverex.keywordsearch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellaria.zenverex.keywordsearch.R;
import com.wellaria.zenverex.keywordsearch.model.DriverCityInfo;

import java.util.ArrayList;
import java.util.List;

/** The cities that match the typed text on the city choice page, one name a row. */
public class DriverCitysearchAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private List<DriverCityInfo> datas;

    public DriverCitysearchAdapter(List<DriverCityInfo> datas, Context context) {
        this.inflater = LayoutInflater.from(context);
        this.datas = datas;
    }

    public void refresh(List<DriverCityInfo> datas) {
        // Null becomes an empty list, so after any refresh the list is non-null. The list passed
        // in is kept as is, not copied.
        this.datas = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }

    public List<DriverCityInfo> getDatas() {
        return datas;
    }

    @Override
    public int getCount() {
        // Only the constructor can leave datas null; counting that as 0 keeps the list from asking
        // for any rows.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = inflater.inflate(R.layout.lib_map_item_city_search, parent, false);
        }
        // A null entry shows an empty name instead of failing.
        DriverCityInfo city = datas.get(position);
        ((TextView) view.findViewById(R.id.tv_city_name)).setText(city == null ? "" : city.getName());
        return view;
    }
}
