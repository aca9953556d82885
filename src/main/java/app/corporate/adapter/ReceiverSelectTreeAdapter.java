/*
 * Renders one row of a selectable receiver tree (departments and staff) inside a ListView, on top
 * of a tree base adapter that supplies the inflater, the context and onCheckedChanged. A row view
 * is inflated once and its child views are cached in a ViewHolder stored as the view's tag, so
 * recycled rows skip the lookups. Each bind then copies the node's check state, icon, name, phone
 * and role onto the cached views. A checkbox click first calls the base class's onCheckedChanged
 * and then posts the clicked node on the EventBus.
 */
package app.corporate.adapter;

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
import com.wellaria.zenverex.eclient.module_corporate.R;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.Node;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Only the per-row view building is overridden here; tree expansion and the icons for collapsed
 * and expanded nodes are passed to the base class unchanged.
 */
public class ReceiverSelectTreeAdapter extends SimpleTreeBaseAdapter {

    public ReceiverSelectTreeAdapter(ListView mTree, Context context,
                                     List<Node> datas, int defaultExpandLevel, int expandIconClose, int expandIconOpen) {
        super(mTree, context, datas, defaultExpandLevel, expandIconClose, expandIconOpen);
    }

    /**
     * Every visual property is set again on each call, because a recycled convertView still shows
     * whatever the previous node left on it.
     */
    @Override
    public View getConvertView(final Node node, int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(1091050649, "com.wellaria.zenverex.eclient.module_corporate.adapter.SimpleTreeAdapter.getConvertView");
        ViewHolder holder = null;
        // A null convertView means the ListView has no row to reuse, so the layout is inflated and
        // its views are looked up once and kept in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_receiver_select_title, parent,
                    false);
            holder = new ViewHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
            holder.phoneText = (TextView) convertView.findViewById(R.id.tv_phone);
            holder.roleText = (TextView) convertView.findViewById(R.id.tv_staff_role);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.check_box);
            holder.iconView = (ImageView) convertView.findViewById(R.id.iv_right);
            holder.treeLayout = (LinearLayout) convertView.findViewById(R.id.ll_tree);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The anonymous listener below needs a final reference, and holder cannot be one because
        // it is assigned in both branches above.
        final ViewHolder holderRef = holder;

        // The listener is replaced on every bind so that a recycled row acts on its current node,
        // not the node it showed earlier.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                AppMethodBeat.i(4841049, "com.wellaria.zenverex.eclient.module_corporate.adapter.SimpleTreeAdapter$1.onClick");
                ArgusHookContractOwner.hookViewOnClick(v);
                // The box has already toggled by the time onClick runs, so isChecked() returns the
                // new state that the user chose.
                onCheckedChanged(node, holderRef.checkBox.isChecked());
                // The node object itself is the event payload, posted under this tag so that
                // subscribers to the tag can react to the selection.
                EventBus.getDefault().post(node,"event_search_batch_set_list_select_item");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4841049, "com.wellaria.zenverex.eclient.module_corporate.adapter.SimpleTreeAdapter$1.onClick (Landroid.view.View;)V");
            }
        });

        // The check state is set after the listener is attached; setChecked does not trigger an
        // OnClickListener, so this line posts no event.
        holder.checkBox.setChecked(node.isChecked());

        // A partial ("middle") node always gets the half-checked background, whatever its checked
        // flag says.
        if (node.isMiddle()) {
            holder.checkBox.setBackgroundResource(R.drawable.ic_checkbox_half);
        } else {
            if (node.isChecked())
                holder.checkBox.setBackgroundResource(R.drawable.btn_checkbox_on);
            else

                holder.checkBox.setBackgroundResource(R.drawable.ic_checkbox_off);
        }

        // An icon value of -1 means the node has no icon; INVISIBLE keeps the icon's space so rows
        // stay aligned.
        if (node.getIcon() == -1) {
            holder.iconView.setVisibility(View.INVISIBLE);
        } else {
            holder.iconView.setVisibility(View.VISIBLE);
            holder.iconView.setImageResource(node.getIcon());
        }
        // The count is shown only for nodes without a role, for example name "Sales" with number 5
        // gives "Sales(5)"; a number of 0 shows the name alone.
        if (StringUtils.isEmpty(node.getRole()) && node.getNumber() > 0) {
            holder.nameText.setText(node.getName() + "(" + node.getNumber() + ")");
        } else {
            holder.nameText.setText(node.getName());
        }

        // Rows with a phone number get a light grey background and rows without one get white,
        // which sets the two kinds of row apart.
        if (StringUtils.isEmpty(node.getPhone())) {
            holder.phoneText.setVisibility(View.GONE);
            holder.treeLayout.setBackgroundColor(Color.WHITE);
        } else {
            holder.treeLayout.setBackgroundColor(Color.parseColor("#FAFAFA"));
            holder.phoneText.setVisibility(View.VISIBLE);
            holder.phoneText.setText(node.getPhone());
        }

        if (StringUtils.isEmpty(node.getRole())) {
            holder.roleText.setVisibility(View.GONE);
            holder.roleText.setText("");
        } else {
            // Role "3" and role "1" each show their own label text, and role "2" hides the label.
            if ("3".equals(node.getRole())) {
                holder.roleText.setText(context.getString(R.string.corporate_str_department_heads));
                holder.roleText.setVisibility(View.VISIBLE);
            } else if ("1".equals(node.getRole())) {
                holder.roleText.setText(context.getString(R.string.corporate_str_super_administrator));
                holder.roleText.setVisibility(View.VISIBLE);
            } else if ("2".equals(node.getRole())) {
                holder.roleText.setVisibility(View.GONE);
            }
        }
        AppMethodBeat.o(1091050649, "com.wellaria.zenverex.eclient.module_corporate.adapter.SimpleTreeAdapter.getConvertView (Lcom.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.Node;ILandroid.view.View;Landroid.view.ViewGroup;)Landroid.view.View;");
        return convertView;
    }

    /**
     * Caches the row's child views so that getConvertView looks them up only when it inflates a
     * new row.
     */
    public class ViewHolder {
        public CheckBox checkBox;
        public ImageView iconView;
        public TextView nameText;
        public TextView phoneText;
        public TextView roleText;
        public LinearLayout treeLayout;
    }
}
