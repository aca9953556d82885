/*
 * Turns a list of InputMoreActionUnit entries into grid cells, each showing the unit's icon and
 * title. The count, items and cell content are all read from the list passed to the constructor,
 * and getView reuses a recycled cell view when the grid supplies one.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputmore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.tuikit.modules.chat.base.InputMoreActionUnit;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class ActionsGridViewAdapter extends BaseAdapter {

    /**
     * Stored as the caller's own list, not a copy, so the grid follows that list's current
     * contents each time it asks for a count or a cell.
     */
    private List<InputMoreActionUnit> baseActions;
    private Context context;

    public ActionsGridViewAdapter(Context context, List<InputMoreActionUnit> baseActions) {
        this.context = context;
        this.baseActions = baseActions;
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(916836745);
        int size = baseActions.size();
        AppMethodBeat.o(916836745);
        return size;
    }

    @Override
    public Object getItem(int position) {
        AppMethodBeat.i(505719642);
        Object o = baseActions.get(position);
        AppMethodBeat.o(505719642);
        return o;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id only identifies a slot, not a particular action
        // unit.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(4496011);


        // A new cell is inflated only when there is no recycled view. attachToRoot is false so the
        // grid, not the inflater, adds the returned view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.im_chat_input_layout_actoin, parent, false);
        }

        InputMoreActionUnit unit = baseActions.get(position);

        // An id of 0 or less skips the setter and leaves whatever the view already shows, which
        // for a recycled cell is the earlier unit's icon; the title check below works the same
        // way.
        if (unit.getIconResId() > 0) {
            ((ImageView) convertView.findViewById(R.id.imageView)).setImageResource(unit.getIconResId());
        }

        if (unit.getTitleId() > 0) {
            ((TextView) convertView.findViewById(R.id.textView)).setText(context.getString(unit.getTitleId()));
        }

        AppMethodBeat.o(4496011);
        return convertView;
    }
}
