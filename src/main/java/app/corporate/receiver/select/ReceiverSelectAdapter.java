/*
 * Renders one row of a selectable receiver tree in a ListView, building the row on first use and
 * reusing it afterwards through a holder stored in the view's tag. A checkbox click writes the new
 * checked state into the row's Node through the base class's setNodeChecked, then posts that Node
 * on the event bus under the "event_search_batch_set_list_select_item" tag. Everything else drawn
 * in a row comes from the Node's fields: a three-state checkbox background, an optional expand
 * icon, the name with a count, the phone and a role label.
 */
package app.corporate.receiver.select;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.corporate.R;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.utils.StringUtils;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.Node;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

import org.simple.eventbus.EventBus;

public class ReceiverSelectAdapter extends BaseSelectAdapter {

    /**
     * Takes no arguments of its own and passes every argument straight to the base adapter.
     */
    public ReceiverSelectAdapter(ListView listView, Context context, List<Node> AllNodes, int modeFlat, int iconExpand, int iconNoExpand) {
        super(listView, context, AllNodes, modeFlat, iconExpand, iconNoExpand);
    }

    @Override
    public View getView(final Node node, int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(4810937);
        // Declared final because the click listener below reads the checkbox through it.
        final ReceiverViewHolder holder;
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // child lookups are cached in a new holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_receiver_select_title, parent, false);
            holder = new ReceiverViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.phoneView = (TextView) convertView.findViewById(R.id.tv_phone);
            holder.roleView = (TextView) convertView.findViewById(R.id.tv_staff_role);
            holder.checkBox = convertView.findViewById(R.id.check_box);
            holder.arrowView = convertView.findViewById(R.id.iv_right);
            holder.treeLayout = convertView.findViewById(R.id.ll_tree);
            convertView.setTag(holder);
        } else {
            holder = (ReceiverViewHolder) convertView.getTag();
        }
        // The listener is replaced on every bind so that a recycled row acts on the Node it now
        // shows, not on the one it showed before.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(4841049);
                ArgusHookContractOwner.hookViewOnClick(v);
                // Updates the model first, so subscribers to the event below see the node's new
                // state.
                setNodeChecked(node, holder.checkBox.isChecked());
                EventBus.getDefault().post(node, "event_search_batch_set_list_select_item");

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4841049);
            }
        });

        // Half-selected is tested first, so a node that is both middle and checked gets the
        // half-selected background.
        holder.checkBox.setChecked(node.isChecked());
        if (node.isMiddle()) {//半选
            holder.checkBox.setBackgroundResource(R.drawable.ic_checkbox_half);
        } else if (node.isChecked()) {//选中
            holder.checkBox.setBackgroundResource(R.drawable.btn_checkbox_on);
        } else {//未选中
            holder.checkBox.setBackgroundResource(R.drawable.ic_checkbox_off);
        }
        // An icon of -1 hides the arrow with INVISIBLE rather than GONE, so the row keeps the
        // arrow's space.
        if (node.getIcon() == -1) {//没有图标
            holder.arrowView.setVisibility(View.INVISIBLE);
        } else {
            holder.arrowView.setVisibility(View.VISIBLE);
            holder.arrowView.setImageResource(node.getIcon());
        }

        //名字
        if (StringUtils.isEmpty(node.getRole()) && node.getNumber() > 0) {
            // Only nodes with no role and a positive number get a count. For example, name "Sales"
            // with number 12 shows "Sales(12)".
            holder.nameView.setText(node.getName() + "(" + node.getNumber() + ")");
        } else {
            holder.nameView.setText(node.getName());
        }

        // Both branches set visibility and background explicitly because a recycled row still
        // holds the previous node's values. The color -1 is opaque white, and rows with a phone
        // get the light grey #FAFAFA.
        if (StringUtils.isEmpty(node.getPhone())) {
            //电话
            holder.phoneView.setVisibility(View.GONE);
            //背景色
            holder.treeLayout.setBackgroundColor(-1);

        } else {
            holder.treeLayout.setBackgroundColor(Color.parseColor("#FAFAFA"));
            holder.phoneView.setVisibility(View.VISIBLE);
            holder.phoneView.setText(node.getPhone());
        }

        //角色
        if (StringUtils.isEmpty(node.getRole())) {
            // With no role, the label is hidden and its text is cleared.
            holder.roleView.setVisibility(View.GONE);
            holder.roleView.setText("");
        } else if ("3".equals(node.getRole())) {
            holder.roleView.setText(context.getString(R.string.corporate_str_department_heads));
            holder.roleView.setVisibility(View.VISIBLE);
        } else if ("1".equals(node.getRole())) {
            holder.roleView.setText(context.getString(R.string.corporate_str_super_administrator));
            holder.roleView.setVisibility(View.VISIBLE);
        } else if ("2".equals(node.getRole())) {
            holder.roleView.setVisibility(View.GONE);
        }

        AppMethodBeat.o(4810937);
        return convertView;
    }

    /**
     * Caches the row's child views so that findViewById runs only once per inflated row.
     */
    public class ReceiverViewHolder {
        public TextView nameView;
        public TextView phoneView;
        public TextView roleView;
        public CheckBox checkBox;
        public ImageView arrowView;
        public LinearLayout treeLayout;
    }
}
