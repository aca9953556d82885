/*
 * Shows a flat list of Node entries as rows with a name, a phone number, an optional role label
 * and a check box, and lets the user toggle each node's checked flag. getView reuses recycled rows
 * through a view holder kept in the row's tag, copies the node's fields into it, and rebinds both
 * click listeners to the node now shown. A tap on the row or on its check box flips the node's
 * flag, mirrors it on the box, and posts the node to the default EventBus under a fixed tag. The
 * adapter keeps the caller's list by reference, so the checked flags it sets are visible to
 * whoever owns that list.
 */
package corporate.adapter;

import app.drawable.LayoutRes2;
import app.drawable.StringResourceIds;
import app.drawable.ViewIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.Node;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

import org.simple.eventbus.EventBus;

public class NodeCheckAdapter extends BaseAdapter {
    public Context context;
    /**
     * Must be non-null, because getCount calls size() on it; click handlers change the checked
     * flag of these Node objects in place.
     */
    public List<Node> nodes;
    /**
     * Caches a row's child views so findViewById runs only when a row is first inflated, not on
     * every bind.
     */
    public class NodeCheckViewHolder {
        public TextView nameView;
        public TextView phoneView;
        public TextView roleView;
        public CheckBox checkBox;
    }

    public NodeCheckAdapter(Context context, List<Node> nodes) {
        super();
        this.context = context;
        this.nodes = nodes;
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(1224120294);
        int size = nodes.size();
        AppMethodBeat.o(1224120294);
        return size;
    }

    @Override
    public Object getItem(int position) {
        AppMethodBeat.i(4486402);
        Object obj = nodes.get(position);
        AppMethodBeat.o(4486402);
        return obj;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than node identity.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(1034029936);
        NodeCheckViewHolder viewHolder;
        // A null convertView means there is no recycled row; inflate one and store the holder as
        // its tag so that later reuse can skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(LayoutRes2.child_item_layout, null);
            viewHolder = new NodeCheckViewHolder();
            viewHolder.checkBox = convertView.findViewById(ViewIds.checkbox_staff);
            viewHolder.nameView = convertView.findViewById(ViewIds.tv_staff_name);
            viewHolder.phoneView = convertView.findViewById(ViewIds.tv_staff_tel);
            viewHolder.roleView = convertView.findViewById(ViewIds.tv_staff_role);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row carries the holder that was stored in its tag when it was inflated.
            viewHolder = (NodeCheckViewHolder)convertView.getTag();
        }
        final Node node = nodes.get(position);
        viewHolder.nameView.setText(node.getName());
        viewHolder.phoneView.setText(node.getPhone());
        viewHolder.checkBox.setChecked(node.isChecked());
        // Role codes map to the label: an empty role or "2" hides it, "3" shows the
        // department-heads string and "1" shows the super-administrator string.
        if (EStringUtil.isEmpty(node.getRole())) {
            viewHolder.roleView.setVisibility(View.GONE);
            viewHolder.roleView.setText("");
        } else if ("3".equals(node.getRole())) {
            viewHolder.roleView.setText(StringResourceIds.corporate_str_department_heads);
            viewHolder.roleView.setVisibility(View.VISIBLE);
        } else if ("1".equals(node.getRole())) {
            viewHolder.roleView.setText(StringResourceIds.corporate_str_super_administrator);
            viewHolder.roleView.setVisibility(View.VISIBLE);
        } else if("2".equals(node.getRole())) {
            viewHolder.roleView.setVisibility(View.GONE);
        }
        // A final copy of the holder so the anonymous listeners below can capture it.
        final NodeCheckViewHolder holder = viewHolder;
        // Listeners are set again on every bind, replacing those of the row's earlier item, so a
        // click always acts on the node currently displayed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4473693);
                // Flips the model and the box together; for example, an unchecked node becomes
                // checked and its box is ticked.
                if (node.isChecked()) {
                    holder.checkBox.setChecked(false);
                    node.setChecked(false);
                } else {
                    holder.checkBox.setChecked(true);
                    node.setChecked(true);
                }
                // Subscribers for this tag receive the Node object itself, already carrying its
                // new checked state.
                EventBus.getDefault().post(node, "event_search_batch_set_list_select_item");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4473693);
            }
        });
        // A CompoundButton toggles itself before its click listener runs, so the listener sets the
        // box again from the node's flag to keep the view and the model in step.
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4471953);
                if (node.isChecked()) {
                    holder.checkBox.setChecked(false);
                    node.setChecked(false);
                } else {
                    holder.checkBox.setChecked(true);
                    node.setChecked(true);
                }
                EventBus.getDefault().post(node, "event_search_batch_set_list_select_item");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4471953);
            }
        });
        AppMethodBeat.o(1034029936);
        return convertView;
    }
}
