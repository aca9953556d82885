/*
 * Backs a ListView with a list of VanOpenCity. It inflates item_list_city_search only when there
 * is no row to reuse, and it sets the city's name into the row's area text. The list is held by
 * reference, and each id is its position.
 */
package com.wellaria.zenverex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.model.VanOpenCity;

import java.util.List;

/**
 * The city search results of SelectCityActivity2: one name row per open city; getItem gives the
 * VanOpenCity that the screen sends back.
 */
public class CitysearchAdapter extends BaseAdapter {
    private List<VanOpenCity> cities;
    private Context context;

    public CitysearchAdapter(List<VanOpenCity> cities, Context context) {
        this.cities = cities;
        this.context = context;
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int i) {
        // Gives the VanOpenCity itself, so a caller reading the clicked item gets the whole city,
        // not just its name.
        return cities.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Recycled rows skip inflation, but the name is set on every call, so a reused row never
        // keeps an old city.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_list_city_search, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.area)).setText(cities.get(i).getName());
        return view;
    }
}
