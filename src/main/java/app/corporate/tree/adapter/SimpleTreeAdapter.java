/*
 * Renders each row of a checkable tree list of nodes, building on BaseTreeAdapter, which supplies
 * the inflater, the context and setChecked. A row's child views are looked up once, cached in a
 * holder stored as the view's tag, and reused when the list recycles that view. Each bind resets
 * the checkbox state and drawable, icon, name, phone and role label from the node. It also
 * installs a fresh click listener that writes the new checked state back through setChecked and
 * then posts the node on the default event bus under the tag
 * "event_search_batch_set_list_select_item".
 */
package app.corporate.tree.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.utils.StringUtils;
import com.wellaria.zenverex.eclient.module_corporate.R$drawable;
import com.wellaria.zenverex.eclient.module_corporate.R$id;
import com.wellaria.zenverex.eclient.module_corporate.R$layout;
import com.wellaria.zenverex.eclient.module_corporate.R$string;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.Node;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

import org.simple.eventbus.EventBus;

public class SimpleTreeAdapter extends BaseTreeAdapter {

    /**
     * All construction work, including how defaultExpandLevel, mode and scrolledTop are used,
     * happens in BaseTreeAdapter.
     */
    public SimpleTreeAdapter(ListView mTree, Context context, List<Node> datas,
            int defaultExpandLevel, int mode, int scrolledTop) {
        super(mTree, context, datas, defaultExpandLevel, mode, scrolledTop);
    }

    @Override
    public View getConvertView(final Node node, int position, View convertView,
            ViewGroup parent) {
        AppMethodBeat.i(4810937,
                "com.wellaria.zenverex.eclient.module_corporate.adapter.SimpleTreeAdapter.getConvertView");
        TreeNodeViewHolder viewHolder = null;
        // Only a newly inflated view runs findViewById; a recycled view gets its cached holder
        // back from the tag, so the layout must keep these ids.
        if (convertView == null) {
            convertView = inflater.inflate(R$layout.item_receiver_select_title, parent, false);
            viewHolder = new TreeNodeViewHolder();
            viewHolder.nameText = (TextView) convertView.findViewById(R$id.tv_name);
            viewHolder.phoneText = (TextView) convertView.findViewById(R$id.tv_phone);
            viewHolder.roleText = (TextView) convertView.findViewById(R$id.tv_staff_role);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R$id.check_box);
            viewHolder.iconView = (ImageView) convertView.findViewById(R$id.iv_right);
            viewHolder.treeLayout = (LinearLayout) convertView.findViewById(R$id.ll_tree);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (TreeNodeViewHolder) convertView.getTag();
        }
        // The listener captures this final holder and the node of the current bind, and it is
        // replaced on every bind, so a recycled checkbox acts on the node it now shows rather than
        // the one it was first created for.
        final TreeNodeViewHolder finalViewHolder = viewHolder;
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View viewClick) {
                AppMethodBeat.i(4841049,
                        "com.wellaria.zenverex.eclient.module_corporate.adapter.SimpleTreeAdapter$1.onClick");
                ArgusHookContractOwner.hookViewOnClick(viewClick);
                // The CheckBox has already toggled itself before onClick runs, so isChecked() is
                // the new state; setChecked runs before the post so subscribers receive a node
                // that is already updated.
                SimpleTreeAdapter.this.setChecked(node, finalViewHolder.checkBox.isChecked());
                EventBus.getDefault()
                        .post(node, "event_search_batch_set_list_select_item");
                SensorsDataAutoTrackHelper.trackViewOnClick(viewClick);
                AppMethodBeat.o(4841049,
                        "com.wellaria.zenverex.eclient.module_corporate.adapter.SimpleTreeAdapter$1.onClick (Landroid.view.View;)V");
            }
        });
        viewHolder.checkBox.setChecked(node.isChecked());
        // The partial state wins over checked: a node that is both middle and checked shows the
        // half drawable.
        if (node.isMiddle()) {
            viewHolder.checkBox.setBackgroundResource(R$drawable.ic_checkbox_half);
        } else if (node.isChecked()) {
            viewHolder.checkBox.setBackgroundResource(R$drawable.btn_checkbox_on);
        } else {
            viewHolder.checkBox.setBackgroundResource(R$drawable.ic_checkbox_off);
        }

        // An icon value of -1 means no icon; INVISIBLE rather than GONE keeps the icon's space so
        // the rows stay aligned.
        if (node.getIcon() == -1) {
            viewHolder.iconView.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.iconView.setVisibility(View.VISIBLE);
            viewHolder.iconView.setImageResource(node.getIcon());
        }
        // The count suffix appears only for a node with no role and a positive number, e.g. name
        // "Sales" with number 12 shows "Sales(12)", while number 0 or any role shows the bare
        // name.
        if (StringUtils.isEmpty(node.getRole()) && node.getNumber() > 0) {
            viewHolder.nameText.setText(node.getName() + "(" + node.getNumber() + ")");
        } else {
            viewHolder.nameText.setText(node.getName());
        }
        // Both branches set visibility and background because a recycled view still carries the
        // previous row's values; rows with a phone get #FAFAFA, rows without one white.
        if (StringUtils.isEmpty(node.getPhone())) {
            viewHolder.phoneText.setVisibility(View.GONE);
            viewHolder.treeLayout.setBackgroundColor(Color.WHITE);
        } else {
            viewHolder.treeLayout.setBackgroundColor(Color.parseColor("#FAFAFA"));
            viewHolder.phoneText.setVisibility(View.VISIBLE);
            viewHolder.phoneText.setText(node.getPhone());
        }
        if (StringUtils.isEmpty(node.getRole())) {
            viewHolder.roleText.setVisibility(View.GONE);
            viewHolder.roleText.setText("");
        } else {
            // Role codes are compared as strings: "3" and "1" each show their own string resource
            // and make the label visible, and "2" hides it.
            if ("3".equals(node.getRole())) {
                viewHolder.roleText.setText(
                        context.getString(R$string.corporate_str_department_heads));
                viewHolder.roleText.setVisibility(View.VISIBLE);
            } else if ("1".equals(node.getRole())) {
                viewHolder.roleText.setText(
                        context.getString(R$string.corporate_str_super_administrator));
                viewHolder.roleText.setVisibility(View.VISIBLE);
            } else if ("2".equals(node.getRole())) {
                viewHolder.roleText.setVisibility(View.GONE);
            }
        }
        AppMethodBeat.o(4810937,
                "com.wellaria.zenverex.eclient.module_corporate.adapter.SimpleTreeAdapter.getConvertView (Lcom.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.Node;ILandroid.view.View;Landroid.view.ViewGroup;)Landroid.view.View;");
        return convertView;
    }

    /**
     * Caches a row's child views so that binding a recycled row skips the lookups; it is a
     * non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class TreeNodeViewHolder {

        public TextView nameText;
        public TextView phoneText;
        public TextView roleText;
        public LinearLayout treeLayout;
        public CheckBox checkBox;
        public ImageView iconView;
    }
}
