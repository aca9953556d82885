/*
 * Binds each row of a ListView-backed tree of Node objects, on top of a parent adapter that
 * receives the tree view, data, open and close icons and default expand level unchanged from the
 * constructor. createNodeView builds or reuses a row through a tag-held holder and fills in the
 * check box, the optional icon, the name with a member count, the phone, the role label and the
 * economic-version styling. A tap on the row's click area goes through onItemClick2 to
 * onItemSelected, which works out the new checked value, passes it to the inherited setNodeChecked
 * and posts the node on the default EventBus. The row holder, the click path and the inherited
 * inflater, context and setNodeChecked work together, so a change to one of them affects how rows
 * display and respond.
 */
package corporate.adapter;

import app.drawable.ColorRes2;
import app.drawable.DrawableIds;
import app.drawable.LayoutRes2;
import app.drawable.StringResourceIds;
import app.drawable.ViewIds;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.Node;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignCheckBox;

import java.util.List;

import org.simple.eventbus.EventBus;

public class NodeTreeAdapter extends NodeTreeAdapter2 {
    public NodeTreeAdapter(ListView mTree, Context context, List<Node> datas, int icon_open, int icon_close, int defaultExpandLevel) {
        super(mTree, context, datas, icon_open, icon_close, defaultExpandLevel);
    }

    /**
     * Returns a view for one node, reusing convertView when it is given; the holder stored in the
     * tag avoids repeated view lookups.
     */
    @Override public View createNodeView(Node node, int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(4810937);
        NodeViewHolder nodeViewHolder;
        if (convertView == null) {
            // Inflating with the parent but attachToRoot set to false gives the row layout params
            // from the list without adding it, because the list attaches the row itself.
            convertView = inflater.inflate(LayoutRes2.item_receiver_select_title, parent, false);
            nodeViewHolder = new NodeViewHolder();
            nodeViewHolder.nameView = convertView.findViewById(ViewIds.tv_name);
            nodeViewHolder.phoneView = convertView.findViewById(ViewIds.tv_phone);
            nodeViewHolder.roleView = convertView.findViewById(ViewIds.tv_staff_role);
            nodeViewHolder.checkBox = convertView.findViewById(ViewIds.check_box);
            nodeViewHolder.clickArea = convertView.findViewById(ViewIds.clickCB);
            nodeViewHolder.iconView = convertView.findViewById(ViewIds.iv_right);
            nodeViewHolder.treeLayout = convertView.findViewById(ViewIds.ll_tree);
            convertView.setTag(nodeViewHolder);
        } else {
            nodeViewHolder = (NodeViewHolder) convertView.getTag();
        }
        // An effectively final copy of the holder, so the lambda below can capture it.
        NodeViewHolder holder = nodeViewHolder;
        // The listener is replaced on each bind so that it refers to the node this row currently
        // shows.
        nodeViewHolder.clickArea.setOnClickListener(view -> onItemClick2(node,holder,view));
        nodeViewHolder.checkBox.setChecked(node.isChecked());
        // The alternate selected drawable is used only when the node is both middle and checked;
        // for example, isMiddle true with isChecked false keeps the normal drawable.
        nodeViewHolder.checkBox.updateSelectedDrawable(context, node.isMiddle() && node.isChecked());
        // An icon value of -1 means no icon; INVISIBLE keeps the view's space, so rows with and
        // without an icon keep the same layout.
        if (node.getIcon() == -1) {
            nodeViewHolder.iconView.setVisibility(View.INVISIBLE);
        } else {
            nodeViewHolder.iconView.setVisibility(View.VISIBLE);
            nodeViewHolder.iconView.setImageResource(node.getIcon());
        }
        // A count suffix appears only for nodes with no role and a positive number: name "Sales"
        // with number 5 gives "Sales(5)", while a node with a role or with number 0 shows the bare
        // name.
        if (EStringUtil.isEmpty(node.getRole()) && node.getNumber() > 0) {
            nodeViewHolder.nameView.setText(node.getName() + "(" + node.getNumber() + ")");
        } else {
            nodeViewHolder.nameView.setText(node.getName());
        }
        // A node without a phone gets a white background and no phone line; a node with a phone
        // gets a light gray background and shows the number.
        if (EStringUtil.isEmpty(node.getPhone())) {
            nodeViewHolder.phoneView.setVisibility(View.GONE);
            nodeViewHolder.treeLayout.setBackgroundColor(0xffffffff);
        } else {
            nodeViewHolder.treeLayout.setBackgroundColor(Color.parseColor("#FAFAFA"));
            nodeViewHolder.phoneView.setVisibility(View.VISIBLE);
            nodeViewHolder.phoneView.setText(node.getPhone());
        }
        // Role codes map to the label: an empty role or "2" hides it, "3" shows the
        // department-heads string and "1" shows the super-administrator string.
        if (EStringUtil.isEmpty(node.getRole())) {
            nodeViewHolder.roleView.setVisibility(View.GONE);
            nodeViewHolder.roleView.setText("");
        } else if ("3".equals(node.getRole())) {
            nodeViewHolder.roleView.setText(context.getString(StringResourceIds.corporate_str_department_heads));
            nodeViewHolder.roleView.setVisibility(View.VISIBLE);
        } else if ("1".equals(node.getRole())) {
            nodeViewHolder.roleView.setText(context.getString(StringResourceIds.corporate_str_super_administrator));
            nodeViewHolder.roleView.setVisibility(View.VISIBLE);
        } else if ("2".equals(node.getRole())) {
            nodeViewHolder.roleView.setVisibility(View.GONE);
        }
        // The flag is read from the default key-value store and defaults to false when absent;
        // when it is true, the role label takes the economic colour and stroke background.
        if(KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE).booleanValue()){
            nodeViewHolder.roleView.setTextColor(context.getColor(ColorRes2.color_economic_main));
            nodeViewHolder.roleView.setBackgroundResource(DrawableIds.shape_economic_main_stroke_circle);
        }
        AppMethodBeat.o(4810937);
        return convertView;
    }

    @SensorsDataInstrumented
    private void onItemSelected(Node node, NodeViewHolder nodeViewHolder, View view) {
        // A middle node has its box reset to the node's current checked flag instead of being
        // toggled, while any other node flips the box; the box's resulting state is then handed to
        // the inherited setNodeChecked. For example, a non-middle node with an unchecked box ends
        // with setNodeChecked(node, true).
        AppMethodBeat.i(703902118);
        if (node.isMiddle()) {
            nodeViewHolder.checkBox.setChecked(node.isChecked());
        } else {
            nodeViewHolder.checkBox.setChecked(!nodeViewHolder.checkBox.isChecked());
        }
        setNodeChecked(node, nodeViewHolder.checkBox.isChecked());
        // Posts the node under the same tag that the flat NodeCheckAdapter uses, so the same
        // subscribers receive taps from both adapters.
        EventBus.getDefault().post(node, "event_search_batch_set_list_select_item");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(703902118);
    }

    /**
     * Holds the row's child views; clickArea, not the whole row, receives the selection listener.
     */
    public class NodeViewHolder {
        public TextView nameView;
        public TextView phoneView;
        public TextView roleView;
        public LinearLayout treeLayout;
        public HllDesignCheckBox checkBox;
        public ImageView iconView;
        public View clickArea;
    }

    // Passes the row click through the Argus click hook first
    public final void onItemClick2(Node node, NodeViewHolder nodeViewHolder, View view) {
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        // The holder passed here is the one captured when the row was bound, so it matches the row
        // that was tapped.
        onItemSelected(node,nodeViewHolder,view);
    }
}
