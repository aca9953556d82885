/*
 * Binds each row of a checkable tree list shown in a ListView, relying on NodeTreeAdapter2 for the
 * tree state. createNodeView fills in the node's name, an arrow from getIconRes, a divider on
 * every row but the last, and a checkbox showing the checked and partial state. Tapping the click
 * area runs onCheckClicked, which works out the new checked value, passes it to setNodeChecked and
 * then notifies the optional listener so outside code can refresh.
 */
package corporate.adapter;

import app.drawable.DrawableIds;
import app.drawable.LayoutRes2;
import app.drawable.ViewIds;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.Node;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignCheckBox;

import java.util.List;

public class StaffTreeAdapter extends NodeTreeAdapter2 {

    public StaffTreeAdapter(ListView listView, Context context, List<Node> datas, int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        super(listView, context, datas, defaultExpandLevel, iconExpand, iconNoExpand);
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged();
    }

    /**
     * May be null; onCheckClicked skips the callback then.
     */
    public OnSelectionChangedListener listener;

    // 提供设置方法
    public void setListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public View createNodeView(Node node, int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(4574720);
        ViewHolder holder;
        // A new row is inflated only when there is no view to reuse; a reused view carries its
        // holder in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(LayoutRes2.item_staff_tree, parent, false);
            holder = new ViewHolder();

            holder.nameView = convertView.findViewById(ViewIds.tvName);
            holder.checkBox = convertView.findViewById(ViewIds.hllCBSelect);
            holder.clickArea = convertView.findViewById(ViewIds.clickCB);
            holder.arrowView = convertView.findViewById(ViewIds.ivArrow);
            holder.divider = convertView.findViewById(ViewIds.line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Staff nodes hide the arrow with INVISIBLE, which keeps its space in the layout.
        holder.arrowView.setVisibility(node.isStaff ? View.INVISIBLE : View.VISIBLE);
        holder.arrowView.setImageResource(getIconRes(node));
        // An empty name shows as "-".
        holder.nameView.setText(EStringUtil.isEmpty(node.getName()) ? "-" : node.getName());
        // The divider is hidden on the last row only.
        holder.divider.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        // The listener is set again on every bind because a reused row may now show a different
        // node.
        holder.clickArea.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            onCheckClicked(holder, node, v);
        });
        holder.checkBox.setChecked(node.isChecked());
        // The partial-selection drawable is used only when the node is both partial and checked.
        holder.checkBox.updateSelectedDrawable(context, node.isMiddle() && node.isChecked());
        AppMethodBeat.o(4574720);
        return convertView;
    }

    public final int getIconRes(Node node) {
        AppMethodBeat.i(4773028);
        // Null or empty children give the no-children icon whatever the expansion state.
        if (node.getChildren() == null || node.getChildren().size() < 1) {
            AppMethodBeat.o(4773028);
            return DrawableIds.ic_depart_tree_no_children;
        }
        // Levels above 0 use the second-level icons; level 0 uses the primary ones.
        if (node.getLevel() > 0) {
            int icon = node.isExpand() ? DrawableIds.ic_second_depart_down : DrawableIds.ic_second_depart_right;
            AppMethodBeat.o(4773028);
            return icon;
        } else {
            int icon = node.isExpand() ? DrawableIds.ic_primary_depart_down : DrawableIds.ic_primary_depart_right;
            AppMethodBeat.o(4773028);
            return icon;
        }
    }

    /**
     * 选项列表点击事件
     */
    @SensorsDataInstrumented
    private void onCheckClicked(ViewHolder holder, Node node, View view) {
        AppMethodBeat.i(4824959);
        //更新 checked 状态
        holder.checkBox.setChecked(!holder.checkBox.isChecked());
        //需要将当前部门的半选中状态，设置选中状态值
        if (node.isMiddle()) {
            // A partial node takes its current checked flag, not the toggled one: if it shows
            // checked, the toggle turns it off and this sets it back on, so setNodeChecked selects
            // it fully.
            holder.checkBox.setChecked(node.isChecked());
        }
        //设置 node 选中状态
        setNodeChecked(node, holder.checkBox.isChecked());
        //通知外部选中状态变化后回调
        if (listener != null) {
            // Runs after the node state is updated, so the callback sees the new selection.
            listener.onSelectionChanged();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4824959);
    }

    public class ViewHolder {
        public HllDesignCheckBox checkBox;
        public TextView nameView;
        public ImageView arrowView;
        public View clickArea;
        public View divider;
    }
}
