/*
 * Feeds a caller-owned list of common routes into a list view, one row per route, showing the
 * place name, the address joined with its house number, and a contact line of name and phone that
 * is hidden when empty. Rows are inflated only when no recycled row is passed in; a holder caching
 * the three text views is stored as the row's tag so reused rows skip the view lookups. The list
 * reference is kept as given, so getCount and getView always read its current contents.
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

import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_address.mvp.model.entity.CommonRoute;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class AddressAdapter extends BaseAdapter {

    /**
     * Overwritten by every getView call, so it only holds the address of the row bound most
     * recently, not a selected one.
     */
    public AddressInfo currentAddress;
    public List<CommonRoute> routes;
    public Context context;

    public AddressAdapter(Context context, List<CommonRoute> list) {
        this.context = context;
        this.routes = list;
    }

    public class AddressViewHolder {
        public TextView placeView;
        public TextView addressView;
        public TextView contactView;

        /**
         * Runs once per inflated row; later binds reach these views through the holder kept in the
         * row's tag.
         */
        public AddressViewHolder(View view) {
            AppMethodBeat.i(4771740);
            placeView = (TextView) view.findViewById(ViewIds.tv_place);
            addressView = (TextView) view.findViewById(ViewIds.tv_address);
            contactView = (TextView) view.findViewById(ViewIds.tv_name_and_phone);
            AppMethodBeat.o(4771740);
        }
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(4486184);
        int size = routes.size();
        AppMethodBeat.o(4486184);
        return size;
    }

    @Override
    public Object getItem(int position) {
        AppMethodBeat.i(4577870);
        Object item = routes.get(position);
        AppMethodBeat.o(4577870);
        return item;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when the route list changes order or
        // size.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(212684745);
        AddressViewHolder holder;

        if (convertView == null) {
            // Inflated with no parent, so the item layout's root layout parameters are not
            // resolved against the list.
            convertView = LayoutInflater.from(context).inflate(ResourceLayouts.item_list_common_address, null);
            holder = new AddressViewHolder(convertView);
            
            convertView.setTag(holder);
        } else {
            holder = (AddressViewHolder) convertView.getTag();
        }
        currentAddress = routes.get(position).getAddr_info();

        holder.placeView.setText(currentAddress.getName());
        holder.addressView.setText(EStringUtil.concat(currentAddress.getAddr(), currentAddress.getHouse_number()));
        final String contactStr = EStringUtil.concat(currentAddress.getContact_name(), currentAddress.getContact_phone_no());
        holder.contactView.setText(contactStr);
        // Visibility is set in both branches because recycled rows keep their old state; a row
        // that hid an empty contact would stay hidden when reused for a route that has one.
        if (EStringUtil.isEmpty(contactStr)) {
            holder.contactView.setVisibility(View.GONE);
        } else {
            holder.contactView.setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(212684745);
        return convertView;
    }
}
