/*
 * Binds a list of open cities to rows that show each city's name and reports a tap on a row back
 * through a listener as that row's position. getView reuses recycled rows through a holder stored
 * in the row's tag, sets the name, and attaches a new click handler on every bind. The handler
 * reads the listener field at tap time through the static getListener accessor and passes only the
 * index. The listener therefore has to resolve that index against the same list this adapter
 * displays.
 */
package adapter;

import app.color.ResourceLayouts;
import app.color.ViewIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.entity.VanOpenCity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

/**
 * Description: 热门城市
 */
public class HotCityAdapter extends BaseAdapter {
    /**
     * Static accessor that the anonymous click handler in getView uses to read the current
     * listener.
     */
    public static CitySelectedListener getListener(HotCityAdapter hotCityAdapter) {
        return hotCityAdapter.listener;
    }

    /**
     * Read when a tap happens rather than when the row is bound, so replacing it redirects later
     * taps even on rows already on screen.
     */
    public CitySelectedListener listener;


    public List<VanOpenCity> cities;
    public Context context;

    public HotCityAdapter(Context context, List<VanOpenCity> cities, CitySelectedListener listener) {
        this.cities = cities;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(4482196);
        int size = this.cities.size();
        AppMethodBeat.o(4482196);
        return size;
    }

    @Override
    public Object getItem(int position) {
        AppMethodBeat.i(40781454);
        Object item = this.cities.get(position);
        AppMethodBeat.o(40781454);
        return item;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(4833391);
        HotCityViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(ResourceLayouts.libcity_hotcity_item, null);
            holder = new HotCityViewHolder();
            holder.setNameView((TextView) convertView.findViewById(ViewIds.area));

            convertView.setTag(holder);
        } else {
            holder = (HotCityViewHolder) convertView.getTag();
        }

        holder.getNameView().setText(this.cities.get(position).getName());

        // Replaced on every bind because a recycled row would otherwise keep its first position; a
        // row first bound at position 2 and reused at position 7 must report 7.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ArgusHookContractOwner.hookViewOnClick(view);
                AppMethodBeat.i(4829037);
                getListener(HotCityAdapter.this).onCitySelected(position);
                // Reports the click to Sensors Data auto-tracking after the listener has handled
                // it.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                AppMethodBeat.o(4829037);
            }
        });

        AppMethodBeat.o(4833391);
        return convertView;
    }

    /**
     * Caches the single name view found once per inflated row, so binds avoid a new lookup.
     */
    public class HotCityViewHolder {
        public TextView nameView;

        public TextView getNameView() {
            return nameView;
        }

        public void setNameView(TextView nameView) {
            this.nameView = nameView;
        }
    }

    /**
     * The index passed is the adapter position of the tapped row in the city list.
     */
    public interface CitySelectedListener {
        void onCitySelected(int index);
    }
}
