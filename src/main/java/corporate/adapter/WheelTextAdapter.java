/*
 * Feeds a wheel picker from a list of strings, building views the same way as CityWheelAdapter.
 * getItemView fills a text view from getItemText and, when itemResourceId is -1, styles it as
 * selected or unselected against currentItem. Each distinct text view produced is kept in
 * itemViews and returned by getItemViews.
 */
package corporate.adapter;

import wheel.adapter.AbstractWheelAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel adapter showing a list of strings.
 */
public class WheelTextAdapter extends AbstractWheelAdapter {

    /** The list items */
    public List<String> items;

    public WheelTextAdapter(Context context, List<String> items) {
        super(context);
        AppMethodBeat.i(1465822204);
        this.items = items;
        AppMethodBeat.o(1465822204);
    }

    /**
     * Returns the stored string. Unlike getItemView, an out-of-range index throws here.
     */
    public CharSequence getItemText(int index) {
        AppMethodBeat.i(1632980690);
        CharSequence text = items.get(index);
        AppMethodBeat.o(1632980690);
        return text;
    }

    /**
     * Same value as getItemText, but typed as String.
     */
    public String getItemString(int position){
        AppMethodBeat.i(1787710755);
        String item = items.get(position);
        AppMethodBeat.o(1787710755);
        return item;
    }


    @Override
    public int getItemsCount() {
        AppMethodBeat.i(1622142);
        int size = items.size();
        AppMethodBeat.o(1622142);
        return size;
    }


    /**
     * Read only in getItemView. Changing it through setCurrentItem does not restyle views already
     * built.
     */
    public int currentItem;
    public ArrayList<View> itemViews = new ArrayList<>();

    @Override
    public View getItemView(int index, View convertView, ViewGroup parent) {
        AppMethodBeat.i(1771610014);
        // An out-of-range index returns null: with 4 items, index 4 gives null.
        if (index >= 0 && index < getItemsCount()) {
            if (convertView == null) {
                convertView = getView(itemResourceId, parent);
            }
            TextView textView = findTextView(convertView, itemTextResourceId);
            // The contains check keeps each recycled text view listed only once.
            if(!itemViews.contains(textView)){
                itemViews.add(textView);
            }
            if (textView != null) {
                CharSequence text = getItemText(index);
                // A null item becomes an empty string, so a recycled view does not keep stale
                // text.
                if (text == null) {
                    text = "";
                }
                textView.setText(text);

                // Selection styling is applied only for this value. Otherwise the text view keeps
                // the look its layout defines.
                if (itemResourceId == -1) {
                    if (index == currentItem) {
                        setItemSelected(textView);
                    } else {
                        setItemUnselected(textView);
                    }
                }
            }
            AppMethodBeat.o(1771610014);
            return convertView;
        }
        AppMethodBeat.o(1771610014);
        return null;
    }

    public ArrayList<View> getItemViews() {
        return itemViews;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }
}
