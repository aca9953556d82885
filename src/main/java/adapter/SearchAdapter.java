/*
 * Lists open cities as rows that show only each city's name. Rows are inflated once and then
 * reused, with a holder in the row's tag caching the name view. No click handling is attached
 * here; getItem returns the city at a position for whichever code handles selection. The list
 * reference is stored as given, so changes to it appear only when the list view asks for rows
 * again.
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

import com.wellaria.zenverex.common.entity.VanOpenCity;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class SearchAdapter extends BaseAdapter {

    public List<VanOpenCity> cities;
    public Context context;

    public SearchAdapter(List<VanOpenCity> cities, Context context) {
        this.cities = cities;
        this.context = context;
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(1072879442);
        int size = this.cities.size();
        AppMethodBeat.o(1072879442);
        return size;
    }

    @Override
    public Object getItem(int position) {
        AppMethodBeat.i(4800735);
        Object item = this.cities.get(position);
        AppMethodBeat.o(4800735);
        return item;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(4512241);
        SearchViewHolder holder;
        // A null convertView means no row is available for reuse, so one is inflated and its
        // holder is attached as the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(ResourceLayouts.libcity_search_list_item, null);
            holder = new SearchViewHolder();
            holder.setNameView((TextView) convertView.findViewById(ViewIds.area));

            convertView.setTag(holder);
        } else {
            holder = (SearchViewHolder) convertView.getTag();
        }
        // The position must lie within the size that getCount reported when the list view last
        // laid out its rows.
        VanOpenCity city = this.cities.get(position);
        holder.getNameView().setText(city.getName());
        AppMethodBeat.o(4512241);
        return convertView;
    }

    /**
     * Holds the name view looked up once when the row was inflated.
     */
    public class SearchViewHolder {
        public TextView nameView;

        public TextView getNameView() {
            return nameView;
        }

        public void setNameView(TextView nameView) {
            this.nameView = nameView;
        }
    }

}
