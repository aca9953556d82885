/*
 * Abstract list adapter that shows a tree of Node objects in a flat ListView, with expand and
 * collapse on row click and tri-state checking. The constructor empties each input node's child
 * list, gives it the two icon ids, then builds allNodes with TreeNodeUtils.flattenTree and
 * visibleNodes with filterVisible over it. toggleExpand recomputes visibleNodes from allNodes the
 * same way. Subclasses build rows in createNodeView, and getView indents each row by level.
 * setNodeChecked pushes a check down the subtree and up the ancestors, then recomputes middle
 * flags from the node to the root before one refresh.
 */
package corporate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.wellaria.zenverex.common.utils.EAppUtil;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.Node;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public abstract class NodeTreeAdapter2 extends BaseAdapter {

    /**
     * Row positions from getView and from clicks index this list, not allNodes.
     */
    public List<Node> visibleNodes = new ArrayList<>();
    public List<Node> allNodes = new ArrayList<>();
    public int rootLevel = 0;
    public LayoutInflater inflater;
    public Context context;
    public int expandIcon; // 展开
    public int collapseIcon; // 折叠

    public NodeTreeAdapter2(ListView view, final Context context, List<Node> targetList,
        int rootLevel, int expandIcon, int collapseIcon) {
        this.expandIcon = expandIcon;
        this.collapseIcon = collapseIcon;
        // The caller's own node objects are changed here: their child lists are emptied before
        // flattening.
        for (Node item : targetList) {
            item.getChildren().clear();
            item.iconExpand = expandIcon;
            item.iconNoExpand = collapseIcon;
        }
        this.rootLevel = rootLevel;
        this.context = context;
        allNodes = TreeNodeUtils.flattenTree(targetList, rootLevel);
        visibleNodes = TreeNodeUtils.filterVisible(allNodes);
        this.inflater = LayoutInflater.from(context);
        // setOnItemClickListener replaces any listener set earlier on the view, so every row click
        // goes to toggleExpand.
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position,
                long id) {
                AppMethodBeat.i(4784785);
                toggleExpand(position);
                checkNotNull(NodeTreeAdapter2.this);
                SensorsDataAutoTrackHelper.trackListView(parent,view,position);
                AppMethodBeat.o(4784785);
            }
        });
    }

    /**
     * 递归更新节点及父节点的选中状态，子节点的全选状态由 setSubtreeChecked 单独管理。
     */
    public final void updateAncestorsChecked(Node node, boolean isChecked) {
        // A check always climbs to the root, even through ancestors whose other children are
        // unchecked; their partial look is left to updateMiddleState.
        if (isChecked) {
            node.setChecked(true);
            if (node.getParent() != null) {
                // 递归更新父节点的选中状态
                updateAncestorsChecked(node.getParent(), true);
            }
        } else {
            // 如果当前节点的所有子节点都未选中，则将当前节点设置为未选中。
            // 注意，子节点的全选状态由 setSubtreeChecked 方法单独管理。
            boolean allUnchecked = true;
            // Example: unchecking child B of a parent whose child A is still checked leaves the
            // parent checked. The climb continues to the root either way.
            for (Node child : (List<Node>) node.getChildren()) {
                if ((child).isChecked()) {
                    allUnchecked = false;
                }
            }
            if (allUnchecked) {
                node.setChecked(false);
            }

            if (node.getParent() != null) {
                updateAncestorsChecked(node.getParent(), false);
            }
        }
    }

    /**
     * 递归更新节点及其所有后代节点的选中状态，并更新节点的中间状态。
     */
    public <T, B> void setSubtreeChecked(Node<T, B> node, boolean isChecked) {

        // Inner nodes also drop their middle flag, since all their descendants are about to share
        // one value; each descendant is visited once.
        if (!node.isLeaf()) {
            node.setMiddle(false);
            node.setChecked(isChecked);
            for (Node child : node.getChildren()) {
                setSubtreeChecked(child, isChecked);
            }
        } else {
            // 对于叶子节点，简单地设置其选中状态
            node.setChecked(isChecked);
        }
    }

    /**
     * 更新节点的中间状态。
     * 如果有子节点处于中间状态，或部分（非全部）子节点被选中，则当前节点设置为中间状态；
     * 否则取消中间状态。递归更新父节点。
     */
    public void updateMiddleState(Node node) {
        List children = node.getChildren();
        if (children != null && node.getChildren().size() > 0) {
            boolean hasMiddle = false;
            int cnt = 0;
            for (Object item : node.getChildren()) {
                if (((Node) item).isMiddle()) {
                    hasMiddle = true;
                    // Stopping at the first middle child leaves cnt partial, which is harmless
                    // because cnt is read only when no child is middle.
                    break;
                } else if (((Node) item).isChecked()) {
                    cnt++;
                }
            }
            if (hasMiddle) {
                node.setMiddle(true);
            } else {
                boolean _middle = false;
                // Example: with three children, one or two checked gives middle, while zero or
                // three checked does not.
                if (cnt > 0 && cnt < node.getChildren().size()) {
                    // 某个节点下的部分子部门员工被选择,也需要将该部门设置为中间态.
                    _middle = true;
                }
                node.setMiddle(_middle);
            }
        } else {
            // A node with a null or empty child list is never middle.
            node.setMiddle(false);
        }

        if (node.getParent() != null) {
            updateMiddleState(node.getParent());
        }
    }

    public List<Node> getAllNodes() {
        // Replaces a null list with an empty one, so callers never receive null.
        if (allNodes == null) {
            allNodes = new ArrayList<>();
        }
        return allNodes;
    }

    public void toggleExpand(int position) {
        // position indexes visibleNodes. A null or leaf entry changes nothing and skips the
        // refresh.
        Node node = visibleNodes.get(position);
        if (node != null && !node.isLeaf()) {
            boolean old = node.isExpand();
            node.setExpand(!old);
            // The visible list is recomputed from allNodes on each toggle instead of rows being
            // inserted or removed.
            visibleNodes = TreeNodeUtils.filterVisible(allNodes);
            notifyDataSetChanged();
        }
    }

    public void setNodeChecked(Node node, boolean isChecked) {
        // The order matters: subtree first, then ancestors from the parent, then middle flags,
        // because updateMiddleState reads the checked flags the earlier steps write. Example:
        // checking one leaf of three siblings checks the parent and its ancestors, and then the
        // parent becomes middle, since 1 of 3 children is checked.
        node.setMiddle(false);
        node.setChecked(isChecked);
        setSubtreeChecked(node, isChecked);
        if (node.getParent() != null) {
            updateAncestorsChecked(node.getParent(), isChecked);
        }
        updateMiddleState(node);
        notifyDataSetChanged();
    }

    public List<Node> getVisibleNodes() {
        if (visibleNodes == null) {
            visibleNodes = new ArrayList<>();
        }
        return visibleNodes;
    }

    @Override public int getCount() {
        return visibleNodes.size();
    }

    @Override public Object getItem(int position) {
        return visibleNodes.get(position);
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(int position, View convertView, final ViewGroup parent) {
        Node node = visibleNodes.get(position);
        convertView = createNodeView(node, position, convertView, parent);
        // Left padding is the level times 22dp, so level 2 gets twice that pixel value. Top, right
        // and bottom are forced to 0, overriding any padding createNodeView set.
        convertView.setPadding(node.getLevel() * EAppUtil.dp2px(context, 22), 0, 0, 0);
        return convertView;
    }

    // 仅校验 adapter 非空，始终返回 null
    public static OnTreeNodeClickListener checkNotNull(NodeTreeAdapter2 adapter) {
        // getClass on a null reference throws NullPointerException, which is the only check made.
        adapter.getClass();
        return null;
    }

    /**
     * Subclasses build or reuse the row for node. getView overwrites its padding afterwards, so
     * indentation must not rely on padding set here.
     */
    public abstract View createNodeView(Node node, int position, View convertView,
        ViewGroup parent);
}
