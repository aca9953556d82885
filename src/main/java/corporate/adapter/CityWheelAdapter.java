/*
 * Feeds a wheel picker from a list of region child entries, showing each entry's Chinese name and
 * giving its city id by position. The wheel calls getItemsCount and getItemView. getItemView fills
 * a text view from getItemText and, when itemResourceId is -1, styles it as selected or unselected
 * by comparing the index with currentItem, which callers set through setCurrentItem. Each distinct
 * text view the wheel obtains is collected in itemViews and returned by getItemViews.
 */
package corporate.adapter;

import wheel.adapter.AbstractWheelAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.RegionJson;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class CityWheelAdapter extends AbstractWheelAdapter {

    /** The list items */
    public List<RegionJson.ChildEntity> cities;
    public Context context;

    public CityWheelAdapter(Context context, List<RegionJson.ChildEntity> cities) {
        super(context);
        AppMethodBeat.i(4542591);
        this.context = context;
        this.cities = cities;
        AppMethodBeat.o(4542591);
    }


    /**
     * Reads the entry directly, so the position must lie in 0..size-1. An out-of-range position
     * throws from get rather than returning null as getItemView does.
     */
    public String getCityName(int position) {
        AppMethodBeat.i(4771877);
        String name = cities.get(position).getName_cn();
        AppMethodBeat.o(4771877);
        return name;
    }

    /**
     * Uses the same position as getCityName, so a wheel index maps to the name and the id of one
     * entry.
     */
    public int getCityId(int position) {
        AppMethodBeat.i(4759722);
        int cityId = cities.get(position).getCity_id();
        AppMethodBeat.o(4759722);
        return cityId;
    }


    @Override
    public int getItemsCount() {
        AppMethodBeat.i(1325257256);
        int size = cities.size();
        AppMethodBeat.o(1325257256);
        return size;
    }


    /**
     * The index treated as selected. It is compared with each index in getItemView, and only when
     * itemResourceId is -1.
     */
    public int currentItem;
    /**
     * Each text view is added once, checked with contains, so a recycled view handed back by the
     * wheel is not listed twice.
     */
    public ArrayList<View> itemViews = new ArrayList<>();

    @Override
    public View getItemView(int index, View convertView, ViewGroup parent) {
        AppMethodBeat.i(4440401);
        // Indexes outside 0..count-1 return null instead of throwing: with 5 entries, both -1 and
        // 5 give null.
        if (index >= 0 && index < getItemsCount()) {
            // A new view is built only when the wheel offers no recycled one. A recycled view
            // keeps its old text until setText below overwrites it.
            if (convertView == null) {
                convertView = getView(itemResourceId, parent);
            }
            TextView textView = findTextView(convertView, itemTextResourceId);
            if(!itemViews.contains(textView)){
                itemViews.add(textView);
            }
            if (textView != null) {
                CharSequence text = getItemText(index);
                // A null name becomes an empty string, so a recycled view never keeps the previous
                // entry's text.
                if (text == null) {
                    text = "";
                }
                textView.setText(text);

                // Selection styling is applied only for this value. Otherwise the text view is
                // left as the item layout defines it.
                if (itemResourceId == -1) {
                    if (index == currentItem) {
                        setItemSelected(textView);
                    } else {
                        setItemUnselected(textView);
                    }
                }
            }
            AppMethodBeat.o(4440401);
            return convertView;
        }
        AppMethodBeat.o(4440401);
        return null;
    }


    public CharSequence getItemText(int index) {
        AppMethodBeat.i(4778409);
        String name = cities.get(index).getName_cn();
        AppMethodBeat.o(4778409);
        return name;
    }

    public ArrayList<View> getItemViews() {
        return itemViews;
    }

    /**
     * Only stores the index. Views already built keep their styling until getItemView runs for
     * them again.
     */
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }
}
