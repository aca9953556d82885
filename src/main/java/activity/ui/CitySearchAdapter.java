/*
 * Feeds a list of city items into an Android list view, one row per city, each row showing the
 * city's name in a single text view. getView inflates a row only when no recycled view is offered,
 * keeping a holder with that text view as the row's tag so recycled rows skip the lookup.
 */
package activity.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellaria.zenverex.common.entity.OpenCityItem;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

import app.resources4.LayoutRes2;
import app.resources4.ViewIds;

public class CitySearchAdapter extends BaseAdapter {
    public List<OpenCityItem> cities;
    public Context context;

    public CitySearchAdapter(List<OpenCityItem> cities, Context context) {
        this.cities = cities;
        this.context = context;
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(4518786);
        int size = cities.size();
        AppMethodBeat.o(4518786);
        return size;
    }

    @Override
    public Object getItem(int i) {
        AppMethodBeat.i(524786477);
        Object object = cities.get(i);
        AppMethodBeat.o(524786477);
        return object;
    }

    /**
     * The position doubles as the id, so ids follow list order rather than identifying a city.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        AppMethodBeat.i(792033202);
        CityViewHolder holder;
        if(view == null)
        {
            view = LayoutInflater.from(context).inflate(LayoutRes2.item_list_city_search,null);
            holder = new CityViewHolder();
            holder.setTextView((TextView) view.findViewById(ViewIds.area));
            view.setTag(holder);
        }
        else
            holder = (CityViewHolder)view.getTag();
            // Runs for new and recycled rows alike: the else covers only the tag lookup, so every
            // row is rebound to the city at position i.
            OpenCityItem city = cities.get(i);
            holder.getTextView().setText(city.getName());
        AppMethodBeat.o(792033202);
        return view;
    }

    /**
     * Stored on the row with setTag, so a recycled row reuses its TextView instead of calling
     * findViewById again.
     */
    public class CityViewHolder {
        private TextView textView;

        public TextView getTextView() {
            return textView;
        }

        public void setTextView(TextView textView) {
            this.textView = textView;
        }
    }
}
